/*
 * Saved list of per-watermark configs; current() returns the first config whose id equals
 * selectedId, or null.
 */
package com.ai.marki.watermark.bean

import androidx.annotation.Keep

@Keep
class LocalConfigList(
    //上一次打开的ID
    val selectedId: String = "",
    //用户修改过的所有配置的集合
    val data: List<WatermarkConfig> = listOf(WatermarkConfig()),
) {
    fun current(): WatermarkConfig? {
        return data.firstOrNull {
            it.id == selectedId
        }
    }
}
