/*
 * Reads the team ids stored in a media item's EXIF through the camera service.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import tv.athena.core.axis.Axis

internal suspend fun mediaTeamIds(mediaInfo: MediaInfo): List<Long>? {
    // Returns null when no camera service is registered and an empty list when the item has no
    // uri.
    return Axis.getService(CameraService::class.java)
        ?.getMediaExifSuspend(mediaInfo.uri ?: return listOf(),
            true)?.teamIds
}
