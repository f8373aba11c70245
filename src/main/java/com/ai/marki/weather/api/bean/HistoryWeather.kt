/*
 * Weather for one historical date: weekday, maximum and minimum temperature strings, and separate
 * day and night halves.
 */
package com.ai.marki.weather.api.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class HistoryWeather(
    var date: String, var weekDay: String, var max_temperature: String,
    var min_temperature: String, var day: HistoryDurationWeather, var night: HistoryDurationWeather
) : Serializable
