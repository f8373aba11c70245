/*
 * Compares two MediaInfo lists for DiffUtil, matching items by equality and contents by path; both
 * lists must be assigned before DiffUtil calls it.
 */
package com.ai.marki.album.viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.ai.marki.album.api.bean.MediaInfo

class DiffListCallback : DiffUtil.Callback() {

    lateinit var oldList: List<MediaInfo>
    lateinit var newList: List<MediaInfo>

    override fun areItemsTheSame(oi: Int, ni: Int): Boolean {
        return oldList[oi] == newList[ni]
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oi: Int, ni: Int): Boolean {
        return oldList[oi].path == newList[ni].path
    }
}
