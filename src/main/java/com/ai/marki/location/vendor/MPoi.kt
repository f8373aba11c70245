package com.ai.marki.location.vendor

/**
 * Point of interest (POI)
 */
data class MPoi(
    val id: String, // POI的唯一ID
    val name: String, // POI的名字
    val latitude: Double = 360.0, // POI所对应的纬度
    val longitude: Double = 360.0, // POI所对应的经度
    val distance: Float = -1f // 距离
)
