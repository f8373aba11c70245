/*
 * Holds the item list; toString prints it, showing null when unset.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep

@Keep
class WmItemInfoResult {

    /**
     * 控件信息列表
     */
    var list: MutableList<WmItemInfoItem>? = null

    override fun toString(): String {
        return "WmItemInfoResult(list=$list)"
    }
}
