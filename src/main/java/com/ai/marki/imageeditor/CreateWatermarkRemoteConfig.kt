package com.ai.marki.imageeditor

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

/**
 * Sends both config and extendedConfig; null when Axis has no WatermarkService.
 */
private suspend inline fun ImageEditorWatermarkViewModel.createWatermarkRemoteConfig(currWatermark: WatermarkCell): String? =
    Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(
        currWatermark.config, currWatermark.extendedConfig
    )
