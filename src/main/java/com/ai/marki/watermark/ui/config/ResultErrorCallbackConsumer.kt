/*
 * Reports a stream error to the callback as a failure, with the error message or an empty string
 * when the message is null.
 */
package com.ai.marki.watermark.ui.config

import io.reactivex.functions.Consumer

internal class ResultErrorCallbackConsumer(
    private val action: (Boolean, String) -> Unit
) : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        action(false, it?.message ?: "")
    }
}
