/*
 * Location precision level mapped from an integer; lookup falls back to Coarse for unknown values.
 */
package com.ai.marki.location.api.bean

enum class LocationAccurate(val value: Int) {
    // 精确定位
    Fine(1),

    // 普通定位
    Coarse(0);

    companion object {
        fun lookup(value: Int): LocationAccurate {
            return LocationAccurate.values().let { values ->
                values.firstOrNull { it.value == value } ?: LocationAccurate.Coarse
            }
        }
    }
}
