/*
 * Returns the last-modified time that FileUtils reports for the item's path.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import tv.athena.util.common.FileUtils

internal fun AbsMkAlbumViewModel.lastModifyTimeStamp(mediaInfo: MediaInfo): Long {
    return FileUtils.getFileLastModified(mediaInfo.path)
}
