/*
 * Chooses the aspect ratio for a lens switch: the watermark control's preferred ratio in picture
 * mode, otherwise ConfigStore's stored ratio.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.core.AspectRatio
import com.dralavo.log.Logger

internal fun switchLensFacingTargetAspectRatio(control: TaskConfigViewControl): AspectRatio {
    val taskWatermarkViewControl = TaskConfigViewControl.viewControlsOf(control).findControl(TaskWatermarkViewControl::class.java)
    // A null preferred ratio or any other mode falls through to the stored value; apply only logs
    // and returns the ratio unchanged.
    return taskWatermarkViewControl?.getPreferredRatio()?.takeIf { TaskConfigViewControl.ownerOf(control).getFlashMode() == CameraMode.TAKE_PICTURE }?.apply {
        Logger.e("TaskConfigViewControl", "GuidelineDebug switchLensFacing: ratio=${TaskConfigViewControl.aspectRatioOf(control)}, wmRatio=$this")
    } ?: ConfigStore.getAspectRatio()
}
