package com.ai.marki.camera2.biz.capture

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.analysis.LiveAiFilterViewControl
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.camera2.biz.routemap.RouteMapManager
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.realtime_ai.capture_standard.clearImageBlurred
import com.ai.marki.common.util.FileUriHelper
import com.ai.marki.common.util.toJsonString
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.bean.ScanCodeInfo
import com.ai.marki.team.flutter.api.CaptureGuidelineData
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.model.FixedWmLocationMode
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

class CaptureViewControl(cameraFragment: CameraFragment) : CameraViewControl(cameraFragment) {

    companion object {
        const val logFlag = "CaptureViewControl"
        private const val keyImageBlurredDetectTaskId = "ImageBlurredDetectTaskId"
    }

    var captureJob: Job? = null

    var albumJob: Job? = null

    lateinit var captureStatus: CaptureStatus

    val taskStartTimes: MutableMap<Int, Long> = mutableMapOf()

    val correctionQrCodes: MutableMap<Int, String> = mutableMapOf()

    /**
     * 退出夜间模式
     */
    fun exitNightMode() {
        // Cancelled first so a pending night capture cannot run after the night-mode views are
        // hidden.
        captureJob?.cancel()
        fontTextView?.visibility = View.GONE

        // The puzzle-specific button is restored only once at least one puzzle photo exists; a
        // count of 0 or a missing puzzle control falls back to the normal capture button.
        if (cameraMode != CameraMode.PUZZLE_CAPTURE ||
            (fragment.viewControls.findControl(PuzzleCaptureViewControl::class.java)?.getCapturedCount() ?: 0) <= 0) {
            fragment.view
                ?.findViewById<CaptureMediaView?>(R.id.captureBtn)
                ?.visibility = View.VISIBLE
        } else {
            fragment.view
                ?.findViewById<CaptureMediaView?>(R.id.btn_pc_capture)
                ?.visibility = View.VISIBLE
        }

        fragment.view
            ?.findViewById<TextView?>(R.id.nightCaptureModeTv)
            ?.setText(R.string.camera2_night_mode)

        fragment.view
            ?.findViewById<TextView?>(R.id.nightCaptureModeTv)
            ?.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.camera2_night_mode_icon,
                0, 0, 0
            )

        fragment.view
            ?.findViewById<TextView?>(R.id.nightCaptureModeTv)
            ?.visibility = View.GONE

        fragment.view
            ?.findViewById<View?>(R.id.previewMaskView)
            ?.visibility = View.GONE

        // Same condition as above, so the hidden night-mode views always belong to the same layout
        // as the button just shown.
        if (cameraMode != CameraMode.PUZZLE_CAPTURE ||
            (fragment.viewControls.findControl(PuzzleCaptureViewControl::class.java)?.getCapturedCount() ?: 0) <= 0) {
            fragment.view
                ?.findViewById<Group?>(R.id.nightCaptureGroup2)
                ?.visibility = View.GONE

            fragment.view
                ?.findViewById<View?>(R.id.takePictureMaskView)
                ?.visibility = View.GONE
        } else {
            fragment.view
                ?.findViewById<Group?>(R.id.pcNightCaptureGroup2)
                ?.visibility = View.GONE

            fragment.view
                ?.findViewById<View?>(R.id.pcTakePictureMaskView)
                ?.visibility = View.GONE
        }

