/*
 * Runs AllAlbumUtils.checkImgExistByIds on the image ids, with null treated as empty, and returns
 * a mutable list.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.ns.util.AllAlbumUtils

internal suspend fun MarkiAlbumEntryViewModel.checkImageIds(imgIds: List<Int>?): MutableList<Int> {
    return AllAlbumUtils.checkImgExistByIds(
        getApplication(), imgIds.orEmpty()
    ).toMutableList()
}
