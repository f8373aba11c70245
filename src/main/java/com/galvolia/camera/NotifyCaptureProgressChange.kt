/*
 * Passes a recording progress value unchanged to the video capture callback.
 */
package com.galvolia.camera

internal fun notifyCaptureProgressChange(callback: VideoCaptureCallback, progress: Long) {
    callback.onCaptureProgressChange(progress)
}
