package com.ai.marki.camera2.task.control

/**
 * Shows the owner's loading indicator with a processing message only when second capture is
 * disabled.
 */
suspend fun TaskCaptureViewControl.showProcessingLoading(enableSecondCapture: Boolean) {
    if (!enableSecondCapture) {
        owner.showLoading("处理中...")
    }
}
