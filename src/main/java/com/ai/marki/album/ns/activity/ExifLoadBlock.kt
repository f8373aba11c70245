/*
 * Reads the EXIF metadata of one media item through the camera service, suspending while it loads.
 */
package com.ai.marki.album.ns.activity

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import tv.athena.core.axis.Axis

/**
 * 获取指定图片的Exif，IO操作
 */
internal suspend fun loadMediaExif(mediaInfo: MediaInfo): MediaExif? {
    // Returns null when the camera service or the media uri is missing, so callers must treat null
    // as having no EXIF.
    val cameraService = Axis.getService(CameraService::class.java) ?: return null
    val mediaUri: Uri = mediaInfo.uri ?: return null
    return cameraService.getMediaExifSuspend(mediaUri, true)
}
