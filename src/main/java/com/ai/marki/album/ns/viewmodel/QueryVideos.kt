/*
 * Loads video media with the application context and turns a null result into an empty list.
 */
package com.ai.marki.album.ns.viewmodel

import android.app.Application

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.AllAlbumUtils

internal suspend fun MarkiAllImagePreviewViewModel.queryVideos(): List<MediaInfo> {
    return AllAlbumUtils.loadMediaVideo(getApplication<Application>()).orEmpty()
}
