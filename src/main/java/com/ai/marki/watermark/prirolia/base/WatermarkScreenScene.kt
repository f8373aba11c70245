/*
 * Names the screen scenes; AI_EXPORT lets drawing fall back to image size.
 */
package com.ai.marki.watermark.prirolia.base

enum class WatermarkScreenScene {
    COMMON, AI_EXPORT
}
