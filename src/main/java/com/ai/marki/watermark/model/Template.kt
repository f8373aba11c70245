/*
 * Holds a watermark template's ids, display name, cover resource, ownership, modification time and
 * items, with overridable hooks that refuse edits and build nothing by default.
 */
package com.ai.marki.watermark.model

import androidx.annotation.Keep

import base.lib.common.res.ResUtils

@Keep
open class Template {

    var name: String? = null

    val nameStr: String get() {
        return when {
            // A null or empty name falls back to the string resource when nameResId is positive;
            // otherwise name!! throws on null, while an empty non-null name is returned as is.
            this.name.isNullOrEmpty() -> if(nameResId > 0) ResUtils.getString(nameResId) else name!!
            else -> name!!
        }
    }

    var id: Long = -1L

    var coverResId:Int = -1

    /**
     * 解析到显示的名称
     */
    var nameResId:Int = -1

    var baseId: Long = -1L

    val coverImg:Int get() = coverResId

    var creatorUid: Long = -1L

    /**
     * 团队 id
     */
    var teamId: Long = -1;

    var lastModifyTime: Long = -1;

    var itemList: MutableList<Item> = ArrayList()

    open fun allowEditItem(item: Item): Boolean {
        return false
    }

    open fun canEditTemplate(watermarkTeamInfo: WatermarkTeamInfo): Boolean {
        return false
    }

    open fun build() {

    }

    override fun toString(): String {
        return "${
        when(this){
            is LocalTemplate -> "LocalTemplate"
            else -> "TeamTemplate"
        }
        }(id=$id, name=$nameStr, baseId=$baseId, items=${this.itemList})"
    }

}
