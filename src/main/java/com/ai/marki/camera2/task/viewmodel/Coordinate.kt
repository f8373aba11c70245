/*
 * Immutable latitude/longitude pair with tips text, kept by @Keep from shrinking or renaming.
 */
package com.ai.marki.camera2.task.viewmodel

import androidx.annotation.Keep

@Keep
internal data class Coordinate(
    val lat: Double,
    val lng: Double,
    val tips: String
)
