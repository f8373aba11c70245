/*
 * Adapts a Kotlin one-argument function into an RxJava Consumer, discarding the function's return
 * value.
 */
package com.ai.marki.team.flutter.channel

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: Function1<Any?, Any?>) : Consumer<Any?> {

    override fun accept(t: Any?) {
        function.invoke(t)
    }
}
