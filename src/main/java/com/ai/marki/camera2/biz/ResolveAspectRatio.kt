/*
 * Chooses the aspect ratio for a camera mode: photo mode prefers the watermark's aspectRatio2 and
 * otherwise the ConfigStore value, customer visit and puzzle capture use 4:3, and every other mode
 * uses 16:9.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.core.AspectRatio
import com.dralavo.log.TaggedLog

/**
 * 根据相机模式解析目标宽高比.
 */
fun resolveAspectRatio(
    cameraMode: CameraMode,
    fragment: CameraFragment
): AspectRatio {
    val targetAspectRatio = when (cameraMode) {
        CameraMode.TAKE_PICTURE -> {
            val wmCfg =
                fragment.getWatermarkViewControl().aspectRatio2
            // A non-null watermark ratio overrides the stored setting; the log records it beside
            // the fragment's current ratio.
            if (wmCfg != null) {
                TaggedLog.e(
                    "CameraFragment",
                    "GuidelineDebug switchCameraMode: ratio=${fragment.getAspectRatio()}, wmRatio=$wmCfg"
                )
                wmCfg
            } else {
                ConfigStore.getAspectRatio()
            }
        }

        CameraMode.CUSTOMER_VISIT, CameraMode.PUZZLE_CAPTURE -> AspectRatio.RATIO_4_3
        else -> AspectRatio.RATIO_16_9
    }
    TaggedLog.e("CameraFragment", "switchCameraMode isUseLightTheme mAspectRatio $targetAspectRatio")
    return targetAspectRatio
}
