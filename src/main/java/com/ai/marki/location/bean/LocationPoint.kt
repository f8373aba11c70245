/*
 * Latitude and longitude, both nullable, read from the JSON keys lat and lng.
 */
package com.ai.marki.location.bean

import com.google.gson.annotations.SerializedName

data class LocationPoint(
    @SerializedName("lat")
    var latitude: Double? = null,
    @SerializedName("lng")
    var longitude: Double? = null)
