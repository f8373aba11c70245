/*
 * Asks AllAlbumUtils, using the application context, which of the given video ids exist.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.util.AllAlbumUtils

//检查视频是否存在

suspend fun MarkiAllImagePreviewViewModel.checkVideoIdsExist(videoIds: List<Int>): List<Int> {
    return AllAlbumUtils.checkVideoExistByIds(getApplication(), videoIds)
}
