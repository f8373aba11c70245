/*
 * Loads the media for the image preview from the album database on the IO dispatcher, picking one
 * query from the given filters, then parses each stored JSON record into a MediaInfo with the view
 * model's Gson. The result replaces the view model's mediaList. loadStatusLiveData receives
 * LOADING first and then EMPTY or SUCCESS, using postValue because this runs off the main thread.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.common.util.LoadStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.dralavo.log.TaggedLog

internal suspend fun ImagePreviewViewModel.loadResultData(
    categoryId: String?,
    searchKeys: List<String>?,
    searchStartTime: Long,
    searchEndTime: Long
) {
    withContext(Dispatchers.IO) {
        loadStatusLiveData.postValue(LoadStatus.LOADING)
        // Filters are tried in order: a non-empty category id wins, keywords count only when both
        // times are nonzero, a time range alone also needs both times nonzero, and anything else
        // loads everything. Example: keywords given with searchEndTime 0 fall through to loadAll.
        val data = when {
            !categoryId.isNullOrEmpty() -> {
                TaggedLog.info("ImagePreviewViewModel", "load result data by category id=$categoryId")
                mediaDao.loadDataById(categoryId)
            }
            !searchKeys.isNullOrEmpty() && searchStartTime != 0L && searchEndTime != 0L -> {
                TaggedLog.info(
                    "ImagePreviewViewModel",
                    "load result data by keywords=$searchKeys and time=$searchStartTime/$searchEndTime"
                )
                // Entities found by several keywords are kept once, keyed by name
                val list = HashMap<String, AlbumMediaEntity>()
                searchKeys.forEach { i ->
                    mediaDao.loadDataByKeyWordsAndTime(
                        i,
                        searchStartTime,
                        searchEndTime
                    ).forEach {
                        if (!list.containsKey(it.name)) {
                            list[it.name] = it
                        }
                    }
                }
                // The merged list is returned as an ArrayList, so the sort below applies and
                // replaces the unspecified HashMap order.
                ArrayList(list.values)
            }
            searchStartTime != 0L && searchEndTime != 0L -> {
                TaggedLog.info(
                    "ImagePreviewViewModel",
                    "load result data by time=$searchStartTime/$searchEndTime"
                )
                mediaDao.loadDataByTime(searchStartTime, searchEndTime)
            }
            else -> {
                mediaDao.loadAll()
            }
        }
        // Only an ArrayList with two or more entries is sorted, using TimeComparator. A result of
        // any other List type keeps the order it came in.
        if ((data is ArrayList) && (data.size > 1)) {
            data.sortWith(TimeComparator())
        }
        val list = ArrayList<MediaInfo>()
        data.forEach {
            list.add(mGson.fromJson(it.mediaInfo, MediaInfo::class.java))
        }
        // The list is cleared only after every record has been parsed, so an exception during
        // parsing leaves the previous contents in place.
        mediaList.clear()
        mediaList.addAll(list)
        TaggedLog.info("ImagePreviewViewModel", "load result data success, size=${mediaList.size}")
        loadStatusLiveData.postValue(if (mediaList.isEmpty()) LoadStatus.EMPTY else LoadStatus.SUCCESS)
    }
}
