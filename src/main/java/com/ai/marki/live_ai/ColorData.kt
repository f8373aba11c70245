package com.ai.marki.live_ai

import com.google.gson.annotations.SerializedName

/**
 * Holds a color value mapped from JSON
 */
data class ColorData(
    @SerializedName("color")
    val color: String
) {
    /**
     * Prints with the prefix "Data" instead of the class name.
     */
    override fun toString(): String = "Data(color=$color)"
}
