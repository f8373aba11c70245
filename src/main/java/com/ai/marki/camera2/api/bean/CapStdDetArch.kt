package com.ai.marki.camera2.api.bean

/**
 * 标准检测框架枚举
 */
enum class CapStdDetArch(val value: String) {
    /**
     * YOLO目标检测
     */
    YOLO("yolo"),

    /**
     * YOLO姿态检测
     */
    YOLO_POSE("yolo-pose"),
}
