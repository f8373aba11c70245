/*
 * Returns a cell's local watermark config from the service registered with Axis, or an empty
 * string when the service, the result or its config is null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkCell
import tv.athena.core.axis.Axis

internal fun loadWatermarkLocalConfig(watermarkCell: WatermarkCell): String {
    return Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(watermarkCell)?.config ?: ""
}
