/*
 * Immutable float width and height pair, both zero unless given.
 */
package com.galvolia.prirolia.model

data class Size(
    val width: Float = 0f,
    val height: Float = 0f,
)
