/*
 * Pairs a GuidelineInfo with a visibility code; its default 0 equals UNKNOWN.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GuidelineResult {
    var info: GuidelineInfo? = null
    var visible = 0

    companion object {
        const val UNKNOWN: Int = 0
        const val VISIBLE: Int = 1
        const val GONE: Int = 2
    }
}
