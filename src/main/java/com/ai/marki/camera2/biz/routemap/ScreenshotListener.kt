/*
 * Bridges the RouteMapCache callback to a suspended coroutine by resuming it with the finished
 * screenshot.
 */
package com.ai.marki.camera2.biz.routemap

import app.capture.ScreenshotInfo
import com.ai.marki.camera2.api.listener.RouteCacheListener
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 截图完成时恢复等待中的协程
 */
class ScreenshotListener(private val continuation: CancellableContinuation<ScreenshotInfo>) :
    RouteCacheListener {
    override fun onScreenshotFinish(screenshotInfo: ScreenshotInfo) {
        // This skips a continuation that was already resumed or cancelled by the timeout, since a
        // second resume would throw.
        if (continuation.isActive) {
            TaggedLog.info(
                "RouteMapCache",
                "【realGetScreenshotInfo】成功获取地图截图 $screenshotInfo"
            )
            continuation.resume(screenshotInfo)
        }
    }
}
