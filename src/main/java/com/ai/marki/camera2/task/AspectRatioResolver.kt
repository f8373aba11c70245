/*
 * Picks the aspect ratio for a camera mode. Photo mode prefers the ratio reported by the watermark
 * control and falls back to the stored config ratio. Every other mode gets 16:9.
 */
package com.ai.marki.camera2.task

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.core.AspectRatio
import com.dralavo.log.TaggedLog

/**
 * desc : 比例解析，解析模式对应的比例
 */
internal fun resolveAspectRatio(mode: CameraMode, fragment: TaskCameraFragment): AspectRatio {
    return when (mode) {
        CameraMode.TAKE_PICTURE -> {
            val wmRatio = fragment.watermarkControlOf().getWatermarkRatio()
            // A null watermark ratio means there is no override, so the saved setting applies.
            if (wmRatio != null) {
                TaggedLog.e("TaskCameraFragment", "GuidelineDebug switchCameraMode: ratio=${fragment.previewRatio}, wmRatio=$wmRatio")
                wmRatio
            } else {
                ConfigStore.getAspectRatio()
            }
        }

        else -> {
            AspectRatio.RATIO_16_9
        }
    }
}
