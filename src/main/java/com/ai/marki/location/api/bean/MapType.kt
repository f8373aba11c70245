/*
 * Enumerates map providers, each with an integer code kept in value.
 */
package com.ai.marki.location.api.bean

import androidx.annotation.Keep

@Keep
enum class MapType(val value: Int) {

    // 百度地图
    BAIDU(0),
    // 高德地图
    GAODE(1),
    // 腾讯地图
    TENCENT(2);

    companion object {

        /**
         * Scans values linearly. An unknown code, for example 5, falls back to BAIDU rather than
         * failing.
         */
        fun lookup(value: Int): MapType {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }
            return BAIDU
        }
    }
}
