package com.ai.marki.camera2.biz.capture

import android.os.Build
import android.util.Size
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.ai.marki.camera2.R
import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.ai.marki.camera2.view.dialog.AutoSaveGuideBubbleDialog
import com.ai.marki.camera2.widget.widget.CountDownTextView
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.flutter.api.CaptureMediaType
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import kotlinx.coroutines.delay
import tv.athena.core.axis.Axis
import tv.athena.util.common.ScreenUtils
import java.util.concurrent.atomic.AtomicInteger

// This part of CaptureViewControl holds its take-picture flow, which captures the
// image, runs the optional second capture and AI step, saves the result and reports it.
class CaptureViewControl : CameraViewControl() {
    private lateinit var loadingDialog: CommonLoadingDialog
    private val taskIdCounter = AtomicInteger()
    private val taskStartTimes = mutableMapOf<Int, Long>()
    private val correctionQrCodes = mutableMapOf<Int, String>()
    private var popupWindow: PopupWindow? = null

    /**
     * Runs one photo task in order: gather AI and watermark state, capture, optionally take a
     * second shot with the other lens, report, then save directly or open the confirm page. Timing
     * metadata is reported on success and failure but not after the early return.
     */
    suspend fun doTakePictureNow(taskId: Int, isVoiceCapture: Boolean) {
        TaggedLog.info(TAG, "doTakePictureNow: taskId=$taskId")
        val isSpecialWatermark = isSpecialWatermark()
        val isVisitModeEnable = VisitModeManager.get().checkVisitModeEnable(false)
        val visitModeKey = if (isVisitModeEnable) VisitModeManager.get().visitModeKey else null
        val captureMetaInfo = CaptureMetaInfo.Data()
        val startTime = System.currentTimeMillis()
        captureMetaInfo.startTime = startTime
        val aiModels = owner.previewView?.executeTask({ it.aiModels }) // 获取已配置ai 模型
        val snapShot = owner.previewView?.executeTask({ it.snapShot })
        val aiRecogMode = owner.previewView?.executeTask({ it.aiRecogMode }) // AI识别结果
        val carPlateViewfinderInfo = if (isOtherPlateWatermark()) owner.previewView?.executeTask(
            { it.carPlate }
        ) else null // AI 车牌识别结果
        val watermarkMarkInfo = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        val aiSkip = isVisitModeEnable || isTransportationWatermark(watermarkMarkInfo, aiModels)
        // With no watermark cell nothing is captured, saved or reported for this task.
        if (watermarkMarkInfo == null) {
            return
        } else if (watermarkMarkInfo.getAiType() > 0) {
            TaggedLog.debug(TAG, "doTakePictureNow: ${watermarkMarkInfo.getAiType()}, aiSkip=${aiSkip}")
            if (!aiSkip) {
                // This first AI call runs before capture, with the snapshot and recognition state
                // only. The captured bitmap is passed in a later call.
                aiCapture(watermarkMarkInfo.getAiType(),
                    watermarkMarkInfo.getAiParams(), snapShot = snapShot, isCarPlateModel = isCarPlateEnabled(aiModels), s = aiRecogMode, info = carPlateViewfinderInfo)
            }
        }
        val dualCaptureMode = viewControls.getControl(ConfigViewControl::class.java)!!.extModeState
        val watermarkLayoutStyle = getWatermarkLayoutStyle()
        val tags = mutableMapOf<String, String>()
        val confirmManually = ((Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture()
                ?: false) || needConfirmManually(watermarkMarkInfo))
            && captureStatus != CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO && !isVisitModeEnable
        // 是否开启第二次拍照
        val enableSecondCapture = !isVisitModeEnable && isDualCaptureWatermark()
        TaggedLog.info(TAG, "doTakePictureNow: isSpecialWatermark=$isSpecialWatermark,  mode=$dualCaptureMode, layoutStyle=$dualCaptureMode, confirmManually=$confirmManually, enableSecondCapture=$enableSecondCapture,isVisitModeEnable=$isVisitModeEnable")
        // Only true or null is passed, never false. A bitmap is requested only when AI, manual
        // confirmation or the second shot will use it.
        val needBitmap = if ((watermarkMarkInfo.getAiType() > 0 && !aiSkip) || confirmManually || enableSecondCapture) true else null
        // When the AI step is skipped, the capture is taken by snapshot.
        val result = saveCaptureWithMeta(needBitmap, captureMetaInfo, taskId, bySnapshot = aiSkip)
        /* 显示保存进度 */
        showLoadingDialog(isSpecialWatermark)
        var isSuccess = result.isSuccess
        TaggedLog.info(TAG, "doTakePictureNow: 拍照结果. isSuccess=$isSuccess, result=$result")
        // The second shot runs only if the first one succeeded.
        if (enableSecondCapture && isSuccess) {
            captureMetaInfo.captureTime = 2
            owner.view?.findViewById<View>(R.id.previewMaskView)?.visibility = View.VISIBLE
            if (cameraMode == CameraMode.PUZZLE_CAPTURE) {
                owner.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility = View.VISIBLE
            } else {
                owner.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility = View.VISIBLE
            }
            owner.view?.findViewById<CountDownTextView>(R.id.dualCountDownTv)?.visibility = View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.doNotMoveTv)?.visibility = View.VISIBLE
            owner.previewView?.setTakingPicture(true)
            owner.view?.findViewById<CountDownTextView>(R.id.dualCountDownTv)?.downTime(3, 1, 0L, 1000L)
            // The blurred cover from the first shot is set only on API levels above 24.
            if (Build.VERSION.SDK_INT > 24) {
                TaggedLog.info(TAG, "doTakePictureNow: SDK VERSION >= 24, set blurBitmap")
                val blurBitmap = BitmapUtils.scaleBitmapXY(result.bitmap, 0.2f, 25f)
                viewControls.getControl(ConfigViewControl::class.java)?.cameraCoverAnimControl?.setCoverBackground(blurBitmap)
            }
            viewControls.getControl(ConfigViewControl::class.java)?.setWideFocalEnabled(false)
            // The second shot uses the opposite lens to the current one.
            val afterLensFacing = if (lensFacing == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
            val converter = CameraTypeConverter
            val selector = CameraClientSelector
            val captureModeExt = converter.toCaptureModeExt(captureMode)
            val afterCameraClientType = converter.toClientCode(selector.selectClientToDefault(afterLensFacing, captureModeExt, viewControls.getControl(ConfigViewControl::class.java)!!.extModeState))
            val latestCameraSDK = owner.previewView?.latestCameraSDK
            // A different camera client is needed for the other lens, or none is known yet, so the
            // SDK is switched. Otherwise a plain lens switch is enough.
            if (null == latestCameraSDK || afterCameraClientType != latestCameraSDK) {
                // Portrait width by height: 4:3 gives Size(3, 4) and 16:9 gives Size(9, 16). Full
                // screen uses the real screen pixel size.
                val screenSize = when (aspectRatio) {
                    AspectRatio.RATIO_4_3 -> Size(3, 4)
                    AspectRatio.RATIO_16_9 -> Size(9, 16)
                    AspectRatio.RATIO_1_1 -> Size(1, 1)
                    AspectRatio.RATIO_FULL -> Size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                }
                owner.previewView?.switchCameraSDK(afterCameraClientType, cameraFacing = owner.toCameraFacing(afterLensFacing), screenSize = screenSize)
            } else {
                owner.previewView?.switchCamera()
            }
            dualCaptureFilterViewModel.updatePreview(owner.previewView, false)
            // Waits while the lens switch settles and the "do not move" hint stays visible, before
            // the second capture.
            delay(2000)
            owner.view?.findViewById<CountDownTextView>(R.id.dualCountDownTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.doNotMoveTv)?.visibility = View.GONE
            // Fresh metadata, so the first shot's metadata is kept. This capture always asks for a
            // bitmap.
            val secondResult = saveCaptureWithMeta(true, CaptureMetaInfo.Data(), taskId)
            owner.previewView?.setTakingPicture(false)
            // A failed second shot fails the whole task and its code replaces the first result's
            // code. Its bitmap is still attached.
            if (!secondResult.isSuccess) {
                result.code = secondResult.code
                isSuccess = false
            }
            TaggedLog.info(TAG, "doTakePictureNow: secondResult=$secondResult")
            result.secondBitmap = secondResult.bitmap
            viewControls.getControl(ConfigViewControl::class.java)?.setWideFocalEnabled(true)
            // Switches back to the original lens before the masks are hidden.
            owner.previewView?.switchCamera()
            owner.view?.findViewById<View>(R.id.previewMaskView)?.visibility = View.GONE
            if (cameraMode == CameraMode.PUZZLE_CAPTURE) {
                owner.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility = View.GONE
            } else {
                owner.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility = View.GONE
            }
        }
        // Marks the start of post-processing, measured into afterHandleDuration.
        val reportTime = System.currentTimeMillis()
        if (!isSuccess) {
            StatisticManager.reportException(TakePictureException(result.code))
        }
        val watermarkResults = fetchWatermarkMeta(result.meta)
        // Defaults to 1 when there is no preview view.
        val mapState = owner.previewView?.executeTask({ it.mapState }) ?: 1
        reportTakePicture(isSuccess, watermarkResults.logoUrl, dualCaptureMode == 5, mapState, watermarkLayoutStyle
                ?: LayoutMode.LAYOUT_MODE_NORMAL, isVoiceCapture)
        TaggedLog.info(TAG, "doTakePictureNow: watermarkResult: $watermarkResults, currWatermark: $watermarkMarkInfo")
        if (!isSuccess) {
            getSmallPreviewControl()?.recoverRecentMedia()
            if (isSpecialWatermark) {
                // The loading dialog is hidden here only for special watermarks.
                loadingDialog.hide()
            }
            when {
                result.isCancelled -> {
                    TaggedLog.warn(TAG, "doTakePicture: 相机忙碌，不可拍照")
                }
                result.isGlOutOfMemory -> {
                    ToastUtil.showToastRes(R.string.camera2_gl_oom)
                    TaggedLog.warn(TAG, "doTakePicture: GL_OUT_OF_MEMORY")
                }
                else -> {
                    ToastUtil.showToastRes(R.string.camera2_take_picture_fail_retry)
                    TaggedLog.error(TAG, "doTakePicture: 拍照失败")
                }
            }
            MetricsReportHelper.reportCode("marki/camera/takephoto", System.currentTimeMillis() - startTime, result.code.toString())
        } else {
            // The AI path makes its second aiCapture call with the real image and does not save
            // here. It falls back to the processed bitmap when no original exists.
            if (watermarkMarkInfo.getAiType() > 0 && !aiSkip) {
                if (result.originalBitmap == null) {
                    result.originalBitmap = result.bitmap
                }
                val aiImageBitmap = result.originalBitmap
                if (aiImageBitmap != null) {
                    aiCapture(watermarkMarkInfo.getAiType(), watermarkMarkInfo.getAiParams(),
                        aiImageBitmap, snapShot, isCarPlateEnabled(aiModels), aiRecogMode, carPlateViewfinderInfo)
                }
            } else {
                // Flutter 弹框显示时不显示 pop
                val showPopupGuide = !((owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.isShowing() == true)
                // The guide bubble stays hidden while a Flutter dialog is showing or video is
                // recording.
                if (showPopupGuide && !isRecordingVideo) {
                    this.popupWindow = AutoSaveGuideBubbleDialog.showIfNeed(owner, owner.view?.findViewById<TextView>(R.id.syncTeamListTv)!!)
                }
                // The route map size from the capture is fed back to the watermark model.
                val mapSize = result.routeMapSize
                if (mapSize != null) {
                    owner.priroLiaFilter?.priroLiaModel?.setRouteMapSize(mapSize)
                }
                val takePictureResult = TakePictureResult(result, watermarkResults, cameraEffect)
                // The thumbnail is updated at once only when the photo will be saved without
                // confirmation. Otherwise only the current entry is marked.
                if ((needForceSaveToLocal || isSpecialWatermark) && !confirmManually) {
                    TaggedLog.info(TAG, "doTakePictureNow: SmallPreviewImageView, updateRecentPhoto (needForceSaveToLocal || isSpecialWatermark) && !confirmManually=true")
                    getSmallPreviewControl()?.setRecentMediaSuspend(result.bitmap)
                } else {
                    TaggedLog.info(TAG, "doTakePictureNow: SmallPreviewImageView, 不需立即显示预览小图采集,需手动确认是否保存到本地 setCurrRecentMedia")
                    getSmallPreviewControl()?.setCurrRecentMedia()
                }
                // Saves directly unless the user must confirm first. A special watermark overrides
                // confirmation. Dual shots always go to the confirm page.
                if ((!confirmManually || isSpecialWatermark) && !enableSecondCapture) {
                    // 获取二维码并放入map
                    val correctionQRCode = correctionQrCodes.remove(taskId)
                    tags.put("CorrectionQRCode", correctionQRCode ?: "")

                    val navigateQrCodeId = result.navigateQrCodeId
                    tags.put("NavigateQRCodeId", navigateQrCodeId ?: "")

                    owner.startSyncProgress()
                    captureViewModel.saveCaptureResult(
                            takePictureResult,
                            watermarkLayoutStyle ?: LayoutMode.LAYOUT_MODE_NORMAL,
                            forceSaveToLocal = needForceSaveToLocal || isSpecialWatermark,
                            tags = tags,
                            locationAccurateResult = viewControls.getControl(WatermarkViewControl::class.java)?.locationAccurateResult,
                            watermarkEmpty = watermarkMarkInfo.isNone(),
                            watermarkWithLogo = logoPath == null,
                            fromVideoRecord = !isRecordingVideo,
                            visitModeKey = visitModeKey,
                            useWideCamera = false,
                            aiEnable = false,
                            captureGuidelineData = null
                    )
                } else {
                    // Guideline selection is passed only for single shots.
                    val itemSelected = if (!enableSecondCapture) getCaptureGuidelineData() else null
                    confirmPage(takePictureResult, snapShot, watermarkLayoutStyle
                            ?: LayoutMode.LAYOUT_MODE_NORMAL, CaptureMediaType.Image, itemSelected, taskId)
                    if (enableSecondCapture) {
                        // The dual-capture preview is restored once the confirm page is opened.
                        dualCaptureFilterViewModel.updatePreview(owner.previewView, true)
                    }
                }
            }
            MetricsReportHelper.reportDefaultCode("marki/camera/takephoto", System.currentTimeMillis() - startTime)
        }
        captureMetaInfo.afterHandleDuration = System.currentTimeMillis() - reportTime
        captureMetaInfo.totalDuration = System.currentTimeMillis() - startTime
        captureMetaInfo.extensionNightMode = if (owner.previewView?.extensionNighModeAvailable() == true) 1 else 0
        // Records whether the capture actually used a snapshot.
        captureMetaInfo.enabled = result.isUseSnapshot
        reportCaptureMetaInfo(captureMetaInfo)
        TaggedLog.info(TAG, "doTakePictureNow: captureMetaInfo=>$captureMetaInfo")
    }

    companion object {
        private const val TAG = "CaptureViewControl"
    }
}
