/*
 * Keeps the size, file path and watermark data of a saved puzzle shot, and rebuilds it as a
 * TakePictureResult when asked. The conversion wraps the path in a File and builds a
 * CaptureImageResult flagged as a puzzle disk-cache entry. That result is then paired with the
 * stored watermark and the default camera effect.
 */
package com.ai.marki.camera2.bean

import androidx.annotation.Keep
import com.ai.marki.camera2.biz.capture.CaptureImageResult
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import java.io.File

@Keep
class PuzzleCaptureCache(
    private var width: Int = 0,
    private var height: Int = 0,
    private var path: String = "",
    private val watermarkMeta: WatermarkMeta?
) {

    /**
     * 转成takePictureResult对象
     */
    fun convertToTakePictureResult(): TakePictureResult {
        // If building the File throws, the error is logged and the result still gets built,
        // carrying a null file.
        var file: File? = null
        try {
            file = File(path)
        } catch (e: Exception) {
            e.printStackTrace()
            TaggedLog.e("PuzzleCaptureCache", "convertToTakePictureResult exception ${e.message}")
        }

        // The shot is marked as read back from the disk cache, and the size comes from the cache.
        val captureImageResult = CaptureImageResult(
            0,
            file,
            null,
            rawWidth = width,
            rawHeight = height,
            isPuzzleDiskCache = true
        )
        return TakePictureResult(
            captureImageResult, watermarkMeta,
            CameraEffect.defaultEffect
        )
    }
}
