/*
 * Connects the preview start signal to StartupMetrics.reportCameraUiDraw, one report per onStart
 * call.
 */
package com.ai.marki.camera2.biz.config

import com.ai.marki.camera2.sdkapi.kit.IVideoPreviewListenerExt
import com.ai.marki.common.statistic.StartupMetrics

/**
 * 视频预览开始回调，上报统计
 */
class VideoPreviewListener : IVideoPreviewListenerExt {
    override fun onStart() {
        StartupMetrics.reportCameraUiDraw()
    }
}
