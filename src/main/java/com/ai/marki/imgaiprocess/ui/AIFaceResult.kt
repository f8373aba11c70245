/*
 * Omitted constructor arguments default to an empty objects list and zero for width, height and
 * count.
 */
package com.ai.marki.imgaiprocess.ui

import androidx.annotation.Keep

@Keep
data class AIFaceResult(
    val objects: List<AIFaceItem> = listOf(),
    val image_width: Int = 0,
    val image_height: Int = 0,
    val face_num: Int = 0
)
