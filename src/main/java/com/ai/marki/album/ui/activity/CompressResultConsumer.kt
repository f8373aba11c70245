/*
 * Consumes the events of one video compression. Progress values go to
 * compressVideoProgressLiveData, and a completed result resumes the waiting coroutine with a file
 * Uri of destPath.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import com.ai.marki.team.api.bean.VideoCompressResult
import com.dralavo.log.TaggedLog
import io.reactivex.functions.Consumer
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * 视频压缩结果消费
 */
class CompressResultConsumer(
    private val ref: Ref.BooleanRef,
    private val continuation: Continuation<Uri>,
    private val model: ImagePreviewViewModel,
    private val path: String,
    ref1: Ref.ObjectRef<*>
) : Consumer<VideoCompressResult> {
    override fun accept(result: VideoCompressResult?) {
        if (result?.complete == true) {
            TaggedLog.d(
                "ImagePreviewViewModel",
                "compressVideo=${result.complete}, srcPath = ${result.srcPath}, destPath=${result.destPath}"
            )
            // The path leaves compressVideoMap before the flag check, so it is cleared even if the
            // coroutine was already resumed.
            model.compressVideoMap.remove(path)
            // The flag keeps the continuation from being resumed more than once.
            if (ref.element) {
                return
            }
            ref.element = true
            val uri = Uri.fromFile(File(result.destPath!!))
            continuation.resume(uri)
        }else{
            model.compressVideoProgressLiveData.postValue(result!!.progress)
        }
    }
}
