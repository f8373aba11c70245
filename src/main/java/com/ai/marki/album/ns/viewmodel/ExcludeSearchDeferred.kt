/*
 * Returns every watermark media entry when the search keys include the literal no-watermark key,
 * otherwise an empty list.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.dralavo.log.TaggedLog

fun excludeSearchDeferred(searchKeys: List<String>): ArrayList<WatermarkMediaEntity> {
    val result = arrayListOf<WatermarkMediaEntity>()
    if (searchKeys.contains("无水印")) {
        TaggedLog.info("MarkiAllImagePreviewViewModel", "特殊字段：无水印")
        // A null load adds nothing.
        MarkiWatermarkUtils.loadAllWatermarkMedia()?.let { result.addAll(it) }
    }
    return result
}
