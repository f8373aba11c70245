/*
 * Reports the camera UI draw startup metric each time the video preview starts.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.sdkapi.kit.IVideoPreviewListenerExt
import com.ai.marki.common.statistic.StartupMetrics

class VideoPreviewListener : IVideoPreviewListenerExt {
    override fun onStart() {
        StartupMetrics.instance.reportCameraUiDraw()
    }
}
