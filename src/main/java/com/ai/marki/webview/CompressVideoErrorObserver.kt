/*
 * Handles a failed video compression: logs the error and resumes the waiting coroutine with an
 * empty string, at most once.
 */
package com.ai.marki.webview

import com.dralavo.log.TaggedLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 压缩视频失败的观察者
 */
internal class CompressVideoErrorObserver(
    private val isResume: Ref.BooleanRef,
    private val con: Continuation<String>
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        TaggedLog.debug(TAG, "compressVideo error=${e}")
        // A Continuation may be resumed only once; a second resume would throw.
        if (isResume.element) {
            return
        }
        isResume.element = true
        con.resume("")
    }

    companion object {
        private const val TAG = "InternalWebView"
    }
}
