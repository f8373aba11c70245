/*
 * Runs image steganography on the result bitmap at the rendered inner layout size and stores the
 * returned feature code in its shared holder. It then completes the deferred, so a suspended
 * waiter learns whether the write succeeded.
 */
package com.ai.marki.team.flutter.prirolia

import android.graphics.Bitmap
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.render.RenderResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

private fun writeStegoImage(
    featureCode: Ref.ObjectRef<ByteArray?>,
    resultBitmap: Ref.ObjectRef<Bitmap?>,
    result: RenderResult,
    writeDeferred: CompletableDeferred<Unit>,
    camera2MediaCaptureInfoId: Int
) {
    try {
        featureCode.element = CaptureOperator.instance.performImageStego(
            resultBitmap.element,
            result.innerLayoutSize
        )
        // Completes only after the feature code is stored, so a resumed waiter sees the new value.
        writeDeferred.complete(Unit)
    } catch (ex: Throwable) {
        TaggedLog.warn(
            "CaptureOperate",
            ex,
            "getSaveFile: (cap_$camera2MediaCaptureInfoId)ImageStego operation failed, error=${ex.message}"
        )
        // Any throwable fails the deferred, so the waiter resumes with that exception instead of
        // waiting forever.
        writeDeferred.completeExceptionally(ex)
    }finally {
        TaggedLog.info("CaptureOperate", "getSaveFile: (cap_$camera2MediaCaptureInfoId)ImageStego.writeImage finally")
    }
}
