package com.ai.marki.camera2.biz.capture

import android.app.Dialog
import android.graphics.Bitmap
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.camera3.CaptureResult2
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.MediaStoreHelper
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.model.LayoutMode
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import session.UserSession
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly

class CaptureViewControl : CameraViewControl() {
    private var photoFile: File? = null
    private var cancelRecordDialog: Dialog? = null
    private var alertDialog: Dialog? = null

    /** 注入的 activity */
    private var activityRef: WeakReference<FragmentActivity?>? = null
    private var captureJob: Job? = null

    private var lastCaptureTime = 0L
    private var popupWindow: PopupWindow? = null
    private var isCapturing: Boolean = false
    private var albumJob: Job? = null
    private var panoramaJob: Job? = null
    private var recordVideoJob: Job? = null
    private val taskStartTimes: MutableMap<Int, Long>
    private val taskLabels: MutableMap<Int, String>
    private val pendingTaskIds: MutableSet<Int>
    private val taskIdCounter: AtomicInteger
    private val cancelledTaskIds: MutableSet<Int>
    private val panoramaTaskIdCounter: AtomicInteger
    private var captureStatus: CaptureStatus
    private var captureStatus2: CaptureStatus
    private val markInfoObserver: Observer<MarkInfo>
    private val loadingDialog: CommonLoadingDialog
    private val captureBtnRunnable: Runnable

    companion object {
        private const val TAG = "CaptureViewControl"
    }

    fun notifyCaptureStatusIdle() {
        // applyConfiguration needs the fragment view. After the view is destroyed, the reset to
        // IDLE is skipped and logged.
        if (fragment.view == null) {
            TaggedLog.info(TAG, "notifyCaptureStatusIdleSafely: skip, view is null")
            return
        }
        fragment.applyConfiguration(
            Configuration2(
                captureStatus = CaptureStatus.IDLE
            )
        )
    }

    /**
     * 处理拍照完成
     */
    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        // The loading dialog is hidden for every completion event, including failures.
        loadingDialog.hide()
        // Only a successful capture of the capture type that was not started as a task triggers
        // the follow-up. It runs on the app-wide scope, so it is not cancelled with the fragment.
        if (event.type == MediaExif.captureType() && !event.isTaskCapture && event.success) {
            AppCoroutineScope.launch {
                onCaptureMediaSuccessTask(event)
            }
        }
        val isWorkOrderWatermark = fragment.watermarkCell.alias == WatermarkAlias.WORK_ORDER.alias
        TaggedLog.info(
            TAG,
            "key:${fragment.watermarkCell.key.key}, alias:${fragment.watermarkCell.alias}, isWorkOrderWatermark:$isWorkOrderWatermark, captureStatus:$captureStatus, "
        )
        if (isWorkOrderWatermark) {
            // The work-order page opens only while the fragment is resumed and no video is
            // recording. If the file is missing or has no MediaStore id, nothing is shown.
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (!isRecordingVideo() && event.success) {
                    val file = event.file ?: return
                    if (!file.exists()) {
                        return
                    }
                    val mediaId =
                        MediaStoreHelper.findMediaIdByName(RuntimeContext.getApplicationContext(), file.name)
                            ?: return
                    // This runs in the fragment's lifecycle scope, so the page launch is cancelled
                    // if the fragment is destroyed first.
                    fragment.lifecycleScope.launch {
                        CaptureWorkOrderHelper.showLowCodePageWhenWorkOrder(
                            fragment.requireActivity(),
                            mediaId,
                            file
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Sly.unSubscribe(this)
    }

    suspend fun doTakePuzzlePicture(isInProgress: Boolean) {
        // 重置扫码水印
        refreshScanCodeWatermark()
        refreshHelmetWatermark()

        // 判断是否包含某些水印拍照拦截判断。
        val isNeedShow =
            isWorkOrderWatermark() || isDualCaptureWatermark() || isAiWatermark()
        // These watermarks block puzzle capture. A replacement dialog is shown instead, and this
        // happens before any task id is taken.
        if (isNeedShow) {
            showReplaceWatermarkDialog()
            return
        }

        val isRequiredInfoMiss = isRequiredInfoMissing()
        if (isRequiredInfoMiss) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_photo)
            return
        }

        // The id is taken before the busy check, so a rejected tap still uses up a number. Ids
        // stay unique and increasing but can have gaps.
        val taskId = taskIdCounter.incrementAndGet()

        // Only one puzzle capture may be pending. A second tap while one is in the set is logged
        // and dropped, and no job is started for it.
        if (pendingTaskIds.isNotEmpty()) {
            TaggedLog.warn(
                TAG,
                "doTakePuzzlePicture 正在拍照中, isCompleted=${albumJob?.isCompleted}, isCancelled=${albumJob?.isCancelled}, isActive=${albumJob?.isActive}"
            )
            return
        }
        pendingTaskIds.add(taskId)

        // Exceptions from runPuzzlePicture are caught and logged here, so the job does not fail
        // because of them. The completion cause is non-null only when the job is cancelled, for
        // example when the lifecycle scope ends.
        val job = fragment.lifecycleScope.launch {
            try {
                runPuzzlePicture(taskId,isInProgress)
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "doTakePuzzlePicture error, taskId=$taskId")
            }
        }
        albumJob = job

        // The handler is registered after launch. If the job has already finished by then, the
        // handler runs at once, so the completion step is not skipped.
        job.invokeOnCompletion { cause ->
            onPuzzlePictureCompleted(taskId, cause)
        }
    }

