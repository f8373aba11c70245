/*
 * Opens the team image editor on a watermark screen for one media item, passing watermark data
 * fetched from the activity.
 */
package com.ai.marki.album.ns.common.pager

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import tv.athena.core.axis.Axis

internal suspend fun toRemoveWatermark(
    jumpTo: Int?,
    isTouchWatermark: Boolean,
    activity: MkAlbumPagerActivity,
    uri: Uri,
    mediaInfo: MediaInfo
) {
    // The flag passed is true when jumpTo is 2 or the user touched the watermark.
    val externalData: WatermarkExternalData = activity.getExternalDataSuspend(
        uri,
        jumpTo == 2 ||
            isTouchWatermark
    )
    // Does nothing if no TeamFlutterService is registered; mediaInfo.path must be non-null, or the
    // !! throws.
    Axis.getService(TeamFlutterService::class.java)
        ?.toImageEditWatermarkType(
            activity,
            mediaInfo.path!!,
            2,
            activity.supportFragmentManager,
            activity.flutterLifecycle,
            externalData,
            jumpTo
        )
}
