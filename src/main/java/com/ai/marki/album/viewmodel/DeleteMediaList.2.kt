package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext

internal fun ImagePreviewViewModel.deleteMediaList(deleteList: List<MediaInfo>, successDelList: ArrayList<MediaInfo>) {
    deleteList.forEachIndexed { index, mediaInfo ->
        val cur = index + 1
        // Failed deletions are skipped and posted no progress.
        if (MediaUtils.deleteMedia(RuntimeContext.getContext(), mediaInfo)) {
            deleteDataSource.deleteData(mediaInfo.name)
            // Progress uses position in deleteList, not success count: item 2 of 4 gives 0.5.
            deleteStatus.postValue(LoadStatus.newLoading(cur.toFloat() / deleteList.size.toFloat()))
            successDelList.add(mediaInfo)
        }
    }
}
