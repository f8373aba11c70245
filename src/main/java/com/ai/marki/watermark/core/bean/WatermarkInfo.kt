/*
 * Builds an id-to-config map from watermark items.
 */
package com.ai.marki.watermark.core.bean

import com.ai.marki.watermark.api.bean.ItemConfig
import com.ai.marki.watermark.api.bean.WatermarkItem

fun List<WatermarkItem>.toConfigs(): Map<Int, ItemConfig> {
    val result = mutableMapOf<Int, ItemConfig>()
    forEach {
        val config = it.config
        // Items without a config are skipped; a repeated id keeps the last config seen.
        if (config != null) {
            result[it.id] = config
        }
    }
    return result
}
