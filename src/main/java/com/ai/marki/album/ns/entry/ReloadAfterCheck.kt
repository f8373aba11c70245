/*
 * Reloads the media list by calling loadMediaList with true.
 */
package com.ai.marki.album.ns.entry

internal suspend fun MarkiAlbumEntryViewModel.reloadAfterCheck() {
    loadMediaList(true)
}
