/*
 * Steps HD progress from 1 to 90, one value every 100 ms.
 */
package com.ai.marki.album.ui.activity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ImagePreviewActivity.runProgressUpdates() {
    var value = 1
    while (value < 91) {
        // Each setHdProgress call is switched to the main dispatcher.
        withContext(Dispatchers.Main) {
            setHdProgress(value)
        }
        delay(100L)
        value++
    }
}
