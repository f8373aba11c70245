/*
 * Extends WatermarkItem so a multi-type list adapter can choose a row layout. The ADD_CUSTOM_ITEM
 * item type gets the add placeholder view, and every other type gets the normal view.
 */
package com.ai.marki.watermark.bean

import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkItem
import com.chad.library.adapter.base.entity.MultiItemEntity

class WatermarkItemEx : WatermarkItem(), MultiItemEntity {

    /**
     * Holds an ItemConfig alongside the item and stays null until it is assigned.
     */
    var rawConfig: ItemConfig? = null

    /**
     * For example, itemType ADD_CUSTOM_ITEM returns 1, and any other item type returns 0.
     */
    override fun getItemType(): Int {
        return if (itemType == ItemType.ADD_CUSTOM_ITEM) {
            VIEW_TYPE_ADD_ITEM
        } else {
            VIEW_TYPE_NORMAL
        }
    }

    companion object {
        /**
         * 添加自定义水印的占位item
         */
        const val VIEW_TYPE_ADD_ITEM = 1

        /**
         * 普通的水印
         */
        const val VIEW_TYPE_NORMAL = 0
    }
}
