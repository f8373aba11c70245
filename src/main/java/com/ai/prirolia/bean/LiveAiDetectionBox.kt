/*
 * One labelled box from a detection result, with corners (x1,y1) and (x2,y2) and a prop value,
 * mapped by Gson from the serialized names.
 */
package com.ai.prirolia.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveAiDetectionBox(
    @SerializedName("x1")
    val x1: Float,
    @SerializedName("y1")
    val y1: Float,
    @SerializedName("x2")
    val x2: Float,
    @SerializedName("y2")
    val y2: Float,
    @SerializedName("label")
    val label: String,
    @SerializedName("prop")
    val prop: Float,
)
