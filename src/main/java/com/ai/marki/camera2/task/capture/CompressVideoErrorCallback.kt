/*
 * Handles a failed video compression by dropping the path's pending entry and resuming the waiting
 * coroutine with the error, at most once.
 */
package com.ai.marki.camera2.task.capture

import com.dralavo.log.TaggedLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

internal class CompressVideoErrorCallback(
    private val path: String,
    private val resumed: Ref.BooleanRef,
    private val continuation: Continuation<String>
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        TaggedLog.debug("TaskAfterCaptureHandler", "compressVideo error=$e")
        TaskAfterCaptureHandler.pendingDisposables.remove(path)
        // A continuation can be resumed only once, so calls after the first return here.
        if (resumed.element)
            return
        resumed.element = true
        continuation.resumeWithException(e)
    }
}
