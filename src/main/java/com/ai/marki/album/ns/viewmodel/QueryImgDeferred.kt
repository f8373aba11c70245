/*
 * Loads images with the application context, returning an empty list rather than null.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.util.AllAlbumUtils

suspend fun MarkiAllImagePreviewViewModel.queryImgDeferred(): List<MediaInfo>? =
    AllAlbumUtils.loadMediaImg(getApplication()).orEmpty()
