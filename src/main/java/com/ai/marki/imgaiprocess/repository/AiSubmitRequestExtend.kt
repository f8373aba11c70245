/*
 * Image dimensions for a submit request, which Gson writes under the JSON keys image_width and
 * image_height.
 */
package com.ai.marki.imgaiprocess.repository

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class AiSubmitRequestExtend(
    @SerializedName("image_width")
    val imageWidth: Int,
    @SerializedName("image_height")
    val imageHeight: Int,
)
