/*
 * Adds one media item to the head of the view model's mediaList, unless an equal item is already
 * there, and then tells observers about it. All the work runs on the IO dispatcher. Three steps
 * run at once and are awaited before the list changes: reading the timestamp, reading the EXIF,
 * and, only for items with no positive id, looking up an id. If the item ends up with a positive
 * id and EXIF was read, a watermark row is saved for it.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * insert media to first
 *
 * @param mediaInfo [MediaInfo]
 */
internal suspend fun AbsMkAlbumViewModel.insertToFirst(
    mediaInfo: MediaInfo
) {
    TaggedLog.i("mkAlbumSearch", "insertToFirst mediaInfo = ${mediaInfo.path}")
    // Duplicates are found with MediaInfo equality and cause an early return, so the list, the
    // LiveData and the DAO stay unchanged.
    val index = mediaList.indexOf(mediaInfo)
    if (index != -1) {
        return
    }
    withContext(Dispatchers.IO) {
        val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
        val isPhoto = mediaInfo.isPhoto
        val lastModifyTimeStampsDeferred = async { lastModifyTimeStamp(mediaInfo) }
        val exifDeferred = async { fetchMediaExif(uri, isPhoto) }
        // A null deferred makes insertId fall back to -1 below, so an item that already has a
        // positive id is kept as it is.
        val insertDeferred = if (mediaInfo.id <= 0) {
            async { mediaIdOfInfo(mediaInfo) }
        } else {
            null
        }
        val lastModifyTimeStamp = lastModifyTimeStampsDeferred.await()
        val exif = exifDeferred.await()
        val insertId = insertDeferred?.await() ?: -1
        // For example, an item with id 0 whose lookup gives 42 is copied with id 42 and the read
        // timestamp; a lookup result of 0 or -1 keeps the original item.
        val insertedMediaInfo = if (insertId > 0) {
            copyWithTimestamp(
                insertId,
                mediaInfo,
                lastModifyTimeStamp
            )
        } else {
            mediaInfo
        }
        mediaList.add(0, insertedMediaInfo)
        // postValue is used because this runs off the main thread; the 0 matches the insert
        // position.
        mediaInfoData.postValue(MediaInfoWrapper(0, insertedMediaInfo))
        
        // save watermark information
        if (exif != null && insertedMediaInfo.id > 0) {
            val watermarkId = exif.watermarkKey
            val watermarkName = exif.watermarkName
            val mediaId = insertedMediaInfo.id
            val path = insertedMediaInfo.path ?: ""
            // Photos are stored as 1 and all other media as 2.
            val type = if (insertedMediaInfo.isPhoto) 1 else 2
            val exifValue = mGson.toJson(exif)
            watermarkDao.insert(
                WatermarkMediaEntity(
                    mediaId,
                    watermarkId,
                    watermarkName,
                    path,
                    lastModifyTimeStamp,
                    type,
                    exifValue
                )
            )
        }
    }
}
