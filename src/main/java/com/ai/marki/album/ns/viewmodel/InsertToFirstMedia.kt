/*
 * Puts a media item at the head of the view model's mediaList, reads its EXIF through the camera
 * service, then posts a MediaInfoWrapper at index 0 for observers.
 */
package com.ai.marki.album.ns.viewmodel

import android.net.Uri

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog

import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils

/**
 * 将媒体插入到列表首位，并发送更新通知
 */
internal suspend fun MarkiAllImagePreviewViewModel.insertToFirst(mediaInfo: MediaInfo) {
    mediaList.add(0, mediaInfo)
    // When the item has no content Uri, its file path is parsed as the Uri instead.
    val uri = if (mediaInfo.uri != null) mediaInfo.uri!! else Uri.parse(mediaInfo.path)
    FileUtils.getFileLastModified(mediaInfo.path)
    // Suspends until the EXIF is read; a missing CameraService yields null.
    val exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, mediaInfo.isPhoto)
    val templateKey = exif?.watermarkKey ?: ""
    val templateName = exif?.watermarkName ?: ""
    if (templateKey.isNullOrEmpty() || templateName.isNullOrEmpty() || templateKey == WatermarkKey.NONE.key) {
        WatermarkKey.NONE.key
    }
    mediaInfoWrapper.postValue(MediaInfoWrapper(0, mediaInfo))
    TaggedLog.info("MarkiAllImagePreviewViewModel", "insertToFirst mediaInfo = ${mediaInfo.path}")
}
