/*
 * Holds an inspection QR code payload as three strings, mapped from JSON by Gson; @Keep preserves
 * the class and its fields through shrinking.
 */
package com.ai.marki.imgaiprocess.viewmodel

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InspectionQrcodeInfo(
    // 对应的json中的type
    @SerializedName("type") val type: String,
    // 对应的json中的info
    @SerializedName("info") val info: String,
    // 对应的json中的version
    @SerializedName("version") val version: String
)
