package com.ai.marki.album.ns.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Steps the progress from 1 to 90 on the main thread, one step every 100 ms.
internal suspend fun MarkiAllImagePreviewActivity.updateProgress() {
    for (x in 1..90) {
        withContext(Dispatchers.Main) {
            showHdProgress(x)
        }
        // Only the progress call switches to Main, and the delay runs on the caller's dispatcher,
        // so 90 steps take about 9 seconds.
        delay(100)
    }
}
