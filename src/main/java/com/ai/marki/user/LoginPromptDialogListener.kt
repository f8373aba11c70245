/*
 * Click handler for a dialog that clears the token warning state on every click. Only for button
 * index 1 does it also ask CameraService, found through Axis, to open the camera activity with a
 * login URL.
 */
package com.ai.marki.user

import android.app.Activity
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.user.utils.UserTokenReminder
import tv.athena.core.axis.Axis

class LoginPromptDialogListener(private val activity: Activity) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(`interface`: DialogInterface, which: Int) {
        UserTokenReminder.resetWarnState()
        // Any other button index only resets the warning state.
        if (which == 1) {
            val service = Axis.getService(CameraService::class.java)
            // If Axis returns no CameraService, nothing more happens after the reset.
            service?.toCameraActivity(activity,"http://app.example?r=web/unsupport&action=user/login")
        }
    }
}
