package com.ai.marki.camera2.biz.capture

import android.app.Dialog
import android.os.SystemClock
import android.view.View
import android.widget.PopupWindow
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import cameraconfig.Size2
import app.camera3.CaptureResult2
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import takepicture.SizeConfig
import takepicture.TakePictureParams
import tv.athena.core.axis.Axis
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

/**
 * Camera view control that runs a single still capture and fills in the result and timing metadata
 * for it.
 */
class CaptureViewControl : CameraViewControl() {

    companion object

    /** 拍照状态 */
    var captureStatus: CaptureStatus = CaptureStatus.IDLE

    var captureStatus2: CaptureStatus = CaptureStatus.IDLE

    /**
     * 保存的文件
     */
    var photoFile: File? = null

    /**
     * Any MarkInfo emission hides the loading dialog, whatever its content.
     */
    private val markInfoObserver = Observer<MarkInfo> { _ ->
        showLoading(false)
    }

    var cancelRecordDialog: Dialog? = null

    var alertDialog: Dialog? = null

    private var activityRef: WeakReference<FragmentActivity>? = null

    private val loadingDialog: CommonLoadingDialog = CommonLoadingDialog()

    /** 拍照任务，可取消  */
    private var captureJob: Job? = null

    private var loadingJob: Job? = null

    private var flashJob: Job? = null

    private var timerJob: Job? = null

    /**
     * 上次拍照时间戳
     */
    private var lastCaptureTime = System.currentTimeMillis()

    private var popupWindow: PopupWindow? = null

    /**
     * 待处理的拍照任务数量
     */
    private var pendingCount = 0
    private var isCapturing = false


    var statusFlag = false

    /**
     * 拍照任务的耗时记录，key 为任务 ID
     */
    private val captureTimeMap = mutableMapOf<Int, Long>()

    /**
     * 本次拍照任务的ID
     */
    private val taskIdCounter = AtomicInteger(0)

    /**
     * 正在处理的拍照任务ID集合
     */
    private val pendingTaskIds = mutableSetOf<Int>()

    private val cancelledTaskIds = mutableSetOf<Int>()

    private val cancelledCount = AtomicInteger(0)

    /**
     * 拍照：准备保存文件、设置相机参数、执行拍摄并回填拍照信息
     */
    suspend fun captureImage(
        saveOriginalBitmap: Boolean?,
        captureMetaInfo: CaptureResult2?,
        taskId: Int,
        customSaveFile: File?,
        skipAICapture: Boolean
    ): CaptureImageResult {
        // Order matters: settings are resolved, files prepared and capture metadata filled before
        // takePicture. Results are attached after it returns, on success or failure.
        viewControls.findControl(ConfigViewControl::class.java)?.setupCamera(true)

        // An explicit saveOriginalBitmap overrides the setting. If both are null, no original is
        // kept, because only true counts below.
        val isSaveBigSize = saveOriginalBitmap
            ?: Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto()

        val shouldOpenTakePicSound = Axis.getService(SettingService::class.java)?.shouldOpenTakePicSound()
            ?: false

        val shouldSyncOriginalPhoto = Axis.getService(SettingService::class.java)?.shouldSyncOriginPhoto()

        // 需要保存或同步原图时，额外准备一个原图文件
        val originalSaveFile = if (isSaveBigSize == true || shouldSyncOriginalPhoto == true) {
            val tempFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }
            // Adds a short pause between this tempPhotoName call and the one for saveFile below.
            delay(5L)
            tempFile
        } else {
            null
        }

