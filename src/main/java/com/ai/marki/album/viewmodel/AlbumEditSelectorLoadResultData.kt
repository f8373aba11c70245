/*
 * Fills the album selector's result list by running a category query and a keyword and time-range
 * search concurrently in the caller's scope, then merging both through the view model's
 * handleResults while reporting progress via loadStatus.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

private const val TAG = "AlbumEditSelectorViewModel"

suspend fun loadResultData(
    scope: CoroutineScope,
    viewModel: AlbumEditSelectorViewModel,
    showLoading: Boolean,
    categoryName: String?,
    searchKeys: List<String>?,
    searchStartTime: Long,
    searchEndTime: Long
) {
    try {
        // START is posted only when showLoading is set, but SUCCESS or FAILED is posted either
        // way.
        if (showLoading) {
            viewModel.loadStatus.postValue(LoadStatus.START)
        }

        val dao = viewModel.watermarkMediaDao
        TaggedLog.i(TAG, "------loadResultData result data category = $categoryName, keywords=$searchKeys-----")
        // 下面是处理分类的
        val queryDeferred = scope.async {
            viewModel.loadResultDataQueryDeferred(categoryName)
        }

        val searchDeferred = scope.async {
            loadResultDataSearchDeferred(searchKeys, searchStartTime, searchEndTime, dao)
        }
        // Both tasks are already running here; await rethrows a task's failure, which the catch
        // turns into FAILED.
        val searchResult = searchDeferred.await()
        val categoryResult = queryDeferred.await()
        viewModel.handleResults(searchResult, categoryResult)
        TaggedLog.i(TAG, "-------loadResultData, size=${viewModel.mediaList.size}  end-------")
        viewModel.loadStatus.postValue(LoadStatus.SUCCESS)
    } catch (e: Exception) {
        TaggedLog.w(TAG, "searchDataByPage exception=$e")
        viewModel.loadStatus.postValue(LoadStatus.FAILED)
    }
}
