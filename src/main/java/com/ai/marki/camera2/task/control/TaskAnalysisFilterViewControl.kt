/*
 * Keeps a QR-code detection filter on the camera preview in line with the camera mode and the
 * selected watermark. initListeners subscribes to Sly and reads the starting mode and watermark
 * aiType. Configuration changes, camera opens and watermark events then recompute the decision and
 * add or remove the filter. It also listens for vibrate callbacks while resumed and plays a short
 * vibration when called.
 */
package com.ai.marki.camera2.task.control

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskAnalysisFilterViewModel
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
import com.ai.marki.common.qrcode.QRCodeAnalyseProvider
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class TaskAnalysisFilterViewControl(owner: TaskCameraFragment) :
    ViewControl(owner), QRCodeAnalyseProvider.OnVibrateListener {

    companion object {
        const val LOG_TAG = "[ExoAnalysis] TaskAnalysisFilterViewControl"
    }

    private val analysisViewModel by owner.viewModels<TaskAnalysisFilterViewModel>()

    private val watermarkViewModel by owner.viewModels<TaskWatermarkViewModel>()

    override var cameraMode = CameraMode.TAKE_PICTURE

    /**
     * The active watermark's aiType, read in initListeners and refreshed by scene-1 watermark
     * events. It is 0 when no watermark is found.
     */
    private var aiType: Int = 0

    /**
     * Allows only switches between TAKE_PICTURE and either SCAN or RECORD_VIDEO. For example, SCAN
     * while in TAKE_PICTURE is stored and returns true. SCAN to RECORD_VIDEO, a repeat of the
     * current mode, or any other mode returns false and leaves the mode as it was.
     */
    private fun updateCameraMode(cameraMode: CameraMode): Boolean {
        if (cameraMode == CameraMode.SCAN || cameraMode == CameraMode.RECORD_VIDEO) {
            if (this.cameraMode == CameraMode.TAKE_PICTURE) {
                this.cameraMode = cameraMode
                TaggedLog.i(LOG_TAG, "updateCameraMode ${this.cameraMode}")
                return true
            }
        } else if (cameraMode == CameraMode.TAKE_PICTURE) {
            if (this.cameraMode == CameraMode.SCAN || this.cameraMode == CameraMode.RECORD_VIDEO) {
                this.cameraMode = cameraMode
                TaggedLog.i(LOG_TAG, "updateCameraMode ${this.cameraMode}")
                return true
            }
        }
        return false
    }

    override fun initListeners() {
        Sly.subscribe(this)

        aiType = watermarkViewModel.getActiveWatermarkCell().aiType
        cameraMode = owner.cameraMode
        val shouldApply = shouldApplyQrCodeDetectFilter()
        TaggedLog.i(
            LOG_TAG,
            "initData cameraMode $owner.cameraMode aiType $aiType " +
                    "shouldApplyQrCodeDetectFilter $shouldApply"
        )
        applyQrCodeDetectFilter(shouldApply)
    }

    override fun applyConfiguration(configuration: Configuration2) {
        // The filter is re-evaluated only for a non-null mode that updateCameraMode accepts.
        // Otherwise the method returns early.
        if (configuration.cameraMode?.let { updateCameraMode(it) } != true) return
        val shouldApply = shouldApplyQrCodeDetectFilter()
        TaggedLog.i(LOG_TAG, "onConfigurationChanged shouldApplyQrCodeDetectFilter $shouldApply")
        applyQrCodeDetectFilter(shouldApply)
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        QRCodeAnalyseProvider.removeVibrateListener(this)
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        // A missing service or an unknown scene leaves watermark null, and aiType then falls back
        // to 0.
        val scene = Axis.getService(WatermarkService::class.java)?.getScene(event.scene)
        val watermark = scene?.getWatermarkCell()
        TaggedLog.i(
            LOG_TAG,
            "SelectedWatermarkChangeEvent scene = ${event.scene},cameraMode ${owner.cameraMode},aiType ${watermark?.aiType},aiParams ${watermark?.aiParams}"
        )
        // Only scene 1 updates aiType and the filter. Other scenes are only logged.
        if (event.scene != 1) {
            return
        }
        aiType = watermark?.aiType ?: 0
        val shouldApply = shouldApplyQrCodeDetectFilter()
        TaggedLog.i(LOG_TAG, "SelectedWatermarkChangeEvent shouldApplyQrCodeDetectFilter $shouldApply")
        applyQrCodeDetectFilter(shouldApply)
    }

    override fun onVibrate() {
        // Returns silently when the vibrator service is unavailable or the device has no vibrator.
        val vibratorNotNull = vibrator ?: return
        if (vibratorNotNull.hasVibrator().not()) return
        try {
            // On API 26 and later it plays a 100 ms one-shot with alarm usage, at amplitude 50 if
            // amplitude can vary, otherwise at -1 (the default amplitude). Older versions vibrate
            // for 100 ms directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibratorNotNull.hasAmplitudeControl()) {
                    vibratorNotNull.vibrate(
                        VibrationEffect.createOneShot(100, 50),
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                } else {
                    vibratorNotNull.vibrate(
                        VibrationEffect.createOneShot(100, -1),
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                }
            } else {
                vibratorNotNull.vibrate(100)
            }
        } catch (e: Exception) {
            // Vibration errors are logged and swallowed, so they never reach the caller.
            TaggedLog.e(LOG_TAG, "onVibrate error: ${e.message}")
        }
    }

    /**
     * Resolved lazily on the first vibration. If the fragment has no context at that moment, the
     * null result is cached.
     */
    private val vibrator by lazy { owner.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator? }

    override fun onPause() {
        super.onPause()
        QRCodeAnalyseProvider.removeVibrateListener(this)
    }

    override fun onResume() {
        super.onResume()
        analysisViewModel.pause()
        // Vibrate callbacks stay registered from onResume until onPause or onDestroy.
        QRCodeAnalyseProvider.addVibrateListener(this)
    }

    override fun onStop() {
        super.onStop()
        analysisViewModel.resume()
    }

    /**
     * Applying is launched in the fragment's lifecycle scope and is cancelled with it. Removal
     * runs immediately.
     */
    private fun applyQrCodeDetectFilter(apply: Boolean) {
        if (apply) {
            fragment.lifecycleScope.launch {
                analysisViewModel.applyQrCodeFilter(fragment.cameraPreviewView)
            }
        } else {
            analysisViewModel.removeFilter(fragment.cameraPreviewView)
        }
    }

    fun onCameraOpen(cameraMode: CameraMode?) {
        if (cameraMode == null || !updateCameraMode(cameraMode)) return
        val shouldApply = shouldApplyQrCodeDetectFilter()
        TaggedLog.i(LOG_TAG, "onCameraOpen shouldApplyQrCodeDetectFilter $shouldApply")
        applyQrCodeDetectFilter(shouldApply)
    }

    private fun shouldApplyQrCodeDetectFilter(): Boolean {
        // Always false, so every path currently removes the filter instead of applying it.
        return false // 二维码检测滤镜当前不启用
    }

}
