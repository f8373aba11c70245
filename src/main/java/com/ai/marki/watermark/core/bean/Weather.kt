/*
 * Immutable record of one weather reading: conditions, temperatures, pressure, humidity, wind,
 * visibility, ultraviolet and air-quality values; @Keep keeps it from shrinking.
 */
package com.ai.marki.watermark.core.bean

import androidx.annotation.Keep

@Keep
data class Weather(
    val desc: String,
    val temp: Int,
    val apparentTemp: Int,
    val pressure: Int,
    val humidity: Int,
    val windDirection: String,
    val windSpeed: String,
    val visibility: Float,
    val ultraviolet: String,
    val pm25: Int,
    val aqi: Int,
    val aqiDesc: String
)
