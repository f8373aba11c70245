/*
 * Bundles a latitude and longitude as doubles with a tips string; @Keep keeps the class intact
 * under code shrinking.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

@Keep
data class CoordinateInfo(val lat: Double, val lng: Double, val tips: String)
