package com.ai.marki.webview

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava Consumer, forwarding each item unchanged.
 */
class FunctionConsumer(
    private val function: (Any) -> Unit
) : Consumer<Any> {
    override fun accept(t: Any) {
        function(t)
    }
}
