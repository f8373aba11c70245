/*
 * Holds one weather reading with per-pollutant air-quality values and can map itself onto the
 * older Weather type. The mapping keeps the basic fields in order, passes pm25 truncated to an
 * Int, and drops every other pollutant value and description.
 */
package com.ai.marki.weather.api.bean

import androidx.annotation.Keep

@Keep
data class WeatherV2(val skyconStr: String?,
                     val desc: String,
                     val temp: Int,
                     val apparentTemp: Int,
                     val pressure: Int,
                     val humidity: Int,
                     val windDirection: String,
                     val windSpeed: String,
                     val visibility: Float,
                     val ultraviolet: String,
                     val aqi: Int,
                     val aqiDesc: String,
                     val co: Float,
                     val coDesc: String,
                     val no2: Float,
                     val no2Desc: String,
                     val o3: Float,
                     val o3Desc: String,
                     val pm10: Float,
                     val pm10Desc: String,
                     val pm25: Float,
                     val pm25Desc: String,
                     val so2: Float,
                     val so2Desc: String) {

    fun convertToWeatherV1(): Weather {
        // Argument order must match Weather's constructor; pm25.toInt() truncates toward zero, so
        // 35.9 becomes 35.
        return Weather(skyconStr, desc, temp, apparentTemp, pressure, humidity,
                windDirection, windSpeed, visibility, ultraviolet, pm25.toInt(), aqi, aqiDesc)
    }

    companion object {

        // Instance filled with placeholder values
        fun sample(): WeatherV2 = WeatherV2("cloudy", "--", 0, 0, 0, 0, "--",
                "--", 0f, "--", 0, "--", 0f, "--", 0f, "--", 0f, "--", 0f, "--", 0f, "--", 0f,
                "--"
        )
    }


}
