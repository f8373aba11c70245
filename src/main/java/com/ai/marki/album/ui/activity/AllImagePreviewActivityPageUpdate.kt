package com.ai.marki.album.ui.activity

import com.ai.marki.album.ui.adapter.ImageAdapter

internal class AllImagePreviewActivityPageUpdate (private val adapter: ImageAdapter, private val position: Int?, private val activity: AllImagePreviewActivity) {
    operator fun invoke() {
        adapter.resetSelection()
        val itemCount = adapter.itemCount
        // A position at the end of the list moves back one page; otherwise it stays, or falls back to the first page
        when {
            // Example: deleting the last of 4 items leaves itemCount 3 and position 3, so page 2
            // is shown; when both are 0, no page is set.
            position != null && position == itemCount -> {
                if (position > 0) {
                    activity.onPageChanged(position - 1)
                }
            }
            // A null position throws here, so the last branch is reached only for position 0 or
            // below.
            position!! > 0 -> {
                activity.onPageChanged(position)
            }
            adapter.itemCount > 0 -> {
                activity.onPageChanged(0)
            }
        }
    }
}
