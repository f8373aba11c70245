/*
 * Converts integer codes and map-type strings into a location provider constant, and falls back to
 * BAIDU for any input it does not recognise.
 */
package com.ai.marki.location.api.bean

import androidx.annotation.Keep

@Keep
enum class LocationFrom(val value: Int) {
    BAIDU(0),
    GAODE(1),
    GOOGLE(2),
    TENCENT(3);

    companion object {
        /**
         * Scans every constant for a matching value, so an unmatched code such as 7 returns BAIDU
         * and never null.
         */
        fun lookup(value: Int): LocationFrom {
            return values().find {
                it.value == value
            } ?: BAIDU
        }

        /**
         * Matching is exact and case-sensitive, so null or "Baidu" both give BAIDU, while "tecent"
         * and "tencent" both give TENCENT.
         */
        fun mapTypeToFrom(mapType: String?): LocationFrom {
            return when (mapType) {
                "baidu" -> BAIDU
                "gaode" -> GAODE
                "tecent" -> TENCENT
                "tencent" -> TENCENT
                else -> BAIDU
            }
        }
    }
}
