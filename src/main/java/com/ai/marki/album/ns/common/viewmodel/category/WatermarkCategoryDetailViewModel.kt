/*
 * Loads the media of one watermark category for a detail page, using the shared album state of
 * AbsMkAlbumViewModel. loadResultData runs the lookup on the IO dispatcher. It stores the result,
 * newest first, in the inherited mediaList and reports progress through loadStatus. The launched
 * job is kept in deleteJob, and refreshMediaList does nothing here.
 */
package com.ai.marki.album.ns.common.viewmodel.category

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.ns.common.viewmodel.AbsMkAlbumViewModel
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 水印分类明细页面
 */
class WatermarkCategoryDetailViewModel(application: Application) :
    AbsMkAlbumViewModel(application) {

    override val currentMode: Int get() {
        return AbsMkAlbumViewModel.CATEGORY_MODE
    }

    override fun refreshMediaList() {
    }

    companion object {}

    override fun loadResultData(
        categoryId: String?,
        searchKeys: List<String>?,
        searchStartTime: Long,
        searchEndTime: Long
    ) {
        deleteJob = viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                // postValue is used because this already runs on an IO thread; a null categoryId
                // ends the load as FAILED without touching mediaList.
                loadStatus.postValue(LoadStatus.START)
                if (categoryId == null) {
                    loadStatus.postValue(LoadStatus.FAILED)
                    return@withContext
                }

                val start = System.currentTimeMillis()
                val list =
                    MarkiWatermarkUtils.loadWatermarkMediaByKey(getApplication(), categoryId)
                val costTime = System.currentTimeMillis() - start

                // A null or empty result leaves mediaList as it was, so the final status depends
                // on whatever it already held.
                if (list != null && list.isNotEmpty()) {
                    // 按时间倒序
                    val sortedList = list.sortedByDescending { it.time }
                    mediaList.clear()
                    mediaList.addAll(convertEntitiesToMedia(sortedList))
                }

                TaggedLog.info(
                    "mkCategory",
                    "load result data success, size=${mediaList.size}, costTime:${costTime}"
                )

                loadStatus.postValue(if (mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)
            }
        }
    }
}
