package com.ai.marki.album.ns.entry

import com.ai.marki.album.ns.util.MarkiWatermarkUtils

/**
 * Removes the watermark record first, then reloads the whole list.
 */
internal suspend fun MarkiAlbumEntryViewModel.deleteWatermarkAndReload(mediaId: Int) {
    MarkiWatermarkUtils.deleteWatermarkById(mediaId)
    loadMediaList(true)
}
