/*
 * Turns each panorama preview progress callback into either the end of the capture or a progress
 * update for the panorama view. The sweep ends when the preview reports it is finished, the
 * capture status is IDLE, or the PanoramaViewControl reports reversed progress. Otherwise the
 * panning rates are scaled by the preview's view angles and passed to that control.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.panorama.PanoramaViewControl
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.ExoPanoPreviewView
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Follows the sweep of a panorama capture (the mosaic's progress is PanoProgressListener's) and
 * ends it by resuming the continuation with true; it is never resumed with false
 * here.
 */
class PanoCaptureProgressListener(
        private val captureControl: CaptureViewControl,
        private val continuation: CancellableContinuation<Boolean>,
) : ExoPanoPreviewView.ProgressListener {

    override fun onProgress(isFinished: Boolean, panningRateX: Float, panningRateY: Float, progressX: Float, progressY: Float) {
        // Without a PanoramaViewControl this counts as not reversed, so the sweep goes on.
        val inProgressReversed = captureControl.viewControls.getControl(PanoramaViewControl::class.java)?.isProgressReversed(progressX)
                ?: false
        if (isFinished || captureControl.captureStatus == CaptureStatus.IDLE || inProgressReversed) {
            // Resuming a continuation that was already resumed throws, so a later finishing
            // callback must be skipped.
            if (continuation.isActive) {
                TaggedLog.info("CaptureViewControl", "doTakePanoramaPicture: startPanoramaCapture\$onProgress: isFinish=$isFinished, captureStatus=${captureControl.captureStatus}")
                if (continuation.isActive) {
                    continuation.resume(true)
                }
            }
        } else {
            // Without a preview view both angles fall back to 1, so the raw panning rates are
            // passed on unchanged.
            val horizontalViewAngle = captureControl.fragment.getPreviewView()?.getHorizontalViewAngle()
                    ?: 1f
            val verticalViewAngle = captureControl.fragment.getPreviewView()?.getVerticalViewAngle()
                    ?: 1f
            // 全景移动已完成时，直接结束采集
            if (captureControl.viewControls.getControl(PanoramaViewControl::class.java)?.isPanningFinished(progressX) == true && continuation.isActive) {
                continuation.resume(true)
                return
            }
            // A 60° horizontal view angle with a panningRateX of 0.5 gives an xViewAngle of 30°.
            val xViewAngle = horizontalViewAngle * panningRateX
            val yViewAngle = verticalViewAngle * panningRateY
            captureControl.viewControls.getControl(PanoramaViewControl::class.java)?.updatePanoramaProgress(xViewAngle, yViewAngle, progressX, progressY)
        }
    }
}
