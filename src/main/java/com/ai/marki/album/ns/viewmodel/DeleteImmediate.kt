/*
 * Deletes the media at a list position directly. The item is first added to the recycle store. On
 * success it is removed from mediaList and the removed index is posted to selectedCount. A
 * DeleteSingleMediaEvent is broadcast only when the deletion succeeded.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

internal suspend fun MarkiAllImagePreviewViewModel.deleteImmediate(position: Int): Boolean {
    var isSuccess = false
    TaggedLog.d("MarkiAllImagePreviewViewModel", "PartitionStorage delete position=$position")
    // If the position is out of range, nothing is done and the function returns false.
    if (position in 0 until mediaList.size) {
        val mediaInfo: MediaInfo
        try {
            mediaInfo = mediaList[position]
            addToRecycle(mediaInfo)
            isSuccess = MarkiAlbumUtils.deleteMedia(RuntimeContext.getApplicationContext(), mediaInfo)
            if (isSuccess) {
                mediaList.removeAt(position)
                selectedCount.postValue(position)
                TaggedLog.i("MarkiAllImagePreviewViewModel", "PartitionStorage delete success,media = " + mediaInfo.path)
            } else {
                TaggedLog.e("MarkiAllImagePreviewViewModel", "PartitionStorage delete error,mediaInfo = " + mediaInfo.path)
            }
        } catch (ex: Exception) {
            // 出错时按失败返回，不发送删除事件
            isSuccess = false
        } finally {
            // The catch block has already reset isSuccess on any exception, so only a completed
            // deletion posts the event.
            if (isSuccess) {
                Sly.postMessage(DeleteSingleMediaEvent())
            }
        }
    }
    return isSuccess
}
