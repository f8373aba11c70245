/*
 * Queries the watermark media table by time range when no keywords are given, otherwise by each
 * keyword.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.dralavo.log.TaggedLog

internal fun loadResultDataSearchDeferred(
    searchKeys: List<String>?,
    searchStartTime: Long,
    searchEndTime: Long,
    watermarkMediaDao: WatermarkMediaDao
) : ArrayList<WatermarkMediaEntity>? {
    var dbLists: ArrayList<WatermarkMediaEntity>? = null
    if (searchKeys.isNullOrEmpty()) {
        // Both bounds must be positive; otherwise, with no keys, the result stays null.
        if(searchStartTime > 0 && searchEndTime > 0) {
            watermarkMediaDao.loadDataByTime(searchStartTime, searchEndTime)?.let {
                dbLists = ArrayList(it)
            }
        }
    } else {
        val tmpMediaList = ArrayList<WatermarkMediaEntity>()
        // Results are appended per key in key order, and an entity matched by several keys is kept
        // once per match.
        for (searchKey in searchKeys) {
            val result = watermarkMediaDao.loadDataByKeyWords(searchKey)
            if (result != null) {
                tmpMediaList.addAll(result)
            }
        }
        // With keys given, the result is never null, though it may be empty.
        dbLists = ArrayList(tmpMediaList)
    }
    TaggedLog.info("AlbumEditSelectorViewModel", "loadResultData search end")
    return dbLists
}
