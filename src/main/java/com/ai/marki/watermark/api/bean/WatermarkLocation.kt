/*
 * Carries a show flag plus an optional location and accuracy, both null by default.
 */
package com.ai.marki.watermark.api.bean

import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationAccurate

data class WatermarkLocation(
    val show:Boolean,
    val accurate: LocationAccurate? = null,
    val location: Location? =null,
)
