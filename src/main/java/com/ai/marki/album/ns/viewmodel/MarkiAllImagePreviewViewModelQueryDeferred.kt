/*
 * Queries images and videos concurrently and merges them into one list, optionally keeping only
 * the entries of a single category.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal suspend fun MarkiAllImagePreviewViewModel.queryDeferred(scope: CoroutineScope, categoryName: String?): ArrayList<MediaInfo> {
    val all = arrayListOf<MediaInfo>()
    val imageAsync = scope.async {
        queryImgDeferred()
    }
    val videoAsync = scope.async {
        queryVideoDeferred()
    }

    // A null result adds nothing; when a category is given, only items whose parent directory name
    // equals it are kept.
    fun addResult(result: List<MediaInfo>?) {
        if (result == null) {
            return
        }

        if (categoryName.isNullOrEmpty()) {
            all.addAll(result)
        } else {
            all.addAll(result.filter {
                getParentDirName(it) == categoryName
            })
        }
    }

    // Images are awaited and appended first, so they always precede videos in the returned list.
    addResult(imageAsync.await())
    addResult(videoAsync.await())

    TaggedLog.info("MarkiAllImagePreviewViewModel", "loadResultData query end")
    return all
}
