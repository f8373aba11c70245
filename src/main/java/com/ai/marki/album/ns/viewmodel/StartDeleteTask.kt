/*
 * Moves the list to recycle, then deletes each item and records each success in successDelList.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext

fun MarkiAllImagePreviewViewModel.startDeleteTask(
    deleteList: MutableList<MediaInfo>,
    successDelList: ArrayList<MediaInfo>
) {
    // 对图片进行回收
    moveToRecycle(deleteList)
    deleteList.forEachIndexed { index, mediaInfo ->
        val progress = index + 1
        val context = RuntimeContext.getApplicationContext()
        val deleted = MarkiAlbumUtils.deleteMedia(context, mediaInfo)
        if (deleted) {
            // Progress is index+1 over the list size; for example, the 2nd of 4 items gives 0.5.
            // Failed items post nothing, so the progress can skip values.
            deleteStatus.postValue(LoadStatus.newLoading(progress / deleteList.size.toFloat()))
            successDelList.add(mediaInfo)
        }
    }
}
