/*
 * Bundles a still capture's outcome: duration, optional bitmap, rotation degrees, optional
 * processed buffer and EXIF data.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import app.camera.ImageExifInfo
import com.galvolia.camera.process.StillImageProcessor

data class TakePictureResult(
    val captureDuration: Long,
    val image: Bitmap?,
    val rotationDegrees: Int,
    val imageData: StillImageProcessor.ImageBuffer?,
    val exifInfo: ImageExifInfo?
)
