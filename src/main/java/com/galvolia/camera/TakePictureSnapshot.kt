/*
 * Takes a picture by snapshotting the preview stream through previewStreamProcessor. If there is
 * no session or the camera is not Previewing, it reports -301 and returns. Otherwise it plays the
 * snapshot sound, times the snapshot and hands the bitmap to the callback on the main thread. A
 * null bitmap, or an error thrown before delivery, is reported as -304.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import android.util.Size
import com.galvolia.camera.process.snapshot
import com.galvolia.camera.util.MediaAction
import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExoCamera.runTakePictureSnapshot(
    callback: TakePictureSnapshotCallback,
    point: ShotPoint,
    maxSize: Size?,
    horizontalFlip: Boolean
) {
    when {
        cameraSession == null -> {
            callbackSnapshotError(callback, -301, "CameraSession未创建", null)
            return
        }

        getCameraState2() != CameraState.Previewing -> {
            callbackSnapshotError(callback, -301, "未开始预览", null)
            return
        }

        else -> Unit
    }

    // Set on the main thread right before notifySnapshotSuccess, so a throw from the success
    // callback propagates instead of also producing an error result.
    var successDelivered = false
    try {
        mediaActionController.playSound(MediaAction.Snapshot)
        val startTime = System.currentTimeMillis()
        val image: Bitmap? = previewStreamProcessor.snapshot(point, maxSize, horizontalFlip)
        if (image == null) {
            callbackSnapshotError(callback, -304, "截屏失败1", null)
            return
        } else {
            // Only the snapshot call is timed, and nothing runs after it, so processDuration is
            // logged as 0.
            val captureDuration = System.currentTimeMillis() - startTime
            Logger2.info("ExoCamera", "takePictureSnapshot success captureDuration=$captureDuration processDuration=0")
            // 在主线程回调
            withContext(Dispatchers.Main) {
                successDelivered = true
                notifySnapshotSuccess(callback, image, captureDuration)
            }
        }
    } catch (t: Throwable) {
        // Cancellation and throwables after success delivery propagate; others are reported as -304.
        if (t is CancellationException || successDelivered) throw t
        callbackSnapshotError(callback, -304, "截屏失败2", t)

    }
}
