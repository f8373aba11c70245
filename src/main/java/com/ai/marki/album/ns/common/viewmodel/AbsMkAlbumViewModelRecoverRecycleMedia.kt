/*
 * Restores one recycled media path by wrapping it in a one-item list for RecycleMediaManager.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.ns.recycle.RecycleMediaManager

internal suspend fun recoverRecycleMedia(path: String) {
    RecycleMediaManager.recoverMedias(listOf(path))
}
