package com.ai.marki.camera2.biz.capture

import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.ExoPanoPreviewView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import androidx.lifecycle.Observer
import tv.athena.core.axis.Axis

class CaptureViewControl : CameraViewControl() {

    private var isPaused: Boolean = false
    private var photoFile: File? = null

    private var popupWindow: PopupWindow? = null

    // Correction QR code captured per panorama task id
    private val correctionQrCodes: MutableMap<Int, String> = ConcurrentHashMap()

    private val pendingTaskIds: MutableSet<Int> = Collections.synchronizedSet(HashSet())
    private val taskIdCounter = AtomicInteger(0)
    private var captureJob: Job? = null

    private val cancelledTaskIds: MutableSet<Int> = Collections.synchronizedSet(HashSet())
    private val taskIdCounter2 = AtomicInteger(0)
    private var panoramaJob: Job? = null

    private var lastCaptureTime: Long = 0L


    private var albumJob: Job? = null
    private var isCapturing: Boolean = false

    private val markInfoObserver = Observer<MarkInfo> {
        updateCaptureButton()
    }
    /**
     * Skipped while a capture is running, so the button state is not refreshed mid-capture.
     */
    private val captureBtnRunnable = Runnable {
        if (!isCapturing) {
            updateCaptureButton()
        }
    }

