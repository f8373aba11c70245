/*
 * Turns a finished recording into a saved asset. It bundles the capture result with watermark
 * metadata, angle, finish time and duration, and lets the capture view model process it. It then
 * hides the loading dialog on the main thread and saves the returned pair.
 */
package com.ai.marki.camera2.task.control

import com.ai.marki.camera2.biz.capture.CaptureVideoResult
import com.ai.marki.camera2.biz.capture.RecordVideoResult
import com.ai.marki.camera2.config.Angle
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.watermark.api.bean.LocationAccurateResult

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TaskCaptureViewControl.saveRecordedVideo(
    captureResult: CaptureVideoResult,
    markViewControl: TaskWatermarkViewControl,
    recordFinishTime: Long,
    recordDuration: Float,
    orientationType: OrientationType,
    locationAccurate: LocationAccurateResult
) {
    val result = getCaptureViewModelOf().handleRecordVideoResult(
        RecordVideoResult(
            captureResult,
            fetchWatermarkMeta(),
            markViewControl.watermarkAngle,
            recordFinishTime,
            recordDuration
        ),
        when (orientationType) {
            // AUTO passes no fixed angle, HORIZONTAL maps to ROTATE_90 and VERTICAL to ROTATE_0.
            OrientationType.AUTO -> null
            OrientationType.HORIZONTAL -> Angle.ROTATE_90
            OrientationType.VERTICAL -> Angle.ROTATE_0
        },
        !getWatermarkViewModelOf().isHidden(),
        locationAccurate,
        getTaskCameraFragmentOf().getCaptureScene()
    )
    withContext(Dispatchers.Main) {
        // The dialog is hidden only while the fragment is resumed and attached and the dialog is
        // showing.
        if (getTaskCameraFragmentOf().isResumed && getTaskCameraFragmentOf().activity != null && getLoadingDialogOf().isShowing()) {
            getLoadingDialogOf().hide()
        }
    }
    // A null result passes null for both arguments.
    saveAssetOf(result?.first, result?.second)
}
