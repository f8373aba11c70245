/*
 * Loads image media through AllAlbumUtils.loadMediaImg with the view model's application as
 * context.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.ns.util.AllAlbumUtils

internal suspend fun AlbumEditSelectorViewModel.loadResultDataQueryImgDeferred() = AllAlbumUtils.loadMediaImg(getApplication())
