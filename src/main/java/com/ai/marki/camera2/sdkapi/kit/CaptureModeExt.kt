package com.ai.marki.camera2.sdkapi.kit

/**
 * 拍摄模式
 */
enum class CaptureModeExt {
    Photo,           // 拍照
    Panorama,        // 全景
    Video,           // 视频
    Scan,            // 扫描
    PUZZLE_CAPTURE,  // 拼图拍摄
    CUSTOMER_VISIT;  // 客户拜访

    // 判断是否为Photolike
    fun isPhotoLike(): Boolean {
        // Photo, puzzle capture and customer visit count as photo-like; Panorama, Video and Scan
        // do not.
        return this == Photo || this == PUZZLE_CAPTURE || this == CUSTOMER_VISIT
    }
}
