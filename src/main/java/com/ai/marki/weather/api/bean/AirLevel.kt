/*
 * Serializable reading for one pollutant: level colour, number and type strings, plus a float
 * value.
 */
package com.ai.marki.weather.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class AirLevel(
    var airLevelColor: String,
    var airLevelNum: String,
    var airLevelType: String,
    var value: Float
) : Serializable
