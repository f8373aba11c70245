/*
 * Opens the watermark image editor for a media item: it builds external data for the uri, then
 * passes the file path, fragment manager and flutter lifecycle to the team flutter service with
 * pageFrom 2.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import tv.athena.core.axis.Axis

/**
 * 去水印
 */
internal suspend fun AllImagePreviewActivity.removeWatermark(
    jumpTo: Int?,
    isTouchWatermark: Boolean,
    uri: Uri,
    mediaInfo: MediaInfo
) {

    // The flag is true when jumpTo is 2 or the watermark was touched; jumpTo itself is also passed
    // on as hasMarkAction.
    val externalData: WatermarkExternalData = invokeExternalData(
        uri,
        jumpTo == 2 || isTouchWatermark
    )
    Axis.getService(TeamFlutterService::class.java)?.toImageEditWatermarkType(
        activity = this,
        filePath = mediaInfo.path!!,
        pageFrom = 2,
        fragmentManager = supportFragmentManager,
        lifecycle = flutterLifecycle,
        externalData = externalData,
        hasMarkAction = jumpTo
    )
}