        TaggedLog.i(logFlag, "onExitNightMode ")
    }

    /**
     * 获取拍照规范数据（透传给Flutter）
     * @return 如果拍照规范开启且是拍照模式，返回CaptureGuidelineData，否则返回null
     */
    fun getCaptureGuidelineData(): CaptureGuidelineData? {
        if (cameraMode != CameraMode.TAKE_PICTURE) {
            TaggedLog.i(logFlag, "GuidelineDebug getCaptureGuidelineData: 非拍照模式，不获取拍照规范信息")
            return null
        }

        val guidelineResult: GuidelineResult? = fragment.previewView?.executeTaskDefaults {
            it.getGuidelineResult()
        }
        // visible 为 1 表示拍照规范已开启
        if (guidelineResult == null || guidelineResult.visible != 1) {
            TaggedLog.i(logFlag, "GuidelineDebug getCaptureGuidelineData: 拍照规范未开启")
            return null
        }

        // Throws if no WatermarkViewControl is registered. The guideline location is passed on
        // only when the watermark position is fixed.
        val loc = if (viewControls.findControl(WatermarkViewControl::class.java)!!.fixedWmLocationMode == FixedWmLocationMode.ENABLE) {
            guidelineResult.info?.loc
        } else {
            null
        }

        val captureGuidelineData = CaptureGuidelineData(
            loc,
            guidelineResult.info?.toJsonString()
        )
        return captureGuidelineData
    }

    /**
     * 音量上下键
     */
    fun onVolumeKeyClick() {
        if (!fragment.isCameraReady()) {
            return
        }
        if (cameraMode == CameraMode.TAKE_PICTURE
            || (cameraMode == CameraMode.CUSTOMER_VISIT)
            || (cameraMode == CameraMode.PUZZLE_CAPTURE)
        ) {
            TaggedLog.i(logFlag, "onVolumeKeyClick: CameraMode=$cameraMode")
            startCaptureWithDefaults()
        } else if (cameraMode == CameraMode.RECORD_VIDEO) {
            TaggedLog.i(logFlag, "onVolumeKeyClick: CameraMode=$cameraMode, status=$captureStatus")
            // In video mode the volume key stops a running or paused recording and otherwise
            // starts one.
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING
                || captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE
            ) {
                doRecordStop()
            } else {
                startCaptureWithDefaults()
            }
        }
    }

    /**
     * 打开相册
     */
    fun openAlbum(showNotify: Boolean = true) {
        // Returns without opening the album while isActive; the log records albumJob's state to
        // show what is still running.
        if (isActive) {
            TaggedLog.w(logFlag, "openAlbum: 正在拍照中 ${albumJob?.isCompleted} ${albumJob?.isCancelled} ${albumJob?.isActive}")
            return
        }

        fragment.logEventStart("To_Album_Btn")
        fragment.lifecycleScope.launch {
            // With showNotify false the dialog check is skipped; otherwise the album opens only
            // when no dialog was shown.
            if (!showNotify || !showRecordIng62InstantVoiceDialog()) {
                fragment.clickCount?.let {
                    fragment.stopInstantVoice()
                }
                albumApi.goAlbum(fragment) {
                    if (captureStatus == CaptureStatus.START_RECORD_VIDEO) {
                        dismissOtherDialogWhenResume()
                    }
                }
            }
        }
    }

    /** 获取需要添加的Logo元素地址 */
    val logoPath: String?
        get() {
            // Picks logo_wm.png when true and logo_wm_center.png otherwise. The path is null when
            // the app logo is removed in settings, the cell hides the logo, or there is no
            // external cache dir.
            val isLogo = securityCode2
            val path: String? = when {
                (Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() ?: false) -> null
                !fragment.watermarkCell.showMarkiLogo -> null
                else -> {
                    TaggedLog.i(logFlag,
                        "getLogoPath: cachePath=" + (fragment.activity?.externalCacheDir)
                    )
                    val path = fragment.activity?.externalCacheDir?.let { cachePath ->
                        File(
                            cachePath,
                            if (isLogo) {
                                "logo/logo_wm.png"
                            } else {
                                "logo/logo_wm_center.png"
                            }
                        ).absolutePath
                    }
                    path
                }
            }
            return path
        }

    // 收集拍照后处理所需的业务上下文，taskId 用于关联本次拍照任务
    suspend fun getBizContext(taskId: Int, skipAICapture: Boolean): Map<String, Any> =
        mutableMapOf<String, Any>()
            .apply {
                logoPath?.let {
                    put("LogoPath", it)
                }

                val securityCode = getSecurityCode3()
                if (securityCode != null) {
                    put("SecurityCode", securityCode)
                }
                put("IsNeedDiff", fragment.watermarkCell.canWmErase)
                // Any aiType above 0 marks an AI watermark.
                put("IsAIWatermark", fragment.watermarkCell.aiType > 0)
                put("SkipAICapture", skipAICapture)
                put("IsScan", cameraMode == CameraMode.SCAN)
                val saveOriginPhoto = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto()
                val syncOriginPhoto = Axis.getService(SettingService::class.java)?.shouldSyncOriginPhoto()
                // A null SettingService counts as false. Originals are never kept in video mode,
                // even when saving or syncing is enabled.
                val isNeedSaveOriginal = (saveOriginPhoto == true || syncOriginPhoto == true)
                        && cameraMode != CameraMode.RECORD_VIDEO
                put("IsNeedSaveOriginal", isNeedSaveOriginal)
                val watermarkControl = viewControls.findControl(WatermarkViewControl::class.java)
                val watermarkCell = watermarkControl?.watermarkCell
                val inCapture = Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture() == true || isVisitorWatermark(watermarkCell)
                val isVisitor = (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.CUSTOMER_VISIT) && VisitModeManager.getInstance().isVisitMode(false)
                val imageBlurredDetectEnable = viewControls.findControl(LiveAiFilterViewControl::class.java)?.isImageBlurredDetectEnable() == true
                if (imageBlurredDetectEnable) {
                    // Any blur result already held under this taskId is cleared before the id goes
                    // into the context, so the later lookup for this capture cannot pick up an
                    // earlier outcome.
                    CaptureStandardProvider.clearImageBlurred(taskId)
                    put(keyImageBlurredDetectTaskId, taskId)
                }
                TaggedLog.i(logFlag, "getBizContext: imageBlurredDetectEnable=$imageBlurredDetectEnable, taskId=$taskId")
                // Puzzle capture, a photo taken while recording and visitor mode never ask for
                // manual confirmation, whatever the setting says.
                if ((fragment.cameraMode == CameraMode.PUZZLE_CAPTURE) || (captureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO) || isVisitor) {
                    put("IsCaptureConfirm", false)
                } else {
                    put("IsCaptureConfirm", inCapture)
                }
                if (getWatermarkViewModel().getCurrentWatermark().alias == WatermarkAlias.SCAN_CODE_WATERMARK.alias
                    && (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.PUZZLE_CAPTURE || isVisitor)) {
                    val barcodeResult = BarcodeAnalyseProvider.getCurrentResult()
                    // scanSdk可能是null
                    val content: String = if (barcodeResult != null && barcodeResult.scanSdk != null) {
                        FileUriHelper.toJson(
                            ScanCodeInfo(
                                barcodeResult.value,
                                barcodeResult.contentType.reportName,
                                barcodeResult.format.reportName,
                                barcodeResult.scanSdk!!.name
                            )
                        )
                    } else {
                        ""
                    }
                    put("ScanCodeInfo", content)
                    TaggedLog.i(logFlag, "getBizContext: scanCodeInfo=$content")
                }
                val watermarkServiceWs = Axis.getService(WatermarkService::class.java)?.getScene(1)
                val watermarkCellWs = watermarkServiceWs?.watermarkCell
                // Kotlin's toString on a null receiver yields the text "null", so a missing
                // service, scene or cell gives "null" rather than dropping the key.
                put("WatermarkCellKey", watermarkCellWs?.key.toString())
                put("WatermarkCellBaseId", watermarkCellWs?.baseId.toString())
                put("IsSpecialWatermark", isWorkOrderWatermark())
                // Visitor mode always reports no dual capture.
                put("IsDualCapture", if (isVisitor) false else isDualCaptureWatermark())

                if (fragment.shouldShowRouteMap()) {
                    val capturePoints = getCapturePoints()
                    val taskStartTime = RouteMapManager.requestScreenshot(capturePoints)
                    // The value from requestScreenshot is both kept per taskId and sent as
                    // RouteMapScreenshotId, so the screenshot can be matched back to this capture.
                    taskStartTimes[taskId] = taskStartTime
                    put("RouteMapScreenshotId", taskStartTime)
                    put("CapturePoints", capturePoints)
                }
                if (isUsingCorrectionQRCode()) {
                    // Kept per taskId; an empty string is stored when WatermarkService is
                    // unavailable or returns null.
                    correctionQrCodes[taskId] = Axis.getService(WatermarkService::class.java)?.getCorrectionQRCode() ?: ""
                }
                if (currentCaptureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO) {
                    // A photo taken during recording is processed without the logo effect filter.
                    put("RemoveFiltersDuringProcess", listOf("OF_GPUFILTER_LOGO_EFFECT"))
                }
            }
}
