/*
 * Hides the owner's loading indicator only when second capture is disabled, and does nothing
 * otherwise.
 */
package com.ai.marki.camera2.task.control

suspend fun TaskCaptureViewControl.hideProcessingLoading(enableSecondCapture: Boolean) {
    if (!enableSecondCapture) {
        owner.hideLoading()
    }
}
