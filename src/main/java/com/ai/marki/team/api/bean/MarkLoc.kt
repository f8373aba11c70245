/*
 * Holds a location name with its coordinates; longitude comes before latitude in the constructor
 * order.
 */
package com.ai.marki.team.api.bean

import androidx.annotation.Keep

@Keep
data class MarkLoc(
    val dLng: Double, val dLat: Double,
    val sLocationName: String
)
