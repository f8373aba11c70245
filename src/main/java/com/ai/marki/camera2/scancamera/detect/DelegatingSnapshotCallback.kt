/*
 * Passes each snapshot success and error straight to the wrapped TakePictureSnapshotCallback,
 * unchanged and on the calling thread, with no logic of its own.
 */
package com.ai.marki.camera2.scancamera.detect

import android.graphics.Bitmap
import com.galvolia.camera.CameraException
import com.galvolia.camera.TakePictureSnapshotCallback

/**
 * @Description 转发原始逻辑
 */
class DelegatingSnapshotCallback(private val callback: TakePictureSnapshotCallback) : TakePictureSnapshotCallback {
    override fun onSnapshotSuccess(image: Bitmap, duration: Long) {
        callback.onSnapshotSuccess(image, duration)
    }

    override fun onSnapshotError(ex: CameraException) {
        callback.onSnapshotError(ex)
    }
}
