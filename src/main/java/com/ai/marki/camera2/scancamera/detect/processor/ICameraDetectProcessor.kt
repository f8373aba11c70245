/*
 * Contract for a detection step that takes camera frame data plus a root frame and reports its
 * outcome through a DetectLiveAiProcessCallback, which may be null.
 */
package com.ai.marki.camera2.scancamera.detect.processor

/**
 * 识别处理器接口
 */
interface ICameraDetectProcessor {


    fun processData(
        inputImageData : ByteArray?,
        inputWidth : Int,
        imgWidth: Int,
        imgHeight: Int,
        orientation: Int,
        rootFrameData: ByteArray?,
        rootFrameWidth: Int,
        rootFrameHeight: Int,
        callback: DetectLiveAiProcessCallback?
    )
}
