/*
 * Fetches the team ids stored in a media item's EXIF data through the camera service.
 */
package com.ai.marki.album.ns.common.list

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import tv.athena.core.axis.Axis

internal suspend fun shareMyTeamMediaTeamIds(mediaInfo: MediaInfo): List<Long>? {
    // A null result means no camera service is registered, while an empty list means the item has
    // no uri to read.
    val cameraService = Axis.getService(CameraService::class.java) ?: return null
    val uri = mediaInfo.uri ?: return emptyList<Long>()
    return cameraService.getMediaExifSuspend(uri, true)?.teamIds
}
