/*
 * Holds four health-code text fields that Gson fills from the JSON keys named in SerializedName;
 * each field is an empty string when its key is absent.
 */
package com.ai.marki.imgaiprocess.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class, so Gson can still create it by reflection.
 */
@Keep
data class HealthCodeEntity(
    @SerializedName("health_code_name_value")
    val name: String = "",
    @SerializedName("health_code_update_time_value")
    val updateTime: String = "",
    @SerializedName("health_code_status_value")
    val status: String = "",
    @SerializedName("health_code_input_tips")
    val inputTips: String = "",
)
