package com.ai.marki.imageeditor

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import tv.athena.core.axis.Axis

/**
 * Same lookup as createWatermarkLocalConfig, and null when Axis has no WatermarkService.
 */
private suspend inline fun ImageEditorWatermarkViewModel.loadLocalConfig(currWatermark: WatermarkCell): WatermarkConfig? = Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(currWatermark)
