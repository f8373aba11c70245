/*
 * Serializable watermark item holding an id, an item type that defaults to TEXT, an optional
 * ItemConfig, a list of selectable content options and a shortcut-edit flag. Its copy duplicates
 * the config through ItemConfig.copy but shares the options list.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep

import com.ai.marki.watermark.api.ItemType

import java.io.Serializable

@Keep
open class WatermarkItem : Serializable {

    /**
     * ItemID
     */
    var id: Int = 0

    /**
     * Item样式相关配置
     */
    var config: ItemConfig? = null

    /**
     * 类型
     */
    var itemType: ItemType = ItemType.TEXT

    /**
     * 可选项.
     * 比如, 人员可在有限的列表中选择.
     */
    var contentOptions: List<String> = emptyList()

    /**
     * 添加快捷编辑按钮
     */
    var shortcutEdit: Boolean = false

    /**
     * shortcutEdit is left out of the printed text, and config is printed through
     * ItemConfig.toString.
     */
    override fun toString() =
        "{\n\tid=$id" +
                "\n\tconfig=$config" +
                "\n\titemType=$itemType" +
                "\n\tcontentOptions=$contentOptions" +
                "\n}"

    companion object {
        fun copy(source: WatermarkItem) = WatermarkItem().apply {
            id = source.id
            // When the source config is null, the copy's config stays at its default of null.
            source.config?.let {
                config = ItemConfig.copy(it)
            }
            itemType = source.itemType
            contentOptions = source.contentOptions
            shortcutEdit = source.shortcutEdit
        }
    }
}
