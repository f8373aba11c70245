/*
 * Holds the ad display settings: a show switch, a show count and a cache time, which default to
 * off, -1 and 0 when not given.
 */
package com.ai.marki.common.bean

import androidx.annotation.Keep

/**
 * @Description 广告开关配置
 */
@Keep
data class AdvertisingSwitchConfig(
    val showAdSwitch: Boolean = false,
    val showAdTimes: Int = DEFAULT_SHOW_TIMES,
    val cacheTime: Long = 0
) {
    companion object {
        const val DEFAULT_SHOW_TIMES = -1
    }
}
