/*
 * Steps watermark progress from 1 to 90 on the main dispatcher, 100 ms apart, about nine seconds
 * in all.
 */
package com.ai.marki.album.ns.entry

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MarkiAlbumEntryActivity.updateProgress() {
    var currentProgress = 1
    while (currentProgress < 91) {
        withContext(Dispatchers.Main) {
            updateWatermarkProgress(currentProgress)
        }
        delay(100)
        currentProgress++
    }
}
