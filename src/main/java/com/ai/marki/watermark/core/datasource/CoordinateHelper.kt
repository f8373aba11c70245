/*
 * Turns a location into a watermark coordinate and reports whether a network path is enabled. An
 * invalid or null location gives null. Scene 1 gives (-1.0, -1.0) when the network or location is
 * unavailable.
 */
package com.ai.marki.watermark.core.datasource

import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.watermark.core.bean.Coordinate
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis

object CoordinateHelper {

fun getCoordinate(locationType: LocationAccurate, location: Location?, scene: Int): Coordinate? {
    val lastLocation = location?.takeIf { it.isVailCoordinate() }

    // This check runs before the location is read, so scene 1 with no network returns (-1.0, -1.0)
    // even when the location is valid.
    if (scene == 1 && (!isNetworkAvailable() || !LocationPermissionUtil.isLocationAvailable(true))) {
        return Coordinate(-1.0, -1.0)
    }

    val result: Coordinate? = if (lastLocation != null) {
        Coordinate(lastLocation.latitude, lastLocation.longitude)
    } else {
        null
    }

    return result
}

fun isNetworkAvailable(): Boolean {
    val hasSimCard = Axis.getService(LocationService::class.java)?.hasSimCard() ?: true
    // Cell counts only when a SIM is present; if LocationService is missing, each flag defaults to
    // true.
    val cellAvailable = if (hasSimCard) Axis.getService(LocationService::class.java)?.isCellNetworkEnable ?: true else false
    val wifiAvailable = Axis.getService(LocationService::class.java)?.isWifiEnabled ?: true
    TaggedLog.i("CoordinateLiveData", "isNetAvailable hasSimCard=$hasSimCard cellAvailable=$cellAvailable wifiAvailable=$wifiAvailable")
    return cellAvailable || wifiAvailable
}
}
