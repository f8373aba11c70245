/*
 * Reads team ids from the media's EXIF via the camera service: an empty list without a uri, null
 * without the service.
 */
package com.ai.marki.album.ui.fragment

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import tv.athena.core.axis.Axis

internal suspend fun MediaInfo.allPhotoFragmentMediaTeamIds(): List<Long>? {
    val cameraService = Axis.getService(CameraService::class.java)
    return cameraService?.getMediaExifSuspend(uri ?: return emptyList(), true)
        ?.teamIds
}
