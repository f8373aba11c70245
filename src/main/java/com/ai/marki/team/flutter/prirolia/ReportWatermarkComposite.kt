/*
 * Sends a composite watermark picture report to the camera service. The report combines the
 * security code and meta from the shared watermark meta holder with the location result, bitmap
 * size, feature code, inner layout size and item rects. It then logs the code the service returns.
 */
package com.ai.marki.team.flutter.prirolia

import android.graphics.Bitmap
import android.util.Size
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.AllLayoutRectResult
import kotlin.jvm.internal.Ref
import tv.athena.core.axis.Axis

/**
 * The holders are read at call time. A missing bitmap is reported as 0 by 0, and a null
 * itemRectList passes null rects.
 */
internal suspend fun reportWatermarkComposite(
    responseWatermarkMeta: Ref.ObjectRef<WatermarkMeta>,
    locationAccurate: LocationAccurateResult,
    resultBitmap: Ref.ObjectRef<Bitmap?>,
    featureCode: Ref.ObjectRef<ByteArray?>,
    innerLayoutSize: Size,
    itemRectList: AllLayoutRectResult?
) {
    // code is null when the camera service is unavailable
    Axis.getService(Camera2Service::class.java)?.composeWatermarkPicture(
        responseWatermarkMeta.element.securityCode,
        locationAccurate,
        resultBitmap.element?.width ?: 0,
        resultBitmap.element?.height ?: 0,
        featureCode = featureCode.element,
        innerLayoutWidth = innerLayoutSize.width,
        innerLayoutHeight = innerLayoutSize.height,
        itemRectList = itemRectList?.itemRectList,
        meta = responseWatermarkMeta.element.meta
    ).also {
        // Runs even when the service lookup fails, because also is applied to the nullable safe
        // call result.
        TaggedLog.info(
            "CaptureOperate",
            "getWatermarkCompositePicture report securityCode=${responseWatermarkMeta.element.securityCode} code=$it"
        )
    }
}
