package com.ai.marki.webview

import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.log.TaggedLog
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class CompressVideoSuccessObserver(
    private val isResume: Ref.BooleanRef,
    private val con: Continuation<String>
) : (VideoCompressResult?) -> Unit {
    override fun invoke(uploadVideoResult: VideoCompressResult?) {
        uploadVideoResult?.let {
            // Only a completed result resumes the continuation; null results and incomplete
            // progress updates are ignored.
            if (uploadVideoResult.complete) {
                TaggedLog.debug(
                    "UtAdWebView",
                    "compressVideo=${uploadVideoResult.complete}, srcPath = ${uploadVideoResult.srcPath}, destPath=${uploadVideoResult.destPath}"
                )
                // The flag is shared with the error observer, so the continuation resumes only
                // once; a second resume would throw.
                if (isResume.element) return
                isResume.element = true
                con.resume(uploadVideoResult.destPath)
            }
        }
    }
}
