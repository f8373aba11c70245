/*
 * Wraps GLImageViewProcessor's callback APIs as suspend functions. Each one resumes its coroutine
 * with the callback's value.
 */
@file:JvmName("GLImageViewProcessorKt")

package com.galvolia.camera.process

import android.graphics.Bitmap
import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.process.ImageProcessCallback
import com.galvolia.glcore.utils.Logger2
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 目前支持filters的恢复
 */

suspend fun GLImageViewProcessor.copyFilterState() =
    suspendCancellableCoroutine<List<FilterState>> { cancellableContinuation ->
        copyFilterState { states ->
            Logger2.log(
                "GLImageViewProcessor",
                "GLImageViewProcessor.copyFilterState isActive=${cancellableContinuation.isActive} isCancelled=${cancellableContinuation.isCancelled}"
            )
            // The resume happens only while the continuation is active, so a callback that arrives
            // after cancellation is ignored.
            if (cancellableContinuation.isActive) {
                cancellableContinuation.resume(states)
            }
        }
        // Cancellation only logs; the GL-thread snapshot still runs and its result is discarded.
        cancellableContinuation.invokeOnCancellation {
            Logger2.log(
                "GLImageViewProcessor",
                "GLImageViewProcessor.copyFilterState cancel"
            )
        }

    }


/**
 * 目前支持滤镜
 */
suspend fun GLImageViewProcessor.processStill(params: StillImageProcessor.StillImageParams) =
    suspendCancellableCoroutine<StillImageProcessor.StillImageResult> { cancellableContinuation ->
        processStill(params, object : ImageProcessCallback {
            // Called once the sink finishes this task, with the bitmap, which may be null, and the
            // task's bizContext.
            override fun onImageProcessed(image: Bitmap?, bizContext: Map<String, Any>) {
                Logger2.log(
                    "StillImageProcessor",
                    "StillImageProcessor.process onImageProcessed isActive=${cancellableContinuation.isActive} isCancelled=${cancellableContinuation.isCancelled}"
                )
                // If the caller was cancelled, the finished image is dropped rather than resumed.
                if (cancellableContinuation.isActive) {
                    cancellableContinuation.resume(
                        StillImageProcessor.StillImageResult(
                            image,
                            bizContext
                        )
                    )
                }
            }

        })

        // Cancelling does not remove the task from the processor's queue; it still runs, and the
        // check above discards its result.
        cancellableContinuation.invokeOnCancellation {
            Logger2.log(
                "StillImageProcessor",
                "StillImageProcessor.process cancel"
            )
        }
    }
