/*
 * Wraps a nullable LiveAICfg list; toString includes each element's own toString.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class LiveAICfgResult {
    var list: List<LiveAICfg>? = null
    override fun toString(): String {
        return "LiveAICfgResult(list=$list)"
    }
}
