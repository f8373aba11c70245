/*
 * Forwards a photo's security code, dimensions, feature code, layout item rects and watermark meta
 * to SecurityCodeReporter, then logs the code it returns. A missing bitmap or release size is sent
 * as 0 width and 0 height rather than null.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import android.util.Size
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.TaggedLog

private const val TAG = "AfterCaptureHandler"

suspend fun reportSecurityCodeResult(
    pictureBitmap: Bitmap?,
    renderResult: AfterCaptureHandler.RenderResult,
    releaseSize: Size?,
    takePictureResult: TakePictureResult,
    exif: MediaExif,
    lastSecurityCode: String,
    locationAccurateResult: LocationAccurateResult
) {
    // The returned code is only logged and is not passed back to the caller.
    val code = SecurityCodeReporter.reportSecurityCode(
        lastSecurityCode,
        locationAccurateResult,
        pictureBitmap?.width ?: 0,
        pictureBitmap?.height ?: 0,
        renderResult.featureCode,
        releaseSize?.width ?: 0,
        releaseSize?.height ?: 0,
        takePictureResult.imageResult.layoutRectResult?.itemRectList,
        exif.watermarkMeta
    )
    TaggedLog.i(
        TAG,
        "handleTakePicture: report securityCode=$lastSecurityCode, code=$code"
    )
}
