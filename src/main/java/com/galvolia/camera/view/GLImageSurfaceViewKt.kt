/*
 * Turns the callback-based copyFilterState of GLImageSurfaceView into a suspending call that
 * resumes with the copied list of filter states.
 */
package com.galvolia.camera.view

import com.galvolia.glcore.filter.FilterState
import com.galvolia.glcore.utils.Logger2
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * kotlin 协程形式复制
 */
suspend fun GLImageSurfaceView.copyFilterStateSuspend(): List<FilterState> = suspendCancellableCoroutine { continuation ->
    copyFilterState {
        Logger2.info("GLImageViewProcessor", "GLImageViewProcessor.copyFilterState isActive=${continuation.isActive} isCancelled=${continuation.isCancelled}")
        // The isActive check drops a result that arrives after cancellation or after an earlier
        // resume, because a second resume would throw.
        if (continuation.isActive) {
            continuation.resume(it)
        }
    }
    // Cancellation is only logged; the pending copyFilterState request is not withdrawn.
    continuation.invokeOnCancellation {
        Logger2.info("GLImageViewProcessor", "GLImageViewProcessor.copyFilterState cancel")
    }
}
