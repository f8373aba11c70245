/*
 * Picks the location to present from a raw device fix, preferring saved points near it.
 * getLocation first smooths the fix per vendor. A new fix replaces lastLocation when the vendor
 * changed, or when it moved more than LocationConfig.locateAcceptDistance from the previous
 * accepted point. It then returns, in priority order: the first cached adjusted location within
 * 200 m, the nearest often-used location within 200 m, the nearest team location within 200 m, or
 * the fix itself. adjustLocation checks a user-chosen point, reverse-geocodes it when its address
 * is unusable, and caches it only when it lies within 200 m of the current fix, which makes it
 * available to getLocation.
 */
package com.ai.marki.location

import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.bean.TeamUsedLocation
import com.ai.marki.location.util.LocationCaches
import com.ai.marki.location.util.LocationUtils
import com.ai.marki.location.vendor.ReverseGeocoder
import com.ai.marki.location.vendor.WhichLocationVendor
import com.dralavo.log.TaggedLog

/**
 * The maps are kept as passed in, and each lookup locks on the map itself while iterating.
 */
class LocationSceneBase(
    oftenUsedLocationMap: Map<String, Location>,
    itemUsedLocationMap: Map<String, TeamUsedLocation>,
) {
    companion object {
        const val TAG = "LocationSceneBase"
    }

    /**
     * 常用位置
     */
    private val oftenUsedLocations: Map<String, Location> = oftenUsedLocationMap

    /**
     * 团队常用位置
     */
    private val teamUsedLocations: Map<String, TeamUsedLocation> = itemUsedLocationMap

    /**
     * 微调过的位置缓存
     */
    private val locationCaches: LocationCaches = LocationCaches()

    /**
     * 上次使用的厂商
     */
    private var lastVendor: WhichLocationVendor? = null

    /**
     * 上一次有效的位置
     */
    private var lastLocation: Location? = null

    /**
     * Returns whether to accept currLoc along with the measured distance. With no previous point
     * it accepts and reports -1 as the distance. The test is strict: if the threshold were 50 m, a
     * 50 m move would keep the old point.
     */
    private fun judgeAcceptLocation(
        preLoc: Location?,
        currLoc: Location,
    ): Pair<Boolean, Float> {
        if (preLoc == null) {
            return true to -1f
        }
        // 计算上次可用位置距离当前位置是否超出阈值
        val distance = LocationUtils.calculateDistance(
            preLoc.latitude,
            preLoc.longitude,
            currLoc.latitude,
            currLoc.longitude,
        )

        return if (distance > LocationConfig.locateAcceptDistance) {
            // 位置变化大,刷新可用位置坐标
            true to distance
        } else {
            // 保留原有位置,避免微小抖动
            false to distance
        }
    }

    /**
     * The result carries the measured distance and is flagged as a team location named by its
     * title, so it can be compared and labelled later.
     */
    private fun copyWithDistance(teamUsedLocation: TeamUsedLocation, distance: Float): TeamUsedLocation {
        return teamUsedLocation.copy(
            location = teamUsedLocation.location.copy(distance = distance),
        ).apply {
            location.teamLocName = title
            location.isTeamLoc = true
        }
    }

    internal suspend fun getLocation(vendor: WhichLocationVendor, realLocation: Location?): Location? {
        if (realLocation == null || !realLocation.isVailCoordinate()) {
            TaggedLog.info(TAG, "getLocation 当前没有有效定位，获取位置")
            return null
        }

        // 判断是否接受现在的位置
        val currVendor = lastVendor
        // On the first call lastVendor is null, so the fix is accepted and the vendor recorded. A
        // vendor switch also accepts unconditionally, because distances between vendors are not
        // compared.
        val accept = if (currVendor != null && currVendor == vendor) {
            val (accept, distance) = judgeAcceptLocation(lastLocation, realLocation)
            TaggedLog.info(TAG, "getLocation acceptCurrLocation accept=$accept distance=$distance")
            accept
        } else {
            TaggedLog.info(TAG, "getLocation vendor change $lastVendor=>$vendor accept=true")
            lastVendor = vendor
            true
        }
        // 确认现在的位置可用
        if (accept) {
            lastLocation = realLocation
        }
        // 使用上次可用的位置
        val currLocation = if (accept) realLocation else lastLocation

        if (currLocation == null) {
            return null
        }
        TaggedLog.info(TAG, "getLocation currLocation=$currLocation")

        // 是否有经过微调的位置
        locationCaches.loadAll().forEach {
            val distance = LocationUtils.calculateDistance(
                currLocation.latitude,
                currLocation.longitude,
                it.latitude,
                it.longitude,
            )
            // Cached entries are checked in loadAll order, and the first within 200 m wins, not
            // the nearest. It is returned without a distance copy.
            if (distance <= 200f) {
                TaggedLog.info(TAG, "getLocation from adjustedLocation ${it.pointName} distance=$distance")
                return it
            }
        }
        // 是否有符合规则的 场景常用位置
        val oftenUsed = findOftenUsedLocation(currLocation)
        if (oftenUsed != null) {
            TaggedLog.info(TAG, "getLocation from oftenUsedLocation ${oftenUsed.pointName} distance=${oftenUsed.distance}")
            return oftenUsed
        }
        // 是否有符合规则的 团队常用位置
        val teamOftenUsed = findTeamUsedLocation(currLocation)
        if (teamOftenUsed != null) {
            TaggedLog.info(TAG, "getLocation from teamUsedLocation ${teamOftenUsed.pointName} distance=${teamOftenUsed.distance}")
            return teamOftenUsed
        }
        TaggedLog.info(TAG, "getLocation from recent")
        return currLocation
    }

    /**
     * Returns a copy of the closest valid entry within 200 m, carrying its distance. Ties keep the
     * first seen because the comparison is strict. Example: entries at 150 m and 90 m give the 90
     * m one with distance 90.
     */
    private fun findOftenUsedLocation(realLocation: Location): Location? {
        var targetLocation: Location? = null

        val latitude: Double = realLocation.latitude
        val longitude: Double = realLocation.longitude

        synchronized(oftenUsedLocations) {
            for ((_, location) in oftenUsedLocations) {
                if (!location.isVail()) {
                    TaggedLog.error(TAG, "无效常用位置 location=$location")
                    // 继续下一位置判断
                    continue
                }
                val lat: Double = location.latitude
                val lon: Double = location.longitude

                val distance: Float = LocationUtils.calculateDistance(latitude, longitude, lat, lon)
                TaggedLog.info(TAG, "常用定位：${location.pointName}=>${distance}")
                // 200米内
                if (distance <= 200f) {
                    if (targetLocation == null) {
                        targetLocation = location.copy(distance = distance)
                    } else if (targetLocation!!.distance > distance) {
                        targetLocation = location.copy(distance = distance)
                    }
                }
            }
        }
        return targetLocation
    }

    /**
     * Works like the often-used search, but among equal distances the entry with the smaller
     * addTime wins. Example: two entries both at 120 m resolve to the one added earlier.
     */
    private fun findTeamUsedLocation(realLocation: Location): Location? {
        var targetLocation: TeamUsedLocation? = null

        val latitude: Double = realLocation.latitude
        val longitude: Double = realLocation.longitude

        synchronized(teamUsedLocations) {
            for (location in teamUsedLocations) {
                if (!location.value.location.isVail()) {
                    TaggedLog.error(TAG, "无效常用位置 location=${location.value}")
                    // 继续下一位置判断
                    continue
                }
                val lat: Double? = location.value.location.latitude
                val lon: Double? = location.value.location.longitude

                val distance: Float = LocationUtils.calculateDistance(
                    latitude,
                    longitude,
                    // 提供一个默认值，确保不命中
                    lat ?: 360.0,
                    lon ?: 360.0,
                )
                TaggedLog.info(TAG, "团队定位：${location.value.location.poiName}=>${distance}")
                // 200米内
                if (distance <= 200f) {
                    if (targetLocation == null) {
                        targetLocation = copyWithDistance(location.value, distance)
                    } else if ((targetLocation!!.location.distance ?: -1f) > distance) {
                        targetLocation = copyWithDistance(location.value, distance)
                    } else if (targetLocation!!.location.distance == distance) {
                        if (targetLocation!!.addTime > location.value.addTime) {
                            targetLocation = copyWithDistance(location.value, distance)
                        }
                    }
                }
            }
        }
        return if (targetLocation?.location != null) {
            targetLocation!!.location.toLocation()
        } else {
            null
        }
    }

    /**
     * Return codes: -1 means no valid current fix; -2 means the point has invalid coordinates; -3
     * means the address is still unusable after reverse geocoding; -4 means the point is more than
     * 200 m from the fix; 0 means it was saved.
     */
    suspend fun adjustLocation(location: Location): Int {
        TaggedLog.info(TAG, "待微调Location ${location.pointName}")
        val currentLocation = LocationManager.getLocation(false)
        // 1、判断当前定位是否可被微调
        if (currentLocation == null || !currentLocation.isVailCoordinate()) {
            TaggedLog.info(TAG, "微调Location 当前没有有效定位，无法微调")
            return -1
        }
        // 2、判断被微调位置经纬度是否可靠
        if (!location.isVailCoordinate()) {
            TaggedLog.info(TAG, "微调Location 经纬度无效")
            return -2
        }
        // 3、被微调位置的地址信息是否可靠
        var adjustLoc = location
        if (!LocationUtils.hasValidAddress(location)) {
            // 地址信息无效时，进行经纬度转换
            val vendor = LocationManager.currentVendor
            // From here on, the geocoded result replaces the input, and the distance check below
            // uses its coordinates.
            adjustLoc = ReverseGeocoder.reverse(location, vendor)
            if (!adjustLoc.isVailAddressDesc()) {
                TaggedLog.info(TAG, "微调Location 地址信息无效")
                return -3
            }
        }
        // 4、被微调位置是否在当前位置周围
        val distance = LocationUtils.calculateDistance(
            currentLocation.latitude,
            currentLocation.longitude,
            adjustLoc.latitude,
            adjustLoc.longitude,
        )
        TaggedLog.info(TAG, "微调Location 微调的位置与当前位置距离 distance=$distance 是否作用=${distance <= 200f}")
        if (distance > 200f) {
            // 距离大于200，可判断被微调位置是不准确的，直接废弃
            return -4
        }
        // Once saved, getLocation returns this point for any later accepted fix within 200 m,
        // ahead of often-used and team locations.
        locationCaches.save(adjustLoc)
        TaggedLog.info(TAG, "微调Location 成功")
        return 0
    }
}
