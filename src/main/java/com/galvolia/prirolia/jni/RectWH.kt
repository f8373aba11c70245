package com.galvolia.prirolia.jni

import androidx.annotation.Keep

/**
 * A layout rect by its left-top corner and size, relative to the image.
 */
@Keep
class RectWH {
    var x: Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
}
