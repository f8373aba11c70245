/*
 * Reads the local config string for a watermark cell from the watermark service, falling back to
 * an empty string when the service, result or config is null.
 */
package com.ai.marki.team.flutter.prirolia

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

suspend fun loadWatermarkLocalConfig(watermarkCellValue: WatermarkCell): String {
    return Axis.getService(WatermarkService::class.java)
        ?.getWatermarkLocalConfig(watermarkCellValue)
        ?.config
        ?: ""
}
