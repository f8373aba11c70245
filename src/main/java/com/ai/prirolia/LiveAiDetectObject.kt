/*
 * Gson-mapped container holding detection items and model descriptions, either list possibly null.
 */
package com.ai.prirolia

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LiveAiDetectObject(
    @SerializedName("detItems")
    val detItems: List<LiveAiDetItem>?,

    @SerializedName("models")
    val models: List<LiveAiModelItem>?,
)
