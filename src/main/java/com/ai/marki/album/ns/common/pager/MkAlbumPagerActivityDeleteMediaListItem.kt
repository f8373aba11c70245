/*
 * After a pager deletion, waits half a second, then on the main thread clears the adapter
 * selection and moves the pager to a page that still exists.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.ui.adapter.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun MkAlbumPagerActivity.deleteMediaListItemAsync(
    adapter: ImageAdapter,
    lastCurrentItem: Int,
) {
    delay(500L)
    withContext(Dispatchers.Main) {
        adapter.resetSelection()
        // The old index is compared with the count after deletion. Example: with five items on
        // index 4, deleting one leaves four, so 4 equals the count and page 3 is chosen. With
        // index 0, page 0 is chosen if any items remain.
        if (lastCurrentItem == adapter.itemCount && lastCurrentItem > 0) {
            this@deleteMediaListItemAsync.handlePageSelected(lastCurrentItem - 1)
        } else if (lastCurrentItem > 0) {
            this@deleteMediaListItemAsync.handlePageSelected(lastCurrentItem)
        } else if (adapter.itemCount > 0) {
            this@deleteMediaListItemAsync.handlePageSelected(0)
        }
    }
}
