package com.ai.marki.album.viewmodel

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an Rx [Consumer].
 */
private class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    /**
     * Passes every value, including null, straight to the wrapped function.
     */
    override fun accept(t: T) {
        function.invoke(t)
    }
}
