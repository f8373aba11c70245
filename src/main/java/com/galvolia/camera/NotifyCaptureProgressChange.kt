package com.galvolia.camera

/**
 * Progress is forwarded unchanged; no scaling or clamping happens here.
 */
private fun notifyCaptureProgressChange(callback: VideoCaptureCallback, progress: Long) {
    callback.onCaptureProgressChange(progress)
}
