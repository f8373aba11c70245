/*
 * Sets the flash button icon for a TaskConfigViewControl from its flash mode and the toolbar
 * theme, then shows or hides the button. Unlike the ConfigViewControl helper, it has no night icon
 * and touches only flashBtn, not a scan button.
 */
package com.ai.marki.camera2.biz

import android.view.View
import android.widget.ImageView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.task.control.TaskConfigViewControl

object TaskFlashUiHelper {
    fun TaskConfigViewControl.updateFlashIcon(
        viewControl: TaskConfigViewControl,
        aspectRatio: AspectRatio,
        toolbarLightTheme: Boolean
    ) {
        // A light theme picks the black icon. Any mode other than ON, OFF or AUTO gets the torch
        // icon.
        val iconRes = when (viewControl.flashMode) {
            FlashMode.ON -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_on_black
                } else {
                    R.drawable.camera_toolbar_flash_on
                }
            }

            FlashMode.OFF -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_off_black
                } else {
                    R.drawable.camera_toolbar_flash_off
                }
            }

            FlashMode.AUTO -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_auto_black
                } else {
                    R.drawable.camera_toolbar_flash_auto
                }
            }

            else -> {
                if (toolbarLightTheme) {
                    R.drawable.camera_toolbar_flash_torch_black
                } else {
                    R.drawable.camera_toolbar_flash_torch
                }
            }
        }
        viewControl.owner.view?.findViewById<ImageView>(R.id.flashBtn)?.setImageResource(iconRes)

        // Front lens during video recording hides the button entirely (GONE); every other case
        // makes it visible. Nothing happens when the owner has no view or no flashBtn.
        viewControl.owner.view?.findViewById<ImageView>(R.id.flashBtn)?.let {
            when {
                viewControl.cameraMode4 == CameraMode.RECORD_VIDEO && viewControl.lensFacing == LensFacing.FRONT -> {
                    it.visibility = View.GONE
                }

                else -> {
                    it.visibility = View.VISIBLE
                }
            }
        }
    }
}
