/*
 * Pairs a raw info string with an integer visibility value defaulting to 0.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class GuidelineEntity {
    var info: String? = null
    var visible = 0
}
