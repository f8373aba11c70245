package com.ai.marki.camera2.task.control

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

/**
 * 加载远端水印配置
 */
internal suspend fun loadRemoteWatermarkConfig(cell: WatermarkCell): String? =
    Axis.getService(WatermarkService::class.java)
        ?.getWatermarkRemoteConfig(cell.config, cell.extendedConfig)
