/*
 * Holds an AI query reply for Gson, mapping JSON keys make_code and next_check to properties.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AiQueryData(
    @SerializedName("make_code")
    val makeCode: Int,
    @SerializedName("next_check")
    val nextCheck: Long,
    val result: String,
)
