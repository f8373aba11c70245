package com.ai.marki.album.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.ai.marki.album.api.bean.MediaInfo

/**
 * Both lists must be set before DiffUtil runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
class DiffListCallback : DiffUtil.Callback() {
    lateinit var oldList: List<MediaInfo>
    lateinit var newList: List<MediaInfo>
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    /**
     * Identity uses MediaInfo equality.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    /**
     * Contents are judged by path alone; other field changes do not trigger a rebind.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldList[oldItemPosition]
        val new = newList[newItemPosition]
        return old.path == new.path
    }
}
