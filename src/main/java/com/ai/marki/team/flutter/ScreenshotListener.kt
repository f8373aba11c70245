/*
 * Receives screenshot paths from ScreenshotDetectionDelegate, logs each one and passes it with the
 * application context to the camera service's shareScreenshot. Nothing happens when that service
 * is missing.
 */
package com.ai.marki.team.flutter

import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.common.util.ScreenshotDetectionDelegate
import com.dralavo.log.TaggedLog
import tv.athena.core.axis.Axis
import tv.athena.util.RuntimeInfo

class ScreenshotListener : ScreenshotDetectionDelegate.ScreenshotDetectionListener {

  override fun onScreenCaptured(path: String) {
    TaggedLog.info(
      ScreenshotListener::class.java.simpleName,
      "onScreenCaptured: path=$path"
    )
    Axis.getService(Camera2Service::class.java)
      ?.shareScreenshot(RuntimeInfo.getAppContext(), path)
  }
}
