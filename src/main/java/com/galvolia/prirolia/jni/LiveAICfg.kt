/*
 * Holds three nullable config strings; toString prints each by name, showing null when unset.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class LiveAICfg {
    var arch: String? = null
    var model: String? = null
    var ctrlParams: String? = null
    override fun toString(): String {
        return "LiveAICfg(arch=$arch, model=$model, ctrlParams=$ctrlParams)"
    }
}
