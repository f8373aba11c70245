/*
 * Steps the watermark progress from 1 to 90, one step every 100 ms, so the loop takes about nine
 * seconds.
 */
package com.ai.marki.album.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun AllImagePreviewActivity.updateProgress() {
    for (i in 1..90) {
        // Each update runs on Main, while the delay stays in the caller's context.
        withContext(Dispatchers.Main){
            updateWatermarkProgress(i)
        }
        delay(100)
    }
}
