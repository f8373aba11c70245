/*
 * Loads videos through AllAlbumUtils with the application context, giving an empty list instead of
 * null.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.AllAlbumUtils

internal suspend fun MarkiAlbumEntryViewModel.queryVideos(): List<MediaInfo> {
    return AllAlbumUtils.loadMediaVideo(getApplication()).orEmpty()
}
