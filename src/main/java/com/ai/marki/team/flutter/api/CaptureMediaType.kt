package com.ai.marki.team.flutter.api

/**
 * The code is value, not ordinal. Codes start at 1, so for example Pano has ordinal 2 and value 3.
 */
enum class CaptureMediaType(val value: Int) {
    /** 图片 */
    Image(1),

    /** 视频 */
    Video(2),

    /** 全景拍摄 */
    Pano(3),

    /** 图片+无人机状态 */
    Image_Drone(4),

    /** 视频+无人机状态 */
    Video_Drone(5),
}
