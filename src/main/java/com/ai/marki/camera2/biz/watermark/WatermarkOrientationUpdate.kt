/*
 * When invoked, picks the watermark orientation and pushes it to the control's GPU filter. The
 * watermark config's own orientation wins first, then the user's vertical or horizontal setting,
 * then the detected preview angle; with none of these set, it falls back to ORIENTATION_0.
 */
package com.ai.marki.camera2.biz.watermark

import com.ai.marki.camera2.config.Angle
import com.ai.marki.setting.api.OrientationType
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.Orientation

/**
 *<pre>
 *
 *水印方向控制，根据水印配置中的方向、用户设置的方向、检测到的预览方向，设置最终水印方向。
 *
 *</pre>
 */
internal class WatermarkOrientationUpdate(
    private val wmSettingOrientation: Orientation?,
    private val userSettingOrientation: OrientationType?,
    private val detectorOrientation: Angle?,
    private val control: WatermarkViewControl
    ) : () -> Unit {
    override fun invoke() {
        // Example: no watermark orientation, user HORIZONTAL and detector ROTATE_180 give
        // ORIENTATION_90, because the user setting outranks the detected angle.
        val orientation =  when {

            wmSettingOrientation != null -> wmSettingOrientation

            userSettingOrientation == OrientationType.VERTICAL -> Orientation.ORIENTATION_0

            userSettingOrientation == OrientationType.HORIZONTAL -> Orientation.ORIENTATION_90

            else -> when (detectorOrientation) {

                Angle.ROTATE_0 -> Orientation.ORIENTATION_0

                Angle.ROTATE_90 -> Orientation.ORIENTATION_90

                Angle.ROTATE_180 -> Orientation.ORIENTATION_180

                Angle.ROTATE_270 -> Orientation.ORIENTATION_270

                else -> Orientation.ORIENTATION_0
            }
        }

        TaggedLog.e("WatermarkViewControl", "GuidelineDebug updateWatermarkOrientation set orientation=$orientation, wmSettingOrientation=$wmSettingOrientation, userSettingOrientation=$userSettingOrientation")

        // If gpuFilter is null, the orientation is still computed and logged but never applied.
        control.gpuFilter?.notifyOrientationChanged(orientation)
    }
}
