/*
 * Wraps another snapshot callback and passes each error and success call, with its arguments,
 * straight through to it.
 */
package com.ai.marki.camera2.kit

import android.graphics.Bitmap
import com.galvolia.camera.CameraException
import com.galvolia.camera.TakePictureSnapshotCallback

/**
 * Snapshot 回调 Callback,  包装外侧回调.
 */
class ForwardingSnapshotCallback(private val callback: TakePictureSnapshotCallback) :
    TakePictureSnapshotCallback {
    /**
     * The wrapper adds no handling of its own; it forwards the exception unchanged.
     */
    override fun onSnapshotError(ex: CameraException) {
        callback.onSnapshotError(ex)
    }

    override fun onSnapshotSuccess(image: Bitmap, duration: Long) {
        callback.onSnapshotSuccess(image, duration)
    }
}
