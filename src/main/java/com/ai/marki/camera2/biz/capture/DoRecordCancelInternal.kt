package com.ai.marki.camera2.biz.capture

import com.galvolia.prirolia.model.SecondaryScene
import kotlinx.coroutines.delay

internal suspend fun CaptureViewControl.doRecordCancelInternal() {
    // Waits 500 ms, then resets the mark filter scene to DEFAULT through the preview view's
    // executeTaskDefaults.
    delay(500)
    peekCameraFragment().getCameraPreviewView()!!.executeTaskDefaults({
        peekCameraFragment().getMarkFilter()?.setSecondaryScene(SecondaryScene.DEFAULT)
    })
}
