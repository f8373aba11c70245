/*
 * Wraps the item's path in a File, null when the path is null, and looks it up with queryMediaId.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import java.io.File

internal fun AbsMkAlbumViewModel.mediaIdOfInfo(mediaInfo: MediaInfo): Int {
    val mediaFile = mediaInfo.path?.let { File(it) }
    return queryMediaId(mediaFile)
}
