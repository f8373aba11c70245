/*
 * Holds the watermark logo style code, read by Gson from the official_logo_style field.
 */
package com.ai.marki.common.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddWatermarkConfig(
    /** 加水印logo样式 */
    @SerializedName("official_logo_style")
    val officialLogoStyle: Int
)
