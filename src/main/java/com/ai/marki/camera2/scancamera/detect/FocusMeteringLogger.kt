/*
 * Logs the start and end of each focus-and-metering run, including success, cancel and duration,
 * without changing camera behaviour.
 */
package com.ai.marki.camera2.scancamera.detect

import com.dralavo.log.TaggedLog
import com.galvolia.camera.FocusAndMeteringCallback

class FocusMeteringLogger : FocusAndMeteringCallback {
    override fun onFocusAndMeteringStart(success: Boolean) {
        TaggedLog.i("DetectCameraPreviewViewImpl", "onFocusAndMeteringStart: success=$success")
    }

    override fun onFocusAndMeteringFinish(success: Boolean, duration: Long, cancel: Boolean) {
        TaggedLog.i("DetectCameraPreviewViewImpl", "onFocusAndMeteringFinish: success=$success cancel=$cancel duration=$duration")
    }
}
