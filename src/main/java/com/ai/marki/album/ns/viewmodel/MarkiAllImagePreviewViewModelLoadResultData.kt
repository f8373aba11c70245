/*
 * Loads the preview's result list and reports progress through mediaStatus. When there are no
 * search keys but both time bounds are positive, a rule-based time search goes straight to
 * handleResults. Otherwise three tasks run concurrently in the given scope: the category-filtered
 * full query, the exclusion search over the keys, and the keyword-or-time search. All three
 * results are joined and passed to handleResults together. At the end, an empty mediaList posts
 * FAILED and a non-empty one posts SUCCESS, and any exception also posts FAILED.
 */
package com.ai.marki.album.ns.viewmodel

import android.app.Application
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.util.MarkiAlbumSearchUtils
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun MarkiAllImagePreviewViewModel.loadResultData(scope: CoroutineScope, showLoading: Boolean, searchKeys: List<String>?, searchStartTime: Long, searchEndTime: Long, categoryName: String?) {
    try {
        if (showLoading) {
            // START is posted only when loading should be shown, but a final SUCCESS or FAILED is
            // always posted.
            mediaStatus.postValue(LoadStatus.START)
        }

        // A time range alone takes this path only if both bounds are above zero; a zero bound
        // falls through to the DAO path.
        if (searchKeys.isNullOrEmpty() && searchStartTime > 0 && searchEndTime > 0) {
            TaggedLog.info("MarkiAllImagePreviewViewModel", "单纯搜索时间:$searchStartTime - $searchEndTime")
            handleResults(null, MarkiAlbumSearchUtils.searchMarkiRule(getApplication<Application>(), searchStartTime, searchEndTime), null)
        } else {
            getWatermarkDaoInstance().let {
                TaggedLog.info("MarkiAllImagePreviewViewModel", "------loadResultData result data category = $categoryName, keywords=$searchKeys-----")

                // All three tasks start before any await, so they overlap, and the order of the
                // awaits below does not change the result.
                val resultQuery = scope.async { queryDeferred(this, categoryName) }

                val excludeData = scope.async { excludeSearchDeferred(searchKeys.orEmpty()) }

                val searchData = scope.async { searchDeferred(searchKeys, searchStartTime, searchEndTime, it) }

                val mediaList: ArrayList<WatermarkMediaEntity>? = searchData.await()
                val allData: ArrayList<MediaInfo> = resultQuery.await()
                val excludeInfo: ArrayList<WatermarkMediaEntity> = excludeData.await()

                handleResults(mediaList, allData, excludeInfo)
            }
        }


        TaggedLog.info("MarkiAllImagePreviewViewModel", "-------loadResultData, size=${mediaList.size}  end-------")
        mediaStatus.postValue(if (mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)
    } catch (e: Exception) {
        TaggedLog.warn("MarkiAllImagePreviewViewModel", "searchDataByPage exception=$e")
        mediaStatus.postValue(LoadStatus.FAILED)
    }
}
