/*
 * Handles a video compression result; only a complete result has any effect. For a complete result
 * it removes the path from the pending compressions. If the continuation shared with the error
 * handler has not been resumed, it deletes the source file when the output is a separate file,
 * then resumes the continuation with the output path.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.log.TaggedLog
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class CompressVideoResultHandler(
    private val path: String,
    private val isResume: Ref.BooleanRef,
    private val con: Continuation<String>
) : (VideoCompressResult?) -> Unit {

        override fun invoke(it: VideoCompressResult?) {
            // A null result is skipped, so the continuation keeps waiting.
            it?.also {
                if (it.complete) {
                        TaggedLog.debug(
                            "AfterCaptureHandler",
                            "compressVideo=${it.complete}, srcPath = ${it.srcPath}, destPath=${it.destPath}"
                        )
                        AfterCaptureHandler.pendingCompressions.remove(path)
                        // the continuation is resumed only once
                        if (!isResume.element) {
                            isResume.element = true
                            // Equal paths mean the output is the source file itself, so deleting
                            // it would lose the video.
                            if (it.srcPath != it.destPath) {
                                File(it.srcPath).delete()
                            }
                            con.resume(it.destPath)
                        }
                    }
                // results that are not complete are ignored
            }
        }
    }
