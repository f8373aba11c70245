/*
 * Fetches the remote config string for a cell by passing its config and extendedConfig to the Axis
 * WatermarkService; the result is null if the service is missing.
 */
package com.ai.marki.camera2.biz.watermark

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

/**
 * 加载远程配置。
 */
private suspend fun loadRemoteConfig(cell: WatermarkCell): String? {
    return Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(
        cell.config,
        cell.extendedConfig
    )
}
