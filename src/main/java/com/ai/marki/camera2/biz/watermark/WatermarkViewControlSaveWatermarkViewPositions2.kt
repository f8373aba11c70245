package com.ai.marki.camera2.biz.watermark

import com.ai.marki.common.util.ObjectConvertUtils
import com.dralavo.log.TaggedLog
import storage.KeyValueStore
import tv.athena.util.RuntimeInfo

suspend fun saveWatermarkViewPositions(positions: WatermarkPositions?): Boolean {
    // Null positions store an empty string, which overwrites any saved positions.
    val json = positions?.run { ObjectConvertUtils.toJson(this) }.orEmpty()
    TaggedLog.debug(
        "WatermarkViewControl",
        "saveWatermarkViewPositions $json"
    )
    // Returns the result of the store's put call.
    return KeyValueStore.getInstance(RuntimeInfo.getAppContext())
        .putString("WatermarkPositions4", json)
}
