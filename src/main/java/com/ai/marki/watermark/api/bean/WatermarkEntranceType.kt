/*
 * Lists watermark entry points; each int code passed in equals its ordinal, CAMERA 0 through
 * BRAND_LOGO 7.
 */
package com.ai.marki.watermark.api.bean

/**
 * 水印入口类型
 */
enum class WatermarkEntranceType(value: Int) {
    CAMERA(0),
    WATERMARK_SELECT(1),
    WATERMARK_EDIT(2),
    EDIT_PICTURE(3),
    AI_AFTER_HANDLER(4),
    EXPORT_SHARE_PICTURE(5),
    EXPORT_COVER(6),
    BRAND_LOGO(7)
}
