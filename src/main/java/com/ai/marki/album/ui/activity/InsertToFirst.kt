/*
 * Adds a media item at index 0 of mediaList unless an equal item is already there. It then reads
 * the item's EXIF data through CameraService, saves it as an AlbumMediaEntity through mediaDao,
 * and posts it with position 0.
 */
package com.ai.marki.album.ui.activity

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils

/**
 * Puts the media at the head of the list, stores it in the album database and notifies observers.
 */
suspend fun ImagePreviewViewModel.insertToFirst(mediaInfo: MediaInfo) {
    // indexOf relies on MediaInfo equality, so an equal entry makes this a no-op.
    val index = mediaList.indexOf(mediaInfo)
    if (index != -1) {
        return
    }
    withContext(Dispatchers.IO) {
        mediaList.add(0, mediaInfo)
        // Without a uri, one is parsed from the path for the EXIF lookup.
        val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
        val isPhoto = mediaInfo.isPhoto
        val time = FileUtils.getFileLastModified(mediaInfo.path)
        // If CameraService is not found, mediaExif is null and the entity gets the NONE key.
        val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, isPhoto)
        var watermarkKey = mediaExif?.watermarkKey
        val watermarkName = mediaExif?.watermarkName
        // A key without a name, or a name without a key, is also stored as NONE.
        if (watermarkKey.isNullOrEmpty() || watermarkName.isNullOrEmpty() || watermarkKey == WatermarkKey.NONE.key) {
            watermarkKey = WatermarkKey.NONE.key
        }
        val media = AlbumMediaEntity(
            mediaInfo.name ?: "",
            watermarkKey,
            mediaInfo.path ?: "",
            time,
            // media type: 1 = photo, 2 = video
            if (isPhoto) 1 else 2,
            gson.toJson(mediaInfo),
            gson.toJson(mediaExif),
            gson.toJson(mediaExif?.watermarkMeta)
        )
        mediaDao.insertData(media)
        mediaInfoLiveData.postValue(MediaInfoWrapper(0, mediaInfo))
        TaggedLog.i("ImagePreviewViewModel", "insertToFirst mediaInfo = ${mediaInfo.path}")
    }
}