        // A caller-supplied file takes precedence over a generated temp name.
        val saveFile = customSaveFile
            ?: Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }

        // 判空，避免出现拍摄不生成照片原因
        if (saveFile == null) {
            TaggedLog.error(
                "CaptureViewControl",
                "[CAPTURE:CAPTURE_ISSUE] captureImage: \u521b\u5efa\u62cd\u7167\u4e34\u65f6\u56fe\u7247\u5931\u8d25"
            )
            StatisticManager.instance.reportResult("99004")
            // Returns before any camera work, so no capture point is added and night mode is left
            // untouched.
            return CaptureImageResult(-1988, null, null)
        }

        TaggedLog.info(
            "CaptureViewControl",
            "[CAPTURE:CAPTURE_ISSUE] captureImage: \u62cd\u7167\u53c2\u6570 aspectRatio=$aspectRatio lensFacing=$lensFacing"
        )
        // Effectively true only in RECORD_VIDEO mode, and not for a still taken while recording.
        if (cameraMode != CameraMode.SCAN && cameraMode != CameraMode.PUZZLE_CAPTURE
            && cameraMode == CameraMode.RECORD_VIDEO
            && currentCaptureStatus != CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO
        ) {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)
                ?.takeIf { it.visibility != View.VISIBLE }
                ?.apply {
                    visibility = View.VISIBLE
                }
            smallPreviewControl?.showProgressLoading()
        }

        // 前置闪光
        val useMiniFlash = lensFacing == LensFacing.FRONT && flashMode == FlashMode.ON
        // Front lens with flash ON waits through waitForDelay plus 150 ms before capturing.
        if (useMiniFlash) {
            waitForDelay()
            delay(150L)
        }

        val captureStartTime = SystemClock.elapsedRealtime()
        // 拿到屏幕比例
        val aspectRatioWh = viewControls.findControl(ConfigViewControl::class.java)!!.aspectRatioViewModelFactory
        val selfCameraMirror = Axis.getService(SettingService::class.java)?.shouldSelfCameraMirror() ?: true

        val openStabilization = Axis.getService(SettingService::class.java)?.shouldStabilization() ?: false
        fragment.camera?.setStabilizationMode(openStabilization)

        val captureMode = viewControls.findControl(ConfigViewControl::class.java)!!.extModeState
        // Night mode (extModeState 5) gets a 30 000 ms timeout; every other mode gets 12 000 ms.
        val openNight = captureMode == 5
        //夜景 超时 30秒
        val timeOut = if (openNight) 30 * 1000 else 12 * 1000

        captureMetaInfo?.apply {
            // startTime must be in the System.currentTimeMillis base for this difference to be
            // meaningful.
            prepareDuration = System.currentTimeMillis() - startTime
            configSize = aspectRatioWh.resolution
            flashMode = this@CaptureViewControl.flashMode
            lensFacing = this@CaptureViewControl.lensFacing
            aspectRatio = fragment.aspectRatio
        }

        TaggedLog.info(
            "CaptureViewControl",
            "[CAPTURE:CAPTURE_ISSUE] captureImage: invoke ExoCamera takePicture start. " +
                    "shouldSaveOriginPhoto=$isSaveBigSize, " +
                    "shouldOpenTakePicSound=$shouldOpenTakePicSound" +
                    "shouldSyncOriginalPhoto=$shouldSyncOriginalPhoto"
        )

        TaggedLog.info(
            "CaptureViewControl",
            "[CAPTURE:CAPTURE_ISSUE] [CAPTURE:PICTURE_ISSUE] captureImage: \u62cd\u6444\u53c2\u6570, " +
                    "aspectRatio=$aspectRatio, mLensFacing=$lensFacing, resolution=${aspectRatioWh.resolution}, " +
                    "flashMode=$flashMode, nightMode=$openNight, stabilization=$openStabilization, " +
                    "selfCameraMirror=$selfCameraMirror, captureMode=$captureMode, "
        )

        NightModeConfigParams.disable()

        // Paired with removeCapturePoint after takePicture returns, which passes success as code
        // >= 0.
        captureViewModel.addCapturePoint(taskId)

        val result = fragment.previewView?.takePicture(
            TakePictureParams().apply {
                playShutterSound = shouldOpenTakePicSound
                //只有前置且开启自拍镜像才需要
                mirror = lensFacing == LensFacing.FRONT && selfCameraMirror
                pictureSize = SizeConfig().apply {
                    height = aspectRatioWh.resolution.height
                    width = aspectRatioWh.resolution.width
                }
                keepOriginal = isSaveBigSize == true || shouldSyncOriginalPhoto == true
                duringRecordVideo = captureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO
            }, timeOut, getWatermarkParams(taskId, skipAICapture),
            { onPictureTaken(taskId, openNight) }
        ) ?: CaptureImageResult(-999, null, null)

        TaggedLog.info(
            "CaptureViewControl",
            "[CAPTURE:CAPTURE_ISSUE] captureImage: invoke ExoCamera takePicture end. result=$result"
        )

        // Any negative code counts as a failed capture.
        if (result.code < 0) {
            TaggedLog.error(
                "CaptureViewControl",
                "[CAPTURE:CAPTURE_ISSUE] SDK\u62cd\u6444\u5931\u8d25"
            )
            StatisticManager.instance.reportResult("99005", mapOf("key1" to result.code.toString()))
        }
        removeCapturePoint(taskId, result.code >= 0, 1)

        // GL 渲染异常码
        if (result.code == ITakePictureListenerExt.captureCodes.glRenderErrorCode) {
            TaggedLog.error(
                "CaptureViewControl",
                "[CAPTURE:RENDER_ISSUE] \u6ee4\u955c\u94feGL\u6e32\u67d3\u51fa\u9519 Error Code\uff1a${result.code}"
            )
            StatisticManager.instance.reportResult("99006")
            ToastUtil.showToastRes(R.string.camera2_gl_error_retry)
            // After a GL render error the user is asked to retry, and the resolution may be
            // lowered for later captures.
            reduceResolutionIfNeed(result)
        }

        // Reached after every capture attempt, successful or not.
        exitNightMode()

        // These fields are set even on failure, so callers get the file paths and task id either
        // way.
        result.saveFile = saveFile
        result.originalSaveFile = originalSaveFile
        result.captureTaskId = taskId
        result.aiPhotoRuleDetResult = CaptureStandardProvider.instance.getAiPhotoRuleDetResult(taskId)

        /** 统计拍照耗时数据，包括拍照动作的耗时、渲染耗时 */
        captureMetaInfo?.apply {
            resultCode = result.code
            resultMessage = result.message
            cameraClient = result.cameraClient
            cameraEngine = CameraEngineType.ExoCamera.name
            captureDuration = result.captureTime
            renderDuration = result.renderTime
            watermarkDuration = result.watermarkTime
            // captureSize is only overwritten when both raw dimensions are positive.
            if (result.rawWidth > 0 && result.rawHeight > 0) {
                captureSize = Size2(result.rawWidth, result.rawHeight)
            }
            result.bitmap?.let {
                TaggedLog.info(
                    "CaptureViewControl",
                    "[CAPTURE:RENDER_ISSUE] captureImage: bitmap \u5927\u5c0f\uff1a ${it.width} * ${it.height}"
                )
                finalSize = Size2(it.width, it.height)
            }
            // -1.0f marks an unavailable camera.
            zoomRatio = fragment.camera?.getZoomRatio() ?: -1.0f
        }

        return result
    }

}
