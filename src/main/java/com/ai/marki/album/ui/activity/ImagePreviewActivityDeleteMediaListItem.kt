/*
 * Picks the page to show after an item is removed: the first function waits 500 ms, then runs the
 * second on the main thread, which clears the adapter's selection and sets currentPosition.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.ui.adapter.ImageAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 在ImagePreviewActivity中删除相册条目的后半段逻辑的delay
 *
 * 这是一个suspend函数
 */
suspend fun ImagePreviewActivity.deleteMediaListItemDelayed(adapter: ImageAdapter, position: Int) {
    delay(500)
    withContext(Dispatchers.Main) {
        deleteMediaListItemUpdate(adapter, position)
    }
}

/**
 * 在ImagePreviewActivity中删除相册条目的后半段逻辑
 *
 * 这是一个suspend函数
 */
suspend fun ImagePreviewActivity.deleteMediaListItemUpdate(adapter: ImageAdapter, position: Int) {
    adapter.resetSelection()
    // Example: with 3 items and position 3, the index is past the end, so 2 is used; with position
    // 1, it stays 1. With position 0 and no items, currentPosition is left as it was.
    if (position == adapter.itemCount && position > 0) {
        currentPosition = position - 1
    } else if (position > 0) {
        currentPosition = position
    } else if (adapter.itemCount > 0) {
        currentPosition = 0
    }
}
