/*
 * Opens the Flutter watermark editor for one media item, passing it data from the activity that is
 * based on the item's EXIF.
 */
package com.ai.marki.album.ns.activity

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

/**
 * 去水印
 */
private suspend fun removeWatermark(
    jumpType: Int?,
    isTouchWatermark: Boolean,
    activity: MarkiAllImagePreviewActivity,
    uri: Uri,
    mediaInfo: MediaInfo
) {

    val mediaExternalData = activity.getExternalDataForMediaExif(uri, jumpType == 2 || isTouchWatermark)

    // Nothing happens if the Flutter service is missing, and a null path throws.
    Axis.getService(TeamFlutterService::class.java)?.toImageEditWatermarkType(activity, mediaInfo.path!!, 2, activity.supportFragmentManager, activity.flutterLifecycle, mediaExternalData, jumpType)
}
