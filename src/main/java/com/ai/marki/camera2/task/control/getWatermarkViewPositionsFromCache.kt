/*
 * Reads cached watermark positions from the key-value store under WatermarkPositions4. A null or
 * empty string gives null, and any exception while reading or parsing is logged and also gives
 * null.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.common.util.GsonUtils
import com.dralavo.log.TaggedLog
import storage.KeyValueStore
import tv.athena.util.RuntimeInfo

private const val TAG = "TaskWatermarkViewControl"

/**
 * 从 KV 本地缓存读取水印位置
 */
internal suspend fun getWatermarkViewPositionsFromCache(): WatermarkPositions? {
    // Catching every exception means corrupt JSON never reaches the caller, who just gets null.
    return try {
        val json = KeyValueStore.getInstance(RuntimeInfo.getAppContext()).getString("WatermarkPositions4", "")
        if (json.isNullOrEmpty()) {
            null
        } else {
            GsonUtils.fromJson<WatermarkPositions>(json, WatermarkPositions::class.java)
        }
    } catch (e: Exception) {
        TaggedLog.error(TAG, e, "getWatermarkViewPositionsFromCache fail")
        null
    }
}
