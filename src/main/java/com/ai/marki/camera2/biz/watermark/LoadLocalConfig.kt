/*
 * Suspending lookup of a cell's local watermark config through the WatermarkService from Axis; it
 * returns null when the service is not registered or has no config.
 */
package com.ai.marki.camera2.biz.watermark

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkConfig
import tv.athena.core.axis.Axis

/**
 * 加载本地配置。
 */
private suspend fun loadLocalConfig(cell: WatermarkCell): WatermarkConfig? {
    return Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(cell)
}
