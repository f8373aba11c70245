/*
 * After 500 ms, queues a task on the preview view that resets the filter's secondary scene to
 * DEFAULT.
 */
package com.ai.marki.camera2.biz.capture

import com.galvolia.prirolia.model.SecondaryScene
import kotlinx.coroutines.delay

internal suspend fun CaptureViewControl.doRecordStopCoroutine() {
    delay(500)
    fragment.getPreviewView()!!.executeTask({
        fragment.getFilter()?.setSecondaryScene(SecondaryScene.DEFAULT)
    })
}
