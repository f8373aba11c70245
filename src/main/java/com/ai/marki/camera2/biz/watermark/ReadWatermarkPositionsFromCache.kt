/*
 * Reads the cached positions JSON stored under WatermarkPositions4 in the key-value store and
 * parses it with Gson into WatermarkPositions. A missing or empty value gives null, and any
 * exception is logged and also yields null. WatermarkViewControl calls this on the IO dispatcher
 * before applying cached positions.
 */
package com.ai.marki.camera2.biz.watermark

import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog
import dbcache.KeyValueStore
import tv.athena.util.RuntimeInfo

/**
 * 读取水印位置：缓存。
 */
internal suspend fun readWatermarkPositionsFromCache(): WatermarkPositions? {
    return try {
        val json = KeyValueStore.getInstance(RuntimeInfo.getAppContext()).getString("WatermarkPositions4", "")
        if (!json.isNullOrEmpty()) {
            GsonUtils.fromJson(json, WatermarkPositions::class.java)
        } else {
            null
        }
    } catch (e: Exception) {
        TaggedLog.error("WatermarkViewControl", e, "getWatermarkViewPositionsFromCache fail")
        null
    }
}
