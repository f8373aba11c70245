/*
 * Resumes the waiting coroutine with a file path once fast-start finishes, unless the coroutine
 * was cancelled.
 */
package com.ai.marki.camera2.task.capture

import com.dralavo.log.TaggedLog
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class FastStartSuccessCallback(
    private val inputPath: String,
    private val outputPath: String,
    private val continuation: CancellableContinuation<String>
) : (Boolean) -> Unit {

    override fun invoke(b: Boolean) {
        TaggedLog.info("TaskAfterCaptureHandler", "fastStart res=$b input=$inputPath output=$outputPath")
        // A false result falls back to the input path, so the caller still receives a path.
        val resultPath = if (b) outputPath else inputPath
        if (!continuation.isCancelled) {
            continuation.resume(resultPath)
        }
    }
}
