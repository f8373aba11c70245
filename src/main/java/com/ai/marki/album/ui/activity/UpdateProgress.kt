/*
 * Counts watermark progress from 1 to 90, posting each value on the main dispatcher with 100 ms
 * between steps. The full run takes about nine seconds.
 */
package com.ai.marki.album.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

private suspend fun ImagePreviewForWorkerRecordActivity.updateProgress() {
    (1..90).forEach {
        withContext(Dispatchers.Main) {
            ImagePreviewForWorkerRecordActivity.updateWatermarkProgressOf(
                this@updateProgress,
               it
            )
        }
        delay(100)
    }
}
