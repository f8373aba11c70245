/*
 * Runs the image stego step on the saved bitmap, stores its byte result in the shared reference,
 * and signals the outcome through the deferred, which awaitSaveFile can wait on.
 */
package com.ai.marki.camera2.task.capture

import android.graphics.Bitmap
import android.util.Size
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

internal fun TaskAfterCaptureHandler.writeImageStego(
    featureCode: Ref.ObjectRef<ByteArray?>,
    saveBitmap: Bitmap,
    innerSize: Size,
    deferred: CompletableDeferred<Unit>,
    id: Int
) {
    try {
        featureCode.element = performImageStegoStatic(saveBitmap, innerSize)
        deferred.complete(Unit)
    } catch (e: Throwable) {
        TaggedLog.warn(
            "TaskAfterCaptureHandler",
            e,
            "getSaveFile: (task_$id)ImageStego operation failed, error=${e.message}"
        )
        deferred.completeExceptionally(e)
    } finally {
        TaggedLog.info("TaskAfterCaptureHandler", "getSaveFile: (task_$id)ImageStego.writeImage finally")
    }
}
