/*
 * Loads image media through AllAlbumUtils with the view model's Application, returning an empty
 * list when that call yields null.
 */
package com.ai.marki.album.viewmodel

import android.app.Application
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.AllAlbumUtils

private suspend fun AlbumEditSelectorViewModel.queryImages(): List<MediaInfo> {
    return AllAlbumUtils.loadMediaImg(getApplication<Application>()).orEmpty()
}
