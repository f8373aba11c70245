/*
 * Weather for one half of a historical day, with all four fields kept as strings.
 */
package com.ai.marki.weather.api.bean

import androidx.annotation.Keep

import java.io.Serializable

@Keep
class HistoryDurationWeather(
    var temperature: String,
    var wind: String,
    var skycon: String,
    var windLevel: String
) :
    Serializable
