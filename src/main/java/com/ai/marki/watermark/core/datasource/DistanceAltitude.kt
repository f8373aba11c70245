/*
 * Groups a distance, an altitude and a longitude/latitude pair as plain doubles.
 */
package com.ai.marki.watermark.core.datasource

data class DistanceAltitude(
    val distance: Double,
    val altitude: Double,
    val longitude: Double, // 经度
    val latitude: Double
) {

}
