/*
 * Reads the user's custom location from preferences and serves it as the registered ILabService
 * implementation.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.ILabService
import com.dralavo.commonutil.util.PreferenceUtil
import tv.athena.annotation.ServiceRegister

@ServiceRegister(serviceInterface = ILabService::class)
internal class LabServiceImpl: ILabService {
    /**
     * Returns null unless the custom-location flag is set; otherwise a latitude or longitude that
     * was never stored comes back as 0.0.
     */
    override fun getCustomLocation(): Pair<Float, Float>? {
        return if (
            PreferenceUtil.getBooleanByResIdOr(R.string.key_is_custom_location, false)
        ) {
            Pair(
                PreferenceUtil.getFloatByResIdOr(R.string.key_location_latitude, 0.0f),
                PreferenceUtil.getFloatByResIdOr(R.string.key_location_longitude, 0.0f),
            )
        } else null
    }
}
