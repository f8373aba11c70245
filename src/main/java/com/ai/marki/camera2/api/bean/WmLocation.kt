/*
 * Holds an optional place, address and coordinates for a watermark location, and checks whether
 * those coordinates fall within valid latitude and longitude bounds.
 */
package com.ai.marki.camera2.api.bean

import androidx.annotation.Keep

@Keep
data class WmLocation(
    val poiId: String? = null,
    val poiName: String? = null,
    val poiDistrict: String? = null,
    val poiSource: String? = null,
    val wmAddress: String? = null,
    val lat: Double? = null,
    val lng: Double? = null) {
        /**
         * A null lat or lng becomes 360, which fails the check, so both values must be present;
         * for example, lat 45 with lng 200 fails.
         */
        fun isVailCoordinate() = (this.lat?: 360.0) >= -90 && (this.lat?: 360.0) <= 90 &&
                (this.lng?: 360.0) >= -180 && (this.lng?: 360.0) <= 180
}
