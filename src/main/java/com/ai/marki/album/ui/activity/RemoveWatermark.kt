/*
 * Opens the Flutter watermark editor for the previewed image, with extra watermark data loaded to
 * match how the user got here.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

internal suspend fun ImagePreviewActivity.removeWatermark(
    jumpTo: Int?,
    isTouchWatermark: Boolean,
    uri: Uri,
    mediaInfo: MediaInfo
) {
    // A jumpTo of 2 counts the same as touching the watermark.
    val isFromTouchWatermark = jumpTo == 2 || isTouchWatermark
    val watermarkExternalData = loadWatermarkExternalData(uri, isFromTouchWatermark)
    // If the service isn't registered, no editor opens. mediaInfo.path must be non-null here.
    Axis.getService(TeamFlutterService::class.java)?.toImageEditWatermarkType(
        activity = this,
        imagePath = mediaInfo.path!!,
        globalEditScene = 2,
        childFragmentManager = supportFragmentManager,
        flutterViewLifecycle = flutterLifecycle,
        data = watermarkExternalData,
        jumpTo = jumpTo
    )
}
