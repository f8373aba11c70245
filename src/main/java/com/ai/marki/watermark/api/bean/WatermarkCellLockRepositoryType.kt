/*
 * Numeric lock codes that WatermarkCellLockType.fromRepository translates by value.
 */
package com.ai.marki.watermark.api.bean

/**
 * @desc 旧的下发数据的分
 */
enum class WatermarkCellLockRepositoryType(val value: Int) {
    NONE(0),
    SHARE(1),
    COMMENT(2),
    LOGIN(3),
    VIP(4),
}
