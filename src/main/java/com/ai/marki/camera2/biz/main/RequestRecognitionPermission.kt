/*
 * Asks the owner for recognition permission and, when refused, opens the step permission dialog of
 * the PermissionViewControl, if one is registered.
 */
package com.ai.marki.camera2.biz.main

import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.common.util.permission.PermissionRequestType

internal suspend fun MainViewControl.requestRecognitionPermission() {
    // The == false check fires only on false, so a null result, if the call can give one, also
    // skips the dialog.
    if (owner.requestPermissions(PermissionRequestType.RECOGNITION) == false) {
        viewControls.getControl(PermissionViewControl::class.java)
            ?.showStepPermissionDialog()
    }
}
