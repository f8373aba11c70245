/*
 * Posts a ban-and-pop event, then opens the url in the camera activity, rewritten to its internal
 * album preview path. Any throwable is logged and swallowed.
 */
package com.ai.marki.common.util

import android.content.Context
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.event.BanAccountAndPopEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

internal suspend fun navigationAlbumPreview(context: Context, url: String) {
    try {
        Sly.postMessage(BanAccountAndPopEvent())
        // replace rewrites every match, e.g. a/album/preview?id=1 becomes
        // a/album/preview_internal?id=1. A missing camera service skips the jump silently.
        Axis.getService(CameraService::class.java)?.toCameraActivity(context, url.replace("album/preview", "album/preview_internal"))
    } catch (tr: Throwable) {
        TaggedLog.error("Router", tr, "跳转至相册预览页异常")
    }
}
