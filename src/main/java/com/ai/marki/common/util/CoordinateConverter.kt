/*
 * Both public conversions chain two steps through GCJ02: wgs84ToBd09 adds the GCJ02 offset and
 * then the BD09 shift, and bd09ToWgs84 undoes them in reverse order. The GCJ02 offset comes from
 * offset, which takes the point relative to (35°N, 105°E), runs it through the polynomial-and-sine
 * functions transformLat and transformLng, and turns the results into degrees. Every array passed
 * between the steps is [latitude, longitude], and the object keeps no state.
 */
package com.ai.marki.common.util

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Converts between the GPS datum (WGS84, what EXIF holds) and Baidu's (BD09, what the app keeps),
 * through the Chinese GCJ02 offset. Points outside China get no GCJ02 offset. Results are
 * [latitude, longitude].
 */
object CoordinateConverter {

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323
    private const val X_PI = Math.PI * 3000.0 / 180.0

    /**
     * A point outside China skips only the GCJ02 step. Paris at (48.85, 2.35) still moves by about
     * 0.006° in latitude and 0.0065° in longitude in gcj02ToBd09, plus a smaller rotation term.
     */
    fun wgs84ToBd09(lat: Double, lng: Double): DoubleArray {
        val gcj = wgs84ToGcj02(lat, lng)
        return gcj02ToBd09(gcj[0], gcj[1])
    }

    fun bd09ToWgs84(lat: Double, lng: Double): DoubleArray {
        val gcj = bd09ToGcj02(lat, lng)
        return gcj02ToWgs84(gcj[0], gcj[1])
    }

    private fun gcj02ToBd09(lat: Double, lng: Double): DoubleArray {
        val z = sqrt(lng * lng + lat * lat) + 0.00002 * sin(lat * X_PI)
        val theta = atan2(lat, lng) + 0.000003 * cos(lng * X_PI)
        return doubleArrayOf(z * sin(theta) + 0.006, z * cos(theta) + 0.0065)
    }

    private fun bd09ToGcj02(lat: Double, lng: Double): DoubleArray {
        // Undoes gcj02ToBd09 in reverse order: the fixed shift comes off first, then the length
        // and angle tweaks are subtracted. Both tweaks are evaluated at the unshifted point, so
        // the inverse is close but not exact.
        val x = lng - 0.0065
        val y = lat - 0.006
        val z = sqrt(x * x + y * y) - 0.00002 * sin(y * X_PI)
        val theta = atan2(y, x) - 0.000003 * cos(x * X_PI)
        return doubleArrayOf(z * sin(theta), z * cos(theta))
    }

    private fun wgs84ToGcj02(lat: Double, lng: Double): DoubleArray {
        if (outOfChina(lat, lng)) return doubleArrayOf(lat, lng)
        val d = offset(lat, lng)
        return doubleArrayOf(lat + d[0], lng + d[1])
    }

    /** The inverse of [wgs84ToGcj02] to within a few centimetres (the offset taken at the shifted point). */
    private fun gcj02ToWgs84(lat: Double, lng: Double): DoubleArray {
        if (outOfChina(lat, lng)) return doubleArrayOf(lat, lng)
        var wLat = lat
        var wLng = lng
        // This is a fixed-point loop that starts from the GCJ02 point itself. Each pass subtracts
        // the offset taken at the current WGS84 guess. The offset barely changes between nearby
        // points, so three passes bring the guess close.
        repeat(3) {
            val d = offset(wLat, wLng)
            wLat = lat - d[0]
            wLng = lng - d[1]
        }
        return doubleArrayOf(wLat, wLng)
    }

    private fun offset(lat: Double, lng: Double): DoubleArray {
        var dLat = transformLat(lng - 105.0, lat - 35.0)
        var dLng = transformLng(lng - 105.0, lat - 35.0)
        val radLat = lat / 180.0 * Math.PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // The transform values become degrees here: dLat is divided by the meridian radius
        // A(1-EE)/magic^1.5, and dLng by the parallel's radius A/sqrt(magic)·cos(lat), each times
        // π/180.
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI)
        dLng = (dLng * 180.0) / (A / sqrtMagic * cos(radLat) * Math.PI)
        return doubleArrayOf(dLat, dLng)
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }

    private fun outOfChina(lat: Double, lng: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}