    suspend fun doTakePanoramaPicture(isVoiceCapture: Boolean) {
        if (isOuterLayoutWatermark() || isPromoWatermark()) {
            showReplaceWatermarkDialog()
            return
        }

        if (hasUnfilledRequiredItems()) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_photo)
            return
        }

        if (!checkCorrectionCodeAvailable()) return
        val taskId = taskIdCounter.incrementAndGet()

        // A second tap while a panorama is running counts as the stop click: the capture status is
        // reset and no new job starts. The id taken above is then simply skipped, which only keeps
        // ids unique.
        if (cancelledTaskIds.isNotEmpty()) {
            StatisticManager.instance.reportClick("140907")
            TaggedLog.info("CaptureViewControl", "doTakePanoramaPicture: Stop panorama click, " +
                    "isCompleted=${panoramaJob?.isCompleted}, " +
                    "isCancelled=${panoramaJob?.isCancelled}, " +
                    "isActive=${panoramaJob?.isActive}")
            resetCaptureStatus(false)
            return
        }

        StatisticManager.instance.reportClick("140906")
        // Added before launching, so any tap that arrives while the job runs sees a non-empty set.
        cancelledTaskIds.add(taskId)
        if (isUsingCorrectionQRCode()) {
            // Saved per task at tap time, so the job uses the code that was current when it
            // started. This is an empty string when WatermarkService is absent.
            correctionQrCodes[taskId] = Axis.getService(WatermarkService::class.java)?.let {
                it.getCorrectionQRCode()
            } ?: ""
        }

        panoramaJob = fragment.lifecycleScope.launch {
            runPanoramaPicture(
                taskId = taskId
            )
        }
        // invokeOnCompletion fires on normal end, cancellation and failure alike, so
        // panoramaPictureCompleted always gets this taskId.
        panoramaJob?.invokeOnCompletion {
            panoramaPictureCompleted(taskId)
        }
    }

    suspend fun doStopPanoramaPictureNow(taskId: Int) {
        var originSaveFile = if (Axis.getService(SettingService::class.java)?.shouldSyncOriginPhoto() == true) {
            val it = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let {
                File(it)
            }
            // Short pause before the next temp photo name is taken
            delay(5)
            it
        } else {
            null
        }
        var saveFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let {
            File(it)
        }
        // Only a missing result file aborts. originSaveFile may stay null when origin sync is off
        // or no name was given.
        if (saveFile == null) {
            TaggedLog.w("CaptureViewControl", "doStopPanoramaPictureNow: 创建拍照临时图片失败")
            return
        }
        TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: stopPanoramaCapture invoke.")
        panoramaControl?.setIndicatorVisible(false)

        val context = fragment.requireActivity()
        val loading = CircleProgressDialog(context, cancelable = true)
        loading.show()
        loading.setCloseListener(stopPanoramaCloseListener())

        val catureResultImage = fragment.view?.findViewById<ExoPanoPreviewView>(
            R.id.panoramaMosaicView,
        )?.let {
            stopPanoramaCapture(
                it,
                fragment.cameraPreviewView,
                PanoProgressListener(
                    loading,
                ),
            )
        }?.also {
            it.saveFile = saveFile
            it.originalSaveFile = originSaveFile
        }
        // Null when the mosaic view is gone or stopPanoramaCapture returned nothing. Both cases
        // are handled as failure below.
        val isPanoSuccess = catureResultImage?.isSuccess

        TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: 全景拍照结果. isSuccess=${isPanoSuccess}, panoResult=${catureResultImage}")

        if (isPanoSuccess == true) {

        }
        // The mosaic view is reset and cleanup is started whether or not the capture succeeded,
        // before any result handling.
        fragment.view?.findViewById<ExoPanoPreviewView>(
            R.id.panoramaMosaicView,
        )?.reset()
        fragment.lifecycleScope.launch {
            stopPanoramaCleanup()
        }
        if (isPanoSuccess != true) {
            // Code -1989 shows the cancel message. Every other failure, including a null result,
            // shows the failure message.
            if (catureResultImage != null && catureResultImage.code == -1989) {
                ToastUtil.showToastRes(R.string.camera2_pano_mosaic_cancel)
            } else {
                ToastUtil.showToastRes(R.string.camera2_pano_mosaic_fail)
            }
        } else {
            enqueueWatermarkIncrement()
            // catureResultImage is non-null here because isPanoSuccess is true only when a result
            // exists.
            val wm = fetchWatermarkMeta(catureResultImage!!.meta)
            val dataCenterSnapShot = fragment.cameraPreviewView?.executeTaskDefaults {
                getCurrentSnapShot()
            }
            val endEvent = TakePictureResult(catureResultImage, wm, cameraEffect)
            // stopPanoramaResult runs in AppCoroutineScope's context instead of the caller's.
            withContext(AppCoroutineScope.coroutineContext) {
                stopPanoramaResult(endEvent, dataCenterSnapShot)
            }
        }
        // Reached after both success and failure, but not after the early return when no temp file
        // name is given.
        loading.dismiss()
        panoramaControl?.setIndicatorVisible(true)
    }

    suspend fun doScanNow(taskId: Int) {
        val result = doScan(taskId = taskId)

        val isSuccess = result.isSuccess
        TaggedLog.info("CaptureViewControl", "doScanNow: result isSuccess=$isSuccess code=${result.code}")
        if (!isSuccess) {
            ToastUtil.showToastRes(R.string.camera2_take_picture_fail)
        }
    }

    suspend fun doTakePicture(isVoiceCapture: Boolean, isCaptureDuringRecord: Boolean) {
        val isSecurityRisk = isSecurityRisk()
        TaggedLog.info("CaptureViewControl", "doTakePicture isSecurityRisk: $isSecurityRisk")
        if (isSecurityRisk) {
            Axis.getService(WatermarkService::class.java)?.updateSecurityRiskQRCode(true)
        }
        refreshScanCodeWatermark()
        refreshHelmetWatermark()
        val isNfc = isAiInspectionNfcWatermark()
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        // An AI inspection NFC watermark needs a logged-in user, so capture stops and the login
        // dialog is shown.
        if (isNfc && !isLogin) {
            TaggedLog.info("CaptureViewControl", "showLoginDialog isNFC: $isNfc, isLogin:$isLogin")
            showLoginDialog()
            return
        }
        if (hasUnfilledRequiredItems()) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_photo)
            return
        }
        if (!checkCorrectionCodeAvailable()) return
        // The id is taken before the busy check and is dropped if a capture is already running.
        val taskId = taskIdCounter.incrementAndGet()

        // A non-empty set means a capture is in flight. Unlike the panorama path, the extra tap is
        // rejected instead of stopping anything.
        if (pendingTaskIds.isNotEmpty()) {
            TaggedLog.w("CaptureViewControl", "doTakePicture: 正在拍照中, " +
                    "isCompleted=${captureJob?.isCompleted}, " +
                    "isCancelled=${captureJob?.isCancelled}, " +
                    "isActive=${captureJob?.isActive}")
            resetCaptureStatus(false)
            return
        }

        val wmCell = watermarkViewModel.currentWatermarkCell()
        val industryType = wmCell.industryType
        val secdIndustry = wmCell.secdIndustry
        val guid = AboutApp.getGuid()
        TaggedLog.info("CaptureViewControl", "拍照上报 industryType=$industryType secdIndustry=$secdIndustry guid=$guid")
        Axis.getService(TeamFlutterService::class.java)?.maybeReportIndustry(guid, industryType, secdIndustry, "200")

        // Added before launching, so overlapping taps are turned away by the check above.
        pendingTaskIds.add(taskId)
        captureJob = fragment.lifecycleScope.launch {
            doTakePictureNow(
                taskId = taskId,
                isVoiceCapture = isVoiceCapture,
                isCaptureDuringRecord = isCaptureDuringRecord
            )
        }
        captureJob?.invokeOnCompletion {
            takePictureCompleted(taskId)
        }
    }

    fun isWorkOrderWatermark(): Boolean {
        return viewControls.findControl(WatermarkViewControl::class.java)?.watermarkCell?.let {
            it.alias == WatermarkAlias.WORK_ORDER.alias
        } ?: false
    }

    fun isVisitorWatermark(wm: WatermarkCell?): Boolean {
        if (wm == null) {
            return false
        }
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        val isVisitorWm = wm.alias == "watermark_customer_visitor"
        // Defaults to true when the service is absent, which makes the visitor check return false.
        val hasRecommendCust = Axis.getService(TeamFlutterService::class.java)?.hasRecommendCustForVisitor() ?: true
        TaggedLog.info("CaptureViewControl", "doTakePictureNow isVisitorWm " + isVisitorWm + ", isLogin " + isLogin + ", hasRecommend " + hasRecommendCust)
        return isVisitorWm && isLogin && !hasRecommendCust
    }

    fun isSecurityRisk(): Boolean {
        val wm = viewControls.findControl(WatermarkViewControl::class.java)?.watermarkCell
        // Both the aiType and a literal substring of aiParams must match. A JSON text with other
        // spacing would not match.
        return wm != null && (wm.aiType == AiCaptureType.AI_SECURITY_RISK.value) && wm.aiParams.contains("\"ai_type\":\"security_risk\"")
    }

    override fun onBackPressed(): Boolean {
        // Order matters: cancelling a recording wins first. Next comes closing the scan result.
        // Only then is the back press passed on.
        if (doRecordCancel()) {
            return true
        }
        val parentFragmentManager = fragment.parentFragmentManager
        val scanFragment = parentFragmentManager.findFragmentById(R.id.scanResultContainer)
        if (scanFragment != null) {
            // allowStateLoss lets the removal commit even after the fragment state was saved.
            parentFragmentManager.commit(allowStateLoss = true) {
                remove(scanFragment)
            }
            return true
        }
        fragment.view?.findViewById<FrameLayout>(R.id.scanResultContainer)?.visibility = View.GONE
        return false
    }

    override fun onConfigurationChanged(configuration: Configuration2) {
        updateCaptureButton()
        // While recording is paused, the record time visibility is left unchanged.
        if (configuration.captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
            updateRecordTimeVisibility()
        }
        // A null captureStatus leaves the idle and busy callbacks untouched.
        configuration.captureStatus?.also {
            when (it) {
                CaptureStatus.IDLE -> fragment.onCaptureIdle()
                else -> fragment.onCaptureBusy()
            }
        }
        configuration.navigationBarChanged?.also {
            updateCaptureButton()
        }
    }

    companion object {
    }
}
