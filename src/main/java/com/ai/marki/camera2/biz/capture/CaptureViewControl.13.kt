package com.ai.marki.camera2.biz.capture

import androidx.lifecycle.lifecycleScope
import app.capture.CapturePoint
import com.ai.prirolia.CarPlateDetector
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewControl
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.dualcapture.DualCaptureFilterViewModel
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.common.widget.FontTextView
import com.ai.marki.team.flutter.api.event.ConfirmMediaPublishEvent
import com.ai.marki.watermark.api.bean.KeyKind
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.camera3.CaptureResult2
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

class CaptureViewControl : CameraViewControl() {
    val fragmentLazy = fragment.autoViewModels<CaptureViewModel>()

    /** 拍照状态 */
    var captureStatus = CaptureStatus.IDLE

    /** 拍照协程管理 */
    var captureJob2: Job? = null

    var panoramaJob: Job? = null

    companion object {
        private const val TAG = "CaptureViewControl"
    }

    val fontTextView: FontTextView by lazy { FontTextView(fragment.requireContext()) }

    val textMap: Map<Int, String> = HashMap()

    private val controlsLazy = fragment.autoViewModels<DualCaptureFilterViewModel>()

    val dualCaptureFilterViewModel: DualCaptureFilterViewModel
        get() = controlsLazy.value

    override fun onPrepare() {
        // Registers this with Sly so the @MessageBinding handler below receives
        // ConfirmMediaPublishEvent.
        Sly.subscribe(this)
    }

    val currentCameraMode: CameraMode
        get() = cameraMode

    val isTeamKey: Boolean
        get() = watermarkViewModel.currentWatermark().key.kind == KeyKind.TEAM

    val cameraEffect: CameraEffect?
        get() = viewControls.getControl(CameraEffectViewControl::class.java)!!.currentEffect

    val flashMode: FlashMode
        get() = viewControls.getControl(ConfigViewControl::class.java)!!.flashMode

    suspend fun startCapture(isVoiceCapture: Boolean, isCaptureDuringRecord: Boolean) {
        doTakePicture(isVoiceCapture, isCaptureDuringRecord)
    }

    /**
     * 上报额外信息
     * @param metaInfo CaptureResult2
     */
    suspend fun reportCaptureMetaInfo(metaInfo: CaptureResult2) {
        // The report runs on the IO dispatcher, and the caller suspends until it finishes.
        withContext(Dispatchers.IO) {
            metaInfo.report()
        }
    }

    fun getPoints(addDummyPoint: Boolean): List<CapturePoint> {
        return captureViewModel.collectCapturePoints(addDummyPoint)
    }

    fun resetCaptureState() {
        captureViewModel.syncRecentMedia()
    }

    fun isCarPlateEnabled(types: List<String>?): Boolean {
        // A null or empty list returns false before contains runs, and car-plate detection also
        // needs its model loaded.
        return !types.isNullOrEmpty() && types.contains("car_plate") && CarPlateDetector.hasLoadModel()
    }

    fun usingCorrectionQRCode(): Boolean {
        // The preview view runs the query synchronously; a missing view or result counts as 0
        val code = fragment.previewView?.runSync({ watermarkViewModel.usingCorrectionQRCode() }) ?: 0
        // Only exactly 1 means the correction QR code is in use.
        return code == 1
    }

    fun isDualCaptureWatermark(): Boolean {
        // A missing preview view or a null result compares unequal to true, so both count as not a
        // dual-capture watermark.
        return fragment.previewView?.runSync({ watermarkViewModel.isDualCaptureWatermark() }) == true
    }

    fun usingSecurityRiskQRCode(): Boolean {
        // The preview view runs the query synchronously; a missing view or result counts as 0
        val code = fragment.previewView?.runSync({ watermarkViewModel.usingSecurityRiskQRCode() }) ?: 0
        // Only exactly 1 means the security-risk QR code is in use.
        return code == 1
    }

    @MessageBinding(scheduler = 0)
    fun onConfirmMediaPublishEvent(event: ConfirmMediaPublishEvent) {
        fragment.startSyncProgress()
    }

    fun onEnterNightMode(time: Int) {
        // Returns at once; the work is cancelled along with the fragment's lifecycle scope.
        fragment.lifecycleScope.launch {
            captureViewModel.enterNightMode(time)
        }
    }

    override fun onStop() {
        TaggedLog.info(TAG, "onStop: End")
    }
}
