/*
 * Reports a successful capture to the callback with the client type, the original crop size and
 * the capture duration.
 */
package com.galvolia.camera

import com.galvolia.camera.util.CropCandidate
import kotlin.jvm.internal.Ref

internal class CaptureSuccessNotifier(
    val callback: TakePictureCallback,
    val camera: ExoCamera,
    val pictureSize: Ref.ObjectRef<CropCandidate>,
    val captureRes: TakePictureResult,
    val forceUseSnapshot: Boolean,
) {
    suspend fun execute() {
        // The size is read from the ref when execute runs, not at construction; the last flag is
        // true when the camera is started or a snapshot is forced.
        callback.onCaptureSuccess(
            camera.clientType,
            pictureSize.element.originalSize,
            captureRes.captureDuration,
            camera.isStarted || forceUseSnapshot
        )
    }
}
