package com.galvolia.prirolia.jni

import androidx.annotation.Keep

/**
 * One watermark item's rect as the native layout returns it: item name and format, and its x, y,
 * width and height relative to the image.
 */
@Keep
class ItemRect {
    var name: String? = null
    var format: String? = null
    var x: Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
}
