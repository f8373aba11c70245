/*
 * Lists the four device rotations, each upright or reversed.
 */
package com.ai.marki.watermark.core.datasource

enum class DeviceOrientation {
    PORTRAIT,
    LANDSCAPE,
    REVERSE_PORTRAIT,
    REVERSE_LANDSCAPE
}
