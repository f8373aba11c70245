package com.ai.marki.imageeditor

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import tv.athena.core.axis.Axis

/**
 * Null when Axis has no WatermarkService or the service returns no config.
 */
private suspend inline fun ImageEditorWatermarkViewModel.createWatermarkLocalConfig(currWatermark: WatermarkCell): WatermarkConfig? =
    Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(currWatermark)
