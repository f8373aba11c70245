package com.ai.marki.camera2.biz.capture

import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay

internal suspend fun CaptureViewControl.doStopPanoramaPictureNow4() {
    var controllerShouldExecute = 0
    delay(500)
    // 采集结束，相机可能还没有关闭，需等待关闭后再开启
    for (i in 0..2) {
        if (peekCameraFragment().getPreviewView()?.isCameraRunning() == false) {
            peekCameraFragment().getPreviewView()?.startCamera()
            controllerShouldExecute += 10
            break
        }
        if (i < 2) {
            delay(500)
        }
    }
    // Below 10 means no check saw the camera stopped, so startCamera was never called.
    if (controllerShouldExecute < 10) {
        TaggedLog.warn("CaptureViewControl", "doStopPanoramaPictureNow: Failed to wait for camera to close, no longer opening camera.")
    }
}
