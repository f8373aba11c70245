/*
 * Resumes the waiting coroutine with the compressed file's destination path once a result reports
 * complete. Null or incomplete results are ignored and leave the coroutine suspended. The isResume
 * flag stops the same continuation from being resumed more than once.
 */
package com.ai.marki.webview

import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.log.TaggedLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 压缩视频成功的观察者
 */
internal class CompressVideoSuccessObserver(
    private val isResume: Ref.BooleanRef,
    private val con: Continuation<String>
) : Function1<VideoCompressResult?, Unit> {
    override fun invoke(it: VideoCompressResult?) {
        if (it != null && it.complete) {
            TaggedLog.debug(
                TAG,
                "compressVideo=${it.complete}, srcPath = ${it.srcPath}, destPath=${it.destPath}"
            )
            if (isResume.element) {
                return
            }
            isResume.element = true
            con.resume(it.destPath)
        }
    }

    companion object {
        private const val TAG = "InternalWebView"
    }
}
