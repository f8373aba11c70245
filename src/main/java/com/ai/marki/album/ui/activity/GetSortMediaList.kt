/*
 * Builds the album list from mediaList and posts it to albumPhotoLiveData. formatDateLabel turns
 * each file's last-modified time into a label. Each label gets one AlbumPhotoHeader that counts
 * its files and keeps the latest time, and each file gets one AlbumPhotoInfo that carries its
 * selection state. Headers and items are merged into one list sorted newest first.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.util.common.FileUtils

suspend fun ImagePreviewViewModel.getSortMediaList(
    selectedMap: Map<String, String>?, selectMediaType: Boolean?
) {
    // currentIndex is reset here, then counts the entries in mediaList that are not photos.
    currentIndex = 0
    // An empty mediaList posts an empty list and skips the IO work.
    if (mediaList.isEmpty()) {
        albumPhotoLiveData.postValue(emptyList())
        return
    }
    withContext(Dispatchers.IO) {
        //获取所有的分类,用于显示标题
        val allCategoryList = mutableListOf<AlbumPhotoHeader>()
        val tempPhotoList = mutableListOf<AlbumPhotoInfo>()
        for (mediaInfo in mediaList) {
            val timestamp = FileUtils.getFileLastModified(mediaInfo.path)
            val modifyData = formatDateLabel(timestamp)
            var isHasFolderName = false
            for (i in allCategoryList.indices) {
                if (allCategoryList[i].modifyData == modifyData) {
                    //有了，更新个数
                    //相同的数据，最新的时间更新
                    if (allCategoryList[i].timestamp < timestamp) {
                        allCategoryList[i].timestamp = timestamp
                    }
                    allCategoryList[i].mediaFileCount += 1
                    isHasFolderName = true
                    break
                }
            }
            if (!isHasFolderName) {
                //没有
                val bean = AlbumPhotoHeader()
                bean.timestamp = timestamp
                bean.modifyData = formatDateLabel(timestamp)
                bean.mediaFileCount = 1
                allCategoryList.add(bean)
            }
            val bean = AlbumPhotoInfo()
            bean.photoInfo = mediaInfo
            bean.timestamp = timestamp
            bean.modifyData = modifyData
            if (!mediaInfo.isPhoto) {
                currentIndex++
            }
            // Selection applies only when selectedMap has entries and the name is not null. A null
            // selectMediaType leaves isActive as it was, and only active items whose name is a key
            // get selected.
            if (selectedMap?.isNotEmpty() == true) {
                val name = mediaInfo.name
                if (name != null) {
                    if (selectMediaType != null) {
                        bean.isActive = selectMediaType == mediaInfo.isPhoto
                    }
                    bean.isSelected = bean.isActive && selectedMap.containsKey(name)
                }
            }
            tempPhotoList.add(bean)
        }
        val allPhotoList = mutableListOf<AlbumPhoto>()
        allPhotoList.clear()
        allPhotoList.addAll(allCategoryList)
        allPhotoList.addAll(tempPhotoList)
        // Headers are added before items and the sort is stable, so a header with timestamp 900
        // stays ahead of an item with 900.
        if (allPhotoList.size > 1) {
            allPhotoList.sortWith(TimestampComparator())
        }
        albumPhotoLiveData.postValue(allPhotoList)
        TaggedLog.i("ImagePreviewViewModel", "load sort data success, size=${mediaList.size}")
    }
}
