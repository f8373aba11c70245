/*
 * Turns a QR-code detection filter on the camera preview on or off, and plays a sound and a
 * vibration when QR analysis reports a hit. The filter applies only in TAKE_PICTURE or
 * CUSTOMER_VISIT mode, and only when the selected watermark's aiType and the "ai_type" value from
 * its aiParams JSON match one of two AiCaptureType entries. This decision is re-checked at bind,
 * on camera open, on configuration change and on selected-watermark events for scene 1.
 * Camera-mode changes count only when they cross between the picture/visit group and the
 * scan/video group. The Sly subscription made in onBind is dropped in onDestroy. The vibrate
 * listener is added in onResume and removed in onPause and onDestroy.
 */
package com.ai.marki.camera2.biz.analysis

import android.content.Context
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.common.qrcode.QRCodeAnalyseProvider
import com.ai.marki.imgaiprocess.api.AiCaptureResultFragmentShowEvent
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.nfc.api.bean.QRCodeIdentType
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import org.json.JSONObject
import qrcode.QRCodeResult
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class AnalysisFilterViewControl(owner: CameraFragment) : CameraViewControl(owner), QRCodeAnalyseProvider.OnVibrateListener {
    private val analysisViewModel by owner.viewModels<AnalysisFilterViewModel>()
    private val watermarkViewModel by owner.viewModels<WatermarkViewModel>()

    /**
     * aiType and aiSubType must together equal an AiCaptureType's value and subType for the filter
     * to apply.
     */
    private var aiType = 0
    private var aiSubType = ""

    /**
     * Mirrors the last AiCaptureResultFragmentShowEvent; while it is true, onVibrate returns
     * without sound or vibration.
     */
    private var aiResultShowing = false

    /**
     * Starts as TAKE_PICTURE and is overwritten from fragment.cameraMode in onBind; after that,
     * only updateCameraMode changes it.
     */
    private var mCameraMode: CameraMode = CameraMode.TAKE_PICTURE

    override fun onBind() {
        Sly.subscribe(this)

        aiType = watermarkViewModel.watermarkCell.aiType
        mCameraMode = fragment.cameraMode
        // If aiParams is not valid JSON, the exception is swallowed and aiSubType keeps its
        // previous value, which is empty on first bind.
        try {
            val aiJson = JSONObject(watermarkViewModel.watermarkCell.aiParams)
            aiSubType = aiJson.optString("ai_type", "")
        } catch (e: Exception) {
        }
        val applyFilter = shouldApplyQrCodeDetectFilter()
        applyQrCodeDetectFilter(applyFilter)
        TaggedLog.i(
            TAG,
            "initData cameraMode=${fragment.cameraMode},aiType=$aiType,aiSubType=$aiSubType,shouldApplyQrCodeDetectFilter=${applyFilter}"
        )

    }

    fun onCameraOpen(cameraMode: CameraMode?) {
        // Same-group changes such as TAKE_PICTURE to CUSTOMER_VISIT return false here, so the
        // filter is not reapplied.
        if (!updateCameraMode(cameraMode)) return

        val applyFilter = shouldApplyQrCodeDetectFilter()
        TaggedLog.i(TAG, "onCameraOpen shouldApplyQrCodeDetectFilter ${applyFilter}")
        applyQrCodeDetectFilter(applyFilter)
    }

    override fun onConfigurationChanged(configuration: Configuration2) {

        // A null cameraMode falls through to the else branch of updateCameraMode, so the method
        // returns without touching the filter.
        if (!updateCameraMode(configuration.cameraMode)) return

        val applyFilter = shouldApplyQrCodeDetectFilter()
        TaggedLog.i(TAG, "onConfigurationChanged shouldApplyQrCodeDetectFilter ${applyFilter}")
        applyQrCodeDetectFilter(applyFilter)
    }

    @MessageBinding(scheduler = 0)
    fun onAiCaptureResultFragmentShow(event: AiCaptureResultFragmentShowEvent) {
        TaggedLog.i(TAG, "onAiCaptureResultFragmentShow isShow:${event.isShow}")
        aiResultShowing = event.isShow
        if (!aiResultShowing) {
            // When the result screen hides, an empty Unidentified result is published to
            // QRCodeAnalyseProvider before detection resumes.
            QRCodeAnalyseProvider.updateData(QRCodeResult("", QRCodeIdentType.Unidentified))
        }
        if (event.isShow) {
            analysisViewModel.pauseDetect()
        } else {
            analysisViewModel.resumeDetect()
        }
    }

    @MessageBinding(scheduler = 0)
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        try {
            val watermarkCell = Axis.getService(WatermarkService::class.java)?.getScene(event.scene)?.getWatermarkCell()
            TaggedLog.i(
                TAG,
                "SelectedWatermarkChangeEvent scene = ${event.scene},cameraMode ${fragment.cameraMode},aiType ${watermarkCell?.aiType},aiParams ${watermarkCell?.aiParams}"
            )
            // Only scene 1 updates the AI fields and the filter; other scenes are only logged.
            if (event.scene == 1) {
                aiType = watermarkCell?.aiType ?: 0
                // A null or empty aiParams clears aiSubType.
                if (watermarkCell?.aiParams != null && watermarkCell.aiParams.isNotEmpty()) {
                    val aiJson = JSONObject(watermarkCell.aiParams)
                    aiSubType = aiJson.optString("ai_type", "")
                } else {
                    aiSubType = ""
                }
                val applyFilter = shouldApplyQrCodeDetectFilter()
                TaggedLog.i(TAG, "SelectedWatermarkChangeEvent shouldApplyQrCodeDetectFilter ${applyFilter}")
                applyQrCodeDetectFilter(applyFilter)
            }
        } catch (e: Exception) {
            // If aiParams is invalid JSON, control lands here after aiType has already been
            // updated, so the filter is not re-evaluated for this event.
            TaggedLog.e(TAG, "SelectedWatermarkChangeEvent Exception=${e.message}")
        }

    }

    override fun onVibrate() {
        // Feedback is suppressed while the AI result screen is showing.
        if (aiResultShowing) return

        // A null vibrator service or a device without vibration hardware skips both the sound and
        // the vibration.
        val vibrator = vibrator ?: return
        if (vibrator.hasVibrator().not()) return
        try {
            // The sound starts before the vibration, and an exception from either one is caught
            // below.
            QrCodeSoundPlayer.playSound(fragment.requireContext(), R.raw.qrcode_scan_sound)
            // API 26 and above use a 100 ms one-shot with alarm-usage attributes, at amplitude 50
            // (of 1–255) when the device supports amplitude control, otherwise at the default
            // amplitude; older APIs use the plain 100 ms call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (vibrator.hasAmplitudeControl()) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(100L, 50),
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                } else {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE),
                        AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build()
                    )
                }
            } else {
                vibrator.vibrate(100L)
            }

        } catch (e: Exception) {
            TaggedLog.e(TAG, "onVibrate error: ${e.message}")
        }
    }

    override fun onDestroy() {
        Sly.unSubscribe(this)
        // Repeats the listener removal from onPause; QrCodeSoundPlayer is released only here.
        QRCodeAnalyseProvider.removeVibrateListener(this)
        QrCodeSoundPlayer.release()
    }

    override fun onPause() {
        super.onPause()
        QRCodeAnalyseProvider.removeVibrateListener(this)
    }

    override fun onResume() {
        super.onResume()
        // stopDetect runs on every resume, before this control registers again as vibrate
        // listener.
        analysisViewModel.stopDetect()
        QRCodeAnalyseProvider.addVibrateListener(this)
    }

    override fun onStop2() {
        super.onStop2()
        // Detection resources are released on onStop2, separately from stopDetect in onResume.
        analysisViewModel.releaseDetect()
    }

    /**
     * Resolved on the first onVibrate and then cached, including a null result when owner.context
     * was null at that moment.
     */
    private val vibrator by lazy {
        owner.context?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    private fun applyQrCodeDetectFilter(apply: Boolean) {
        if (apply) {
            // applyQrCodeFilter runs in a coroutine on the fragment's lifecycleScope and is
            // cancelled with that lifecycle, whereas removeFilter runs at once on the calling
            // thread.
            fragment.lifecycleScope.launch {
                analysisViewModel.applyQrCodeFilter(fragment.previewView)
            }
        } else {
            analysisViewModel.removeFilter(fragment.previewView)
        }
    }

    private fun shouldApplyQrCodeDetectFilter(): Boolean {
        // For example, RECORD_VIDEO or SCAN returns false whatever watermark is selected.
        if (mCameraMode != CameraMode.TAKE_PICTURE && mCameraMode != CameraMode.CUSTOMER_VISIT) return false

        return matchesAiType(AiCaptureType.AI_VISITOR_REGISTRATION) ||
                matchesAiType(AiCaptureType.AI_INSPECTION_NFC)
    }

    private fun matchesAiType(type: AiCaptureType): Boolean {
        // Both parts must match: a matching aiType with a different aiSubType still returns false.
        return aiType == type.value && aiSubType == type.subType
    }

    /**
     * Stores the mode and returns true only on a cross-group switch. For example, TAKE_PICTURE to
     * SCAN gives true and mCameraMode becomes SCAN. SCAN to RECORD_VIDEO then gives false and
     * mCameraMode stays SCAN. Null or any other mode gives false with no change.
     */
    private fun updateCameraMode(cameraMode: CameraMode?): Boolean {
        when {
            (cameraMode == CameraMode.SCAN ||cameraMode == CameraMode.RECORD_VIDEO) &&
                    (this@AnalysisFilterViewControl.mCameraMode == CameraMode.TAKE_PICTURE || this@AnalysisFilterViewControl.mCameraMode == CameraMode.CUSTOMER_VISIT) -> {
                // 水印界面-拍照、拜访切到扫码、录像 移除二维码检测
                this@AnalysisFilterViewControl.mCameraMode = cameraMode
                TaggedLog.i(TAG, "updateCameraMode ${this@AnalysisFilterViewControl.mCameraMode}")
                return true
            }
            (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.CUSTOMER_VISIT) && (
                    this@AnalysisFilterViewControl.mCameraMode == CameraMode.SCAN ||
                    this@AnalysisFilterViewControl.mCameraMode == CameraMode.RECORD_VIDEO
                    ) -> {
                // 水印界面-扫码、录像切回二维码检测
                this@AnalysisFilterViewControl.mCameraMode = cameraMode
                TaggedLog.i(TAG, "updateCameraMode ${this@AnalysisFilterViewControl.mCameraMode}")
                return true
            }
            else -> return false
        }
    }

    companion object {
        private const val TAG = "[ExoAnalysis] AnalysisFilterViewControl"
    }
}
