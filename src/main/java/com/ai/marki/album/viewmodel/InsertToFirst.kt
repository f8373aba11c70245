/*
 * Puts a new media item at the head of the list, reads its exif through CameraService, and posts a
 * MediaInfoWrapper with position 0 so observers see where it went.
 */
package com.ai.marki.album.viewmodel

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils

private suspend fun AllImagePreviewViewModel.insertToFirst(mediaInfo: MediaInfo) {
    // The item is added before the suspending exif read, so the list already holds it while that
    // call is suspended.
    getMediaInfoList().add(0, mediaInfo)
    // When uri is null, the path is parsed into a Uri instead.
    val mediaUri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
    val isPhoto = mediaInfo.isPhoto
    FileUtils.getFileByPath(mediaInfo.path)

    // This is null when no CameraService is registered, and then the key and name below are null
    // too.
    val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(
        mediaUri,
        isPhoto
    )

    var watermarkKey = exif?.watermarkKey
    val watermarkName = exif?.watermarkName

    // A null or empty key or name turns the key into NONE; for example, key "abc" with an empty
    // name becomes NONE.
    if (watermarkKey.isNullOrEmpty() || watermarkName.isNullOrEmpty() || watermarkKey == WatermarkKey.NONE.key) {
        watermarkKey = WatermarkKey.NONE.key
    }
    mediaInfoLive.postValue(
        MediaInfoWrapper(
            0,
            mediaInfo
        )
    )
    TaggedLog.info("AllImagePreviewViewModel", "insertToFirst mediaInfo = ${mediaInfo.path}")
}
