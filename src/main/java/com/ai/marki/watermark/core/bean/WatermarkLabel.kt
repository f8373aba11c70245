/*
 * Watermark labels with integer values; ALL carries minus one.
 */
package com.ai.marki.watermark.core.bean

enum class WatermarkLabel(val value: Int) {
    ALL(-1)
}
