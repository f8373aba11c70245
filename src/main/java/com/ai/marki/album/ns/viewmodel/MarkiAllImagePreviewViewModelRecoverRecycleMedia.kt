/*
 * Restores recycled media by passing the given paths to RecycleMediaManager.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.recycle.RecycleMediaManager

internal fun MarkiAllImagePreviewViewModel.recoverRecycleMedia(paths: List<String>) {
    RecycleMediaManager.recoverMedias(paths)
}
