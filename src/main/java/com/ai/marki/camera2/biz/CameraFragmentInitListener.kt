/*
 * Checks external permissions through the fragment's PermissionViewControl; on success it notifies
 * the preview view on the main thread, then reports the click.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.common.statistic.StatisticManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 检测权限, 通过则在主线程初始化其他配置并上报点击
 */
internal suspend fun CameraFragment.checkPermissionAndReport() {
    // Without a registered PermissionViewControl the function returns quietly, and nothing is
    // reported.
    val viewControl = getViewControls().getControl(PermissionViewControl::class.java) ?: return

    if (viewControl.checkExternalPermissions()) {
        withContext(Dispatchers.Main) {
            cameraPreviewView?.onCameraPermissionGrant()
        }

        StatisticManager.instance.reportClick("50110")
    }
}
