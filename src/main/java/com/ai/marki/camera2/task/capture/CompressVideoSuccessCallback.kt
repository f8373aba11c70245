/*
 * Handles a finished video compression by clearing the path's pending entry, deleting the source
 * file when the output went elsewhere, and resuming the waiting coroutine with the output path.
 */
package com.ai.marki.camera2.task.capture

import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.log.TaggedLog
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class CompressVideoSuccessCallback(
    private val path: String,
    private val resumed: Ref.BooleanRef,
    private val continuation: Continuation<String>
) : (VideoCompressResult?) -> Unit {

    override fun invoke(result: VideoCompressResult?) {
        // A null or incomplete result does nothing, and the continuation stays suspended.
        if (result != null && result.complete) {
            TaggedLog.debug(
                "TaskAfterCaptureHandler",
                "compressVideo=${result.complete}, srcPath = ${result.srcPath}, destPath=${result.destPath}"
            )
            TaskAfterCaptureHandler.pendingDisposables.remove(path)
            if (resumed.element)
                return
            resumed.element = true
            // When the source and destination paths are equal, deleting would remove the output
            // itself.
            if (result.srcPath != result.destPath) {
                File(result.srcPath).delete()
            }
            continuation.resume(result.destPath)
        }
    }
}
