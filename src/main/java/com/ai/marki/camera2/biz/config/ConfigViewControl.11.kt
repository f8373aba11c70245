package com.ai.marki.camera2.biz.config

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import capture.CameraCaptureConfig
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.aiCommand.AiCommandViewControl
import com.ai.marki.camera2.biz.autobrightnessfilter.AutoBrightnessFilterViewControl
import com.ai.marki.camera2.biz.main.MainViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraSdkManager
import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.feedback.api.FeedbackService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

// This part of the config view control deals with the camera error dialog,
// the night mode tips, and the aspect ratio switch.
// Members used here, declared elsewhere in the class:
//   owner, aspectRatio, cameraMode, viewControls (from CameraViewControl)
//   ownerFragment: CameraFragment
//   dialog2: Dialog?
//   captureStatus: CaptureStatus
//   coverAnimControl: CameraCoverAnimControl?
//   lensFacing: LensFacing
//   configViewModel: ConfigViewModel
//   nonStandardAdViewModel: NonStandardAdViewModel
//   cameraExtModeControl: CameraExtModeControl
//   flashModeValue: FlashMode
//   aiCommandControlLazy, aspectRatioControlLazy, autoBrightnessControlLazy, advertisingTextLazy
//   handleCameraxError(cameraxErrorCode: Int)
//   applyAspectRatio(control: ConfigViewControl, aspectRatio: AspectRatio)
//   RestartAppClickListener(control: ConfigViewControl)
class ConfigViewControl : CameraViewControl() {

    fun showCameraErrorDialog(path: Int, cameraxErrorCode: Int) {
        owner.lifecycleScope.launch(Dispatchers.Main) {
            // Both store reads run on IO. The rest of this coroutine runs on Main, where the
            // dialog and view work happen.
            val disableShowError = withContext(Dispatchers.IO) { ConfigStore.disableShowError }
            TaggedLog.info(TAG, "showCameraErrorDialog: disableShowError=$disableShowError")
            // Below 2 the whole flow is skipped. handleCameraxError is not called either, and
            // nothing is reported.
            if (disableShowError < 2) {
                return@launch
            }

            // 仅当前页面可见时才显示弹窗
            if (!ownerFragment.isResumed) {
                TaggedLog.info(TAG, "showCameraErrorDialog: Fragment isn't resume.")
                return@launch
            }

            // 如果弹框还在显示着，先关掉再说。
            if (dialog2?.isShowing == true) {
                dialog2?.dismiss()
            }

            // 如果已经弹窗过了, 很短时间内就跳过这次的流程
            val timestamp = withContext(Dispatchers.IO) { ConfigStore.lastShowTimestamp }

            // Throttle window. Shown at T and called again at T+45_000, duration is 45_000 <
            // 60_000, so the call returns with no dialog and no error handling.
            val duration = System.currentTimeMillis() - timestamp
            TaggedLog.info(TAG, "showCameraErrorDialog: lastShowTimestamp=$timestamp, duration=$duration")
            val min = 60_000L   // 一分钟
            val tooClose: Boolean = duration < min
            if (tooClose) {
                return@launch
            }
            // 录制中或遮罩打开时不弹窗，直接处理错误
            if ((path == 1) && (cameraxErrorCode == 3)) {
                val isRecording = captureStatus == CaptureStatus.RECORD_VIDEO_ING
                val isCoverOpened = coverAnimControl?.coverState == CameraCoverAnimControl.State.OPENED
                if (isRecording || isCoverOpened) {
                    TaggedLog.info(TAG, "showCameraErrorDialog: (Recording = $isRecording) or (Cover = $isCoverOpened) is true, not show dialog.")
                    handleCameraxError(cameraxErrorCode)
                    return@launch
                }
            }
            // By this point any old dialog was already dismissed. Returning here leaves dialog2
            // pointing at that dismissed instance.
            val activity = ownerFragment.activity ?: return@launch
            dialog2 = CommonAlertDialog(
                activity, false, 0.85f
            ).apply {
                setContentRes(R.string.camera2_camera_can_not_use)
                setContentGravity(Gravity.LEFT)
                setLeftTextRes(R.string.common_cancel)
                setRightTextRes(R.string.camera2_restart_app)
            }.setClickListener(RestartAppClickListener(this@ConfigViewControl))
                .dialog
            // Activity is re-read after building the dialog. If it is finishing or destroyed,
            // dialog2 holds an unshown dialog and the timestamp stays unchanged, so the next call
            // is not throttled.
            val refActivity = ownerFragment.activity
            if (refActivity == null || refActivity.isFinishing || refActivity.isDestroyed) {
                TaggedLog.warn(TAG, "showCameraErrorDialog: activity is finishing or destroyed, skip dialog show")
                return@launch
            }
            dialog2?.show()

            // Recorded only after a real show, so only shown dialogs start the one-minute window.
            ConfigStore.updateRestartDialogTime()
            TaggedLog.info(TAG, "showCameraErrorDialog: path=$path")
            // Any path other than 1 is treated as a preview-frame timeout. It is reported and
            // logged but not passed to handleCameraxError.
            if (path == 1) {
                handleCameraxError(cameraxErrorCode)
            } else {
                StatisticManager.reportResult("99002")
                TaggedLog.error(TAG, "[CAPTURE:PREVIEW_ISSUE] 灰屏：预览帧返回超时")
            }
            // 自动上报
            if (disableShowError == 3) {
                val pathStr = if (path == 1) "系统报错" else "超时"
                Axis.getService(FeedbackService::class.java)?.autoFeedbackData("自动上报:重启马克弹窗, 路径:$pathStr, code=$cameraxErrorCode")
            }
        }
    }

