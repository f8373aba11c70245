/*
 * Immutable, serializable air quality: an AQI plus one AirLevel for each of six pollutants.
 */
package com.ai.marki.weather.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class AirQualityV2(
    val aqi: AQI,
    val co: AirLevel,
    val no2: AirLevel,
    val o3: AirLevel,
    val pm10: AirLevel,
    val pm25: AirLevel,
    val so2: AirLevel
) : Serializable
