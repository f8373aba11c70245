/*
 * Supplies DiffUtil with two MediaInfo lists; both lateinit lists must be assigned before a diff
 * runs, or reading them throws.
 */
package com.ai.marki.album.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.ai.marki.album.api.bean.MediaInfo

class AlbumEditSelectorViewModelDiffListCallback : DiffUtil.Callback() {

    lateinit var newList: List<MediaInfo>
    lateinit var oldList: List<MediaInfo>

    /**
     * Only path is compared, so items that match by equality are reported unchanged whenever their
     * paths are equal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].path == newList[newItemPosition].path
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

}
