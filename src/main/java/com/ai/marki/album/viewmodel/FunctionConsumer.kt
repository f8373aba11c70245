package com.ai.marki.album.viewmodel

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an Rx [Consumer].
 */
private class FunctionConsumer(private val function: (Any?) -> Unit) : Consumer<Any?> {
    /**
     * Passes every value, including null, straight to the wrapped function.
     */
    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
