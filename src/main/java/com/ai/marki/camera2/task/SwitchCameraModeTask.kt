/*
 * Switches the camera fragment to a new mode. It tells the watermark service about the mode,
 * returns early if the mode is unchanged, and gets the new aspect ratio from switchCameraModeInner
 * inside withContext. It then stores the mode and adjusts the lens, preview mode, effects and
 * watermark counters. Next it passes a Configuration2 with the new and previous modes to
 * applyConfiguration; the aspect ratio is added only when it changed. It ends with statistics,
 * timing and toasts.
 */
package com.ai.marki.camera2.task

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.watermark.api.WatermarkService
import kotlinx.coroutines.launch
import kotlinx.coroutines.t0
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

/**
 * 切换相机模式的协程任务
 */
internal suspend fun TaskCameraFragment.switchCameraModeTask(cameraMode: CameraMode) {
    // 通知隐患识别 当前隐患阶段为 作业类型
    Axis.getService(WatermarkService::class.java)?.notifyCurrWatermarkStage(cameraMode.name)

    // The watermark stage is reported even when the mode is unchanged, because the notify call
    // comes before this check.
    if (cameraMode == cameraModeOf) {
        return
    }

    // 隐藏外部生成照片的布局
    getView()?.findViewById<LinearLayout>(R.id.showOuterMarkContent)?.visibility = View.GONE

    configControlOf.watermarkCell?.startWithoutAnimation(1000)

    // 切换模式需要重置比例
    val preAspectRatio = aspectRatioOf
    // preAspectRatio is read before this assignment so the later comparison can tell whether
    // switchCameraModeInner changed the ratio; the task suspends here until that call returns.
    aspectRatioOf = withContext(t0.b()) {
        switchCameraModeInner(cameraMode, this@switchCameraModeTask)
    }

    // 记录一下之前的模式
    val prevCameraMode = cameraModeOf
    cameraModeOf = cameraMode

    // 如果相机模式是扫码，而且相机是前置摄像头，则需要切换相机
    if (cameraModeOf == CameraMode.SCAN && configControlOf.captureType == LensFacing.FRONT) {
        previewViewOf?.switchCamera()
    }

    // 非拍照模式下若预览处于模式 5，则切回模式 0
    if (cameraMode != CameraMode.TAKE_PICTURE && (previewViewOf?.curMode) == 5) {
        previewViewOf?.switchMode(0)
    } else if (cameraMode == CameraMode.TAKE_PICTURE) {
        refreshPreviewTheme()
    }

    if (cameraMode == CameraMode.SCAN) {
        watermarkControlOf.isInventoryTask()
    } else {
        watermarkControlOf.resetTimes()
    }

    // 扫码模式且为后置摄像头时，重置滤镜和美颜
    if (cameraModeOf == CameraMode.SCAN && configControlOf.captureType == LensFacing.BACK) {
        cameraEffectControlOf.applyEffectSilently(CameraEffect.noneFilterEffect)
        cameraEffectControlOf.applyEffectSilently(CameraEffect.noneBeautyEffect)
    } else {
        // refreshCameraModeState is launched, not awaited, so it can finish after the rest of this
        // task has run.
        lifecycleScope.launch {
            refreshCameraModeState(false)
        }
    }

    refreshModeSwitchUi()

    // Equal ratios build Configuration2 without a ratio and skip refreshPreviewLayout; a changed
    // ratio relays out the preview first, then passes the new ratio on.
    val configuration = if (preAspectRatio == aspectRatioOf) {
        Configuration2(cameraModeOf, prevCameraMode)
    } else {
        refreshPreviewLayout()
        Configuration2(cameraModeOf, prevCameraMode, aspectRatioOf)
    }

    applyConfiguration(configuration)

    StatisticManager.reportClick("30033", "key1", cameraMode.name)

    TimeTracer.end("cameraFragment switchCameraMode")

    // Defaults to false when cameraPreviewView is null or the task yields null.
    val enableSecondCapture = cameraPreviewView?.executeTask<PreviewViewImpl, Boolean> {
        isSecondCaptureEnabled()
    } ?: false

    // 1.展示提示 2.开启子摄时，不能切换为仅video模式
    if (cameraMode == CameraMode.RECORD_VIDEO && enableSecondCapture) {
        val videoText = getString(R.string.camera2_video)
        val text = getString(R.string.no_support_dual_camera_in_current_mode, videoText)
        ToastUtil.showText(text)
    }

    // 展示模式标题
    modeTitleIdsOf[cameraMode]?.let {
        tipViewOf?.show(getString(it))
    }

    // The checks are independent, so in video mode both toasts can show.
    if (captureControlOf.isUsingCorrectionQRCode() && cameraMode == CameraMode.RECORD_VIDEO) {
        ToastUtil.showText("视频录制模式不支持整改二维码")
    }
    if (captureControlOf.isUsingSecurityRiskQRCode() && cameraMode == CameraMode.RECORD_VIDEO) {
        ToastUtil.showText("视频录制模式不支持AI隐患识别")
    }

    watermarkControlOf.updateModeTitle(cameraMode, prevCameraMode)

}
