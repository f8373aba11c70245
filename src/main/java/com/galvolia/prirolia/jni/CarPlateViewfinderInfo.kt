package com.galvolia.prirolia.jni

import androidx.annotation.Keep

/** The licence-plate viewfinder the engine reports: its top-left corner and size, in the render's pixels. */
@Keep
class CarPlateViewfinderInfo {
    var x: Float = 0f
    var y: Float = 0f
    var w: Float = 0f
    var h: Float = 0f
}
