/*
 * Keeps a local database of earlier fixes that carry an altitude, and answers altitude lookups
 * from it. saveAltitude stores each new fix unless an identical row exists, and trims the table
 * once it holds more than 500 rows. getGPSAltitude and getNetworkAltitude ask the DAO for
 * candidate rows for a coordinate, then keep the row with the smallest great-circle distance from
 * distanceBetween. All methods share one DAO taken at construction.
 */
package com.ai.marki.watermark.core.datasource

import android.content.Context
import com.dralavo.log.TaggedLog
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 通过缓存获取高度
 */
class AltitudeByCache(context: Context) {
    private val logTag = "AltitudeByCache"

    /**
     * Fetched once per instance; every read and write below goes through this DAO.
     */
    private val locationDao = LocationDatabase.getDatabase(context).locationDao()

    /**
     * Haversine great-circle distance in metres on a sphere. Example: from (0, 0) to (0, 1),
     * dlambda is 0.017453 rad, a ≈ 7.615e-5, c ≈ 0.017453, so the result is about 111,195 m.
     */
    private fun distanceBetween(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 6371000.0 // 地球半径，单位：米（如果使用千米，可以用 6371.0）

        // 将经纬度度数转换为弧度
        val phi1 = Math.toRadians(lat1)
        val lambda1 = Math.toRadians(lon1)
        val phi2 = Math.toRadians(lat2)
        val lambda2 = Math.toRadians(lon2)

        // 经纬度差值
        val dphi = phi2 - phi1
        val dlambda = lambda2 - lambda1

        // Haversine公式计算
        val a = sin(dphi / 2).pow(2) +
                cos(phi1) * cos(phi2) *
                sin(dlambda / 2).pow(2)

        // atan2 keeps c in range even when rounding pushes a slightly toward 1 for near-antipodal
        // points.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))

        return R * c // 返回实际距离（米）
    }

    /**
     * Returns null when the DAO gives null, an empty list or only nulls. Otherwise it returns the
     * nearest GPS row, and on equal distances the earlier row wins because the comparison is
     * strict. DistanceAltitude takes longitude before latitude.
     */
    suspend fun getGPSAltitude(latitude: Double, longitude: Double): DistanceAltitude? {
        val data = locationDao.getGPSLocationByLatLng(latitude, longitude)
        var result: DistanceAltitude? = null
        if (!data.isNullOrEmpty()) {
            // distance最小的才是最近的
            for (entity in data.filterNotNull()) {
                val dis = distanceBetween(latitude, longitude, entity.latitude, entity.longitude)
                if (result == null) {
                    result = DistanceAltitude(dis,entity.altitude,entity.longitude,entity.latitude)
                } else {
                    if (result.distance > dis) {
                        result = DistanceAltitude(dis,entity.altitude,entity.longitude,entity.latitude)
                    }
                }
            }
        }
        return result
    }

    /**
     * Same nearest-row selection as getGPSAltitude, over the network-sourced rows.
     */
    suspend fun getNetworkAltitude(latitude: Double, longitude: Double): DistanceAltitude? {
        val data = locationDao.getNetworkLocationByLatLng(latitude, longitude)
        var result: DistanceAltitude? = null
        if (!data.isNullOrEmpty()) {
            // distance最小的才是最近的
            for (entity in data.filterNotNull()) {
                val dis = distanceBetween(latitude, longitude, entity.latitude, entity.longitude)
                if (result == null) {
                    result = DistanceAltitude(dis,entity.altitude,entity.longitude,entity.latitude)
                } else {
                    if (result.distance > dis) {
                        result = DistanceAltitude(dis,entity.altitude,entity.longitude,entity.latitude)
                    }
                }
            }
        }
        return result
    }

    /**
     * Every exception is caught and logged, so callers never learn whether the row was written.
     */
    suspend fun saveAltitude(latitude: Double, longitude: Double, altitude: Double, isGPS:Boolean) {
        try {
            //已经存在了，直接返回，不需要再保存了
            val exist = locationDao.getLocation(latitude, longitude, altitude = altitude, isGPS = isGPS)
            if(exist != null){
                return
            }
            // A null count counts as 0. Trimming starts only at 501 rows or more, and the new row
            // is inserted after the trim.
            if((locationDao.getCount() ?: 0) > 500){
                locationDao.deleteAllGPSButLast10()
                locationDao.deleteAllNetworkButLast10()
                TaggedLog.warn(logTag,"delete all location data, because the count is more than 500")
            }
            locationDao.insert(
                LocationEntity(
                    latitude = latitude,
                    longitude = longitude,
                    altitude = altitude,
                    isGPS = isGPS,
                )
            )
        } catch (e: Exception) {
            TaggedLog.error(logTag, e, "save altitude error: $e")
        }
    }

    /**
     * 获取最后一条GPS定位
     */
    suspend fun getLastGpsLocation(): LocationEntity? {
        return locationDao.getLastGPSLocation()
    }
    /**
     * 获取最后一条网络定位
     */
    suspend fun getLastNetworkLocation(): LocationEntity? {
        return locationDao.getLastNetworkLocation()
    }
}
