/*
 * Integer codes for the custom watermark placement mode.
 */
package com.galvolia.prirolia.model

/**
 * 自定义水印点位定位模式
 */
enum class FixedWmLocationMode(val value: Int) {

    DEFAULT(0),

    /**
     * 启用自定义水印点位
     */
    ENABLE(1),

    /**
     * 取消自定义水印点位
     */
    DISABLE(2);

    companion object {
        /**
         * Entries are scanned in declaration order and an unmatched code falls back to DEFAULT, so
         * fromValue(2) gives DISABLE and fromValue(3) or fromValue(-1) gives DEFAULT.
         */
        fun fromValue(value: Int): FixedWmLocationMode {
            for (mode in values()) {
                if (mode.value == value) {
                    return mode
                }
            }
            return DEFAULT
        }
    }

}
