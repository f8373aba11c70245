/*
 * Builds the list shown for mediaList: one header per date key plus one entry per media item,
 * sorted newest first and posted to sortedMediaLiveData. The date key comes from each file's
 * last-modified time, and each header keeps the newest time, the item count and the video count of
 * its date.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.dralavo.log.TaggedLog
import tv.athena.util.common.FileUtils

private suspend fun ImagePreviewViewModel.buildSortedMediaList(
    selectedMap: MutableMap<String, MediaInfo>?,
    selectMediaType: Boolean?
) {
    val photoHeaderList = mutableListOf<AlbumPhotoHeader>()
    val photoList = mutableListOf<AlbumPhotoInfo>()
    val sortedList = mutableListOf<Any>()
    mediaList.forEach {
        var isPhotoNull = false
        val modifyData = FileUtils.getFileLastModified(it.path)
        val dateKey = dateKey(modifyData)

        // One header per date: update the existing one or create a new one below
        if (photoHeaderList.size > 0) {
            // return@forEach leaves only this inner lambda, so later headers are still checked;
            // isPhotoNull records that a matching header was found.
            photoHeaderList.forEach { header ->
                if (header.modifyData == dateKey) {
                    isPhotoNull = true
                    if (header.timestamp < modifyData) {
                        header.timestamp = modifyData
                    }
                    header.mediaFileCount += 1
                    if (!it.isPhoto) header.videoFileCount += 1
                    return@forEach
                }
            }
        }
        if (!isPhotoNull) {
            val model = AlbumPhotoHeader().apply {
                timestamp = modifyData
                this.modifyData = dateKey(modifyData)
                mediaFileCount = 1
                if (!it.isPhoto) videoFileCount = 1
            }
            photoHeaderList.add(model)
        }

        val model1 = AlbumPhotoInfo(it).apply {
            timestamp = modifyData
            this.modifyData = dateKey
        }
        if (!it.isPhoto) videoCount++
        if (!selectedMap.isNullOrEmpty() && it.name != null) {
            // When selectMediaType is true only photos stay active, and when it is false only
            // videos do; null leaves isActive as it was. An item is selected only if it is active
            // and its name is a key of selectedMap.
            if (selectMediaType != null)
                model1.isActive = selectMediaType == it.isPhoto
            model1.isSelected =
                model1.isActive && selectedMap.containsKey(it.name!!)
        }
        photoList.add(model1)
    }
    sortedList.clear()
    // Headers go in before items so that the stable sort keeps a header above its newest item when
    // their timestamps are equal.
    sortedList.addAll(photoHeaderList)
    sortedList.addAll(photoList)
    if (sortedList.size > 1) {
        sortedList.sortWith(PhotoTimestampDescComparator())
    }
    sortedMediaLiveData.postValue(sortedList)

    TaggedLog.info("ImagePreviewViewModel", "load sort data success, size=${mediaList.size}")
}
