/*
 * Decides whether a capture may go ahead from permissions and storage space, returning 0 when
 * blocked, 1 when missing permissions were just requested and granted, and 2 when everything is
 * already in place.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.camera2.core.UseCase
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.delay

/**
 * 返回是否可以拍摄
 *
 * @return 0 - 不可以拍摄; 1 - 可以尝试拍摄; 2 - 完全可以拍摄
 */
suspend fun CaptureViewControl.checkCaptureAvailable(): Int {
    val permissionVc =
        viewControls.getControl(PermissionViewControl::class.java) ?: return 0

    // The microphone permission is needed when forced local saving or voice capture is active.
    val needMic = needForceSaveToLocal() || isVoiceCaptureReady()
    val needLocation = cameraMode.useCase == UseCase.IMAGE

    // With all permissions granted, storage space picks between 2 and 0. Otherwise the missing
    // permissions are requested after a 100 ms pause, and a grant yields 1.
    return if (permissionVc.hasCapturePermissions(needLocation, needMic)) {
        permissionVc.updatePermissionState(0)
        if (captureViewModel.checkAvailableStorageSpace(cameraMode.useCase)) {
            2
        } else {
            TaggedLog.warn("CaptureViewControl", "checkCaptureAvailable: cameraMode=${cameraMode} 没有足够的存储空间")
            0
        }
    } else {
        TaggedLog.warn("CaptureViewControl", "checkCaptureAvailable: cameraMode=${cameraMode} 没有获取完整的拍摄权限")
        delay(100)
        if (permissionVc.requestCapturePermissions(cameraMode.useCase == UseCase.IMAGE, needMic)) {
            1
        } else {
            0
        }
    }
}
