/*
 * Multi-item list entry wrapping a RecycleMediaInfo with selected and active flags, always
 * reporting TYPE_DATA.
 */
package com.ai.marki.album.ns.bean

import androidx.annotation.Keep
import com.ai.marki.album.ns.recycle.RecycleMediaInfo
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

@Keep
class RecycleMediaInfoWrapper(
    var photoInfo: RecycleMediaInfo,
    var isSelected: Boolean = false,
    var isActive: Boolean = true
) : MultiItemEntity, Serializable {

    companion object {
        const val TYPE_DATA = 1
    }

    override fun getItemType(): Int {
        return TYPE_DATA
    }

    fun getKeyId(): String {
        // Joins the id with a photo flag so that a photo and a non-photo with the same id get
        // different keys; for example, id 42 with type 1 gives "42_1", and any other type gives
        // "42_0".
        return "${photoInfo.id}_${if (isPhoto()) 1 else 0}"
    }

    fun isPhoto(): Boolean {
        return photoInfo.type == 1
    }

    override fun toString(): String {
        return "RecycleMediaInfoWrapper(photoInfo=$photoInfo, isSelected=$isSelected, isActive=$isActive)"
    }
}
