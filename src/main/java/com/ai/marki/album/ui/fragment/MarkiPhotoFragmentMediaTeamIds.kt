/*
 * Reads the team ids stored in a media item's EXIF data through the registered camera service.
 */
package com.ai.marki.album.ui.fragment

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import kotlin.collections.emptyList
import tv.athena.core.axis.Axis

internal suspend fun MediaInfo.getMediaTeamIds(): List<Long>? {
    // Null when no CameraService is registered; an empty list when the item has no uri.
    val cameraService = Axis.getService(CameraService::class.java) ?: return null
    val uri: Uri = this.uri ?: return emptyList()
    val exif = cameraService.getMediaExifSuspend(uri, true)
    // Null when no EXIF is returned.
    return exif?.teamIds
}
