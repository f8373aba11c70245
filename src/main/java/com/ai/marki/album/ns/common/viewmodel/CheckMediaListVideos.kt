/*
 * Passes the video ids and the ViewModel's Application context to AllAlbumUtils and returns the
 * list it computes.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Application
import com.ai.marki.album.ns.util.AllAlbumUtils

/**
 * 检查视频 id 列表
 */
internal suspend fun AbsMkAlbumViewModel.checkMediaListVideos(videoIds: List<Int>): List<Int> {
    return AllAlbumUtils.checkVideoExistByIds(getApplication<Application>(), videoIds)
}
