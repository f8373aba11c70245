/*
 * Lists detection item names, each with the string it is stored as and a Chinese display label.
 */
package com.ai.marki.camera2.api.bean

/**
 * 标准检测项枚举
 */
enum class CapStdDetItemName(val value: String) {
    /**
     * 露全身
     */
    FULL_BODY("full_body"),
    /**
     * 露上半身
     */
    UPPER_BODY("upper_body"),
    /**
     * 露全脸
     */
    FULL_FACE("full_face"),
    /**
     * 戴安全帽
     */
    HELMET("helmet"),
    /**
     * 图片清晰
     */
    IMAGE_BLUR("imageBlur"),
    /**
     * 戴其他帽
     */
    OTHER_HAT("other_hat"),
    /**
     * 人头
     */
    HEAD("head"),
    /**
     * 当前拍摄时的方向
     */
    ORIENTATION("orientation");
    /**
     * ORIENTATION has no label and falls to the else branch, which returns an empty string.
     */
    fun convertStr() = when (this) {
        FULL_BODY -> "露全身"
        UPPER_BODY -> "露上半身"
        FULL_FACE -> "露全脸"
        HELMET -> "戴安全帽"
        IMAGE_BLUR -> "拍清晰"
        OTHER_HAT -> "戴其他帽"
        HEAD -> "人头"
        else -> ""
    }
}
