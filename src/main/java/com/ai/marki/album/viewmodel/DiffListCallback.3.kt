package com.ai.marki.album.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.ai.marki.album.api.bean.MediaInfo

class DiffListCallback : DiffUtil.Callback() {

    /**
     * Both lists must be set before DiffUtil runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oldList: List<MediaInfo>
    lateinit var newList: List<MediaInfo>

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items whose paths are equal are treated as unchanged.
        return oldList[oldItemPosition].path == newList[newItemPosition].path
    }
}
