/*
 * Carries one position fix: signed latitude and longitude, an optional altitude in metres, and a
 * label naming where it was read. It has value semantics, since equals and hashCode cover the same
 * four fields and equal instances hash alike, and toString builds a readable line that leaves out
 * the altitude part when it is null.
 */
package com.ai.marki.camera2.util

/**
 * 位置信息数据类
 *
 * 包含视频的GPS坐标信息
 *
 * @property latitude 纬度（考虑方向后的值，南纬为负数）
 * @property longitude 经度（考虑方向后的值，西经为负数）
 * @property altitude 海拔（单位：米），可能为null
 * @property source 数据来源
 */
class GeoLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    private val source: String,           // 数据来源
) {

    override fun toString(): String {
        val altitudeStr = altitude?.let { ", 海拔: ${it} 米" } ?: ""
        return "纬度: $latitude, 经度: $longitude$altitudeStr (来源: $source)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GeoLocation) return false
        return latitude.compareTo(other.latitude) == 0 &&
               longitude.compareTo(other.longitude) == 0 &&
               (altitude as Any?) == other.altitude &&
               source == other.source
    }

    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (altitude?.hashCode() ?: 0)
        result = 31 * result + source.hashCode()
        return result
    }
}
