package com.ai.marki.watermark.api.event

import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import com.ai.marki.watermark.api.bean.WatermarkEntranceType
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import tv.athena.core.sly.SlyMessage

/**
 * 创建水印，点击创建或编辑按钮后回调的水印类
 */
class WatermarkCreatePlatformEvent(
    val cell: WatermarkCell,
    val localConfig: WatermarkConfig? = null,
    val externalData: WatermarkExternalData? = null,
    val entranceType: WatermarkEntranceType
) : SlyMessage
