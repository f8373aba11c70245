/*
 * Holds a location where every field may be null, and builds display text from its region parts.
 * Unset fields get marker defaults such as 360.0 coordinates and a distance of -1. getRegionList
 * builds candidate region names, getRegionName picks one for a requested level, and
 * getRegionAddress joins it with the point name and the team suffix. toLocation swaps each null
 * for these defaults to build a Location, and the isVail checks test coordinate ranges and whether
 * the address parts are filled in.
 */
package com.ai.marki.location.api.bean

import android.text.TextUtils
import androidx.annotation.Keep
import java.io.Serializable

/**
 * The default 360.0 coordinates fall outside the ranges that isVailCoordinate accepts, so an unset
 * record is invalid; locationCode is a JVM transient field and is left out of Java serialization.
 */
@Keep
data class LocationNullable(
    val latitude: Double? = 360.0,
    val longitude: Double? = 360.0,
    val altitude: Double? = 0.0,
    val address: String? = "",
    val country: String? = "",
    val province: String? = "",
    val city: String? = "",
    val district: String? = "",
    val town: String? = "",
    val street: String? = "",
    val streetNum: String? = "",
    val poiName: String? = "",
    val poiId: String? = "",
    val distance: Float? = -1f, // 地点之间的距离
    var isOftenUsed: Boolean? = false, // 是否常用
    val speed: Float? = 0f, //速率
    val srvPlaceId: String? = "", //地点的Id
    val srvCategory: String? = "", //地点的分类id
    @kotlin.jvm.Transient var locationCode: Int? = null // 地址解析错误码
) : Serializable {
    /**
     * These body properties are not constructor parameters, so the data class's equals, hashCode,
     * copy and toString ignore them, and toLocation copies them by hand.
     */
    var category: String? = ""; //地点的分类名称

    //团队协同字段
    var isTeamLoc: Boolean? = false; //是否已设置为团队来源（团队来源）
    var teamLocName: String? = ""; //团队成员对外标示

    fun getPointName(): String {
        var name = poiName
        // Falls back to street followed by streetNum, e.g. street "Main Rd" and streetNum "5" give
        // "Main Rd5".
        if (name.isNullOrEmpty()) {
            name = street + streetNum
        }
        return name ?: (street + streetNum)
    }

    fun getRegionAddress(level: RegionLevel): String {
        val regionName = getRegionName(level)
        val pointName = getPointName()
        // When both parts exist they are joined with a middle dot, e.g. region "AB" and point "C"
        // give "AB·C". Otherwise whichever part is non-empty is used, and the raw address is the
        // last fallback.
        val regionAddress = when {
            regionName.isNotEmpty() && pointName.isNotEmpty() -> {
                "$regionName·$pointName"
            }

            regionName.isNotEmpty() -> regionName
            !pointName.isNullOrEmpty() -> pointName
            else -> {
                address ?: ""
            }
        }
        // The team suffix is added in every branch, including the raw-address fallback.
        return getTeamLocNameAddress(regionAddress)
    }

    fun getRegionName(level: RegionLevel): String {
        val regionList = getRegionList()
        var finalRegion: String? = null
        // Takes the first entry in list order whose level value is at least the requested one, so
        // the result depends on both the order of getRegionList and the numbering of RegionLevel.
        for (region in regionList) {
            if (region.level.value >= level.value) {
                finalRegion = region.region
                break
            }
        }
        // If no entry qualifies, the last entry is used; an empty list yields "".
        if (finalRegion.isNullOrEmpty()) {
            finalRegion = regionList.lastOrNull()?.region
        }
        return finalRegion ?: ""
    }

    /**
     * 包含地名的团队协同地址
     */
    fun getTeamLocNameAddress(address: String): String {
        return if (!TextUtils.isEmpty(this.teamLocName)) {
            // The suffix goes in full-width parentheses, e.g. "AB·C" with teamLocName "T" becomes
            // "AB·C（T）".
            address + "（$teamLocName）"
        } else {
            address
        }
    }

    fun getRegionList(): List<LocationRegion> {
        val list = mutableListOf<LocationRegion>()
        // When province equals city, the province is blanked so combined names don't repeat it.
        // This also drops the ProvinceCity and ProvinceCityDistrictTown entries.
        val provinceName: String? = if (!province.isNullOrEmpty() && province == city) {
            ""
        } else {
            province
        }
        if (!city.isNullOrEmpty()) {
            list.add(LocationRegion(RegionLevel.City, city))
        }
        if (!district.isNullOrEmpty()) {
            list.add(LocationRegion(RegionLevel.District, district))
        }
        if (!town.isNullOrEmpty()) {
            list.add(LocationRegion(RegionLevel.Town, town))
        }
        if (!provinceName.isNullOrEmpty() && !city.isNullOrEmpty()) {
            list.add(LocationRegion(RegionLevel.ProvinceCity, "$provinceName$city"))
        }
        if (!city.isNullOrEmpty() && !district.isNullOrEmpty()) {
            list.add(LocationRegion(RegionLevel.CityDistrict, "$city$district"))
        }
        if (!district.isNullOrEmpty() && !town.isNullOrEmpty()) {
            list.add(LocationRegion(RegionLevel.DistrictTown, "$district$town"))
        }
        if (!city.isNullOrEmpty() && !district.isNullOrEmpty() && !town.isNullOrEmpty()) {
            list.add(LocationRegion(RegionLevel.CityDistrictTown, "$city$district$town"))
        }
        // When town is empty, the ProvinceCityDistrictTown entry holds only province, city and
        // district.
        if (!provinceName.isNullOrEmpty() && !city.isNullOrEmpty() && !district.isNullOrEmpty()) {
            if (!town.isNullOrEmpty()) {
                list.add(LocationRegion(RegionLevel.ProvinceCityDistrictTown, "${provinceName}$city$district$town"))
            } else {
                list.add(LocationRegion(RegionLevel.ProvinceCityDistrictTown, "${provinceName}$city$district"))
            }
        }
        return list
    }

    /**
     * 判断坐标是否有效
     */
    fun isVailCoordinate(): Boolean {
        val lat = latitude
        val lon = longitude
        // Both bounds are inclusive, so exactly 90.0 or -180.0 pass, while the 360.0 default
        // fails.
        return if (lat == null || lon == null) {
            false
        } else lat in -90.0..90.0 && lon in -180.0..180.0
    }

    /**
     * 转换为实体
     */
    fun toLocation(): Location {
        return Location(
            latitude ?: 360.0,
            longitude ?: 360.0,
            altitude ?: 0.0,
            address ?: "",
            country ?: "",
            province ?: "",
            city ?: "",
            district ?: "",
            town ?: "",
            street ?: "",
            streetNum ?: "",
            poiName ?: "",
            poiId ?: "",
            distance ?: -1f, // 地点之间的距离
            isOftenUsed ?: false,
            speed ?: 0f,
            srvPlaceId ?: "",
            srvCategory ?: "",
            locationCode // 地址解析错误码
        ).apply {
            // Body properties are set inside apply after the Location is built, with the same null
            // defaults.
            category = this@LocationNullable.category ?: ""
            //团队协同字段
            teamLocName = this@LocationNullable.teamLocName ?: ""
            isTeamLoc = this@LocationNullable.isTeamLoc ?: false
        }
    }

    fun isVail(): Boolean {
        // Both the coordinate check and the address check must pass.
        return isVailCoordinate() && isVailAddressDesc()
    }

    fun isVailAddressDesc(): Boolean {
        return try {
            // Requires a province plus at least one non-empty value among city, district or town.
            return !province.isNullOrEmpty() && (!city.isNullOrEmpty() || !district.isNullOrEmpty() || !town.isNullOrEmpty())
        } catch (e: Throwable) {
            false
        }
    }
}
