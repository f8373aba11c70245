package com.ai.marki.album.ns.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.commonutil.system.RuntimeContext

abstract class AbsMkAlbumViewModel {
    val deleteStatus = MutableLiveData<LoadStatus>()

    protected abstract fun recycleMediaList(mediaList: MutableList<MediaInfo>)

    /**
     * 删除带水印图片的水印记录，并回传删除进度。
     */
    suspend fun deleteMediaList(deleteList: MutableList<MediaInfo>, successDelList: ArrayList<MediaInfo>) {
        // Every item in the list is passed to recycleMediaList first, including those without a
        // watermark.
        recycleMediaList(deleteList)
        deleteList.forEachIndexed { index, mediaInfo ->
            // 只处理带水印的图片
            val wasHasWatermark = MarkiAlbumUtils.hasWatermark(RuntimeContext.getApplicationContext(), mediaInfo)
            if (wasHasWatermark) {
                MarkiWatermarkUtils.deleteWatermarkById(mediaInfo.id)
                // Progress is index-based. For example, the 2nd of 4 items posts 0.5. Items
                // without a watermark post nothing and are not added to successDelList.
                deleteStatus.postValue(LoadStatus.newLoading((index + 1).toFloat() / deleteList.size))
                successDelList.add(mediaInfo)
            }
        }
    }
}