    fun onPause2() {
    }

    fun refreshViewModel() {
        nonStandardAdViewModel.refresh()
    }

    fun getCameraCoverAnimControl(): CameraCoverAnimControl? {
        return coverAnimControl
    }

    fun getExtModeState(): Int = (cameraExtModeControl.getCameraExtMode())

    /**
     * 获取拍摄配置。
     *
     * @return [CameraCaptureConfig]
     */
    fun getAspectRatioViewModelFactory(): CameraCaptureConfig =
        configViewModel.getImageCaptureConfig(
            aspectRatio,
            owner.requireActivity()
        )

    /**
     * 获取相机形态
     *
     * @return [CameraMode]
     */
    fun getCameraMode3(): CameraMode = cameraMode

    /**
     * 获取闪光灯状态。
     *
     * @return [FlashMode]
     */
    fun getFlashMode(): FlashMode = flashModeValue
    /**
     * 获取拍摄配置。
     *
     * @return [CameraCaptureConfig]
     */
    fun getConfigViewModelFactory(): CameraCaptureConfig =
        configViewModel.getImageCaptureConfig(
            aspectRatio,
            owner.requireActivity()
        )

    fun getLensFacing(): LensFacing = lensFacing

    fun getAiCommandViewControl(): AiCommandViewControl {
        return aiCommandControlLazy.value
    }

    fun showNightModeTips() {
        owner.lifecycleScope.launch {
            // The tip stays visible for one second. The view is looked up again after the delay
            // and null-safely, since the fragment view may be gone by then. Overlapping calls can
            // hide a later tip early.
            ownerFragment.view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.visibility =
                View.VISIBLE
            delay(1000)
            ownerFragment.view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.visibility =
                View.GONE
        }
    }


    /**
     * 获取画幅比例控制器。
     */
    fun getConfigControl(): AspectRatioControl = aspectRatioControlLazy.value

    fun dispatchMainViewType(viewType: Int) {
        viewControls.getControl(MainViewControl::class.java)?.updateViewType(viewType)
    }

    fun getAutoBrightnessFilterViewControl(): AutoBrightnessFilterViewControl {
        return autoBrightnessControlLazy.value
    }

    fun getTipView(): TipView {
        return advertisingTextLazy.value
    }

    /**
     * 切换画幅比例。
     *
     * @param aspectRatio    画幅比例
     * @param showSwitchMask 是否显示切换遮罩
     */
    fun switchAspectRatio(aspectRatio: AspectRatio, showSwitchMask: Boolean) {
        owner.lifecycleScope.launch {
            if (cameraMode != CameraMode.TAKE_PICTURE) return@launch
            if (cameraMode == CameraMode.CUSTOMER_VISIT) {
                // 改功能不存在与客流相机中
                TaggedLog.info(TAG, "switchAspectRatio no support for CUSTOMER_VISIT aspectRatio=$aspectRatio")
                return@launch
            }
            // Applied on IO. The fragment update below waits for it to finish and then runs back
            // on the lifecycle scope.
            withContext(Dispatchers.IO) {
                applyAspectRatio(this@ConfigViewControl, aspectRatio)
            }
            // The switch mask is shown only when requested and only on the ExoCamera engine.
            if (showSwitchMask && CameraSdkManager.peekInstance().getCameraEngineType() == CameraEngineType.ExoCamera) {
                coverAnimControl?.dispatchCloseCamera()
            }
            delay(20)
            ownerFragment.updateAspectRatio(aspectRatio)
        }
    }

    companion object {
        const val TAG: String = "ConfigViewControl"
    }
}
