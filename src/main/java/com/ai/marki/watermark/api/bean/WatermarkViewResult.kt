package com.ai.marki.watermark.api.bean

import android.view.View

/**
 * 水印View的结果.
 */
data class WatermarkViewResult(
    val view: View,
    val layoutParams: WatermarkLayoutParams
)
