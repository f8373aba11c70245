package com.ai.marki.location.vendor

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** The Tencent SDK gives GCJ-02; the app keeps BD-09 (the Baidu map's system). */
internal object DecodeResult {
    fun convertCoordinate(latitude: Double, longitude: Double): Pair<Double, Double> {
        val xPi = Math.PI * 3000.0 / 180.0
        val z = sqrt(longitude * longitude + latitude * latitude) + 0.00002 * sin(latitude * xPi)
        val theta = atan2(latitude, longitude) + 0.000003 * cos(longitude * xPi)
        return Pair(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }
}
