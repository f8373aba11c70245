/*
 * Parameters for a place search around a coordinate; only position, accuracy and keyword must be
 * given.
 */
package com.ai.marki.location.bean

import com.ai.marki.location.api.bean.LocationAccurate

/**
 * pageToken defaults to empty but may be null.
 */
data class SearchPlaceReq(
    val latitude: Double,
    val longitude: Double,
    val accurate: LocationAccurate,
    val keyword: String,
    val poiType: Int = 0,
    val pageToken: String? = "",
    val region: String = "",
    val teamLocType: Int = 0,
    val firstPoiTypes: String = "",
    val mapType: String = "",
    val maxDistance: Int = 10000
)
