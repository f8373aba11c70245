/*
 * Runs the image stego step on a saved bitmap and stores the returned bytes in the shared
 * reference. It then completes the deferred, or completes it exceptionally on failure, so anything
 * awaiting the deferred gets the error.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.util.Size
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

suspend fun performImageStego(
    featureCode: Ref.ObjectRef<ByteArray>,
    saveBitmap: Bitmap,
    innerSize: Size,
    deferred: CompletableDeferred<Unit>,
    id: Int
) {
    try {
        featureCode.element = AfterCaptureHandler.forwardPerformImageStego(saveBitmap, innerSize)
        deferred.complete(Unit)
    } catch (e: Throwable) {
        TaggedLog.warn(
            "AfterCaptureHandler",
            e,
            "getSaveFile: (main_$id)ImageStego operation failed, error=${e.message}"
        )
        // Any Throwable, including cancellation, is handed to the deferred instead of being
        // rethrown.
        deferred.completeExceptionally(e)
    } finally {
        TaggedLog.info(
            "AfterCaptureHandler",
            "getSaveFile: (main_$id)ImageStego.writeImage finally"
        )
    }
}