    /**
     * 处理 AI 拍照结果
     */
    suspend fun onAiCaptureSuccess(
        watermarkMeta: WatermarkMeta?,
        bitmap: Bitmap?,
        diffData: WatermarkData?,
        ext: String?,
        isLocalPath: Boolean,
        postTeamList: ArrayList<Long>,
        markRects: AllLayoutRectResult?,
        keyCode: String?,
        navigateQrCodeId: String?,
        originalSaveFile: File?,
        originalBitmap: Bitmap?,
        watermarkCellIsNone: Boolean,
        isClockIn: Boolean,
        clockInNeedUpload: Boolean,
        rectifyKeyCode: String?
    ) {
        // A null bitmap means nothing is saved. The recent-media thumbnail is restored and the
        // method stops.
        if (bitmap == null) {
            smallPreviewControl?.recoverRecentMedia()
            return
        }
        val photoFileName =
            Axis.getService(AlbumService::class.java)?.tempPhotoName()
        val photoFile = photoFileName?.let { File(it) }

        // Clock-in captures never force a local save.
        val needForceSave = if (isClockIn) {
            false
        } else {
            needForceSaveToLocal()
        }

        val captureImageResult = CaptureImageResult(
            file = photoFile,
            uriBitmap = bitmap,
            watermarkData = diffData,
            realTargetBitmap = originalBitmap,
            srcSaveFile = originalSaveFile,
            rectResult = markRects
        )
        val takePictureResult =
            TakePictureResult(captureImageResult, watermarkMeta, cameraEffect = cameraEffect)
        //上传进度显示
        if (isClockIn) {
            if (clockInNeedUpload) {
                fragment.startSyncProgressDefault()
            } else {
                TaggedLog.info(
                    TAG,
                    "isClockIn, no need upload , no need to show progress"
                )
            }
        } else {
            fragment.startSyncProgressDefault()
        }
        captureViewModel.handleTakePictureResult(
            takePictureResult,
            LayoutMode.LAYOUT_MODE_NORMAL,
            isLocalPath,
            postTeamList,
            needForceSave,
            mutableMapOf<String, String>().apply {
                // Missing codes are sent as empty strings, so both keys are always present in the
                // map.
                put("SecurityRiskQRCode", keyCode ?: "")
                put("NavigateQRCodeId", navigateQrCodeId ?: "")
            },
            viewControls[WatermarkViewControl::class.java]?.locationAccurateResult,
            watermarkCellIsNone,
            logoPath == null,
            false,
            null,
            isClockIn,
            clockInNeedUpload,
            rectifyKeyCode
        )
        if (needForceSave) {
            TaggedLog.info(
                TAG,
                "onAiCaptureSuccess: SmallPreviewImageView, updateRecentPhoto onAiCaptureSuccess"
            )
            smallPreviewControl?.setRecentMediaSuspend(bitmap)
            if (!isClockIn) {
                ToastUtil.showToastRes(R.string.ai_capture_save_success)
            }
        } else {
            TaggedLog.info(
                TAG,
                "onAiCaptureSuccess: SmallPreviewImageView, setCurrRecentMedia onAiCaptureSuccess"
            )
            smallPreviewControl?.setCurrRecentMedia()
        }
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.info(TAG, "onPause")
        try {
            val captureBtnView = fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
            captureBtnView?.removeCallbacks(captureBtnRunnable)

            // 只有录像进行中，才能取消录像。
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE ||
                captureStatus2 == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus2 == CaptureStatus.RECORD_VIDEO_PAUSE
            ) {

                cancelRecordDialog?.dismiss()
                ToastUtil.showToastRes(R.string.camera2_cancel_video_record)
                isCapturing = true
            }

            // Cancelling a panorama also resets the status, notifies IDLE and clears the
            // cancelled-task ids, so the next capture starts clean.
            if (captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                panoramaJob?.cancel()
                resetCaptureStatus(isRecordMode = false)
                notifyCaptureStatusIdle()
                cancelledTaskIds.clear()
                ToastUtil.showToastRes(R.string.camera2_cancel_pano_capture)
            }

            // An in-flight capture is stopped and night mode is left, so neither carries over
            // while paused.
            if (captureJob?.isActive == true) {
                fragment.previewView?.stopCapture()
                exitNightMode()
            }

        } catch (e: Exception) {
            // Any failure here is logged and swallowed, so onPause always reaches its end log.
            TaggedLog.error(TAG, e, "onPause: Cancel recordVideoJob fail")
        }
        TaggedLog.info(TAG, "onPause: End")
    }


    /**
     * 立即执行相机拍照
     */
    suspend fun doTakePuzzlePictureNow(taskId: Int) {
        val captureResult = CaptureResult2().apply {
            // This start time is used to work out the elapsed milliseconds in the failure metric
            // below.
            startTime = System.currentTimeMillis()
        }
        val mode = fragment.previewView?.curMode
        val watermarkLayoutMode = watermarkLayoutStyle
        val currWatermarkCell =
            viewControls[WatermarkViewControl::class.java]?.watermarkCell
        val saveImageResult = saveCaptureWithMeta(
            needLiveDetected = false,
            takePictureResult = captureResult,
            taskId,
            photoFile = Axis.getService(AlbumService::class.java)?.tempPuzzlePhotoName()
                ?.let { File(it) }
        )
        val isSuccess = saveImageResult.isSuccess
        TaggedLog.info(TAG, "doTakePuzzlePictureNow: 拍照结果 isSuccess=$isSuccess code=${saveImageResult.code}")
        if (!isSuccess) {
            StatisticManager.reportException(TakePictureException(saveImageResult.code))
        }

        val watermarkResult = fetchWatermarkMeta(metaOrigin = saveImageResult.meta)
        TaggedLog.info(
            TAG,
            "doTakePuzzlePictureNow: watermarkResult: $watermarkResult, currWatermark: $currWatermarkCell"
        )
        // Of the three failure kinds, only GL out-of-memory shows a toast. Busy-camera and
        // too-fast taps are only logged. Each failure reports its code and duration, then returns
        // without saving.
        if (!isSuccess) {
            if (saveImageResult.isCancelled) {
                TaggedLog.warn(TAG, "doTakePuzzlePictureNow: 相机忙碌，不可拍照")
            } else if (saveImageResult.isGlOutOfMemory) {
                ToastUtil.showToastRes(R.string.camera2_gl_oom)
                TaggedLog.warn(TAG, "doTakePuzzlePictureNow: GL_OUT_OF_MEMORY")
            } else {
                TaggedLog.warn(TAG, "doTakePuzzlePictureNow: 点击太快，休息一下")
            }
            MetricsReportHelper.reportCode(
                "marki/camera/takephoto",
                System.currentTimeMillis() - captureResult.startTime,
                saveImageResult.code.toString()
            )
            return
        }

        val takePictureResult =
            TakePictureResult(saveImageResult, watermarkResult, cameraEffect = cameraEffect)
        val isSave =
            captureViewModel.handleTakePuzzleResult(
                takePictureResult,
                mode = watermarkLayoutMode ?: LayoutMode.LAYOUT_MODE_NORMAL
            )
        TaggedLog.info(TAG, "doTakePuzzlePictureNow: isSave=$isSave, result=$takePictureResult")

        // The puzzle control receives the picture and shows the puzzle view only when the view
        // model reports it as saved.
        if (isSave) {
            fragment.viewControls[PuzzleCaptureViewControl::class.java]?.onPictureTaken(
                takePictureResult
            )
            fragment.viewControls[PuzzleCaptureViewControl::class.java]?.showPuzzleCapture()
        }
    }

    override fun onResume() {
        // The activity is refreshed on every resume. It is held weakly, so this control does not
        // keep a finished activity alive.
        activityRef = WeakReference(fragment.activity)
        super.onResume()
        // Capture points are reset on each resume.
        captureViewModel.resetCapturePoints()
        // The popup is dismissed only once the user is logged in. Otherwise it stays up.
        if (UserSession.isLoggedIn()) {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }

}
