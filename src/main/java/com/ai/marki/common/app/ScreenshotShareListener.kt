/*
 * Hands each captured screenshot path to Camera2Service.shareScreenshot with the application
 * context. Nothing happens when Axis returns no Camera2Service.
 */
package com.ai.marki.common.app

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.ScreenshotDetectionDelegate
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

/**
 * 截屏分享监听器实现
 */
class ScreenshotShareListener : ScreenshotDetectionDelegate.ScreenshotDetectionListener {
    
    override fun onScreenCaptured(path: String) {
        // 处理截屏分享逻辑
        val camera2Service = Axis.getService(Camera2Service::class.java)
        camera2Service?.shareScreenshot(RuntimeInfo.getAppContext(), path)
    }
}
