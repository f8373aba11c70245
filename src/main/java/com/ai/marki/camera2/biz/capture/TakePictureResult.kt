package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.watermark.api.bean.WatermarkMeta

/**
 * Image result plus the watermark and filter used for that shot.
 */
data class TakePictureResult(
    val imageResult: CaptureImageResult,
    val watermarkMeta: WatermarkMeta?,
    val filter: CameraEffect
)
