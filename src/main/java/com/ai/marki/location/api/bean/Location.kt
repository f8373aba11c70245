/*
 * Holds a geocoded position with its administrative region names, POI and server place fields, and
 * builds display strings from them. getRegionList composes region entries, getRegionName picks one
 * by level, and getRegionAddress joins it with pointName and appends the team location name.
 * isVail checks that the coordinates are in range and that a province plus at least one lower
 * region is present.
 */
package com.ai.marki.location.api.bean

import android.text.TextUtils

import androidx.annotation.Keep

import java.io.Serializable

/**
 * Default coordinates of 360.0 lie outside the valid ranges, so an unset Location fails
 * isVailCoordinate and isVail.
 */
@Keep
data class Location(
    val latitude: Double = 360.0,
    val longitude: Double = 360.0,
    val altitude: Double = 0.0,
    val address: String = "",

    // 国家，省级，地级，县级，乡镇，街道，门牌
    val country: String = "",
    val province: String = "",
    val city: String = "",
    val district: String = "",
    val town: String = "",
    val street: String = "",
    val streetNum: String = "",

    // poi
    val poiName: String = "",
    val poiId: String = "",

    // 距离
    val distance: Float = -1.0f,

    // -- 以下为自定义字段 --
    var isOftenUsed: Boolean = false,
    val speed: Float = 0.0f,

    // 定位到的地点库
    val srvPlaceId: String = "",
    val srvCategory: String = "",

    @Transient
    var locationCode: Int? = null,
    // 定位方式
    var locationFrom: Int? = null
) : Serializable {
    var isTeamLoc = false

    var category: String? = ""

    var teamLocName: String? = ""

    /**
     * Falls back to street plus street number when no POI name is set; if both are empty the
     * result is an empty string.
     */
    val pointName: String
        get() = if (poiName.isEmpty()) "$street$streetNum" else poiName

    /**
     * 拼接指定层级的区域名和点名，并附上团队地点名
     */
    fun getRegionAddress(level: RegionLevel): String {
        val regionString = getRegionName(level)
        val pointName = pointName
        // Example: region "CD" and point "X" give "CD·X"; with no region it uses the point, then
        // the raw address field; with no point the region stands alone.
        val address = when {
            regionString.isNotEmpty() && pointName.isNotEmpty() -> {
                "$regionString\u00b7${pointName}"
            }
            regionString.isEmpty() -> {
                if (pointName.isNotEmpty()) {
                    pointName
                } else {
                    address
                }
            }
            else -> {
                regionString
            }
        }

        return getTeamLocNameAddress(address)
    }


    fun getRegionList(): List<LocationRegion> {
        val result = mutableListOf<LocationRegion>()

        // 如果直辖市不带上省
        val fixedProvince = if (province.orEmpty().isNotEmpty() && province == city) {
            ""
        } else {
            province
        }

        // Single levels are appended first, then combinations; with P, C, D and T all set the
        // order is C, D, T, PC, CD, DT, CDT, PCDT.
        if (city.isNotEmpty()) {
            result.add(LocationRegion(RegionLevel.City, city))
        }
        if (district.isNotEmpty()) {
            result.add(LocationRegion(RegionLevel.District, district))
        }
        if (town.isNotEmpty()) {
            result.add(LocationRegion(RegionLevel.Town, town))
        }


        if (fixedProvince.isNotEmpty() && city.isNotEmpty()) {
            result.add(
                LocationRegion(
                    RegionLevel.ProvinceCity, "$fixedProvince$city"
                )
            )
        }

        if (city.isNotEmpty() && district.isNotEmpty()) {
            result.add(
                LocationRegion(
                    RegionLevel.CityDistrict, "$city$district"
                )
            )
        }

        if (district.isNotEmpty() && town.isNotEmpty()) {
            result.add(
                LocationRegion(
                    RegionLevel.DistrictTown, "$district$town"
                )
            )
        }

        if (city.isNotEmpty() && district.isNotEmpty() && town.isNotEmpty()) {
            result.add(
                LocationRegion(
                    RegionLevel.CityDistrictTown,
                    "$city$district$town"
                )
            )
        }

        // Added only when province, city and district exist; town is appended when present.
        if (fixedProvince.isNotEmpty() && city.isNotEmpty() && district.isNotEmpty()) {
            val extra = if (town.isNotEmpty()) {
                "$fixedProvince$city$district$town"
            } else {
                "$fixedProvince$city$district"
            }

            result.add(
                LocationRegion(
                    RegionLevel.ProvinceCityDistrictTown,
                    extra
                )
            )
        }


        return result
    }

    /**
     * 获取第一个层级 >= [level] 的区域名，没有则取最后一个
     */
    fun getRegionName(level: RegionLevel): String {
        val allList = getRegionList()
        // Matches the first entry in list order, not the closest level; with no match it takes the
        // last entry, and an empty list yields an empty string.
        val firstOrNull =
            allList.firstOrNull { it.level.value >= level.value } ?: allList.lastOrNull()
        return firstOrNull?.region ?: ""
    }

    fun getTeamLocNameAddress(address: String): String {
        // A null or empty team name leaves the address unchanged; otherwise the name is appended
        // in full-width parentheses.
        return if (TextUtils.isEmpty(teamLocName)) {
            address
        } else {
            "${address}（${teamLocName}）"
        }
    }

    fun isVail(): Boolean {
        return isVailCoordinate() && isVailAddressDesc()
    }

    fun isVailAddressDesc() =
        try {
            province.isNotEmpty() && (city.isNotEmpty() || district.isNotEmpty() || town.isNotEmpty())
        } catch (e: Throwable) {
            false
        }

    fun isVailCoordinate() =
        latitude >= -90 && latitude <= 90 && longitude >= -180 && longitude <= 180

}
