/*
 * One selectable orientation row, whose isSelect the activity flips in place.
 */
package com.ai.marki.setting

import com.ai.marki.setting.api.OrientationType

data class WatermarkOrientationItem(
    val type: OrientationType,
    val content: String,
    var isSelect: Boolean,
)
