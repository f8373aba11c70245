/*
 * Copies the video at sourcePath into DCIM through AlbumService, under the name from
 * getMarkiEditVideoName, and emits the new path or an error carrying the localized save-failure
 * text.
 */
package com.ai.marki.videoeditor.viewmodel

import com.ai.marki.album.api.AlbumService
import com.ai.marki.videoeditor.R
import com.dralavo.commonutil.system.RuntimeContext

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File

import com.ai.marki.common.util.FileUtil2

import tv.athena.core.axis.Axis

class SaveVideoSubscriber<T>(private val sourcePath: String) : ObservableOnSubscribe<String> {

    override fun subscribe(it: ObservableEmitter<String>) {
        val fileName = Axis.getService(AlbumService::class.java)?.getMarkiEditVideoName()
        val resultPath = Axis.getService(AlbumService::class.java)
            ?.copyVideoToDCIM(RuntimeContext.getApplicationContext(), sourcePath, fileName)

        // Success needs a non-null path that exists on disk; only then is the source deleted,
        // after onNext, so a failed copy keeps the source. onComplete is not called.
        if (resultPath != null && File(resultPath).exists()) {
            it.onNext(resultPath)
            FileUtil2.deleteFile(sourcePath)
        } else {
            it.onError(Throwable(RuntimeContext.getApplicationContext().getString(R.string.common_save_album_fail)))
        }
    }
}
