/*
 * Receives the SDK's focus and metering start and finish events and only logs them. Nothing is
 * forwarded.
 */
package com.ai.marki.camera2.kit

import com.dralavo.log.TaggedLog
import com.galvolia.camera.FocusAndMeteringCallback

/**
 * 对焦&测光 事件监听
 */
class FocusMeteringListener : FocusAndMeteringCallback {
    /**
     * The success, cancel and duration values are written to the log and nothing else uses them.
     */
    override fun onFocusAndMeteringFinish(success: Boolean, duration: Long, cancel: Boolean) {
        TaggedLog.info(
            "ExoCameraPreviewViewImpl",
            "onFocusAndMeteringFinish: success=$success cancel=$cancel duration=$duration"
        )
    }

    override fun onFocusAndMeteringStart(success: Boolean) {
        TaggedLog.info("ExoCameraPreviewViewImpl", "onFocusAndMeteringStart: success=$success")
    }
}
