package com.ai.marki.album.ui.activity

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.watermark.api.bean.WatermarkExternalData
import kotlinx.coroutines.CoroutineScope
import tv.athena.core.axis.Axis

// Loads the watermark data of the image and opens the watermark editor on it.
internal fun toRemoveWatermarkTask(
    jumpTo: Int?,
    isTouchWatermark: Boolean,
    activity: ImagePreviewForWorkerRecordActivity,
    uri: Uri,
    mediaInfo: MediaInfo
): suspend CoroutineScope.() -> Unit = {
    val jumpToWatermark = (jumpTo != null && jumpTo == 2) || isTouchWatermark
    val data: WatermarkExternalData? = activity.loadWatermarkExternalData(uri, jumpToWatermark)
    Axis.getService(TeamFlutterService::class.java)?.toImageEditWatermarkType(
        activity,
        mediaInfo.path!!,
        2,
        activity.supportFragmentManager,
        activity.flutterLifecycle,
        data,
        jumpTo
    )
}
