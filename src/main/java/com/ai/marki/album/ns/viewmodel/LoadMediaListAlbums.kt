/*
 * This is a suspending view-model entry point that only delegates to collectMediaListToAlbum.
 */
package com.ai.marki.album.ns.viewmodel

internal suspend fun MarkiAllImagePreviewViewModel.loadMediaListAlbums() {
    collectMediaListToAlbum()
}
