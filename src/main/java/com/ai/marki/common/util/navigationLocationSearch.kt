/*
 * Reads the from query parameter and posts a ShowLocationSearchPageEvent carrying it as an Int.
 */
package com.ai.marki.common.util

import android.net.Uri
import com.ai.marki.camera2.api.event.ShowLocationSearchPageEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.sly.Sly

internal suspend fun navigationLocationSearch(uri: Uri) {

    try {
        val from = uri.getQueryParameter("from")
        // 99 is used when no "from" parameter is given
        val fromInt = if (from.isNullOrEmpty()) 99 else from.toInt()
        Sly.postMessage(ShowLocationSearchPageEvent(fromInt))
    } catch (e: Throwable) {
        TaggedLog.error("Router", e, "跳转至地址搜索页面异常")
    }
}
