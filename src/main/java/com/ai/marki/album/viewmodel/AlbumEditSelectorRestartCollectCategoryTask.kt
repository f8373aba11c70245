/*
 * Cancels and restarts the category collection job, but only while it is active.
 */
package com.ai.marki.album.viewmodel

fun restartCollectCategoryTaskIfNeed(viewModel: AlbumEditSelectorViewModel) {
    if (viewModel.collectCategoryJob?.isActive == true) {
        viewModel.collectCategoryJob?.cancel()
        viewModel.startCollectCategoryTask()
    }
}
