/*
 * Reacts to the stages of one picture capture. Exposure start updates the countdown in the
 * watermark, and capture start shows a blank tip. Completion refreshes the correction QR code,
 * bumps the counter, caches AI rule results for this index and reports slow captures. onComplete
 * does nothing.
 */
package com.ai.marki.camera2.task.control

import androidx.lifecycle.lifecycleScope

import com.ai.marki.camera2.biz.analysis.PreviewQualityAnalysisViewControl
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog

import kotlin.math.min

import kotlinx.coroutines.j0
import kotlinx.coroutines.launch

import tv.athena.core.axis.Axis

class CaptureImageResultListener(
    private val control: TaskCaptureViewControl,
    private val captureIndex: Int
) : ITakePictureListenerExt {
    override fun onCaptureExposureBegin(time: Int) {
        // Clamped to at most 10: time 15 stores 10, and time 3 stores 3.
        control.setTimesOf(min(time, 10))
        control.updateWatermarkOf()
        TaggedLog.info("TaskCaptureViewControl", "onCaptureExposureBegin $time")
    }

    override fun onCaptureBegin() {
        val scope = control.getTaskCameraFragmentOf().lifecycleScope
        // Uses the fragment's lifecycle scope, so the tip update is cancelled with the fragment.
        scope.launch {
            control.getTipViewOf()?.show("", 100L)
        }
        TaggedLog.info("TaskCaptureViewControl", "onCaptureBegin ${j0.g(scope)}")
    }

    override fun onCaptureComplete(duration: Int) {
        TaggedLog.info(
            "TaskCaptureViewControl", "captureImage: onCaptureComplete, duration=$duration"
        )
        Axis.getService(WatermarkService::class.java)?.updateCorrectionQRCode()
        control.incrementCounterOf()
        CaptureStandardProvider.cacheAiPhotoRuleResult(captureIndex)
        // Only durations strictly above retryDelayMs count as slow.
        if (duration > CameraSupport.retryDelayMs) {
            PreviewQualityAnalysisViewControl.onSlowCapture()
        }
    }

    override fun onComplete(result: ITakePictureListenerExt.CaptureResult2?) {}
}
