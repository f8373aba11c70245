/*
 * Lets a caller be notified of completed camera detection results and luminosity changes.
 */
package com.ai.marki.camera2.scancamera.detect.processor

import com.ai.marki.camera2.api.bean.CameraDetectResult

interface DetectLiveAiProcessCallback {
    fun onCameraDetectComplete(result: CameraDetectResult)
    fun onLuminosityChange(luma: Double)
}
