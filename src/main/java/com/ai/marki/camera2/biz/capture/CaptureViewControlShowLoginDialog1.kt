package com.ai.marki.camera2.biz.capture

import com.ai.marki.common.api.content.DialogInterface
import com.ai.marki.user.api.UserService
import tv.athena.core.axis.Axis

/**
 * Button 1 opens login or profile completion. Nothing happens if UserService is not registered.
 */
internal fun CaptureViewControl.loginDialogListener(): (DialogInterface, Int) -> Unit = { _, which ->
    if (which == 1) {
        Axis.getService(UserService::class.java)
            ?.toLoginOrFillUserInfo(peekCameraFragment().requireActivity())
    }
}
