/*
 * Deletes each media item in order, adds each success to successDelList and posts progress to
 * collectStatus.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext
import java.util.ArrayList

/**
 * 逐个删除多媒体文件，并更新删除进度
 */
internal fun AllImagePreviewViewModel.deleteMediaList(
    deleteList: List<MediaInfo>,
    successDelList: ArrayList<MediaInfo>
) {
    deleteList.forEachIndexed { index, media ->
        val current = index + 1
        if (MediaUtils.deleteMedia(RuntimeContext.getContext(), media)) {
            // Progress counts position, not successes: if the first of 4 fails and the second
            // succeeds, only 0.5 is posted.
            collectStatus.postValue(
                LoadStatus.newLoading(current.toFloat() / deleteList.size)
            )
            successDelList.add(media)
        }
    }
}
