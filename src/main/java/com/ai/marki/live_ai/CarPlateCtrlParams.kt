package com.ai.marki.live_ai

import com.google.gson.annotations.SerializedName

/**
 * Car plate detection model control parameters
 */
data class CarPlateCtrlParams(
    @SerializedName("score_threshold")
    val scoreThreshold: Float = 0.5f,

    @SerializedName("min_len")
    val minLen: Int? = null,
)
