/*
 * Pairs an item's type with its config for the value providers to inspect.
 */
package com.ai.marki.watermark.core.bean

import com.ai.marki.watermark.api.ItemType
import com.ai.marki.watermark.api.bean.ItemConfig

class WatermarkItemContext(
    val type: ItemType,
    val config: ItemConfig
)
