/*
 * Passes the image ids and the ViewModel's Application context to AllAlbumUtils and returns the
 * list it computes.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Application
import com.ai.marki.album.ns.util.AllAlbumUtils

/**
 * 检查图片 id 列表
 */
internal suspend fun AbsMkAlbumViewModel.checkMediaListImages(imgIds: List<Int>): List<Int> {
    return AllAlbumUtils.checkImgExistByIds(getApplication<Application>(), imgIds)
}
