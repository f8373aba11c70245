/*
 * Builds the still-capture configuration by taking the height from the user's picture-quality
 * setting and deriving the width from the chosen aspect ratio.
 */
package com.ai.marki.camera2.task.viewmodel

import cameraconfig.CameraCaptureConfig
import cameraconfig.Size2
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.setting.api.SettingService
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.common.ScreenUtils2

class TaskConfigViewModel : BaseViewModel() {

    /**
     * @param aspectRatio  AspectRatio
     */
    fun getImageCaptureConfig(aspectRatio: AspectRatio): CameraCaptureConfig {
        // The !! throws if no SettingService is registered with Axis.
        val settingService = Axis.getService(SettingService::class.java)!!
        val pictureQuality = settingService.pictureQuality
        val height = pictureQuality.height
        // Multiplying before dividing keeps integer precision; e.g. height 4000 gives 3000 for
        // 4:3, 2250 for 16:9 and 4000 for 1:1, and fractions are truncated.
        val width: Int = when (aspectRatio) {
            AspectRatio.RATIO_4_3 -> height * 3 / 4
            AspectRatio.RATIO_16_9 -> height * 9 / 16
            AspectRatio.RATIO_1_1 -> height
            // Full screen follows the screen's width-to-height ratio, e.g. 4000 * 1080 / 2400 =
            // 1800.
            AspectRatio.RATIO_FULL -> (height.toDouble() * ScreenUtils2.getScreenWidth() / ScreenUtils2.getScreenHeight()).toInt()
        }

        TaggedLog.d("getImageCaptureConfig", "height: $height  width: $width")
        return CameraCaptureConfig(
            Size2(width, height),
            aspectRatio,
            pictureQuality.takePictureQuality,
        )
    }

}
