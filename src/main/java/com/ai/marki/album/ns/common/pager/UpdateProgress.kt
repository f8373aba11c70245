/*
 * Steps the watermark progress from 1 to 90, one step every 100 ms, about 9 s in all.
 */
package com.ai.marki.album.ns.common.pager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun updateProgress(activity: MkAlbumPagerActivity) {
    for (i in 1..90) {
        // Each update is sent on the main dispatcher.
        withContext(Dispatchers.Main) { activity.forwardWatermarkProgress(i) }
        delay(100)
    }
}
