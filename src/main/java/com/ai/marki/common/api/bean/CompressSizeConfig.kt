/*
 * Gson-mapped compression preset: a required quality, optional sizes with constructor default -1,
 * and compression enabled by default.
 */
package com.ai.marki.common.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompressSizeConfig(
    @SerializedName("quality") val quality: Int,
    @SerializedName("short_size") val shortSize: Int = -1,
    @SerializedName("long_size") val longSize: Int = -1,
    @SerializedName("need_compress") val needCompress: Boolean = true
)
