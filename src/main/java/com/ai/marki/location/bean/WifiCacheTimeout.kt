/*
 * Carries one setting, a timeout in milliseconds, defaulting to 10,000 (10 s).
 */
package com.ai.marki.location.bean

import androidx.annotation.Keep

@Keep
data class WifiCacheTimeout(
    //百度定位优先wifi定位时效等级上限设置,默认10s
    var baiduWifiCacheTimeout: Int = 10 * 1000
)
