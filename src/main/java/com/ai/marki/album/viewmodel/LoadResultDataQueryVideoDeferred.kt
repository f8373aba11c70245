/*
 * Loads video media for the result query through AllAlbumUtils.loadMediaVideo and the application
 * context.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.ns.util.AllAlbumUtils

internal suspend fun AlbumEditSelectorViewModel.loadResultDataQueryVideoDeferred() = AllAlbumUtils.loadMediaVideo(getApplication())
