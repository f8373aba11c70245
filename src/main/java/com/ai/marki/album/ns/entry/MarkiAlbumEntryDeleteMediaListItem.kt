package com.ai.marki.album.ns.entry

import com.ai.marki.album.ui.adapter.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MarkiAlbumEntryActivity.deleteMediaListItemLater(adapter: ImageAdapter, index: Int){
    // Waits 500 ms before touching the adapter; the update then runs on the main thread because it
    // changes views.
    delay(500)

    withContext(Dispatchers.Main) {
        var cIndex = index
        adapter.resetSelection()
        // Pick the position to show after the removal: step back from the end, else keep it, else fall back to the first item.
        cIndex = if (cIndex == adapter.itemCount && cIndex > 0) {
            // The last item was removed. With 4 items left and index 4, show position 3.
            cIndex--
            updateForPosition(cIndex)
            cIndex
        } else if (cIndex > 0) {
            updateForPosition(cIndex)
            cIndex
        } else if (adapter.itemCount > 0) {
            val resetIndex = 0
            updateForPosition(resetIndex)
            resetIndex
        } else {
            cIndex
        }
        // Shows the media at the chosen position as the current one.
        currentMediaInfo = adapter.getMediaInfo(cIndex)
    }

}
