/*
 * Holds four float coordinates, and only x1 and y1 can be reassigned after construction.
 */
package com.ai.marki.camera2.exoeffect.detect

data class NormalizedRect(
    val x0: Float,
    val y0: Float,
    var x1: Float,
    var y1: Float
)
