/*
 * Returns the id that queryMediaId finds for the item's file, passing null when the path is null.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.api.bean.MediaInfo
import java.io.File

internal suspend fun MarkiAlbumEntryViewModel.insertToFirstFile(mediaInfo: MediaInfo): Int {
    return queryMediaId(mediaInfo.path?.let { File(it) })
}
