/*
 * Pairs a region name string with the RegionLevel that describes its granularity.
 */
package com.ai.marki.location.api.bean

import androidx.annotation.Keep

@Keep
data class LocationRegion(
    // 区域级别
    val level: RegionLevel,
    // 区域
    val region: String
)
