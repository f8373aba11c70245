package com.ai.marki.camera2.biz.capture

import com.galvolia.prirolia.model.SecondaryScene
import kotlinx.coroutines.delay

internal suspend fun CaptureViewControl.doRecordCancelInternalCoroutine() {
    // Waits 500 ms, then resets the mark filter scene to DEFAULT through the preview view's
    // executeTask.
    delay(500)
    fragment.getPreviewView()!!.executeTask({
        fragment.getFilter()?.setSecondaryScene(SecondaryScene.DEFAULT)
    })
}
