package com.galvolia.prirolia.render

import android.graphics.Bitmap
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.WatermarkData

/**
 * One off-screen render: the watermarked bitmap (null when it failed), the laid-out item rects,
 * the mark's meta and QR code id, and, for renders that support erasing, where the mark differs.
 */
data class RenderResult(
    val bitmap: Bitmap?,
    val markRects: AllLayoutRectResult? = null,
    val meta: String = "",
    val qrCodeId: String? = null,
    val watermarkData: WatermarkData? = null
)
