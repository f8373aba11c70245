/*
 * Response holding a numeric code and one RealtimeV2 reading, with Keep preserving its field
 * names.
 */
package com.ai.marki.weather.api.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class WeatherResultV2(var code: Int, var data: RealtimeV2) : Serializable
