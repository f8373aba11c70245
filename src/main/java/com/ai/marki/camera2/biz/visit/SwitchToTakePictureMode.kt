/*
 * Asks the control's owner to switch the camera into picture-taking mode.
 */
package com.ai.marki.camera2.biz.visit

import com.ai.marki.camera2.bean.CameraMode

/**
 * 切换到拍照模式
 */
internal suspend fun switchToTakePictureMode(control: CustomerVisitViewControl) {
    control.owner.switchCameraMode(CameraMode.TAKE_PICTURE)
}
