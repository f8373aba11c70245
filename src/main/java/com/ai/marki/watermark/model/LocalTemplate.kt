/*
 * Personal template. Its name is replaced by a stored value under KEY_NAME plus id (id 7 gives
 * "watermark-template-name7") when that value exists; it then builds each item. It is always
 * editable, and each item decides its own editing.
 */
package com.ai.marki.watermark.model

import shared.lib.core.store.KeyValueStore

/**
 * 个人模板
 *
 */
class LocalTemplate : Template() {

    companion object {
        /**
         * 本地模板名称变化被修改后存储本地的key
         */
        const val KEY_NAME = "watermark-template-name"
    }

    override fun build() {
        name = KeyValueStore.getString("$KEY_NAME$id", name)
        itemList.forEach {
            it.build()
        }
    }

    override fun allowEditItem(item: Item): Boolean { return item.allowEdit }

    override fun canEditTemplate(watermarkTeamInfo: WatermarkTeamInfo) = true
}
