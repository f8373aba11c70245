/*
 * Hands a snapshot bitmap and its capture duration to the snapshot callback.
 */
package com.galvolia.camera

import android.graphics.Bitmap

internal fun notifySnapshotSuccess(
    callback: TakePictureSnapshotCallback,
    image: Bitmap,
    captureDuration: Long
) {
    callback.onSnapshotSuccess(image, captureDuration)
}
