/*
 * Fixed alias strings for particular watermark kinds; WatermarkCell stores its alias as a plain
 * String, not this enum.
 */
package com.ai.marki.watermark.api.bean

enum class WatermarkAlias(val alias: String) {
    WORK_ORDER("watermark_work_order"),
    CAR_PLATE_WATERMARK("car_plate_watermark"),
    OTHER_PLATE_WATERMARK("other_plate_watermark"),
    SCAN_CODE_WATERMARK("scan_code_watermark"),
    HELMET_WATERMARK("helmet_watermark")

}
