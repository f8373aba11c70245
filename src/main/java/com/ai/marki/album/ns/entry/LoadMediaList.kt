/*
 * Reloads media from mediaHelper into mediaList, reporting START and then SUCCESS through
 * loadStatus and logging how long the load took. With forceReset, the helper is reset before
 * loading and the list is cleared before the new items go in. checkMediaList then starts in a new
 * coroutine of the given scope, so this function returns without waiting for it.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 从 [MarkiAlbumEntryMediaHelper] 中加载媒体文件信息到 [mediaList]
 */
internal suspend fun MarkiAlbumEntryViewModel.loadMediaListTask(scope: CoroutineScope, from: String, forceReset: Boolean) {
    TaggedLog.info("MarkiAlbumEntryViewModel", "loadMarkiMediaList start, from=$from")
    loadStatus.postValue(LoadStatus.START)
    val start = System.currentTimeMillis()
    if (forceReset) {
        mediaHelper.reset()
    }
    val tmpList = mediaHelper.loadMediaInfo()
    TaggedLog.info("MarkiAlbumEntryViewModel", "loadMediaInfo cost time: ${System.currentTimeMillis() - start} ms")
    // An empty result leaves mediaList untouched, unless forceReset, which clears it.
    if (tmpList.isNotEmpty() || forceReset) {
        TaggedLog.info("MarkiAlbumEntryViewModel", "loadMediaInfo tmpList first path: ${tmpList.firstOrNull()?.path} ")
        if (forceReset) {
            mediaList.clear()
        }
        // Without forceReset, the loaded items are appended after the existing entries rather than
        // replacing them.
        mediaList.addAll(tmpList)
    }
    loadStatus.postValue(LoadStatus.SUCCESS)
    scope.async { checkMediaList() }     // 这里为什么要新起协程？
}
