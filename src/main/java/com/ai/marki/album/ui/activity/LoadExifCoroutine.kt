/*
 * Reads a media item's EXIF through the camera service, suspending until the service returns.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import tv.athena.core.axis.Axis

/**
 * 获取exif
 *
 */
internal suspend fun AllImagePreviewActivity.loadExif(mediaInfo: MediaInfo): MediaExif? {
    // Returns null when the item has no uri or Axis yields no CameraService.
    return Axis.getService(CameraService::class.java)
        ?.getMediaExifSuspend(mediaInfo.uri ?: return null, true)
}
