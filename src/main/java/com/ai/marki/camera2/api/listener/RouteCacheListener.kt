/*
 * A callback interface that receives ScreenshotInfo once a screenshot has finished.
 */
package com.ai.marki.camera2.api.listener

import app.capture.ScreenshotInfo

interface RouteCacheListener {
  fun onScreenshotFinish(screenshotInfo: ScreenshotInfo)
}
