/*
 * Updates the night capture indicator when the camera mode changes. Mode 5 shows the label with
 * its icon and forces the flash off, and any other mode hides the label.
 */
package com.ai.marki.camera2.task.control

import android.view.View
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.core.FlashMode
import com.dralavo.log.TaggedLog

internal class CameraModeChangedAction(private val mode: Int,
                                      private val control: TaskConfigViewControl) {

    fun run() {
        // Mode 5 is the night capture mode
        if (mode == 5) {
            control.owner.requireView().findViewById<TextView>(R.id.nightCaptureModeTv).setText(R.string.camera2_night_mode)
            control.owner.requireView().findViewById<TextView>(R.id.nightCaptureModeTv).setCompoundDrawablesWithIntrinsicBounds(R.drawable.camera2_night_mode_icon, 0, 0, 0)
            control.owner.requireView().findViewById<TextView>(R.id.nightCaptureModeTv).visibility = View.VISIBLE

            // Close flash in night mode
            while (control.flashModeOf != FlashMode.OFF) {
                control.flashModeSelectorOf.switchFlashMode(control.cameraModeOf, control.lensFacingOf)
            }

            TaggedLog.info("TaskConfigViewControl", "setFlashMode=${control.flashModeOf.to()} cameraMode=${control.cameraModeOf} lensFacing=${control.lensFacingOf} from=2")
            // The camera receives the flash mode only after the loop has finished, so it is always
            // OFF here; the settings refresh follows.
            control.owner.camera?.setFlashMode(control.flashModeOf.to())
            control.refreshCameraSettings()
        } else {
            control.owner.requireView().findViewById<TextView>(R.id.nightCaptureModeTv).visibility = View.GONE
        }
    }
}
