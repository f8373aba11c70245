/*
 * After a 500 ms pause, resets the adapter's selection on the main thread and selects a neighbour
 * of the item that was just removed.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.ui.adapter.ImageAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun ImagePreviewForWorkerRecordActivity.deleteMediaListItem(
    imageAdapter: ImageAdapter,
    currentItem: Int,
) {
    delay(500)
    withContext(Dispatchers.Main) {
        imageAdapter.resetSelection()
        // A position equal to the new count means the last item was removed. With 5 items and
        // index 4 removed, the count is 4, so index 3 is selected. Otherwise the same index now
        // holds the next item.
        if (currentItem == imageAdapter.itemCount) {
            if (currentItem > 0) {
                updateSelection(currentItem - 1)
            }
        } else {
            if (currentItem > 0) {
                updateSelection(currentItem)
            } else {
                if (imageAdapter.itemCount > 0) {
                    updateSelection(0)
                }
            }
        }
    }
}
