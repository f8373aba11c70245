/*
 * Restores all the given recycled paths in a single RecycleMediaManager.recoverMedias call.
 */
package com.ai.marki.album.ns.common.viewmodel

import com.ai.marki.album.ns.recycle.RecycleMediaManager

internal suspend fun recoverRecycleMediaList(deletingList: List<String>) {
    RecycleMediaManager.recoverMedias(deletingList)
}
