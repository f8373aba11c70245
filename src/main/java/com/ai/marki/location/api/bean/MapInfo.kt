/*
 * Holds a map type code with one latitude and longitude pair.
 */
package com.ai.marki.location.api.bean

import androidx.annotation.Keep

@Keep
data class MapInfo(
    // 地图的类型
    val mapType: Int,
    val latitude: Double,
    val longitude: Double
)
