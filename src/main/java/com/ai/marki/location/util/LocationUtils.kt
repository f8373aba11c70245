/*
 * Stateless helpers for location data. One computes the straight-line distance between two
 * coordinate pairs through Baidu's DistanceUtil and absorbs any failure. Two check which address
 * fields of a Location are filled, and one checks coordinates against latitude and longitude
 * bounds.
 */
package com.ai.marki.location.util

import com.ai.marki.location.api.bean.Location
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.dralavo.log.TaggedLog

/**
 * 位置工具类
 */
object LocationUtils {
    /**
     * 计算两点之间的直线距离，出错或为负时返回 0
     */
    fun calculateDistance(lat1: Double, long1: Double, lat2: Double, long2: Double): Float {
        return try {
            val result: Float = DistanceUtil.getDistance(LatLng(lat1, long1), LatLng(lat2, long2)).let {
                // A negative distance is clamped to 0 before it is narrowed from Double to Float.
                if (it < 0.0) 0f else it.toFloat()
            }
            result
        } catch (e: Throwable) {
            // Any Throwable is logged and mapped to 0, so callers cannot tell a failure apart from
            // two identical points.
            TaggedLog.error(TAG, e,"calculateLineDistance Exception=${e.message}")
            0F
        }
    }

    /**
     * 检查位置是否包含有效的地址信息
     */
    fun hasValidAddress(location: Location): Boolean {
        // Point name and province are required, plus any one of city, district or town. With city
        // empty and town set this passes, but hasFullAddress fails.
        return location.pointName.isNotEmpty() && 
               location.province.isNotEmpty() && 
               (location.city.isNotEmpty() || location.district.isNotEmpty() || location.town.isNotEmpty())
    }

    /**
     * 检查位置是否包含完整的详细信息
     */
    fun hasFullAddress(location: Location): Boolean {
        return location.pointName.isNotEmpty() && 
               location.province.isNotEmpty() && 
               location.city.isNotEmpty() && 
               location.district.isNotEmpty() && 
               location.town.isNotEmpty()
    }

    /**
     * 验证坐标是否有效
     */
    fun isValidCoordinate(latitude: Double?, longitude: Double?): Boolean {
        return when {
            latitude == null || longitude == null -> false
            // Comparisons with NaN are always false, so without this check a NaN would fall
            // through the range tests to true.
            latitude.isNaN() || longitude.isNaN() -> false
            // The bounds are inclusive: 90 and -180 are accepted, while infinities fail these
            // range tests.
            latitude < -90 || latitude > 90 -> false
            longitude < -180 || longitude > 180 -> false
            else -> true
        }
    }

    private const val TAG = "LocationUtils"
}
