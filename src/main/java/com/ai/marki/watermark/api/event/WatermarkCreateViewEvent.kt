package com.ai.marki.watermark.api.event

import androidx.annotation.Keep
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import tv.athena.core.sly.SlyMessage

/**
 * 点击编辑按钮后回调的水印类
 */
@Keep
data class WatermarkCreateViewEvent(
    val watermarkCell: WatermarkCell?,
    val watermarkCommon: WatermarkCommon
) : SlyMessage
