/*
 * Delivers a processed still image to the capture callback, together with the business context
 * from the result, the processing duration and the optional exif info.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import app.camera.ImageExifInfo
import com.galvolia.camera.process.StillImageProcessor

internal class ProcessImageNotifier(
    val callback: TakePictureCallback,
    val image: Bitmap?,
    val processRes: StillImageProcessor.StillImageResult,
    val processDuration: Long,
    val exifInfo: ImageExifInfo?,
) {
    suspend fun execute() {
        callback.onProcessSuccess(image!!, processRes.bizContext, processDuration, exifInfo)
    }
}
