/*
 * Adds the media at a position to the recycle store, then launches
 * MarkiAlbumUtils.deleteMediaRequest with the activity in viewModelScope, so this function returns
 * before the outcome is known. On failure, if the file is already missing from disk, the entry is
 * still removed from mediaList; otherwise a failure toast is shown. Either way, a
 * DeleteSingleMediaEvent is posted. The surrounding try does not cover the coroutine body.
 */
package com.ai.marki.album.ns.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

fun MarkiAllImagePreviewViewModel.deleteRequest(position: Int, activity: Activity) {
    var mediaInfo: MediaInfo
    try {
        if (position >= 0 && position < mediaList.size) {
            mediaInfo = mediaList[position]
            addToRecycle(mediaInfo)

            viewModelScope.launch {
                val list = listOf(mediaInfo)

                val res = MarkiAlbumUtils.deleteMediaRequest(activity, list, listOf(position))
                if (!res) {
                    if (!mediaInfo.path.isNullOrEmpty() && !File(mediaInfo.path ?: "").exists()) {
                        TaggedLog.e("MarkiAllImagePreviewViewModel", "PartitionStorage deleteRequest fail 文件不存在")
                        // Finds the item again by identity, because the original position can be
                        // stale after the suspension; an index of -1 means it is gone.
                        val index = mediaList.indexOfFirst { it === mediaInfo }
                        if (index >= 0) {
                            mediaList.removeAt(index)
                            selectedCount.postValue(index)
                        }
                    } else {
                        TaggedLog.e("MarkiAllImagePreviewViewModel", "PartitionStorage deleteRequest fail")
                        ToastUtil.showToastRes(R.string.album_delete_fail)
                    }
                    Sly.postMessage(DeleteSingleMediaEvent())
                }
            }
        }
    } catch (ex: Exception) {
        TaggedLog.e("MarkiAllImagePreviewViewModel", "PartitionStorage deleteRequest Exception=" + ex.message)
    }
}
