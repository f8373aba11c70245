package com.galvolia.camera

import android.util.Size

/** What an open camera is set to: lens, zoom, exposure, sizes and flash. */
interface CameraInfo {
    val lensFacing: LensFacing
    val zoomRatio: Float
    val exposureCompensationIndex: Int
    val previewSize: Size
    val pictureSize: Size
    val flashMode: FlashMode
    val exposureTime: Long
    val sensitivity: Int
}
