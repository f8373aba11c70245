/*
 * Photo quality presets, each with a level label, a height, a compression flag and a capture
 * quality.
 */
package com.ai.marki.setting.api

/**
 * All four entries set needCompress true and takePictureQuality 100, so only level and height tell
 * them apart.
 */
enum class PictureQuality(val level: String, val height: Int, val needCompress: Boolean, val takePictureQuality: Int) {
    P640("low", 640, needCompress = true, takePictureQuality = 100),
    P1600("normal", 1600, needCompress = true, takePictureQuality = 100),
    P2560("high", 2560, needCompress = true, takePictureQuality = 100),
    P4160("super", 4160, needCompress = true, takePictureQuality = 100);
}
