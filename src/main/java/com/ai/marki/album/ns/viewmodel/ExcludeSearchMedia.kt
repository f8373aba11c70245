/*
 * Returns a new list that is empty unless searchKeys is non-null and contains exactly "无水印"; in
 * that case it holds every entry from MarkiWatermarkUtils.loadAllWatermarkMedia.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.dralavo.log.TaggedLog

/**
 * 获取指定 [searchKeys] 条件媒体列表
 */
internal fun excludeSearchMedia(searchKeys: List<String>?): ArrayList<WatermarkMediaEntity> {
    val lastMedia = ArrayList<WatermarkMediaEntity>()
    if (searchKeys != null) {
        if (searchKeys.contains("无水印")) {
            TaggedLog.info("MarkiAllImagePreviewViewModel", "特殊字段：无水印")
            val noWatermarkList = MarkiWatermarkUtils.loadAllWatermarkMedia()
            // A null result from the loader leaves the list empty.
            noWatermarkList?.also { lastMedia.addAll(it) }
        }
    }
    return lastMedia
}
