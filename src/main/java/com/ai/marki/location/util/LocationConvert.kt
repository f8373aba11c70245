/*
 * Maps vendor-level location types onto the app's API beans. toLocationResult is the entry point:
 * it uses toLocationFrom for the source and toLocation for the coordinates, and it classifies the
 * provider string.
 */
package com.ai.marki.location.util

import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.LocationResult
import com.ai.marki.location.api.bean.LocationType
import com.ai.marki.location.vendor.MLocation
import com.ai.marki.location.vendor.MLocationResult
import com.ai.marki.location.vendor.WhichLocationVendor

/** Convert [WhichLocationVendor] to [LocationFrom]. */
fun WhichLocationVendor.toLocationFrom(): LocationFrom {
    // The exhaustive when makes the compiler demand a branch for any new vendor.
    return when (this) {
        WhichLocationVendor.Baidu -> {
            LocationFrom.BAIDU
        }
        WhichLocationVendor.Tencent -> {
            LocationFrom.TENCENT
        }
    }
}

/** Convert [MLocation] to [Location]. */
fun MLocation.toLocation(locationFrom: LocationFrom): Location {
    // Only the first POI is kept; with an empty list the name and id become "" and the distance
    // becomes -1.0f.
    val poi = poiList.firstOrNull()
    return Location(
        latitude, longitude, altitude, address, country, province, city, district, town, street, streetNumber,
        poi?.name ?: "", poi?.id ?: "", poi?.distance ?: -1.0f,
        speed = speed,
        locationFrom = locationFrom.value
    )
}

/** Convert [MLocationResult] to [LocationResult]. */
fun MLocationResult.toLocationResult(): LocationResult {
    // The location is attached only when res is true, yet the type and time still come from
    // location. Provider mapping example: "wifi" gives NETWORK, "gps" gives GPS, and a null
    // provider becomes "", which gives OTHER. A missing time falls back to the current clock.
    return LocationResult(
        code, msg, if (res) location?.toLocation(this.vendor.toLocationFrom()) else null,
        vendor.toLocationFrom(),
        when (location?.provider ?: "") {
            "offline" -> LocationType.OFFLINE
            "gps" -> LocationType.GPS
            "cell" -> LocationType.NETWORK
            "wifi" -> LocationType.NETWORK
            "network" -> LocationType.NETWORK
            else -> LocationType.OTHER
        },
        location?.time ?: System.currentTimeMillis()
    )
}
