/*
 * Continues a single-item delete request after the item is marked deleting. It first hands the
 * item and position to the album utility, and checks the file itself only when that call returns
 * false. A missing file still removes the entry from the list, while any other failure shows a
 * delete-failed toast.
 */
package com.ai.marki.album.ns.entry

import android.app.Activity
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.dralavo.log.TaggedLog
import java.io.File
import tv.athena.core.sly.Sly
import tv.athena.util.toast.ToastUtils

/** [MarkiAlbumEntryViewModel.deleteRequest] 中已 markDeleting 后的后续流程。 */
internal suspend fun MarkiAlbumEntryViewModel.deleteRequestAction(
    activity: Activity,
    mediaInfo: MediaInfo,
    position: Int,
) {
    // A true result returns at once, so neither the local removal nor PhotoDeleteEvent happens on
    // this path.
    if (MarkiAlbumUtils.deleteMediaRequest(activity, listOf(mediaInfo), listOf(position))) {
        return
    }
    val path = mediaInfo.path
    // 路径有效但文件已不存在时，直接从列表中移除
    if (!path.isNullOrEmpty() && !File(path).exists()) {
        TaggedLog.error(
            "MarkiAlbumEntryViewModel",
            "PartitionStorage deleteRequest fail 文件不存在"
        )
        // Removes the entry by id and position even though nothing was deleted on disk, then
        // announces a single-item deletion.
        deleteInternal(mediaInfo.id, position)
        Sly.postMessage(DeleteSingleMediaEvent())
    } else {
        TaggedLog.error(
            "MarkiAlbumEntryViewModel",
            "PartitionStorage deleteRequest fail"
        )
        ToastUtils.showToast(R.string.album_delete_fail)
    }
    // Posted in both fallback branches, whether the entry was removed or the toast was shown.
    Sly.postMessage(PhotoDeleteEvent())
}
