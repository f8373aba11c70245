package com.galvolia.camera

import android.graphics.Bitmap

/** Receives a frame grabbed from the preview pipeline, or why it could not be grabbed. */
interface TakePictureSnapshotCallback {
    fun onSnapshotSuccess(image: Bitmap, duration: Long)

    fun onSnapshotError(ex: CameraException)
}
