/*
 * Extensions on Size that return values and never change the receiver.
 */
package com.galvolia.glcore.utils

import android.util.Size

fun Size.ensureEven(): Size {
    if (width % 2 == 0 && height % 2 == 0) {
        return this
    }

    // round odd dimensions down to the next even value
    return Size(
        if (width % 2 == 0) width else width - 1,
        if (height % 2 == 0) height else height - 1
    )
}

fun Size.area(): Int {
    return width * height
}

/**
 * Height over width. A zero width yields Infinity, or NaN when the height is also zero.
 */
fun Size.aspectRatio(): Float {
    return height * 1.0f / width
}
fun Size.scale(factor: Float): Size {
    return Size((this.width * factor).toInt(), (this.height * factor).toInt())
}
