package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.config.Angle
import com.ai.marki.watermark.api.bean.WatermarkMeta

/**
 * Video result plus the watermark, angle and timing of that recording.
 */
data class RecordVideoResult(
    val videoResult: CaptureVideoResult,
    val watermarkMeta: WatermarkMeta?,
    val angle: Angle,
    val recordFinishTime: Long,
    val recordDuration: Float
)
