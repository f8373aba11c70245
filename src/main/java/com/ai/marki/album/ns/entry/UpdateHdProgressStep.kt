/*
 * Forwards the given progress unchanged to the activity's updateHdProgress.
 */
package com.ai.marki.album.ns.entry

internal suspend fun MarkiAlbumEntryActivity.updateHdProgressStep(progress: Int) {
    updateHdProgress(progress)
}
