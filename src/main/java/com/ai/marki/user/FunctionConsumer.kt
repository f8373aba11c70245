/*
 * Adapts a Kotlin function to an RxJava Consumer by passing each accepted value, including null,
 * straight to it.
 */
package com.ai.marki.user

import io.reactivex.functions.Consumer

class FunctionConsumer(private val function: Function1<Any?, Unit>) : Consumer<Any> {
    override fun accept(t: Any?) {
        function(t)
    }
}
