/*
 * Reads a media item's team ids from its EXIF data through the camera service.
 */
package com.ai.marki.album.ns.fragment

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import tv.athena.core.axis.Axis

suspend fun mediaTeamIds(mediaInfo: MediaInfo): List<Long>? {
    val service = Axis.getService(CameraService::class.java) ?: return null
    // A missing service or missing EXIF gives null, while an item without a URI gives an empty
    // list.
    val uri = mediaInfo.uri ?: return emptyList()
    val exif: MediaExif? = service.getMediaExifSuspend(uri, true)
    return exif?.teamIds
}
