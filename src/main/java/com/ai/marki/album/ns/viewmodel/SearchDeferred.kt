/*
 * Collects the watermark media entries that match each search key into one list without
 * deduplication, so an entry matched by two keys appears twice.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.dralavo.log.TaggedLog

fun searchDeferred(searchKeys: List<String>, dao: WatermarkMediaDao): ArrayList<WatermarkMediaEntity> {
    val result = arrayListOf<WatermarkMediaEntity>()

    // Keys are handled in order: the watermark key adds all watermark media, the no-watermark key
    // adds nothing here, and any other key runs a keyword query.
    searchKeys.forEach { key ->
        when (key) {
            "有水印" -> {
                //特殊字段：有水印
                TaggedLog.info("MarkiAllImagePreviewViewModel", "特殊字段：有水印")
                MarkiWatermarkUtils.loadAllWatermarkMedia()?.let { result.addAll(it) }
            }
            "无水印" -> {
                //特殊字段：无水印
            }
            else -> {
                //正常触发搜索
                TaggedLog.info("MarkiAllImagePreviewViewModel", "正常触发搜索：$key")
                dao.loadDataByKeyWords(key)?.let { result.addAll(it) }
            }
        }
    }
    "searchDataByPage search end".let {
        TaggedLog.info("MarkiAllImagePreviewViewModel", it)
    }
    return result
}
