/*
 * Bridges snapshot callbacks to a suspended take-picture call: an error resumes the continuation
 * with the exception, and success resumes it with a result.
 */
package com.galvolia.camera

import android.graphics.Bitmap
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

public class SnapshotResumeCallback(
    val continuation: CancellableContinuation<TakePictureResult>,
    val rotation: Int,
) : TakePictureSnapshotCallback {
    override fun onSnapshotError(ex: CameraException) {
        continuation.resumeWithException(ex)
    }

    override fun onSnapshotSuccess(image: Bitmap, duration: Long) {
        // The result carries the image and the stored rotation, with zero and nulls in the other
        // fields; the reported duration is dropped.
        continuation.resumeWith(
            Result.success(
                TakePictureResult(
                    0,
                    image,
                    rotation,
                    null,
                    null
                )
            )
        )
    }
}
