/*
 * Receives a location accuracy result and hands it, with the capture state, to the watermark
 * composite report. The meta, bitmap and feature code come through shared Ref holders, so the
 * callback reads whatever they hold when it fires, not when it is built. Layout size and item
 * rects are fixed at construction.
 */
package com.ai.marki.team.flutter.prirolia

import android.graphics.Bitmap
import android.util.Size
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.AllLayoutRectResult
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

private class LocationAccurateCallback(
    val responseWatermarkMeta: Ref.ObjectRef<WatermarkMeta>,
    private val resultBitmap: Ref.ObjectRef<Bitmap?>,
    private val featureCode: Ref.ObjectRef<ByteArray?>,
    private val innerLayoutSize: Size,
    private val itemRectList: AllLayoutRectResult?
) : (LocationAccurateResult) -> Unit {

    override fun invoke(locationAccurate: LocationAccurateResult) {
        TaggedLog.info("CaptureOperate", "getLocationAccurate $locationAccurate")
        // Reporting suspends, so it is launched on the app coroutine scope and the result callback
        // returns without waiting for it.
        AppCoroutineScope.coroutineScope.launch {
            reportWatermarkComposite(
                responseWatermarkMeta,
                locationAccurate,
                resultBitmap,
                featureCode,
                innerLayoutSize,
                itemRectList
            )
        }
    }

}
