/*
 * Turns two callback-based PreviewStreamProcessor calls into suspending functions: snapshot
 * resumes with the bitmap handed to the capture callback, and copyFilterState resumes with the
 * list handed to its lambda. Each resumes only while its continuation is active, and the
 * cancellation handlers only log, so cancelling the caller does not stop the capture or copy
 * started here.
 */
package com.galvolia.camera.process

import android.graphics.Bitmap
import android.util.Size
import com.galvolia.camera.ShotPoint
import com.galvolia.camera.WhichFilterGroup
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.utils.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "PreviewStreamProcessor"

suspend fun PreviewStreamProcessor.snapshot(
    point: ShotPoint,
    maxSize: Size?,
    horizontalFlip: Boolean,
    ): Bitmap? = suspendCancellableCoroutine { cont ->
    captureShot(point, maxSize, horizontalFlip, object : ImageProcessCallback {
        override fun onImageProcessed(image: Bitmap?, bizContext: Map<String, Any>) {
            Logger2.log(TAG, "PreviewStreamProcessor.snapshot onImageProcessed isActive=${cont.isActive} isCancelled=${cont.isCancelled}")
            // Drops a callback that arrives after cancellation, and keeps a repeated callback from
            // resuming twice, which would throw.
            if (cont.isActive) {
                cont.resume(image)
            }
        }
    })
    cont.invokeOnCancellation {
        Logger2.log(TAG, "PreviewStreamProcessor.snapshot cancel")
    }
}

suspend fun PreviewStreamProcessor.copyFilterState(whichGroup: WhichFilterGroup): List<FilterState> =
    suspendCancellableCoroutine { cancellableContinuation ->
        copyFilterState(whichGroup) {
            Logger2.log(TAG, "PreviewStreamProcessor.copyFilterState isActive=${cancellableContinuation.isActive} isCancelled=${cancellableContinuation.isCancelled}")
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(it)
            }
        }
        cancellableContinuation.invokeOnCancellation {
            Logger2.log(TAG, "PreviewStreamProcessor.copyFilterState cancel")
        }
    }
