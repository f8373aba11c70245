package com.ai.marki.album.viewmodel

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import java.util.ArrayList
import java.util.HashMap

private suspend fun ImagePreviewViewModel.loadResultData(
    categoryId: String?,
    searchKeys: List<String>?,
    searchStartTime: Long,
    searchEndTime: Long
) {
    loadStatus.postValue(LoadStatus.START)

    // Precedence: category id, then keywords with both times, then time range only; keywords
    // without both times fall through to loadAll.
    val albumMediaEntityList: List<AlbumMediaEntity> = when {
        categoryId != null && categoryId.isNotEmpty() -> {
            TaggedLog.info("ImagePreviewViewModel", "load result data by category id=$categoryId")
            albumMediaDao.loadDataById(categoryId)
        }
        // A zero start or end time means that bound is unset.
        !searchKeys.isNullOrEmpty() && searchStartTime != 0L && searchEndTime != 0L -> {
            TaggedLog.info(
                "ImagePreviewViewModel",
                "load result data by keywords=$searchKeys and time=$searchStartTime/$searchEndTime"
            )
            // Merge results of all keywords, keeping the first entity per name
            val entities = HashMap<String, AlbumMediaEntity>()
            searchKeys.forEach {
                albumMediaDao.loadDataByKeyWordsAndTime(
                    it,
                    searchStartTime,
                    searchEndTime
                ).forEach { entity ->
                    if (!entities.containsKey(entity.name)) {
                        entities[entity.name] = entity
                    }
                }
            }
            // HashMap order is arbitrary; the time sort below restores order.
            entities.values.toList()
        }
        searchStartTime != 0L && searchEndTime != 0L -> {
            TaggedLog.info(
                "ImagePreviewViewModel",
                "load result data by time=$searchStartTime/$searchEndTime"
            )
            albumMediaDao.loadDataByTime(searchStartTime, searchEndTime)
        }
        else -> {
            albumMediaDao.loadAll()
        }
    }
    // Only ArrayList results are sorted; other list types keep the DAO's order.
    if (albumMediaEntityList is ArrayList && albumMediaEntityList.size > 1) {
        albumMediaEntityList.sortWith(MediaEntityTimeDescComparator())
    }

    val list = arrayListOf<MediaInfo>()
    albumMediaEntityList.forEach {
        list.add(mGson.fromJson(it.mediaInfo, MediaInfo::class.java))
    }
    mediaList.clear()
    mediaList.addAll(list)

    TaggedLog.info("ImagePreviewViewModel", "load result data success, size=${mediaList.size}")
    // An empty result is reported as FAILED.
    loadStatus.postValue(if (mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)
}
