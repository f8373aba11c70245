/*
 * Digital screen mode flags, both false by default, on top of the BaseResponse status.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class DigitalScreenModeInfo : BaseResponse() {
    // 是否支持数码屏模式
    var supportDigitalScreenMode = false

    // 是否开启数码屏模式
    var digitalScreenModeEnable = false
}
