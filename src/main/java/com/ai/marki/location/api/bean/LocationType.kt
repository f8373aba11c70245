package com.ai.marki.location.api.bean

import androidx.annotation.Keep

/**
 * OTHER is also used for timeout and cancel results, which carry no location.
 */
@Keep
enum class LocationType {
    // GPS定位
    GPS,
    // 网络定位
    NETWORK,
    // 离线定位
    OFFLINE,
    // 其他
    OTHER
}
