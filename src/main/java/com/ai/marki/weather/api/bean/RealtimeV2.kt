/*
 * Holds one realtime weather reading as Gson fills it; snake_case properties such as
 * apparent_temperature and life_index match their JSON keys by name.
 */
package com.ai.marki.weather.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops shrinking from renaming these fields, whose names Gson's reflection must match; only
 * airQuality takes its key from SerializedName.
 */
@Keep
class RealtimeV2(
    var status: String,
    var skycon: Skycon,
    var temperature: Float,
    var apparent_temperature: Float,
    var pressure: Float,
    var humidity: Float,
    var wind: Wind,
    var visibility: Float,
    var life_index: LifeIndex,

    @SerializedName("air_quality_v2")
    val airQuality: AirQualityV2
) : Serializable
