package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.dralavo.log.TaggedLog

internal class CaptureViewControlDoScan3(
        private val control: CaptureViewControl,
        private val taskId: Int
) : (Throwable?) -> Unit {

    /**
     * Does the same cleanup as doScan2's finally block, then refreshes the watermark orientation;
     * the throwable is only logged.
     */
    override fun invoke(throwable: Throwable?) {
        control.toggleRecordMode(false)
        control.pendingTaskIds.remove(taskId)
        TaggedLog.info("CaptureViewControl", "doScan: END... $throwable")
        (control.peekViewControls().getControl(WatermarkViewControl::class.java))?.updateWatermarkOrientation()
    }

}
