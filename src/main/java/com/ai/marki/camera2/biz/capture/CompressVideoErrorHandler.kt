/*
 * Handles a failed video compression by logging the error and removing the path from the pending
 * compressions. It then fails the waiting continuation, unless the flag it shares with the result
 * handler shows that the continuation was already resumed.
 */
package com.ai.marki.camera2.biz.capture

import com.dralavo.log.TaggedLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

internal class CompressVideoErrorHandler(
    private val path: String,
    private val isResume: Ref.BooleanRef,
    private val con: Continuation<String>
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        TaggedLog.debug("AfterCaptureHandler", "compressVideo error=${it}")
        AfterCaptureHandler.pendingCompressions.remove(path)
        // the continuation is resumed only once
        if (!isResume.element) {
            isResume.element = true
            con.resumeWithException(it)
        }
    }
}
