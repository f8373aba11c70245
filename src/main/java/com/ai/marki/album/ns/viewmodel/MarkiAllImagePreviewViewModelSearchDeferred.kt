/*
 * Finds watermark media entities for a search, with keywords taking precedence over a time range.
 * Each keyword's matches are appended in keyword order. The method returns null when there are no
 * keywords and no positive time range, or when the time query itself returns null.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.dralavo.log.TaggedLog

internal suspend fun searchDeferred(searchKeys: List<String>?, searchStartTime: Long, searchEndTime: Long, dao: WatermarkMediaDao): ArrayList<WatermarkMediaEntity>? {
    var mediaList: ArrayList<WatermarkMediaEntity>? = null
    if (!searchKeys.isNullOrEmpty()) {
        val wrapList = arrayListOf<WatermarkMediaEntity>()
        // The "with watermark" keyword loads all watermarked media; the "without watermark" keyword is skipped
        searchKeys.forEach {
            if (it == "有水印") {
                TaggedLog.info("MarkiAllImagePreviewViewModel", "特殊字段：有水印")
                val tempList = MarkiWatermarkUtils.loadAllWatermarkMedia()
                if (tempList != null) {
                    wrapList.addAll(tempList)
                }
            } else if (it != "无水印") {
                TaggedLog.info("MarkiAllImagePreviewViewModel", "正常触发搜索：$it")
                val tempList = dao.loadDataByKeyWords(it)
                if (tempList != null) {
                    wrapList.addAll(tempList)
                }
            }
        }

        // With any keywords present, the result is never null, even when nothing matched. Entities
        // matched by several keywords appear once per keyword.
        mediaList = if (wrapList.isEmpty()) {
            arrayListOf()
        } else {
            arrayListOf<WatermarkMediaEntity>().apply {
                addAll(wrapList)
            }
        }
    } else if (searchStartTime > 0 && searchEndTime > 0) {
        // Both bounds must be above zero, and a null DAO result leaves mediaList null.
        mediaList = dao.loadDataByTime(searchStartTime, searchEndTime)?.let {
            arrayListOf<WatermarkMediaEntity>().apply {
                addAll(it)
            }
        }
    }

    TaggedLog.info("MarkiAllImagePreviewViewModel", "loadResultData search end")
    return mediaList
}
