/*
 * Posts a BanAccountAndPopEvent, then passes a rewritten URL to the camera service, logging any
 * failure.
 */
package com.ai.marki.common.util

import android.content.Context
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.event.BanAccountAndPopEvent
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

internal suspend fun navigationCalibration(context: Context, url: String) {
    try {
        Sly.postMessage(BanAccountAndPopEvent())
        // Every occurrence is renamed, so a URL ending "locationSearchPage?from=1" becomes
        // "locationSearchPageInternal?from=1".
        val builder = url.replace("locationSearchPage", "locationSearchPageInternal")
        Axis.getService(CameraService::class.java)?.apply {
            toCameraActivity(context, builder)
        }
    } catch (e: Throwable) {
        TaggedLog.error("Router", e, "跳转至定位校准页")
    }
}
