/*
 * Puts one media item at the head of mediaList unless an equal one is already listed. On the IO
 * dispatcher it gathers, concurrently, the item's modify time, its exif data and, for items
 * without a positive id, a new id from insertToFirstFile. The resulting item is added at index 0
 * and posted as a MediaInfoWrapper with position 0. When both exif and a positive id exist, the
 * exif is also stored in the watermark table.
 */
package com.ai.marki.album.ns.entry

import android.net.Uri
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun MarkiAlbumEntryViewModel.insertToFirstTask(mediaInfo: MediaInfo) {
    TaggedLog.info("MarkiAlbumEntryViewModel", "insertToFirst mediaInfo = ${mediaInfo.path}")

    // 检查是否已存在，存在就不用再插入了
    if (mediaList.indexOf(mediaInfo) != -1) {
        return
    }
    withContext(Dispatchers.IO) {
        // 有 uri 的时候用 uri，否则使用刚扫描获取到的绝对路径
        val usingUri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
        val isImage = mediaInfo.isPhoto

        val lastModifyTimeStampsDeferred = async { lastModifyTimeStamps(mediaInfo) }
        val exifDeferred = async { exifDeferred(usingUri, isImage) }

        // 没有数据库索引id的是没有被 mediastore 索引到的，需要新插入
        val newIdDef = if (mediaInfo.id <= 0) {
            async { insertToFirstFile(mediaInfo) }
        } else null

        val dateModify = lastModifyTimeStampsDeferred.await()
        val exif = exifDeferred.await()
        // -1 means no new id was requested, so the original mediaInfo is kept below.
        val newId = if (newIdDef == null) -1 else newIdDef.await()

        val realMediaInfo = if (newId > 0) {
            // mediastore 的数据库未索引到，使用刚插入获取到的新id
            copyWithLastModify(newId, mediaInfo, dateModify)
        } else {
            mediaInfo
        }
        mediaList.add(0, realMediaInfo)
        mediaInfoWrapper.postValue(MediaInfoWrapper(0, realMediaInfo))
        // The entity is keyed by the item id, so it is saved only for a positive id; type is 1 for
        // photos and 2 otherwise, and the whole exif object is stored as JSON.
        if (exif != null && realMediaInfo.id > 0) {
            getWatermarkMediaDao().insert(
                WatermarkMediaEntity(
                    realMediaInfo.id,
                    exif.watermarkKey,
                    exif.watermarkName,
                    realMediaInfo.path ?: "",
                    dateModify,
                    if (realMediaInfo.isPhoto) 1 else 2,
                    mGson.toJson(exif)
                )
            )
        }
    }
}
