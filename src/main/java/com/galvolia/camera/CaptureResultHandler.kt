/*
 * Passes a finished capture's exif info, along with the still-image params and finish time, to the
 * camera's image processing, which reports through the given callback.
 */
package com.galvolia.camera

import com.galvolia.camera.process.StillImageProcessor

internal class CaptureResultHandler(
    val camera: ExoCamera,
    val finishCaptureTime: Long,
    val inputParams: StillImageProcessor.StillImageParams,
    val captureRes: TakePictureResult,
    val callback: TakePictureCallback,
) {
    suspend fun execute() {
        val exifInfo = captureRes.exifInfo
        camera.processImage(finishCaptureTime, inputParams, exifInfo, callback)
    }
}
