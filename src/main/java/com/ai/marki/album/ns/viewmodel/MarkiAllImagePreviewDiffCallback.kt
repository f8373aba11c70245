/*
 * DiffUtil callback for MediaInfo lists; items count as the same only when MediaInfo equals says
 * so.
 */
package com.ai.marki.album.ns.viewmodel

import androidx.recyclerview.widget.DiffUtil

import com.ai.marki.album.api.bean.MediaInfo

/**
 * 媒体列表差异比较，内容按路径比较
 */
class MarkiAllImagePreviewDiffCallback : DiffUtil.Callback() {
    /**
     * Both lists must be set before DiffUtil runs; otherwise any access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oldList: List<MediaInfo>

    lateinit var newList: List<MediaInfo>

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].path == newList[newItemPosition].path
}
