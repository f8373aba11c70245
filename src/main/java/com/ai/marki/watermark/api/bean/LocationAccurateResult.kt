/*
 * Pairs a show flag with an optional location accuracy; NONE means hidden with no accuracy.
 */
package com.ai.marki.watermark.api.bean

import com.ai.marki.location.api.bean.LocationAccurate

class LocationAccurateResult(
    val show: Boolean,
    val accurate: LocationAccurate? = null,
) {
    companion object {
        val NONE = LocationAccurateResult(false)
    }
}
