/*
 * Loads images and videos in parallel, stores the full date-sorted list on the view model, and
 * returns only the items in the requested category.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.util.MediaUtils
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun AlbumEditSelectorViewModel.loadResultDataQueryDeferred(
    categoryName: String?,
): ArrayList<MediaInfo> = coroutineScope {
    // Both queries start before either is awaited, so they run in parallel; a failure in one
    // cancels the scope and the other query.
    val imgAsync = async { loadResultDataQueryImgDeferred() }

    val videoAsync = async { loadResultDataQueryVideoDeferred() }

    val allMediaList: ArrayList<MediaInfo> = arrayListOf()
    val showMediaList: ArrayList<MediaInfo> = arrayListOf()

    // A null result skips that media type, leaving it out of both lists.
    imgAsync.await()?.let { imgs ->
        allMediaList.addAll(imgs)

        showMediaList.addAll(imgs.filterByCategory(this@loadResultDataQueryDeferred, categoryName))
    }

    videoAsync.await()?.let { videos ->
        allMediaList.addAll(videos)

        showMediaList.addAll(videos.filterByCategory(this@loadResultDataQueryDeferred, categoryName))
    }

    // Only the full list is sorted; the returned list keeps images before videos, each in load
    // order.
    allMediaList.sortWith(MediaUtils.dateAddComparator)

    updateAllMediaList(allMediaList)

    TaggedLog.info("AlbumEditSelectorViewModel", "loadResultData query end")
    return@coroutineScope showMediaList
}

// Without a category name every item is shown.
private fun List<MediaInfo>.filterByCategory(
    viewModel: AlbumEditSelectorViewModel,
    categoryName: String?,
): List<MediaInfo> {
    if(categoryName.isNullOrEmpty()) {
        return this
    }

    return filter { viewModel.getParentDirName(it) == categoryName }
}
