package com.ai.marki.camera2.task.control

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import tv.athena.core.axis.Axis

/**
 * 加载本地水印配置
 */
internal suspend fun loadLocalWatermarkConfig(cell: WatermarkCell): WatermarkConfig? =
    Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(cell)
