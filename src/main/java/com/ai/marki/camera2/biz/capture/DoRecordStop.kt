package com.ai.marki.camera2.biz.capture

import com.galvolia.prirolia.model.SecondaryScene
import kotlinx.coroutines.delay

internal suspend fun CaptureViewControl.doRecordStop() {
    // Same 500 ms wait and DEFAULT scene reset as when a recording is cancelled.
    delay(500)
    peekCameraFragment().getCameraPreviewView()!!.executeTaskDefaults({
        peekCameraFragment().getMarkFilter()?.setSecondaryScene(SecondaryScene.DEFAULT)
    })
}
