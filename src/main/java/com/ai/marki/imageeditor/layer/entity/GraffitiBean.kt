package com.ai.marki.imageeditor.layer.entity

import android.graphics.Path

/** One graffiti stroke: its path and whether it erases. */
class GraffitiBean() {
    val path = Path()
    var isErase = false

    constructor(other: GraffitiBean) : this() {
        path.set(other.path)
        isErase = other.isErase
    }

    fun reset() = path.reset()

    fun moveTo(x: Float, y: Float) = path.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = path.lineTo(x, y)
}
