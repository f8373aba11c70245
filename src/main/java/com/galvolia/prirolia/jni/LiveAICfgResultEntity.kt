/*
 * Response type whose nullable result wraps the LiveAICfg list.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class LiveAICfgResultEntity : BaseResponse() {
    var result: LiveAICfgResult? = null
}
