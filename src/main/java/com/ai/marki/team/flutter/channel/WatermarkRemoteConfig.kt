/*
 * Returns the watermark service's remote config for both inputs, or an empty string when the
 * service or its result is null.
 */
package com.ai.marki.team.flutter.channel

import com.ai.marki.watermark.api.WatermarkService
import tv.athena.core.axis.Axis

internal fun loadWatermarkRemoteConfig(config: String, extendConfig: String): String {
    return Axis.getService(WatermarkService::class.java)?.let {
        it.getWatermarkRemoteConfig(config, extendConfig)
    } ?: ""
}
