/*
 * Updates the recording status by passing the watermark view control and effect, unchanged, to
 * applyWatermarkEffectOf.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.biz.capture.WatermarkEffect

suspend fun TaskCaptureViewControl.updateRecordStatus(markViewControl: TaskWatermarkViewControl, watermarkEffect: WatermarkEffect) {
    applyWatermarkEffectOf(markViewControl, watermarkEffect)
}
