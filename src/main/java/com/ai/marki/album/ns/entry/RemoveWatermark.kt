/*
 * Passes exif-derived data for the picked media, its path, the fragment manager and the Flutter
 * lifecycle to the team Flutter service's watermark editor.
 */
package com.ai.marki.album.ns.entry

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.team.flutter.api.TeamFlutterService
import tv.athena.core.axis.Axis

internal suspend fun MarkiAlbumEntryActivity.removeWatermark(
    jumpTo: Int?,
    isTouchWatermark: Boolean,
    uri: Uri,
    mediaInfo: MediaInfo
) {
    // isFirst is true when jumpTo is 2 or the watermark was touched; a null jumpTo counts as not
    // 2.
    val isFirst = (jumpTo == 2 || isTouchWatermark)
    val data = getExternalDataForMediaExif(uri, isFirst)
    Axis.getService(TeamFlutterService::class.java)?.apply {
        toImageEditWatermarkType(
            this@removeWatermark,
            mediaInfo.path!!,
            2,
            this@removeWatermark.supportFragmentManager,
            this@removeWatermark.flutterLifecycle,
            data,
            jumpTo,
        )
    }
}
