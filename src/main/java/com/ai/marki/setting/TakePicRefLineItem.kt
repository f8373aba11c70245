package com.ai.marki.setting

import com.ai.marki.setting.api.TakePicRefLineType

/**
 * `isSelected` is mutable so the selection can be flipped in place without copying the item.
 */
data class TakePicRefLineItem(
    val type: TakePicRefLineType,
    val content: String,
    var isSelected: Boolean,
)
