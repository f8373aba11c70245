package com.zalsaza.api.common;

/**
 * 捕获模式
 */

public enum CaptureMode {
    /**
     * 照片拍摄
     */
    Photo,
    /**
     * 视频录制
     */
    Video
}
