/*
 * Reply envelope whose result carries the car plate viewfinder info.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class CarPlateViewfinderResult : BaseResponse() {
    var result: CarPlateViewfinderInfo? = null
}
