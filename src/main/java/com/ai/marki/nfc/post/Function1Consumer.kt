/*
 * Wraps a one-argument Kotlin lambda as an RxJava Consumer that forwards each event.
 */
package com.ai.marki.nfc.post

import io.reactivex.functions.Consumer

/**
 * 含1个参数的Function
 */
internal class Function1Consumer<T>(private val function: (T) -> Unit) : Consumer<T> {

    override fun accept(event: T) {
        function.invoke(event)
    }

}
