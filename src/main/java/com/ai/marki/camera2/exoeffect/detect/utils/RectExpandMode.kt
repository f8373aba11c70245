package com.ai.marki.camera2.exoeffect.detect.utils

// 扩展模式定义
enum class RectExpandMode {
    CENTER,        // 以中心点对称扩展
    TOP_LEFT,      // 固定左上角，扩展右下角
    BOTTOM_RIGHT,  // 固定右下角，扩展左上角
    /**
     * PROPORTIONAL is the mode DetectResultBuilder uses for detected boxes.
     */
    PROPORTIONAL   // 按比例扩展
}
