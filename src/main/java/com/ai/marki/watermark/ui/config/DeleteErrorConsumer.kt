/*
 * Maps any error from the delete-team-watermark stream to a delete OperationResult with code
 * -10087, so the suspended caller resumes normally instead of throwing.
 */
package com.ai.marki.watermark.ui.config

import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class DeleteErrorConsumer(
    private val continuation: Continuation<OperationResult>
) : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        continuation.resume(OperationResult.newDelete(-10087, "delete exception"))
    }
}
