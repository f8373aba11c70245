/*
 * Groups plate items with image width and height; color defaults empty.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class PlateResult(
    val objects: List<PlateItem>,
    val image_width: Int,
    val image_height: Int,
    val color: String = ""
)
