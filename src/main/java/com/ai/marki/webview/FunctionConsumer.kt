package com.ai.marki.webview

import io.reactivex.functions.Consumer

/**
 * 将 Kotlin 函数适配为 RxJava 的 Consumer
 */
internal class FunctionConsumer(
    private val function: (Any?) -> Unit
) : Consumer<Any?> {
    /**
     * Passes each emitted value, including null, to the function unchanged.
     */
    override fun accept(t: Any?) {
        function(t)
    }
}
