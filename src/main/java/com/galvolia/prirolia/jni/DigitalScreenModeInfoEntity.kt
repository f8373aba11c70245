/*
 * Reply envelope whose result Gson parses into DigitalScreenModeInfo.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class DigitalScreenModeInfoEntity : BaseResponse() {
    var result: DigitalScreenModeInfo? = null
}
