/*
 * Loads video media through AllAlbumUtils.loadMediaVideo, passing the view model's application as
 * context.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.AllAlbumUtils

internal suspend fun AlbumEditSelectorViewModel.loadMediaListQueryVideoDeferred(): List<MediaInfo>? = AllAlbumUtils.loadMediaVideo(getApplication())
