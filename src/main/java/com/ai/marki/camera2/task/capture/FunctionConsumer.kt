/*
 * Adapts a Kotlin function to an RxJava Consumer by forwarding each accepted value.
 */
package com.ai.marki.camera2.task.capture

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T : Any>(
    private val function: (t: T) -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        function(t)
    }
}
