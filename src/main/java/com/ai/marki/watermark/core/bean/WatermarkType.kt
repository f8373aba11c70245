/*
 * Watermark kinds, each mapped to a fixed string value.
 */
package com.ai.marki.watermark.core.bean

enum class WatermarkType(val value: String) {
    NONE(""), // 无水印
    DUTY(value = "1"),
    TEAM(value = "1008611")
}
