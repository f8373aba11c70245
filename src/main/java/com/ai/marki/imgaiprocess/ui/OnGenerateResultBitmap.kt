/*
 * Stores the result bitmap, then gathers the watermark state that goes with it before dismissing.
 * Two reads on the GL view give the current AI watermark filter's mark meta name and its mark
 * rects. The diff data, security code and QR code id come from bizContext. The watermark meta is
 * looked up from the view model's watermark cell and that name. Every setter runs before dismiss,
 * which is switched to the main thread last.
 */
package com.ai.marki.imgaiprocess.ui

import android.graphics.Bitmap
import com.ai.marki.imgaiprocess.R
import com.ai.marki.imgaiprocess.glview.AiCountGLImageView
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.WatermarkData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.core.axis.Axis

internal suspend fun AiCaptureResultFragment.onGenerateResultBitmap(
    resultBitmap: Bitmap,
    bizContext: Map<String, Any?>
) {
    setResultBitmapOf(resultBitmap)
    val priroLiaFilterManager = Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()

    // Falls back to an empty string when the view, filter manager, filter or mark meta is missing,
    // so the watermark meta lookup always gets a name.
    var watermarkName = view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.callOnGLThread(1000L) {
        priroLiaFilterManager?.getFilter(
            "ai_${requireView().findViewById<AiCountGLImageView>(R.id.aiCountingImageView).getAIWatermarkEffectId()}"
        )?.markMeta ?: ""
    } ?: ""
    // Gets null when the view or filter is absent, so setLayoutRectOf must accept a missing rect
    // list.
    setLayoutRectOf(
        view?.findViewById<AiCountGLImageView>(R.id.aiCountingImageView)?.callOnGLThread(1000L) {
            priroLiaFilterManager?.getFilter(
                "ai_${requireView().findViewById<AiCountGLImageView>(R.id.aiCountingImageView).getAIWatermarkEffectId()}"
            )?.getMarkRects()
        }
    )

    // Only a WatermarkData value is stored, and any other type under DiffData is ignored.
    if (bizContext.containsKey("DiffData") && bizContext["DiffData"] is WatermarkData) {
        TaggedLog.info("AiCaptureResultActivity", "onProcessSuccess diffData is not Null")
        setWatermarkDataOf(bizContext["DiffData"] as WatermarkData)
    }
    if (bizContext.containsKey("MetaData")) {
        try {
            // A null or non-JSON MetaData makes this parse throw, which is logged, and the pending
            // security code is then left unset; a missing securityCode key gives an empty string.
            val metaDataJson = JSONObject(bizContext["MetaData"].toString())
            setPendingSecurityCodeOf(metaDataJson.optString("securityCode"))
        } catch (e: Exception) {
            TaggedLog.warn("AiCaptureResultActivity", "onProcessSuccess get securityCode error", e)
        }
    }
    setWatermarkMetaOf(
        Axis.getService(WatermarkService::class.java)?.getWatermarkMeta(
            viewModelOf().watermarkCell(),
            watermarkName
        )
    )
    delExtendDataOf()

    appendSecurityCodeOf()
    // A missing or null NavigateQRCodeId is stored as an empty string.
    setNavigateQrCodeIdOf(bizContext["NavigateQRCodeId"] as String? ?: "")
    TaggedLog.info("AiCaptureResultActivity", "navigateQrCodeId=${navigateQrCodeIdOf()}")

    // Dismiss runs on the main thread only after all result state has been set.
    withContext(Dispatchers.Main) {
        dismiss()
    }
}
