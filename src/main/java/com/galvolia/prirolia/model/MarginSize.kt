/*
 * Value-equal holder for the left, top, right and bottom margins as floats.
 */
package com.galvolia.prirolia.model

data class MarginSize(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
)
