/*
 * Runs AllAlbumUtils.checkVideoExistByIds on the video ids, with null treated as empty, and
 * returns a new mutable list.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.ns.util.AllAlbumUtils

internal suspend fun MarkiAlbumEntryViewModel.checkVideoIds(videoIds: List<Int>?): MutableList<Int> {
    return AllAlbumUtils.checkVideoExistByIds(
        getApplication(), videoIds.orEmpty()
    ).toMutableList()
}
