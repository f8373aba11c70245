/*
 * States of a capture session: idle, taking a still or panorama picture, shooting during
 * recording, and recording, paused or cancelled video.
 */
package com.ai.marki.camera2.bean

enum class CaptureStatus {
    IDLE,
    /**
     * 拍照中
     */
    TAKE_PICTURE_ING,

    /**
     * 拍全景照中
     */
    TAKE_PANORAMA_PICTURE_ING,
    /**
     * 录制中拍照
     */
    TAKE_PICTURE_ING_DURING_RECORD_VIDEO,
    /**
     * 录制中
     */
    RECORD_VIDEO_ING,
    /**
     * 录制暂停
     */
    RECORD_VIDEO_PAUSE,
    /**
     * 录制取消
     */
    RECORD_VIDEO_CANCEL
}
