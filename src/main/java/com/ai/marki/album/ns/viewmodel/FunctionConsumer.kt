/*
 * Adapts a Kotlin lambda to an RxJava Consumer by calling it from accept.
 */
package com.ai.marki.album.ns.viewmodel

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T : Any>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
