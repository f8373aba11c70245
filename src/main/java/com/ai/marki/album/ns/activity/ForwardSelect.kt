package com.ai.marki.album.ns.activity

import com.ai.marki.album.ui.adapter.ImageAdapter

// Selects the page next to the removed one once the adapter has been updated.
suspend fun MarkiAllImagePreviewActivity.forwardSelect(adapter: ImageAdapter, position: Int?) {
    adapter.resetSelection()
    // The removed item was the last one, so the new last page, position - 1, is selected.
    if (position == adapter.itemCount) {
        if (position!! > 0) {
            updateSelectState(position - 1)
            return
        }
    }
    // Otherwise the following item now sits at position. At 0, it is selected only if any items
    // remain.
    if (position!! > 0) {
        updateSelectState(position)
    } else {
        if (adapter.itemCount > 0) {
            updateSelectState(0)
        }
    }
}
