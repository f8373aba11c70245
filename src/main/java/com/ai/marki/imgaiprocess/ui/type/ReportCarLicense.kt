/*
 * Uploads the result bitmap with its watermark data and the handler's image URL, skipping when
 * either is null; a non-negative iRet marks the plate reported.
 */
package com.ai.marki.imgaiprocess.ui.type

import android.graphics.Bitmap
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog

suspend fun reportCarLicense(
    handler: CarLicenseHandler,
    resultBitmap: Bitmap?,
    watermarkMeta: WatermarkMeta
) {
    if(resultBitmap == null) return
    if (handler.getImageUrl() == null) {
        return
    }
    // Any failure is only logged, leaving the reported flag unchanged.
    try {
        val rsp = handler.getViewModel().reportLicensePlate(watermarkMeta, resultBitmap, handler.getImageUrl()!!)
        TaggedLog.error("CarLicenseHandler", "上报结果 rsp=$rsp")
        if(rsp.iRet >= 0) {
            handler.setPlateReported(true)
        }
    } catch (err: Throwable) {
        TaggedLog.error("CarLicenseHandler", err, "reportCarPlate fail")
    }
}
