/*
 * Logs a failed fast-start step for the input file and resumes the waiting coroutine with the
 * error unless it was cancelled.
 */
package com.ai.marki.camera2.task.capture

import com.dralavo.log.TaggedLog
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class FastStartFailureCallback(
    private val inputPath: String,
    private val continuation: CancellableContinuation<String>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        TaggedLog.error("TaskAfterCaptureHandler", e, "fastStart fail $inputPath")
        // A cancelled continuation is skipped rather than resumed.
        if (!continuation.isCancelled) {
            continuation.resumeWithException(e)
        }
    }
}
