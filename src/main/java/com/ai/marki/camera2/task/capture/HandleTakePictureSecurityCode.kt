/*
 * Sends a picture's security code to SecurityCodeReporter along with location accuracy, the bitmap
 * and inner sizes, the feature code, the watermark item rects and the watermark meta, then logs
 * the code it returns. A null bitmap or inner size is reported as 0 by 0. Nothing else is done
 * with the result.
 */
package com.ai.marki.camera2.task.capture

import android.graphics.Bitmap
import android.util.Size
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.biz.capture.SecurityCodeReporter
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.log.TaggedLog

internal suspend fun TaskAfterCaptureHandler.handleTakePictureSecurityCode(
    bmp: Bitmap?,
    renderResult: TaskAfterCaptureHandler.RenderResult2,
    inner: Size?,
    takePictureResult: TakePictureResult,
    effectMediaExif: MediaExif,
    securityCode: String,
    locationAccurate: LocationAccurateResult?,
){
    //上报安全码及图片信息
    val result = SecurityCodeReporter.report(
        securityCode,
        locationAccurate,
        bmp?.width ?: 0,
        bmp?.height ?: 0,
        renderResult.featureCode,
        inner?.width ?: 0,
        inner?.height ?: 0,
        takePictureResult.imageResult.markRects?.itemRectList,
        effectMediaExif.watermarkMeta
    )
    TaggedLog.info("TaskAfterCaptureHandler", "handleTakePicture task report securityCode=${securityCode} code=${result}")
}
