/*
 * Holds optional model settings, all of them nullable; @Keep stops shrinkers removing it.
 */
package com.ai.marki.live_ai

import androidx.annotation.Keep

@Keep
data class ModelInfo(
    val arch: String? = null, val name: String? = null,
    val inputW: Int? = null,
    val nmsThreshold: Float? = null
)
