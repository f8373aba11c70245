/*
 * Deletes one album entry by position: after a bounds check it calls recyclePhoto, then in
 * viewModelScope asks MarkiAlbumUtils.deleteMediaRequest to remove the file. A false result is
 * judged by whether the file is still on disk. If the file is gone, deleteInternal drops the entry
 * and Sly events tell listeners.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import java.io.File
import kotlinx.coroutines.launch
import tv.athena.core.sly.Sly

internal suspend fun AbsMkAlbumViewModel.deleteRequestTask(
    position: Int,
    activity: Activity,
) {
    // Only the check, lookup, recyclePhoto and the launch itself run inside this try; the launched
    // block runs later.
    try {
        // An out-of-range position does nothing, with no toast and no events.
        if (position !in mediaList.indices) {
            return
        }

        val mediaInfo = mediaList[position]
        recyclePhoto(mediaInfo)
        viewModelScope.launch {
            val permissionBack = MarkiAlbumUtils.deleteMediaRequest(
                activity,
                listOf(mediaInfo),
                listOf(position)
            )
            // A true result ends here, so no events are posted on that path.
            if (permissionBack) {
                return@launch
            }
            // 返回 false，需要客户端自行判断文件是否被删除了
            val file = mediaInfo.path
            // A null or empty path counts as failure, since there is no file to check.
            if (file.isNullOrEmpty() || File(file).exists()) {
                // 文件还存在，说明删除失败了
                TaggedLog.error("mkAlbumSearch", "PartitionStorage deleteRequest fail")
                ToastUtil.showToastRes(R.string.album_delete_fail)
            } else {
                // 文件被删除了，通知宫格列表删掉数据
                TaggedLog.error("mkAlbumSearch", "PartitionStorage deleteRequest fail 文件不存在")
                deleteInternal(mediaInfo.id, position)
                Sly.postMessage(DeleteSingleMediaEvent())
            }
            // Posted on both false outcomes, whether the delete failed or succeeded.
            Sly.postMessage(PhotoDeleteEvent())
        }
    } catch (e: Exception) {
        TaggedLog.error("mkAlbumSearch", "PartitionStorage deleteRequest Exception=${e.message}")
    }
}
