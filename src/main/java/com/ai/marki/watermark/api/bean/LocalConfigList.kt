/*
 * Holds the watermark list together with the id of the selected entry, and resolves that entry on
 * demand.
 */
package com.ai.marki.watermark.api.bean

import androidx.annotation.Keep
import com.google.gson.annotations.Expose

/**
 * 水印管理列表
 * @param selectedId 当前水印ID
 * @param data 水印列表
 */
@Keep
class LocalConfigList(
    val selectedId: String = "",
    @Expose(deserialize = false, serialize = false)
    val data: ArrayList<WatermarkConfig> = arrayListOf(),
) {
    /**
     * Returns the first entry whose id equals selectedId, or null when none matches or the list is
     * empty.
     */
    fun current(): WatermarkConfig? {
        return data.firstOrNull { it.id == selectedId }
    }
}
