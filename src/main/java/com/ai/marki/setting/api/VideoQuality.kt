/*
 * Video quality presets keyed by level label and width, with a readable toString.
 */
package com.ai.marki.setting.api

enum class VideoQuality(val level: String, val width: Int) {
    V720("low", 720),
    V1080("normal", 1080);

    override fun toString(): String {
        return "VideoQuality(level='$level', width=$width)"
    }
}
