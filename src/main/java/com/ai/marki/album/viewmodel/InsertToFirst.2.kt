package com.ai.marki.album.viewmodel

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils

private suspend fun ImagePreviewViewModel.insertToFirst(mediaInfo: MediaInfo) {
    mediaList.add(0, mediaInfo)
    // Without a uri, the path is parsed as one for the EXIF lookup.
    val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
    val isPhoto = mediaInfo.isPhoto
    val time = FileUtils.getFileLastModified(mediaInfo.path)
    // Null when no CameraService is registered; the entity then gets the NONE key.
    val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, isPhoto)
    val watermarkKey = mediaExif?.watermarkKey
    val watermarkName = mediaExif?.watermarkName
    // Media without a complete watermark is stored under the NONE key
    val key = if (watermarkKey.isNullOrEmpty() || watermarkName.isNullOrEmpty()
            || watermarkKey == WatermarkKey.NONE.key
        ) WatermarkKey.NONE.key else watermarkKey
    val albumMediaEntity = AlbumMediaEntity(
        mediaInfo.name.orEmpty(),
        key,
        mediaInfo.path.orEmpty(),
        time,
        if (isPhoto) 1 else 2,
        mGson.toJson(mediaInfo),
        mGson.toJson(mediaExif),
        mGson.toJson(mediaExif?.watermarkMeta)
    )
    albumMediaDao.insertData(albumMediaEntity)
    // Position 0 matches the mediaList insertion above.
    insertLiveData.postValue(MediaInfoWrapper(0, mediaInfo))
    TaggedLog.info("ImagePreviewViewModel", "insertToFirst mediaInfo = ${mediaInfo.path}")
}
