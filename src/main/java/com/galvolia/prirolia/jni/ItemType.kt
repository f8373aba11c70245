/*
 * Maps integer item codes to named item kinds, with a reverse lookup that falls back to UNKNOWN.
 */
package com.galvolia.prirolia.jni

/**
 * 底层 Item 类型枚举，和 Native layer 定义的需要一致
 */
enum class ItemType(val value: Int) {
    UNKNOWN(-1),
    TEXT(0),
    IMAGE(1),
    DATE_TIME(2),
    LOCATION(3),
    COORDINATE(4),
    WEATHER(5),
    ALTITUDE(6),
    AZIMUTH(7),
    IMEI(8),
    LOGO(9),
    NICKNAME(10),
    PHOTOGRAPH_COUNTER(11),
    MAP(12),
    COORDINATE_INTERNATIONAL(13),
    TIME_POINT(14),
    SPEED(15),
    WEATHERV2(16),
    SOUND(17),
    QRCODE(18), // 二维码
    BARCODE(19), // 条形码
    DEVICE_MODEL(20),
    ROUTE_MAP(21),
    GUIDELINE(22),
    CORRECTION_QR_CODE(23), // 纠偏二维码
    CAR_PLATE(24), // 车牌
    LIVE_AI(25),
    SECURITY_RISK(26),
    OTHER_CAR_PLATE(27); // 其他车牌

    companion object {
        /**
         * Built once from all entries, keyed by their distinct codes.
         */
        private val map = values().associateBy(ItemType::value)
        /**
         * Unmatched codes, e.g. 28 or -5, give UNKNOWN, never null or an exception.
         */
        fun fromInt(type: Int) = map[type] ?: UNKNOWN
    }
}
