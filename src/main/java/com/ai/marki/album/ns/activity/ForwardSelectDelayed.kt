/*
 * Waits 500 ms, then calls forwardSelect on the main dispatcher so that the page selection updates
 * views on the UI thread.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.ui.adapter.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MarkiAllImagePreviewActivity.forwardSelectDelayed(adapter: ImageAdapter, position: Int?) {
    delay(500)
    withContext(Dispatchers.Main) {
        forwardSelect(adapter, position)
    }
}
