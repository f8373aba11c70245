/*
 * Compares two MediaInfo lists for DiffUtil. Assign oldList and newList before computing a diff,
 * since both start empty.
 */
package com.ai.marki.album.ui.activity

import androidx.recyclerview.widget.DiffUtil
import com.ai.marki.album.api.bean.MediaInfo

class MediaDiffCallback : DiffUtil.Callback() {
    var oldList = listOf<MediaInfo>()

    var newList = listOf<MediaInfo>()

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
        // Contents are judged by path alone, so matching items with equal paths need no rebind.
        return oldList[oldItemPosition].path == newList[newItemPosition].path
    }
}
