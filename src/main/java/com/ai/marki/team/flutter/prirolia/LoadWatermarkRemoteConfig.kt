/*
 * Asks the watermark service for the remote config built from a config and its extend config,
 * returning an empty string when the service or result is null.
 */
package com.ai.marki.team.flutter.prirolia

import com.ai.marki.watermark.api.WatermarkService
import tv.athena.core.axis.Axis

private suspend fun loadWatermarkRemoteConfig(
    config: String,
    extendConfig: String
): String {
    return Axis.getService(WatermarkService::class.java)
        ?.getWatermarkRemoteConfig(
            config,
            extendConfig
        )
        ?: ""
}
