/*
 * Gson-mapped place from a search, where JSON location, placeId and name fill locationPoint, poiId
 * and poiName, and the other keys match their properties.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

class SearchPlaceInfo {
    /**
     * Numeric here, unlike the string distance in POI.
     */
    var distance: Double = 0.0
    @SerializedName("location")
    var locationPoint: POI.LocationPoint? = null
    var oftenLogId: Int = 0
    var teamLoc: Int = 0

    var mapType: String = ""

    @SerializedName("placeId")
    var poiId: String? = ""

    @SerializedName("name")
    var poiName: String? = ""
    var address: String? = ""
    var province: String? = ""
    var city: String? = ""
    var district: String? = ""
    var category: String? = ""
    var teamLocName: String? = ""
    var tag: String? = ""
    var tagId: Int? = 0
}
