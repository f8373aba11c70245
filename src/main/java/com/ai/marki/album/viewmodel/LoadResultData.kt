/*
 * Loads a category's saved media, parsing each row's JSON into MediaInfo. It sorts the result by
 * dateAdd with the newest first, stores it in mediaList, and reports the outcome through
 * mediaLoadStatus.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.dao.AlbumMediaDatabase
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog

// 按分类 id 从数据库加载媒体列表
private suspend fun AllImagePreviewViewModel.loadResultData(
    showLoading: Boolean,
    categoryId: String
) {
    // START is posted only when showLoading is true; the final status is posted either way.
    if (showLoading) {
        mediaLoadStatus.postValue(LoadStatus.START)
    }
    val media = AlbumMediaDatabase.getInstance().allAlbumMediaDao().loadDataById(categoryId)
    // Any row that Gson parses to null is dropped rather than kept as a null entry.
    val list = media.mapNotNull {
        mGson.fromJson(it.mediaInfo, MediaInfo::class.java)
    }.toMutableList()
    TaggedLog.info(
        "AllImagePreviewViewModel",
        "load result data success, results=${list.size}"
    )
    // Lists of zero or one item are left unsorted.
    if (list.size > 1) {
        list.sortWith(DateAddComparator())
    }
    mediaList = list
    TaggedLog.info(
        "AllImagePreviewViewModel",
        "load result data success, size=${getMediaInfoList().size}"
    )
    // An empty result reports FAILED, so a category with no rows is not shown as SUCCESS.
    mediaLoadStatus.postValue(if (getMediaInfoList().isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)
}
