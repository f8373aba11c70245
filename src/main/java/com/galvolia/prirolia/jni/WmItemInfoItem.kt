/*
 * Item entry whose type is read through ItemTypeIntAdapter and stays ItemType.UNKNOWN when unset;
 * visibility defaults to false.
 */
package com.galvolia.prirolia.jni

import androidx.annotation.Keep
import com.google.gson.annotations.JsonAdapter

@Keep
class WmItemInfoItem {

    /**
     * 控件类型
     */
    @JsonAdapter(ItemTypeIntAdapter::class)
    var type: ItemType = ItemType.UNKNOWN

    /**
     * 是否可见
     */
    var visibility = false

    override fun toString(): String {
        return "WmItemInfoItem(type=$type, visibility=$visibility)"
    }
}
