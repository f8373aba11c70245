/*
 * Builds screenshot info with -1 for a missing id, an empty list for missing points, and the error
 * bitmap as its initial image.
 */
package com.ai.marki.camera2.biz.routemap

import app.capture.CapturePoint
import app.capture.ScreenshotInfo

/**
 * 创建截图信息，并先以路线图错误图作为其图片
 */
fun createScreenshotInfo(id: Long?, capturePoints: List<CapturePoint>?) =
    ScreenshotInfo(
        id ?: -1, capturePoints
            ?: mutableListOf()
    ).apply {
        bitmap = RouteMapRenderManager.loadErrorBitmap()
    }
