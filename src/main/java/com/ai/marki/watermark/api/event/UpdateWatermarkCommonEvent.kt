package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkCommon
import tv.athena.core.sly.SlyMessage

/**
 * 更新通用水印
 */
data class UpdateWatermarkCommonEvent(
    val common: WatermarkCommon
) : SlyMessage
