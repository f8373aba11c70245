package com.ai.marki.imageeditor

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

/**
 * Same as createWatermarkRemoteConfig, and null when no WatermarkService exists.
 */
private suspend inline fun ImageEditorWatermarkViewModel.loadRemoteConfig(currWatermark: WatermarkCell): String? = Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(currWatermark.config, currWatermark.extendedConfig)
