/*
 * Resets rotation and record progress to 0, then passes the watermark rotation to applyDegreeOf
 * and returns its video result.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.biz.capture.CaptureVideoResult
import com.ai.marki.camera2.biz.capture.setRecordProgress

suspend fun TaskCaptureViewControl.recordVideoJob(markViewControl: TaskWatermarkViewControl): CaptureVideoResult {
    setRotationOf(0f)
    setRecordProgress(0f)
    val rotation = markViewControl.watermarkRotation
    return applyDegreeOf(rotation)
}
