/*
 * Switches the camera fragment to a new shooting mode. An early return skips the work when the
 * mode is unchanged. Otherwise the aspect ratio is resolved on the IO dispatcher, and the
 * fragment's mAspectRatio and mCameraMode are updated. It then adjusts the lens, watermark and
 * effects, syncs wide-angle mode, and applies a Configuration2. Last come the UI refresh, warnings
 * for unsupported features, and car-plate analysis. It suspends at withContext and delay, so it
 * must run inside a coroutine, and other fragment state can change between those points.
 */
package com.ai.marki.camera2.biz

import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.biz.panorama.PanoramaViewControl
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.realtime_ai.CarPlateAnalyseProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.watermark.api.WatermarkService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

internal suspend fun CameraFragment.switchCameraMode(mode: CameraMode) {
    TaggedLog.i("CameraFragment", "switchCameraMode: start, mode: $mode, mCameraMode: $mCameraMode")
    //当前拍摄模式进行通知
    Axis.getService(WatermarkService::class.java)?.run { notifyCurrWatermarkStage("${mode.name}") }
    // The watermark stage is notified before this check, so the notification fires even when the
    // mode is unchanged and nothing else happens.
    if (mode == mCameraMode) {
        TaggedLog.i("CameraFragment", "switchCameraMode: mode is same, return")//相同的模式不进行切换操作
        return
    }
    view?.findViewById<LinearLayout>(R.id.showOuterMarkContent)?.visibility = View.GONE
    // The old ratio is kept for two decisions: whether to show the cover animation, and whether
    // Configuration2 carries a new aspect ratio.
    val oldAspectRatio = mAspectRatio//切换前的画幅比例
    val aspectRatio = withContext(Dispatchers.IO) { resolveAspectRatio(mode, this@switchCameraMode) }//切换后的画幅比例

    //设置画幅比例
    mAspectRatio = aspectRatio
    if (oldAspectRatio != mAspectRatio) {
        TaggedLog.i(
            "CameraFragment",
            "switchCameraMode: show cover anim, oldAspectRatio: $oldAspectRatio, newAspectRatio: $mAspectRatio"
        )//画幅比例发生改变时展示遮罩动画
        getConfigViewControl().cameraCoverAnimControl?.startWithoutAnim(1000)
    }
    // prevCameraMode is captured before the overwrite because the wide-angle sync, Configuration2,
    // the tip check and the watermark notification all need the mode being left.
    val prevCameraMode = mCameraMode
    mCameraMode = mode
    // Scan mode switches the front lens over to the other camera before anything else in this mode
    // is set up.
    if (mode == CameraMode.SCAN && getConfigViewControl().getLensFacing() == LensFacing.FRONT) {//扫码模式下为前置摄像时,切换摄像头
        cameraPreviewView?.switchCamera()
    }
    if (mode == CameraMode.SCAN) {
        val previewView = cameraPreviewView
        if (previewView != null && previewView.getCurMode() == 5) {
            //切换回模式0
            cameraPreviewView?.switchMode(0)
        }
    } else if (mode == CameraMode.TAKE_PICTURE) {
        updateSysBar()
    }
    if (mode == CameraMode.SCAN) {//扫码模式下不进行水印的绘制操作
        getWatermarkViewControl().clearWatermark()
    } else {//包含拍照模式
        getWatermarkViewControl().createWatermark()
    }
    // Filter and beauty are cleared only for scan mode on the back lens. Every other case applies
    // default effects in a separately launched coroutine that is not awaited here.
    if (mode == CameraMode.SCAN && getConfigViewControl().getLensFacing() == LensFacing.BACK) {//扫码模式下进行针对滤镜和美颜的处理
        getCameraEffectViewControl().applyFilter(CameraEffect.noneFilterEffect)//直接设置为无滤镜
        getCameraEffectViewControl().applyFilter(CameraEffect.noneBeautyEffect)//直接设置为无美颜
    } else {
        lifecycleScope.launch { applyDefaultCameraEffect(this@switchCameraMode) }
    }
    delay(20L)
    TaggedLog.i(
        "CameraFragment",
        "switchCameraMode: syncWideAngleMode, prevCameraMode: $prevCameraMode, mode: $mode, mAspectRatio: $mAspectRatio"
    )
    //宽广模式进行同步操作
    syncWideAngleMode(prevCameraMode, mode, cameraPreviewView?.getLatestCameraSDK(), mAspectRatio)
    updateCameraPreview()

    // When both modes share a ratio, only the two modes are passed. When the ratio differs, the
    // preview first gets the new ratio's name and the configuration also carries aspectRatio.
    val configuration =
        if (oldAspectRatio == mAspectRatio) {//切换前后的画幅比例一致
            Configuration2(
                cameraMode = mCameraMode,
                prevCameraMode = prevCameraMode
            )
        } else {//切换前后的画幅比例不一致
            cameraPreviewView?.setPreferredAspectRatio(mAspectRatio.name)
            Configuration2(
                cameraMode = mCameraMode,
                prevCameraMode = prevCameraMode,
                aspectRatio = mAspectRatio
            )
        }
    //首先设置模式
    ConfigStore.setCameraMode(mode)
    //进行切换操作
    this.applyConfiguration(configuration)
    //模式切换的埋点上报
    StatisticManager.reportClick("30033", "key1", mode.name)
    viewControls.getControl(CaptureViewControl::class.java)?.updateCaptureButton()
    getConfigViewControl().updateViewsForCameraMode()
    // A null preview view or a null task result counts as false. The toast appears only when dual
    // capture is enabled in video mode.
    val enableSecondCapture = getPreviewView()?.executeTask(EnableSecondCapture(this)) ?: false
    if (mode == CameraMode.RECORD_VIDEO && enableSecondCapture) {//视频录制的模式
        ToastUtil.showText(getString(R.string.no_support_dual_camera_in_current_mode, getString(R.string.camera2_video)))
    }
    val panoramaViewControl = viewControls.getControl(PanoramaViewControl::class.java)
    panoramaViewControl?.checkCaptureRestrictions()

    // The tip is skipped when leaving CUSTOMER_VISIT, and also when mModeTipMap has no entry for
    // the new mode.
    if (prevCameraMode != CameraMode.CUSTOMER_VISIT) {
        val hintResId = mModeTipMap[mCameraMode]
        if (hintResId != null) {
            view?.findViewById<TipView>(R.id.tipView)?.show(getString(hintResId))
        }
    }

    // These checks only show toasts. The mode switch has already been applied and is not undone.
    if (viewControls.getControl(CaptureViewControl::class.java)?.usingCorrectionQRCode() == true) {
        if (mode == CameraMode.RECORD_VIDEO) {
            ToastUtil.showText("视频录制模式不支持整改二维码")
        } else if (mode == CameraMode.PUZZLE_CAPTURE) {
            ToastUtil.showText("边拍边拼模式不支持整改二维码")
        }
    }


    if (viewControls.getControl(CaptureViewControl::class.java)?.isSecurityRisk() == true && mode == CameraMode.RECORD_VIDEO) {
        ToastUtil.showText("视频录制模式不支持AI隐患识别")
    }
    TimeTracer.end("cameraFragment switchCameraMode")
    TaggedLog.i("CameraFragment", "switchCameraMode: end, mode: $mode, mCameraMode: $mCameraMode")

    // This runs after the trace has ended and the end log is written, so it falls outside the
    // timed span.
    getWatermarkViewControl().notifyCameraModeChanged(mode, prevCameraMode)

    //边拍边拼和全景模式关闭车牌实时分析
    when (mode) {
        // Puzzle and panorama modes clear any car-plate data and turn realtime analysis off. Every
        // other mode turns it back on.
        CameraMode.PUZZLE_CAPTURE,
        CameraMode.PANORAMA_CAPTURE -> {
            CarPlateAnalyseProvider.setData(null, isRealtime = false)
            CarPlateAnalyseProvider.realtimeEnabled = false
        }
        else -> {
            CarPlateAnalyseProvider.realtimeEnabled = true
        }
    }
}
