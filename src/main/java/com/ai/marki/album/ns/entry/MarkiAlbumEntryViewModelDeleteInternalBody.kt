/*
 * Performs the in-memory part of a deletion inside a coroutine scope. It drops the entry at
 * position from the view model's list, posts that position, and refreshes the shared first-item
 * uri when the head was removed. It then starts the watermark cleanup and reload for id without
 * waiting for it.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.util.MediaUtils
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** [MarkiAlbumEntryViewModel.deleteInternal] 在协程中执行的函数体。 */
internal fun CoroutineScope.deleteInternalBody(
    viewModel: MarkiAlbumEntryViewModel,
    id: Int,
    position: Int,
): Any {
    // The result is the Deferred from async on success, or Unit when a step throws, so the return
    // type is Any and a caller must check the type before awaiting.
    return try {
        TaggedLog.info(
            "MarkiAlbumEntryViewModel",
            "PartitionStorage deleteInternal id=$id,position=$position"
        )
        // 从列表中移除
        viewModel.mediaList.removeAt(position)
        // 通知被删除的位置
        viewModel.count.postValue(position)

        // 删除首项时同步新的首项 uri
        if (position == 0) {
            // Example: removing position 0 from three items leaves two, and the former second
            // item's uri becomes the new first; removing the only item posts null instead.
            if (viewModel.mediaList.size > 0) {
                MediaUtils.getUriData().postValue(
                    viewModel.mediaList[0].uri
                )
            } else {
                MediaUtils.getUriData().postValue(null)
            }
        }

        // Started last and not awaited, so an exception inside the reload is not caught by this
        // try block.
        async {
            viewModel.deleteWatermarkAndReload(id)
        }
    } catch (e: Exception) {
        TaggedLog.error(
            "MarkiAlbumEntryViewModel",
            "PartitionStorage deleteInternal Exception=${e.message}"
        )
        Unit
    }
}
