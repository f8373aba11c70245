/*
 * Inflates a footer layout and can export its current rendering as a JPEG in the temp cache
 * directory. exportFootImagePath wraps the work in an Observable that emits the file path once and
 * then completes. It errors instead when the directory is unavailable or the save fails. The view
 * must already be laid out, because drawToBitmap captures it when the Observable runs.
 */
package com.ai.marki.puzzle.widget

import com.ai.marki.common.util.ToastUtil
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.drawToBitmap
import com.ai.marki.puzzle.R
import com.dralavo.commonutil.util.AppCacheFileUtil
import io.reactivex.Observable
import java.io.File
import lib.app.common.kit.util.ImageSaveUtils

class PuzzleEditFooter @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.puzzle_edit_footer, this)
    }

    fun exportFootImagePath(): Observable<String> {
        return Observable.create {
            val tempPath = AppCacheFileUtil.getCacheDir("temp")
            if (tempPath == null || !tempPath.exists()) {
                if (!it.isDisposed) it.onError(Exception("temp cache dir unavailable"))
                return@create
            }
            val startCropTempImage =
                tempPath.absoluteFile.toString() + File.separator + System.currentTimeMillis() + "_puzzle_footer.jpg"
            Log.e("PuzzleEditFooter", startCropTempImage)
            // Success needs two things: the save call returns true and the file exists afterwards.
            // Quality 100 is the highest JPEG quality.
            if (ImageSaveUtils.saveBitmap(
                    drawToBitmap(),
                    startCropTempImage, Bitmap.CompressFormat.JPEG,  // 保存格式
                    100
                ) && File(startCropTempImage).exists()
            ) {
                // The success toast comes before the path is emitted to the subscriber.
                ToastUtil.showToast(R.string.puzzle_photos_save_success)
                // 保存成功
                it.onNext(startCropTempImage)
                it.onComplete()
            } else if (!it.isDisposed) {
                // 保存失败
                it.onError(Exception("save footer from $startCropTempImage null"))
            }
        }
    }
}
