/*
 * Gson-mapped place record whose JSON keys differ from its property names; every field defaults,
 * so missing keys leave empty strings or null coordinates.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

data class POI(
    @SerializedName("name") var name: String = "", // 名称
    @SerializedName("point") var locationPoint: LocationPoint? = null, // 经纬度
    @SerializedName("addr") var address: String = "", // 地址
    @SerializedName("distance") var distance: String = "",
    @SerializedName("uid") var id: String = ""
) {
    /**
     * JSON y maps to latitude and x to longitude, and either may be null.
     */
    data class LocationPoint(
        @SerializedName("y") var latitude: Double? = null, // 纬度
        @SerializedName("x") var longitude: Double? = null, // 经度
    )
}
