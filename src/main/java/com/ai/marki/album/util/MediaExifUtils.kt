/*
 * Collects display values from a media item's watermark metadata. It reads the JSON as a watermark
 * list first and as a single watermark summary otherwise, then keeps each label/value pair's
 * value, with no duplicates and skippable entries left out.
 */
package com.ai.marki.album.util

import app.capture.WmAbstract
import app.capture.WmAbstractList
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog

/**
 * 从水印元数据中收集地点及其他可展示的字段值
 */
fun MediaExif.collectWatermarkLocations(): List<String> {
    val locations = mutableListOf<String>()

   try {
        val wmParts: List<List<String?>?>?
        val wm = GsonUtils.fromJson(this.watermarkMeta, WmAbstractList::class.java)

        // Only the first entry's content is read, and any further entries in markiList are
        // ignored.
        if (wm?.markiList != null && !wm.markiList.isNullOrEmpty()) {
            wmParts = wm.markiList!![0]?.content
            TaggedLog.info("MediaExif", "WmAbstractList=${wmParts?.size}")
        } else {
            // 没有水印列表时按单个水印摘要解析
            wmParts = WmAbstract(this.watermarkMeta).parsedContent
            TaggedLog.info("MediaExif", "WmAbstract=${wmParts?.size}")
        }
        wmParts?.forEach { part ->
            // 拼图水印不收集字段
            if (this.watermarkKey != "puzzle" && part != null) {
                // Each part is read as [label, value], and parts with no value, or an empty one,
                // are skipped.
                if (part.size < 2 || part[1].isNullOrEmpty()) {
                    return@forEach
                }
                TaggedLog.info("MediaExif", "watermarkMeta=${part[0]}=${part[1]}")

                var collect = part[0] == "地点"
                // Values labelled "地点" or "地址" are added before the skip check, so they are kept
                // even when the label or value is skippable. The contains checks keep each value
                // once, in insertion order.
                if (collect || part[0] == "地址") {
                    if (!part[1].isNullOrEmpty() && !locations.contains(part[1])) {
                        locations.add(part[1] ?: "")
                    }
                }
                val filter = WmAbstract
                if (filter.isSkippableWord(part[0]) || filter.isSkippableWord(part[1])) {
                    return@forEach
                }
             if (!part[1].isNullOrEmpty() && !locations.contains(part[1])) {
                    locations.add(part[1] ?: "")
                }
            }
        }
    } catch (e: Throwable) {
        // Any failure, JSON parsing included, is logged, and the values gathered so far are still
        // returned.
        TaggedLog.error("MediaExif", e, "getWmMetaList error")
    }

    return locations
}
