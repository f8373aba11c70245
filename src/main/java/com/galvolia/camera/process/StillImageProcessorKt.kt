/*
 * Suspending form of StillImageProcessor.process: it queues the params through the callback
 * overload and resumes with the bitmap and bizContext packed into a StillImageResult.
 */
package com.galvolia.camera.process

import android.graphics.Bitmap
import com.galvolia.camera.process.StillImageProcessor.StillImageParams
import com.galvolia.camera.process.StillImageProcessor.StillImageResult
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.utils.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private const val TAG = "StillImageProcessor"

suspend fun StillImageProcessor.process(params: StillImageParams): StillImageResult =
    suspendCancellableCoroutine { cont ->
        process(params, object : ImageProcessCallback {
            override fun onImageProcessed(image: Bitmap?, bizContext: Map<String, Any>) {
                Logger2.log(TAG, "StillImageProcessor.process onImageProcessed isActive=${cont.isActive} isCancelled=${cont.isCancelled}")
                // Resumes once and only while active; the cancellation handler below only logs, so
                // a cancelled call leaves its task in the processor's queue and the late result is
                // dropped here.
                if (cont.isActive) {
                    cont.resume(StillImageResult(image, bizContext))
                }
            }
        })
        cont.invokeOnCancellation {
            Logger2.log(TAG, "StillImageProcessor.process cancel")
        }
    }
