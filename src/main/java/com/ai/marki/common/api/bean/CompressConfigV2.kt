/*
 * Gson-mapped compression settings: string-keyed CompressSizeConfig maps for local use and for
 * upload.
 */
package com.ai.marki.common.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CompressConfigV2(
    @SerializedName("local") val local: Map<String, CompressSizeConfig>,
    @SerializedName("upload") val upload: Map<String, CompressSizeConfig>
)
