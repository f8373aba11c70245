/*
 * Saves a newly chosen aspect ratio to ConfigStore unless the owner's watermark control reports a
 * preferred ratio while in picture mode.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.core.AspectRatio
import com.dralavo.log.Logger

internal fun switchAspectRatioStore(control: TaskConfigViewControl, newAspectRatio: AspectRatio) {
    val taskWatermarkViewControl = TaskConfigViewControl.ownerOf(control).getViewControls().findControl(TaskWatermarkViewControl::class.java)
    // A watermark with its own ratio in picture mode keeps the stored ratio unchanged
    if (taskWatermarkViewControl?.getPreferredRatio() != null && TaskConfigViewControl.ownerOf(control).getFlashMode() == CameraMode.TAKE_PICTURE) {
        Logger.e("TaskConfigViewControl", "GuidelineDebug switchAspectRatio no need to store ratio")
    } else {
        // Reached when the watermark control is absent, has no preferred ratio, or the mode is not
        // TAKE_PICTURE.
        ConfigStore.setAspectRatio(newAspectRatio)
    }
}
