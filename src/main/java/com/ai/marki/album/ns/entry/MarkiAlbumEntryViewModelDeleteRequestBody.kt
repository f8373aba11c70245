/*
 * Checks the position, passes the chosen item to addToRecycle, and runs the rest of the delete
 * flow in viewModelScope, so that work is cancelled when the view model is cleared.
 */
package com.ai.marki.album.ns.entry

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch

/** [MarkiAlbumEntryViewModel.deleteRequest] 的函数体。 */
internal fun MarkiAlbumEntryViewModel.deleteRequestBody(
    position: Int,
    activity: Activity,
) {
    try {
        // Out-of-range positions, such as -1 or a position equal to the list size, return without
        // a log or any feedback.
        if (position < 0 || position >= mediaList.size) return
        // 获取列表中存储的文件对象
        val mediaInfo: MediaInfo = mediaList[position]
        addToRecycle(mediaInfo)
        // The try block covers only the launch call; exceptions thrown later inside the coroutine
        // are not logged here.
        viewModelScope.launch {
            deleteRequestAction(activity, mediaInfo, position)
        }
    } catch (e: Exception) {
        TaggedLog.error(
            "MarkiAlbumEntryViewModel",
            "PartitionStorage deleteRequest Exception=${e.message}"
        )
    }
}
