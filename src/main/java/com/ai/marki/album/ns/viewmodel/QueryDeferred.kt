/*
 * Loads images and videos concurrently in the given scope, then joins them into one list with all
 * images before all videos.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun MarkiAllImagePreviewViewModel.queryDeferred(scope: CoroutineScope): ArrayList<MediaInfo> {
    val imageAsync = scope.async { queryImgDeferred() }
    val videoAsync = scope.async { queryVideoDeferred() }
    return arrayListOf<MediaInfo>().apply {
        // Awaiting images first fixes the order, and a null result counts as empty.
        addAll(imageAsync.await() ?: ArrayList())
        addAll(videoAsync.await() ?: ArrayList())
    }.also {
        TaggedLog.info("MarkiAllImagePreviewViewModel", "searchDataByPage query end")
    }
}
