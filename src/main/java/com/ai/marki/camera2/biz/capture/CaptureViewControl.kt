/*
 * Runs the camera screen's shutter for photos, customer-visit shots, puzzle shots, panoramas,
 * scans and watermarked video recording, along with the dialogs, masks and night-mode views around
 * them. Photo, puzzle and scan presses each take a task id from taskIdCounter and launch a
 * lifecycleScope job that calls captureImage. Except for scans, the job hands its result to
 * captureViewModel, the Flutter confirm page or the AI result page. Panoramas go through the
 * mosaic view, and recordings go through recordVideoNow and its status loop. The capture status
 * lives in the fragment and is read and written through captureStatus, captureStatus2 and
 * mCaptureStatus alike; setCaptureStatusToIDLE puts it back when a task ends. pendingTaskIds lets
 * only one photo, puzzle or scan task run at a time, cancelledTaskIds does the same for panoramas,
 * and the recording loop ends when isCapturing turns true.
 */
package com.ai.marki.camera2.biz.capture

import com.ai.marki.imgaiprocess.api.AICaptureResultPageFrom
import com.ai.marki.imgaiprocess.api.ImgProcessService
import com.ai.marki.camera2.sdkapi.kit.IRecordInterruptListener
import android.app.Dialog
import android.graphics.Bitmap
import android.os.Build
import android.os.SystemClock
import android.util.Size
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.camera3.CaptureResult2
import app.capture.CapturePoint
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.VisitModeManager
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraEngineType
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.analysis.LiveAiFilterViewControl
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewControl
import com.ai.marki.camera2.biz.config.CameraEffect
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.dualcapture.DualCaptureFilterViewModel
import com.ai.marki.camera2.biz.panorama.PanoramaViewControl
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.camera2.biz.routemap.RouteMapManager
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewControl
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewModel
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.event.ShowWatermarkSelectorEvent
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.kit.CameraClientSelector
import com.ai.marki.camera2.kit.CameraTypeConverter
import com.ai.marki.camera2.sdkapi.kit.ITakePictureListenerExt
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.camera2.view.dialog.AutoSaveGuideBubbleDialog
import com.ai.marki.camera2.widget.widget.CountDownTextView
import com.ai.marki.camera2.widget.widget.TipView
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.app.getVersionCode
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.realtime_ai.capture_standard.clearImageBlurred
import com.ai.marki.common.statistic.MetricsReportHelper
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.DateTimeInfo
import com.ai.marki.common.util.FileUriHelper
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.MediaStoreHelper
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.toJsonString
import com.ai.marki.common.widget.CaptureMediaView
import com.ai.marki.common.widget.CaptureMediaView.CaptureMode
import com.ai.marki.common.widget.CaptureMediaView.CapturePanoramaState
import com.ai.marki.common.widget.CaptureMediaView.CaptureVideoState
import com.ai.marki.common.widget.CaptureMediaView.CaptureViewTheme
import com.ai.marki.common.widget.CircleProgressBar
import com.ai.marki.common.widget.CircleProgressDialog
import com.ai.marki.common.widget.CommonAlertDialog
import com.ai.marki.common.widget.CommonLoadingDialog
import com.ai.marki.common.widget.FontTextView
import com.ai.marki.common.widget.NoMoreRemindConfirmDialog
import com.ai.marki.common.widget.NoMoreRemindDialog
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.live_ai.api.bean.LiveAIResult
import com.ai.marki.location.api.LocationService
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.PictureQuality
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.PictureQualityChangedEvent
import com.ai.marki.team.api.bean.ScanCodeInfo
import com.ai.marki.team.flutter.api.CaptureGuidelineData
import com.ai.marki.team.flutter.api.CaptureMediaType
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.ConfirmMediaPublishEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.WatermarkAlias
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.ai.prirolia.CarPlateDetector
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.AppCacheFileUtil
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.camera.view.ExoPanoPreviewView
import com.galvolia.prirolia.datacenter.DataCenterSnapShot
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.CarPlateViewfinderInfo
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.LayoutMode
import com.galvolia.prirolia.utils.GPUUtil
import java.io.File
import java.lang.ref.WeakReference
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import app.rotation.rotateRects
import session.UserSession
import com.ai.marki.camera2.sdkapi.kit.SizeConfig
import com.ai.marki.camera2.sdkapi.kit.TakePictureParams
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils
import tv.athena.util.common.SizeUtils
import android.graphics.Color
import com.galvolia.prirolia.model.SecondaryScene
import com.ai.marki.common.util.permission.PermissionDelegate
import com.ai.marki.common.util.permission.PermissionRequestType
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.common.util.ApkSignatureUtil
import kotlinx.coroutines.isActive

private const val TAG = "CaptureViewControl"

/**
 * An AI watermark's shot: the photo goes to the AI result page, where it is recognised as the kind
 * its aiParams' "ai_type" names (the task camera reads it the same way). The call before the shot
 * (no bitmap yet) has nothing to show.
 */
private suspend fun aiCaptureWork(
    control: CaptureViewControl, bitmap: Bitmap?, aiParams: String, isCarPlateModel: Boolean,
    snapShot: DataCenterSnapShot?, aiType: Int, aiRecogMode: String?, info: CarPlateViewfinderInfo?
) {
    // Nothing happens without a bitmap or without ImgProcessService. Otherwise the shot is written
    // to a cache JPEG named after the current millisecond (for example ai_capture_1234.jpg at
    // 1234) and handed to the service before the result page opens.
    val image = bitmap ?: return
    val service = Axis.getService(ImgProcessService::class.java) ?: return
    val file = File(AppCacheFileUtil.getCacheDir("temp"), "ai_capture_${System.currentTimeMillis()}.jpg")
    BitmapUtils.overwriteBitmap(file.absolutePath, image)
    service.saveAiCaptureBitmapFile(file)
    // The security code is built here, on the IO context, because getSecurityCode asks the NTP
    // client and the location service. The switch to the main thread, where the page is shown
    // through the fragment's childFragmentManager, comes after.
    val securityCode = control.getSecurityCode()
    withContext(Dispatchers.Main) {
        // A malformed aiParams gives an empty ai_type argument instead of throwing. The car-plate
        // viewfinder info is passed only for the car-plate model, and the rotation is the
        // fragment's current angle cut to whole degrees, so 90.0 becomes 90.
        service.showAiCaptureResultFragment(
            control.fragment.childFragmentManager, snapShot, file.absolutePath, aiType,
            runCatching { JSONObject(aiParams).optString("ai_type") }.getOrDefault(""), aiParams,
            control.fragment.getCurrentAngle().degree.toInt(), AICaptureResultPageFrom.MainCamera.value,
            aiRecogMode = aiRecogMode, securityCode = securityCode,
            barcode = BarcodeAnalyseProvider.getCurrentResult()?.value,
            carPlateViewfinderInfo = if (isCarPlateModel) info else null
        )
    }
}

/**
 * 拍照：按钮逻辑
 */


// This part of CaptureViewControl holds its take-picture flow, which captures the
// image, runs the optional second capture and AI step, saves the result and reports it.

class CaptureViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    val mTakePictureTipView: View by lazy {
        TextView(fragment.requireContext())
    }

    /** The capture status under its other name (the pieces of this class use both): one field. */
    var mCaptureStatus: CaptureStatus
        get() = captureStatus
        set(value) { captureStatus = value }
    /**
     * Holds the capture status the recording had while a picture is taken during recording. It
     * starts as IDLE, as the capture status does.
     */
    var mRecordVideoStatus = CaptureStatus.IDLE // 视频拍摄时的拍照状态

    /**
     * The recordProgress value, in seconds, at the last storage check; the status loop checks
     * again once the progress is 2 seconds past it.
     */
    var lastProgressTime = 0f
    /**
     * Elapsed-realtime of the last recording start, set by doRecordVideo; pause, cancel and stop
     * ignore presses within 1000 ms of it.
     */
    var lastCaptureTime = 0L
    var isPaused = false

    /**
     * Registered by recordVideoNow only while a recording runs. It only raises markInfoChanged,
     * and updateRecordVideoStatus rebuilds and applies the mark info on its next 500 ms tick.
     */
    val markInfoObserver = Observer<MarkInfo> {
        onMarkInfoChanged(this, it)
    }

    /**
     * All of these come from fragment.viewModels, so they are the fragment-scoped instances that
     * other controls asking the same fragment for the same class also get.
     */
    val captureViewModel by fragment.viewModels<CaptureViewModel>()
    val controlsViewModel by fragment.viewModels<DualCaptureFilterViewModel>()
    val watermarkViewModel by fragment.viewModels<WatermarkViewModel>()

    val smallPreviewViewModel by fragment.viewModels<SmallPreviewImageViewModel>()

    /**
     * One dialog instance, reused. showLoadingDialog shows it for special watermarks and
     * recordVideoNow shows it while a video is saved; onCaptureMediaSuccess hides it for any
     * completion event, and a failed special-watermark shot hides it too.
     */
    val loadingDialog: CommonLoadingDialog = CommonLoadingDialog()

    /**
     * Route-map screenshot request time per capture task id, filled by getBizContext when the
     * route map is shown.
     */
    val taskStartTimes = mutableMapOf<Int, Long>()
    /**
     * Correction QR code per task id, stored at panorama start and in getBizContext.
     * doTakePictureNow takes it out on the direct-save path and sends it as the CorrectionQRCode
     * tag, or an empty string when there is none.
     */
    val correctionQrCodes = mutableMapOf<Int, String?>()

    val mFontTextView: TextView by lazy { TextView(fragment.requireContext()) }
    /**
     * onPause removes this runnable from the capture button's queue.
     */
    val captureBtnRunnable: Runnable = CaptureBtnTask(this)
    /**
     * Ids of running photo, puzzle and scan tasks. While any id is present, doTakePicture,
     * doTakePuzzlePicture and doScan refuse a new press, and each task removes its own id on
     * completion.
     */
    val pendingTaskIds = mutableSetOf<Int>()
    /**
     * Shared id source for photos, puzzles, scans and panoramas. The id is drawn before the busy
     * check, so a refused press still uses one up: after tasks 1 and 2 and a refused 3, the next
     * task gets 4.
     */
    val taskIdCounter = AtomicInteger(0)

    /**
     * Holds the id of the panorama in progress. doTakePanoramaPicture adds it,
     * panoramaPictureCompleted removes it and onPause clears it; while it is not empty, the next
     * panorama tap becomes a stop tap.
     */
    val cancelledTaskIds = mutableSetOf<Int>()
    val taskIdCounter2 = AtomicInteger(0)
    /**
     * Stop flag for the loop in updateRecordVideoStatus. recordVideoNow clears it at the start;
     * stop, cancel and onPause set it, and the loop then stops the recorder within one 500 ms
     * tick.
     */
    var isCapturing = false
    /**
     * The photo task launched by doTakePicture; onPause stops the camera capture and night mode
     * while this job is active.
     */
    var captureJob: Job? = null

    // 水印内容是否有变化
    var markInfoChanged = false

    var pendingCount = 0

    var videoRecordingJob: Job? = null
    var pendingJob: Job? = null
    /**
     * The current recording's temp file, set by recordVideo. The status loop sizes its storage
     * check from it, and doRecordCancelInternal removes its cache task and its _low copy.
     */
    var photoFile: File? = null
    /**
     * The most recent job launched by openAlbum, doScan or doTakePuzzlePicture. It is read for
     * logging, and doScan hangs its completion hook on it.
     */
    var albumJob: Job? = null
    var activityRef: WeakReference<FragmentActivity>? = null

    /**
     * Auto-save guide bubble shown after a successful shot; onResume dismisses it once the user is
     * logged in.
     */
    var popupWindow: PopupWindow? = null
    /**
     * The replace-watermark dialog. A new one dismisses the one showing, and either of its buttons
     * clears this reference.
     */
    var alertDialog: Dialog? = null
    /**
     * Built on the first cancel request and reused afterwards; onPause dismisses it when a
     * recording is interrupted.
     */
    var cancelRecordDialog: Dialog? = null

    /**
     * 上报拍照点击
     */
    fun reportTakePicClick(
        success: Boolean,
        logoUrl: String,
        nightMode: Boolean,
        degree: Int,
        mode: LayoutMode,
        isVoiceCapture: Boolean,
    ) {
        // The shot is reported only when scene 1 has a watermark cell. The report runs on the app
        // scope's IO dispatcher, not on the fragment's lifecycle.
        val cell = Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
        val isLeft = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() == true
        // Extension mode 5 is what this class treats as night mode (captureImage gives it the 30 s
        // timeout); ConfigViewControl must be registered or the !! throws.
        val extMode5 = viewControls.getControl(ConfigViewControl::class.java)!!.getExtModeState() == 5
        if (cell != null) {
            AppCoroutineScope.appScope.launch(Dispatchers.IO) {
                // Calls the private overload: isLeft fills shouldSaveOriginPhoto (key4), extMode5
                // fills the night flags (key6 and key10), and degree goes into the mapState slot
                // (key7).
                reportTakePicClick(
                    cell,
                    success,
                    isLeft,
                    logoUrl,
                    extMode5,
                    degree,
                    mode,
                    isVoiceCapture,
                )
            }
        }
    }

    // 设置拍照状态为闲置
    fun setCaptureStatusToIDLE(isRecordMode:Boolean) {
        TaggedLog.info(TAG, "setCaptureStatusToIDLE: isRecordMode=$isRecordMode, status=$mCaptureStatus")
        // Worked case: a photo during recording has status TAKE_PICTURE_ING_DURING_RECORD_VIDEO
        // with mRecordVideoStatus RECORD_VIDEO_ING. It goes back to RECORD_VIDEO_ING, and
        // mRecordVideoStatus goes back to IDLE. A status of RECORD_VIDEO_ING with isRecordMode
        // false is left as it is.
        when {
            // 录制模式：直接重置为空闲
            isRecordMode -> {
                // recordVideoNow's finally takes this branch, which resets the status whatever
                // stop or cancel left in it.
                mCaptureStatus = CaptureStatus.IDLE
            }

            // 正常拍照模式
            else -> {
                when {
                    // 录制中拍照：恢复之前的状态
                    mCaptureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO -> {
                        TaggedLog.info(TAG, "setCaptureStatusToIDLE: 录制中拍照，重置状态, mRecordVideoStatus=$mRecordVideoStatus, mCaptureStatus=$mCaptureStatus")
                        // Returns at once, so the panorama check below cannot touch the restored
                        // recording status.
                        mCaptureStatus = mRecordVideoStatus
                        mRecordVideoStatus = CaptureStatus.IDLE
                        return
                    }
                    // 普通拍照：重置到空闲
                    mCaptureStatus == CaptureStatus.TAKE_PICTURE_ING -> {
                        mCaptureStatus = CaptureStatus.IDLE
                    }
                }

                // 全景拍照处理
                if (mCaptureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                    // A panorama ends the same way. Any other status, such as RECORD_VIDEO_ING or
                    // RECORD_VIDEO_CANCEL, is left unchanged by a non-record call.
                    mCaptureStatus = CaptureStatus.IDLE
                }
            }
        }
    }

    /**
     * 是否为前置相机且未开启自拍镜像
     */
    fun shouldMirrorFrontCamera(): Boolean {
        // A missing SettingService counts as mirroring on, which makes the result false; the
        // result is true only for the front lens with self mirroring turned off.
        val shouldSelfCameraMirror = Axis.getService(SettingService::class.java)?.shouldSelfCameraMirror() ?: true
        val configViewControl = viewControls.getControl(ConfigViewControl::class.java)
        val lensFacing =configViewControl?.lensFacing
        return lensFacing == LensFacing.FRONT && !shouldSelfCameraMirror
    }

    fun showCancelRecordDialog() {
        // Built once and reused on later calls; only the right button (which == 1) cancels the
        // recording, through doRecordCancelInternal.
        if (cancelRecordDialog == null) {
            cancelRecordDialog =
                CommonAlertDialog(fragment.requireActivity(), false, 0.85f).apply {
                    setContentRes(R.string.camera2_confirm_cancel_record_video)
                    setContentGravity(Gravity.CENTER)
                    setLeftTextRes(R.string.common_cancel)
                    setRightTextRes(R.string.common_confirm)
                }
                    .setClickListener { _, which ->
                        if (which == 1) {
                            doRecordCancelInternal()
                        }
                    }.getDialogInstance()
        }
        cancelRecordDialog?.show()
    }

    /**
     * 弹窗：视频不支持同步团队空间提示
     */
    fun showCantSyncVideoToTeamDialog(key: String) {
        // Tracks the dialog's checkbox so the click report can tell whether it was ticked.
        var noMoreRemind = false
        // 20 is the format argument of the message. The callback reports 140366 with key1 "1" when
        // the no-more-remind box was ticked and "2" otherwise, and showing the dialog is reported
        // as 140365.
        NoMoreRemindConfirmDialog(
            fragment.requireActivity(),
            key,
            fragment.getString(R.string.camera2_should_not_sync_video_to_team_over_min, 20)
        ) {
            StatisticManager.reportClick(
                "140366", mapOf(
                    "key1" to if (noMoreRemind) "1" else "2"
                )
            )
        }.setCheckedListener { sel ->
            noMoreRemind = sel
        }.show()
        StatisticManager.instance.reportShow("140365")
    }

    /**
     * 弹窗：提示去登录
     */
    fun showLoginDialog() {
        CommonAlertDialog(fragment.requireActivity(), false, 0.8f).apply {
            setContent(fragment.getString(R.string.common_nfc_to_login_tips))
            setLeftTextRes(R.string.common_cancel)
            setRightText(fragment.getString(R.string.common_to_login))
            // Button 1 opens login or profile completion; nothing happens without UserService.
            setClickListener { _, which ->
                if (which == 1) {
                    Axis.getService(UserService::class.java)
                        ?.toLoginOrFillUserInfo(fragment.requireActivity())
                }
            }
        }.show()
    }

    /**
     * 弹窗：视频可以手动同步团队空间提示
     */
    fun showManualSyncVideoToTeamDialog(key: String) {
        var noMoreRemind = false
        // 3 is the message's format argument. The dialog is keyed by key, the same key
        // showRecordVideoSuccessTips checks before choosing between this dialog and a toast.
        NoMoreRemindDialog(fragment.requireActivity(), key).apply {
            setContent(
                fragment.getString(
                    R.string.camera2_should_sync_video_to_team_in_min,
                    3
                )
            )
            setContentGravity(Gravity.LEFT)
            setLeftTextRes(R.string.common_cancel)
            setRightTextRes(R.string.camera2_to_sync)
        }
            .onCheckedChange { sel ->
                noMoreRemind = sel
            }
            .setClickListener { _, select ->
                // Button 1 opens the album, where the video is synced by hand. Every button
                // reports 140364 with the choice and the checkbox, "1" meaning button 1 or ticked.
                if (select == 1) {
                    openAlbum(true)
                }
                StatisticManager.reportClick(
                    "140364", mapOf(
                        "key1" to if (select == 1) "1" else "2",
                        "key2" to if (!noMoreRemind) "2" else "1"
                    )
                )
            }
            .show()
        StatisticManager.instance.reportShow("140363")
    }


    /** 拍照状态: the screen's capture state, which tells every view control of a change (one field). */
    var captureStatus: CaptureStatus
        get() = owner.captureStatus
        set(value) { owner.captureStatus = value }

    /** The screen's capture state: kept by the fragment, which tells every view control of a change. */
    override var captureStatus2: CaptureStatus
        get() = owner.captureStatus
        set(value) {
            owner.captureStatus = value
        }


    private var loadingJob: Job? = null

    private var flashJob: Job? = null

    private var timerJob: Job? = null


    var statusFlag = false

    /**
     * 拍照任务的耗时记录，key 为任务 ID
     */
    private val captureTimeMap = mutableMapOf<Int, Long>()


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
        // The camera setup is reapplied before every shot. The rest of the method prepares files
        // and parameters, calls takePicture once, and fills in the result and the timing record.
        viewControls.getControl(ConfigViewControl::class.java)?.setupCamera(true)

        // An explicit saveOriginalBitmap wins over the setting. doTakePictureNow passes true when
        // it needs the untouched bitmap (AI, confirm page, dual shot) and null otherwise, and null
        // falls back to shouldSaveOriginPhoto.
        val isSaveBigSize = saveOriginalBitmap
            ?: Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto()

        val shouldOpenTakePicSound = Axis.getService(SettingService::class.java)?.shouldOpenTakePicSound()
            ?: false

        val shouldSyncOriginalPhoto = Axis.getService(SettingService::class.java)?.shouldSyncOriginPhoto()

        // 需要保存或同步原图时，额外准备一个原图文件
        val originalSaveFile = if (isSaveBigSize == true || shouldSyncOriginalPhoto == true) {
            val tempFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }
            // Either setting is enough to prepare an original file: with save-original off but
            // sync-original on, the file is still made. The 5 ms pause comes between this temp
            // name and the saveFile name asked for just below.
            delay(5L)
            tempFile
        } else {
            null
        }

        // A puzzle shot passes its own temp file; every other shot takes the album service's next
        // temp photo name.
        val saveFile = customSaveFile
            ?: Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let { File(it) }

        // 判空，避免出现拍摄不生成照片原因
        if (saveFile == null) {
            TaggedLog.error(
                "CaptureViewControl",
                "[CAPTURE:CAPTURE_ISSUE] captureImage: \u521b\u5efa\u62cd\u7167\u4e34\u65f6\u56fe\u7247\u5931\u8d25"
            )
            StatisticManager.instance.reportResult("99004")
            // -1988 marks the missing save file. takePicture is never called and no capture point
            // is added.
            return CaptureImageResult(-1988, null, null)
        }

        TaggedLog.info(
            "CaptureViewControl",
            "[CAPTURE:CAPTURE_ISSUE] captureImage: \u62cd\u7167\u53c2\u6570 aspectRatio=$aspectRatio lensFacing=${getLensFacing()}"
        )
        // In record mode, unless this is a photo taken during recording, the album button group is
        // made visible and the small preview shows its progress loading.
        if (cameraMode != CameraMode.SCAN && cameraMode != CameraMode.PUZZLE_CAPTURE
            && cameraMode == CameraMode.RECORD_VIDEO
            && captureStatus != CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO
        ) {
            fragment.view?.findViewById<Group>(R.id.albumBtnGroup)
                ?.takeIf { it.visibility != View.VISIBLE }
                ?.apply {
                    visibility = View.VISIBLE
                }
            getSmallPreviewImageViewControl()?.showProgressLoading()
        }

        // 前置闪光
        val useMiniFlash = getLensFacing() == LensFacing.FRONT && flashMode == FlashMode.ON
        // Front lens with flash on: the screen is lit for FRONT_FLASH_MS (600 ms), and the shot
        // waits 600 / 3 = 200 ms plus 150 ms. The capture therefore starts about 350 ms into the
        // 600 ms of full brightness.
        if (useMiniFlash) {
            waitForDelay()
            delay(150L)
        }

        val captureStartTime = SystemClock.elapsedRealtime()
        // 拿到屏幕比例
        val aspectRatioWh = viewControls.getControl(ConfigViewControl::class.java)!!.getConfigViewModel()
            .getImageCaptureConfig(aspectRatio, fragment.requireActivity()).definitionRatio.let { Size(it.width, it.height) }
        // aspectRatioWh above is the config view model's definitionRatio for the current aspect
        // ratio. It becomes both the requested pictureSize and configSize; ConfigViewControl must
        // exist or the !! throws. Self mirroring defaults to on without SettingService.
        val selfCameraMirror = Axis.getService(SettingService::class.java)?.shouldSelfCameraMirror() ?: true

        val openStabilization = Axis.getService(SettingService::class.java)?.shouldStabilization() ?: false
        // Stabilization is set on the camera before every shot, from the setting, and is off when
        // SettingService is missing.
        fragment.camera?.setStabilizationMode(openStabilization)

        val captureMode = viewControls.getControl(ConfigViewControl::class.java)!!.getExtModeState()
        // Extension mode 5 counts as night: it gets a 30 000 ms timeout instead of 12 000 ms, and
        // it decides whether onPictureTaken shows the exposure countdown.
        val openNight = captureMode == 5
        //夜景 超时 30秒
        val timeOut = if (openNight) 30 * 1000 else 12 * 1000

        captureMetaInfo?.apply {
            // prepareDuration covers everything from the task's startTime to here, front-flash
            // wait included; for example, startTime 1000 and now 1350 give 350 ms.
            prepareDuration = System.currentTimeMillis() - startTime
            configSize = aspectRatioWh
            flashMode = this@CaptureViewControl.flashMode
            lensFacing = this@CaptureViewControl.getLensFacing()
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
                    "aspectRatio=$aspectRatio, mLensFacing=${getLensFacing()}, resolution=${aspectRatioWh}, " +
                    "flashMode=$flashMode, nightMode=$openNight, stabilization=$openStabilization, " +
                    "selfCameraMirror=$selfCameraMirror, captureMode=$captureMode, "
        )

        // NightModeConfigParams is disabled before every shot; reportCaptureMetaInfo later reports
        // its enabled flag as key17.
        NightModeConfigParams.disable()

        // The capture point is added before the shot and removed right after it whatever the
        // result. Success for that removal means a non-negative code.
        captureViewModel.addCapturePoint(taskId)

        // Suspends until the camera delivers the photo or the timeout passes. A null preview view
        // yields code -999 without any capture.
        val result = fragment.previewView?.takePicture(
            TakePictureParams().apply {
                playShutterSound = shouldOpenTakePicSound
                //只有前置且开启自拍镜像才需要
                mirror = getLensFacing() == LensFacing.FRONT && selfCameraMirror
                pictureSize = SizeConfig().apply {
                    height = aspectRatioWh.height
                    width = aspectRatioWh.width
                }
                // keepOriginal follows the same condition as originalSaveFile above, so an
                // original bitmap is kept exactly when an original file was prepared.
                keepOriginal = isSaveBigSize == true || shouldSyncOriginalPhoto == true
                // duringRecordVideo is read from the status at the moment of the shot.
                duringRecordVideo = captureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO
            }, timeOut, getBizContext(taskId, skipAICapture),
            onPictureTaken(openNight)
        ) ?: CaptureImageResult(-999, null, null)

        TaggedLog.info(
            "CaptureViewControl",
            "[CAPTURE:CAPTURE_ISSUE] captureImage: invoke ExoCamera takePicture end. result=$result"
        )

        // Any negative code is reported as 99005, with the code as key1.
        if (result.code < 0) {
            TaggedLog.error(
                "CaptureViewControl",
                "[CAPTURE:CAPTURE_ISSUE] SDK\u62cd\u6444\u5931\u8d25"
            )
            StatisticManager.instance.reportResult("99005", mapOf("key1" to result.code.toString()))
        }
        removeCapturePoint(taskId, result.code >= 0, 1)

        // GL 渲染异常码
        if (result.code == com.galvolia.camera.CameraException.TAKE_PICTURE_PROCESS_FAILED) {
            TaggedLog.error(
                "CaptureViewControl",
                "[CAPTURE:RENDER_ISSUE] \u6ee4\u955c\u94feGL\u6e32\u67d3\u51fa\u9519 Error Code\uff1a${result.code}"
            )
            StatisticManager.instance.reportResult("99006")
            ToastUtil.showToastRes(R.string.camera2_gl_error_retry)
            // After a render failure, a P4160 quality setting is lowered to P2560 and the device
            // details are reported.
            reduceResolutionIfNeed(result)
        }

        // Night-mode views are always torn down after the shot, whether it succeeded or not.
        exitNightMode()

        // The files and the task id are attached after the shot, so callers find them on the
        // result even when the camera failed.
        result.saveFile = saveFile
        result.originalSaveFile = originalSaveFile
        result.captureTaskId = taskId
        // The AI photo-rule detection for this task id is read from CaptureStandardProvider and
        // carried with the result.
        result.aiPhotoRuleDetResult = CaptureStandardProvider.instance.getAiPhotoRuleDetResult(taskId)

        /** 统计拍照耗时数据，包括拍照动作的耗时、渲染耗时 */
        captureMetaInfo?.apply {
            resultCode = result.code
            resultMessage = result.message
            cameraClient = result.cameraClient
            cameraEngine = CameraEngineType.ExoCamera.name
            captureDuration = result.captureTime.toLong()
            renderDuration = result.renderTime.toLong()
            watermarkDuration = result.watermarkTime.toLong()
            // captureSize is set only for positive raw dimensions. finalSize comes from the
            // returned bitmap, and zoomRatio is -1.0 when there is no camera.
            if (result.rawWidth > 0 && result.rawHeight > 0) {
                captureSize = Size(result.rawWidth, result.rawHeight)
            }
            result.bitmap?.let {
                TaggedLog.info(
                    "CaptureViewControl",
                    "[CAPTURE:RENDER_ISSUE] captureImage: bitmap \u5927\u5c0f\uff1a ${it.width} * ${it.height}"
                )
                finalSize = Size(it.width, it.height)
            }
            zoomRatio = fragment.camera?.zoomRatio ?: -1.0f
        }

        return result
    }


    /** The sound-control shutter is on (the microphone is then one of the capture permissions). */
    fun isVoiceCaptureReady(): Boolean = Axis.getService(SettingService::class.java)?.soundControlTakePicture == true

    /** Front-lens flash: the screen lights up as the fill light, and the shot waits for it. */
    private suspend fun waitForDelay() {
        // lightUpScreen changes window attributes, so it runs on Main; the wait afterwards is 600
        // / 3 = 200 ms.
        withContext(Dispatchers.Main) { lightUpScreen(FRONT_FLASH_MS) }
        delay(FRONT_FLASH_MS / 3)
    }

    /** The shot's progress: a night exposure shows its countdown, the rest is logged. */
    private fun onPictureTaken(openNight: Boolean): ITakePictureListenerExt = object : ITakePictureListenerExt {
        override fun onCaptureBegin() = TaggedLog.info(TAG, "onCaptureBegin")

        override fun onCaptureExposureBegin(exposureTime: Int) {
            // Only a night-mode shot reacts to the exposure start. exposureTime becomes the night
            // countdown in seconds (3 gives 30 progress steps of 100 ms), and the views are
            // changed on lifecycleScope's main dispatcher.
            if (openNight) fragment.lifecycleScope.launch { onEnterNightMode(exposureTime) }
        }

        override fun onCaptureComplete(duration: Int) {
            // The small preview is given the capture duration as soon as the camera reports the
            // capture complete.
            getSmallPreviewImageViewControl()?.onCaptureComplete(duration)
        }

        override fun onComplete(result: ITakePictureListenerExt.CaptureResult2?) {}
    }

    /** The rotated helmet result goes back into the live filter's data too (on its render thread). */
    private fun rotateHelmetAiDataAsync(result: LiveAIResult) {
        // The key pair (25, "helmet_mixed") is the same snapshot slot that
        // toConfirmManuallyPageAfterTakingPicture reads. The update is queued on the preview
        // view's task queue, not run here.
        val data = hashMapOf(Pair(25, "helmet_mixed") to GsonUtils.toJson(result))
        fragment.previewView?.enqueueTask { fragment.priroLiaFilter?.updateCacheData(data) }
    }

    private val cameraViewModel: CameraViewModel by lazy {
        fragment.themeViewModel()
    }


    suspend fun getSecurityCode(): String? {
        // Returns null when the watermark or the global setting hides the code. Otherwise the code
        // is seconds, latitude and longitude, taken from the NTP time and the most recent
        // location.
        if (!isSecurityCodeEnable()) {
            TaggedLog.e(TAG, "getSecurityCode: isSecurityCodeEnable=false")
            return null
        }
        val location = Axis.getService(LocationService::class.java)?.recent()
        val time = NtpClient.getTime()
        // English symbols keep a dot as the decimal separator in any locale. Example: NTP time
        // 1234567 with latitude 31.2304 and longitude 121.4737 gives "1234,31.230,121.474";
        // latitude 5.1 pads to 05.100; an invalid location gives "1234,00.000,000.000".
        val df3digit = DecimalFormat("00.000", DecimalFormatSymbols(Locale.ENGLISH))
        val df4digit = DecimalFormat("000.000", DecimalFormatSymbols(Locale.ENGLISH))
        val securityCode = if (location?.isVailCoordinate() == true) {
            "${time / 1000},${df3digit.format(location.latitude)},${df4digit.format(location.longitude)}"
        } else {
            TaggedLog.e(TAG, "getSecurityCode: 经纬度获取失败, location=${location}，使用0,0")
            "${time / 1000},${df3digit.format(0L)},${df4digit.format(0L)}"
        }
        TaggedLog.e(TAG, "getSecurityCode: 防伪码生成=${securityCode}")
        return securityCode
    }

    fun showNightModeCountDown(count: Int) {
        // Cancelling the old job first keeps a single countdown on screen; exitNightMode cancels
        // the same job.
        countDownJob?.cancel()
        countDownJob = fragment.lifecycleScope.launch {
            countDownNightMode(count)
        }
    }

    /**
     * 展示录制完成toast
     * 录制时长在3分01秒到20分钟之间
     */
    suspend fun showRecordVideoSuccessTips(videoDuration: Float) {
        // videoDuration is in seconds. 200 s is 200 000 ms, inside [181 000, 1 201 000): the
        // manual-sync dialog shows unless its no-more-remind flag is set, and then only the saved
        // toast shows. 1300 s takes the second branch, and 100 s shows nothing.
        val durationMillis = videoDuration * 1000
        if (durationMillis >= 181000f && durationMillis < 1201000f) {
            val key = fragment.getString(R.string.camera_sp_manual_sync_video_to_team)
            // The no-more-remind flag is read on the IO dispatcher; the dialog or toast follows
            // back on the caller's context.
            val selected = withContext(Dispatchers.IO) {
                isSelectedNoMoreMind(key)
            }
            if (!selected) {
                showManualSyncVideoToTeamDialog(key)
                return
            }
            ToastUtil.showToast(R.string.camera2_record_has_saved_album)
        } else if (durationMillis >= 1201000f) {
            val key = fragment.getString(com.ai.marki.camera2.R.string.camera_sp_cannot_sync_video_to_team)
            val selected = withContext(Dispatchers.IO) {
                isSelectedNoMoreMind(key)
            }
            if (!selected) {
                showCantSyncVideoToTeamDialog(key)
            } else {
                ToastUtil.showToast(R.string.camera2_record_has_saved_album)
            }
        }
    }

    fun refreshHelmetWatermark() {
        // Only the helmet watermark reports its match result before a shot.
        if (watermarkViewModel.currentWatermark().alias == WatermarkAlias.HELMET_WATERMARK.alias) {
            captureViewModel.reportHelmetEqualResult(watermarkViewModel.currentWatermark())
        }
    }

    fun refreshScanCodeWatermark() {
        // Only the scan-code watermark reports the current barcode result before a shot.
        if (watermarkViewModel.currentWatermark().alias == WatermarkAlias.SCAN_CODE_WATERMARK.alias) {
            captureViewModel.reportBarcodeScanResult()
        }
    }

    suspend fun fetchWatermarkMeta(origin: String? = null): WatermarkMeta? {
        // Scene 1 supplies the watermark cell; it may be null and is passed on as it is.
        val slot =
            Axis.getService(WatermarkService::class.java)?.getScene(1)?.getWatermarkCell()
        // 未传入时从预览视图中读取
        val metaOrigin = origin
            ?: fragment.cameraPreviewView?.executeTask({ fragment.priroLiaFilter?.markMeta })
            ?: ""
        // WatermarkService is required here, and a missing service throws on the !!. The meta
        // origin is an empty string when neither the argument nor the filter gives one.
        val service = Axis.getService(WatermarkService::class.java)!!
        return service.getWatermarkMeta(slot, metaOrigin)
    }

    fun lightUpScreen(duration: Long) {
        val activity = fragment.activity
        // Nothing happens once the activity is finishing or destroyed, or when it has no window.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        val window = activity.window ?: return

        // The fill-light view covers the preview while the brightness is at maximum;
        // restoreScreenBrightness hides it again.
        fragment.view?.findViewById<View>(R.id.fillLightView)?.visibility = View.VISIBLE

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        val attributes = window.attributes
        // The old brightness is saved before the window is forced to 1f, so the first delayed task
        // can put it back exactly; a default of -1 is restored as -1.
        val screenBrightness = attributes.screenBrightness
        attributes.screenBrightness = 1f
        window.attributes = attributes

        // Two delayed tasks run on the decor view: the brightness comes back after duration, and
        // the keep-screen-on flag is cleared 100 ms later, which is 600 and 700 ms for the front
        // flash. Each task checks the activity again.
        window.decorView.postDelayed(
            { restoreScreenBrightness(activity, window, screenBrightness, this) }, duration
        )

        window.decorView.postDelayed(
            { clearKeepScreenOn(activity, window) }, duration + 100
        )
    }

    fun showReplaceWatermarkDialog() {
        // Only one replace-watermark dialog is kept; a showing one is dismissed before the new one
        // is built.
        if (alertDialog?.isShowing == true) {
            alertDialog?.dismiss()
        }
        val wm = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        val wmName = wm?.name ?: "该水印"
        // The mode name is the puzzle-capture string unless the mode is panorama. The watermark
        // name falls back to a fixed label when no cell is set.
        var cameraModeName = fragment.getString(com.ai.marki.camera2.R.string.camera2_puzzle_capture)

        if (currentCameraMode == CameraMode.PANORAMA_CAPTURE) {
            cameraModeName = fragment.getString(R.string.camera2_panorama)
        }
        val activity = fragment.requireActivity()
        val builder = CommonAlertDialog(activity, false, 0.85f)
        builder.setContent(fragment.getString(R.string.camera2_watermarks_are_not_supported_tips, cameraModeName, wmName))
        builder.setContentGravity(Gravity.CENTER)
        builder.setLeftTextRes(R.string.common_cancel)
        builder.setRightTextRes(com.ai.marki.camera2.R.string.camera2_change_watermark)
        // Button 1 opens the watermark selector; either button closes the dialog and clears the
        // reference.
        val dialog = builder.setClickListener { _, which ->
            if (which == 1) {
                changeWaterMarkerClick()
            }
            alertDialog = null
        }.getDialogInstance()
        alertDialog = dialog
        dialog?.show()
    }

    /** 更换水印：opens the watermark selector (WatermarkViewControl takes the event). */
    private fun changeWaterMarkerClick() {
        Sly.postMessage(ShowWatermarkSelectorEvent())
    }

    /**
     * 判断是否需要保存到到本地
     *
     * 勾选【存相册】或没有要同步的团队时需要保存到本地
     */
    fun needForceSaveToLocal(): Boolean {
        // Example: with save-to-album off and two checked teams under their limit, the result is
        // false; with the same setting and no such team, it is true. A missing SettingService
        // counts as save-to-album on.
        val checkedTeams = TeamInfoHelper.getCheckedNotLimitReachedTeams()
        val syncTeamMCount = checkedTeams.size
        TaggedLog.e(TAG, "checkNeedForceSaveToLocal: syncTeamMCount=$syncTeamMCount")
        val saveToLocal =
            Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true
        return saveToLocal || syncTeamMCount == 0
    }

    /**
     * 判断是否有必填项未填
     */
    fun checkWmMissingRequired(): Boolean {
        val wm = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        // The filter reports the first missing required item id, or -1 for none; a missing preview
        // view also gives -1.
        val requiredIndex = fragment.cameraPreviewView?.executeTask({ fragment.priroLiaFilter?.firstMissingRequestItemId ?: -1 }) ?: -1

        // 索引小于0表示无必填项，返回false
        val neetToTip = wm?.key?.kind == KeyKind.TEAM && requiredIndex > -1
        TaggedLog.e(TAG, "checkWmMissingRequired: kind=${wm?.key?.kind}, requiredIndex=$requiredIndex, teamId=${wm?.teamId}")

        // Only a team watermark with a missing item opens its local config page (with true);
        // callers show their own toast when this returns true.
        if (neetToTip && wm != null) {
            Axis.getService(WatermarkService::class.java)?.openTeamLocalConfigFragment(fragment.requireActivity(),
                fragment.requireActivity().supportFragmentManager, wm, true)
        }
        return neetToTip
    }

    /**
     * 确认拍摄并结束拍摄
     */
    fun confirmAndStopCapture() {
        val needConfirm =
            Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture() ?: false
        // The loading dialog is forced on through showLoadingDialog(true), except in puzzle mode
        // or when shots are confirmed by hand. The camera capture is then stopped and night mode
        // left.
        if (cameraMode != CameraMode.PUZZLE_CAPTURE && !needConfirm) {
            showLoadingDialog(true)
        }
        fragment.cameraPreviewView?.stopCapture()
        exitNightMode()
    }


    suspend fun toConfirmManuallyPageAfterTakingPicture(
        takePictureResult: TakePictureResult,
        shot: DataCenterSnapShot?,
        mode: LayoutMode? = null,
        mediaType: CaptureMediaType? = null,
        captureGuidelineData: CaptureGuidelineData? = null,
        taskId: Int,
    ) {
        // Writes the photo files into the cache temp directory, rotates the snapshot's helmet data
        // for a horizontal watermark, and opens the Flutter confirm page with the paths and the
        // metadata.
        val imageResult = takePictureResult.imageResult
        val toDir = AppCacheFileUtil.getCacheDir("temp")
        val photoService = Axis.getService(AlbumService::class.java)!!
        // All files share the album's photo name: the full photo, Second_<name> for the dual shot,
        // and SnapShot_<name> for the quarter-scale preview.
        val photoName = photoService.getMarkiPhotoName()
        val imageFile = File(toDir, photoName)
        var secondImagePath: String? = null
        if (imageResult.secondBitmap != null) {
            TaggedLog.i(TAG, "toConfirmManuallyPageAfterTakingPicture: secondImage is not null")
            val secondImageFile = File(toDir, "Second_$photoName")
            secondImagePath = secondImageFile.absolutePath
            BitmapUtils.overwriteBitmap(secondImagePath, imageResult.secondBitmap)
        }
        val previewFile = File(toDir, "SnapShot_$photoName")
        TaggedLog.i(
            TAG,
            "toConfirmManuallyPageAfterTakingPicture: confirm manually after taking picture save bitmap"
        )
        // The original bitmap is preferred over the rendered one, and this same bitmap also gives
        // the preview and the size passed to the page.
        val originalPhoto = imageResult.originalBitmap ?: imageResult.bitmap
        BitmapUtils.overwriteBitmap(imageFile.absolutePath, originalPhoto)
        val small = BitmapUtils.createScaledBitmap(originalPhoto, 0.25f)
        BitmapUtils.overwriteBitmap(previewFile.absolutePath, small)
        // Snapshot slot (4, "") holds the shot's date-time JSON; without a snapshot or a value,
        // the current NTP date-time is used instead.
        val dateTimeInfoStr = shot?.getData(4, "")
        val dateTimeInfo: DateTimeInfo =
            (dateTimeInfoStr?.let { ObjectConvertUtils.gson.fromJson(it, DateTimeInfo::class.java) }
                ?: NtpClient.getDateTimeInfo())
        val flutterLocation = Axis.getService(LocationService::class.java)?.recent()
        // Helmet results are rewritten only for a horizontal watermark orientation; a parse error
        // is logged and the data is left as it was.
        val helmetAiData = shot?.getData(25, "helmet_mixed")
        if (!helmetAiData.isNullOrEmpty()) {
            val settingService = Axis.getService(SettingService::class.java)
            val type = settingService?.getWatermarkOrientationType(true)
            if (type == OrientationType.HORIZONTAL) {
                // 横屏水印时，头盔识别结果跟着旋转 270 度
                try {
                    TaggedLog.i(
                        TAG,
                        "toConfirmManuallyPageAfterTakingPicture: before rotated=$helmetAiData"
                    )
                    val helmetAiResult: LiveAIResult = GsonUtils.fromJson(helmetAiData, LiveAIResult::class.java)
                    // The rotated JSON is saved back into the snapshot and also queued into the
                    // live filter's cache.
                    helmetAiResult.rotateRects(270)
                    val newHelmetAiData: String = GsonUtils.toJson(helmetAiResult)
                    shot?.save(
                        25,
                        "helmet_mixed",
                        newHelmetAiData
                    )
                    fragment.lifecycleScope.launch {
                        rotateHelmetAiDataAsync(helmetAiResult)
                    }
                    TaggedLog.i(
                        TAG,
                        "toConfirmManuallyPageAfterTakingPicture: after rotated=$newHelmetAiData"
                    )
                } catch (e: Exception) {
                    TaggedLog.e(
                        TAG,
                        e,
                        "toConfirmManuallyPageAfterTakingPicture: rotate error helmetAiData=$helmetAiData"
                    )
                }
            }
        }
        // Without TeamFlutterService, or when the activity is not an IFlutterLifeRecycleOwner, the
        // method returns after the files are written and no page opens.
        val teamFlutterService = Axis.getService(TeamFlutterService::class.java) ?: return
        // The dual-capture second image is pre-cached when there is one; otherwise the
        // quarter-scale preview is.
        if (!secondImagePath.isNullOrEmpty()) {
            teamFlutterService.preCacheImage(secondImagePath)
        } else {
            teamFlutterService.preCacheImage(previewFile.absolutePath)
        }
        val lifecycleOwner = (fragment.requireActivity() as? IFlutterLifeRecycleOwner)
            ?.flutterLifecycle ?: return
        val location: String?
        val settingService = Axis.getService(SettingService::class.java)
        val orientationType = settingService?.getWatermarkOrientationType(true)
        // Rotation is a count of clockwise quarter turns: vertical gives 0, horizontal 1, and auto
        // follows the screen, so ROTATE_270 gives 3.
        val rotation = when (orientationType) {
            OrientationType.VERTICAL -> {
                getRotationIndex(Angle.ROTATE_0)
            }
            OrientationType.HORIZONTAL -> {
                getRotationIndex(Angle.ROTATE_90)
            }
            else -> {
                getRotationIndex(fragment.getCurrentAngle())
            }
        }
        TaggedLog.i(TAG, "GuidelineDebug toConfirmManuallyPageAfterTakingPicture $orientationType")
        // The snapshot position is adjusted for that rotation by GPUUtil; with no snapshot or no
        // position, it is an empty string.
        location = shot?.position()?.let { pos ->
            GPUUtil.adjustWatermarkPosition(rotation, pos)
        } ?: ""
        // Snapshot slots 12 and 11 hold the satellite and normal map image paths that are passed
        // to the page.
        val satelliteMapImagePath = shot?.getData(12, "")
        val mapImagePath = shot?.getData(11, "")
        TaggedLog.i(
            TAG,
            "toConfirmManuallyPageAfterTakingPicture: satelliteMapPath=$satelliteMapImagePath, normalMapPath=$mapImagePath"
        )
        val wmLocation = AfterCaptureHandler.getWmLocation(
            viewControls.getControl(WatermarkViewControl::class.java)?.locationAccurateResult
        )
        // originalPhoto must be non-null here or the !! throws; in this call captureSceneIndex is
        // 0, and layoutStyle falls back to normal.
        Axis.getService(TeamFlutterService::class.java)?.toCameraConfirmPage(
            manager = fragment.requireActivity().supportFragmentManager,
            mediaType = mediaType ?: CaptureMediaType.Image,
            resPath = imageFile.absolutePath,
            secondResPath = secondImagePath,
            flutterLifeRecycle = lifecycleOwner,
            size = Size(originalPhoto!!.width, originalPhoto.height),
            time = dateTimeInfo.time,
            timeAccuracy = dateTimeInfo.accuracy,
            location = flutterLocation,
            position = location,
            layoutStyle = mode ?: LayoutMode.LAYOUT_MODE_NORMAL,
            captureSceneIndex = 0,
            satelliteMapPath = satelliteMapImagePath,
            normalMapPath = mapImagePath,
            snapshotPath = previewFile.absolutePath,
            wmLocation = wmLocation,
            captureGuidelineData = captureGuidelineData,
            captureTaskId = taskId
        )
    }

    /**
     * 检查使用整改二维码时是否可用
     */
    fun checkCorrectionCodeAvailable(): Boolean {
        // Only the first attempt without login blocks the shot: it sets the preference flag, shows
        // the login dialog and returns false. Later attempts see the flag, show a toast and return
        // true. A missing network only shows a toast.
        if (!usingCorrectionQRCode()) {
            // 没有使用整改二维码时直接可用
            return true
        }
        if (!UserSession.isLoggedIn()) {
            // 条件不满足时提示重新登录重试
            val hasCorrectCodeReLogin = PreferenceUtil.getBoolean(
                R.string.camera_sp_correction_code_login, false
            )
            if (hasCorrectCodeReLogin) {
                ToastUtil.showText("整改二维码获取失败，请重新登录重试")
                return true
            }
            // 记录已提示过重新登录的状态到 SP 中
            PreferenceUtil.putBoolean(R.string.camera_sp_correction_code_login, true)
            CommonAlertDialog(fragment.requireActivity(), portraitWidthRatio = 0.85f).apply {
                setTitle("整改二维码获取失败，请重新登录重试")
                setLeftText("取消")
                setRightText("登录")
                // 0 the left button (the dialog closes itself), 1 the right one.
                setClickListener { _, which ->
                    if (which == 1) IntentUtils.startLoginAfterLogout(fragment.requireActivity())
                }
            }.show()
            return false
        }
        if (!NetworkUtils.isNetworkAvailable(RuntimeInfo.getAppContext())) {
            ToastUtil.showText("网络异常，整改二维码生成失败")
        }
        return true
    }


    /**
     * 倒计时提示
     */
    suspend fun countDownTips(delay: Int) {
        // Covers the preview with the masks and counts down from delay in whole seconds. With
        // delay 3, it shows 3, 2 and 1 for a second each, then 0 for
        // TAKE_PICTURE_MASK_DELAY_MILLIS (100 ms), about 3.1 s in all.
        TaggedLog.info(TAG, "countDownTips: doTakePictureDelay show mask")
        fragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility = View.VISIBLE
        if (cameraMode == CameraMode.PUZZLE_CAPTURE) {
            fragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                View.VISIBLE
        } else {
            fragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                View.VISIBLE
        }
        fragment.view?.findViewById<TextView>(R.id.countDownTv)?.visibility = View.VISIBLE
        // Paired with setTakingPicture(false) after the loop.
        fragment.getPreviewView()?.setTakingPicture(true)

        // Cancellation lands in the catch too, because CancellationException is an Exception. The
        // masks are hidden and the exception is rethrown, so the caller's job still ends as
        // cancelled.
        try {
            for (i in delay downTo 0) {
                if (i >= 0) {
                    fragment.view?.findViewById<TextView>(R.id.countDownTv)
                        ?.setText(i.toString())
                    TaggedLog.info(TAG, "countDownTips: doTakePicture delay countdown $i")
                    if (i > 0) {
                        delay(1000)
                    } else {
                        delay(TAKE_PICTURE_MASK_DELAY_MILLIS)
                        fragment.view?.findViewById<TextView>(R.id.countDownTv)
                            ?.visibility = View.GONE
                        // The do-not-move hint is hidden together with the count when it reaches
                        // 0.
                        fragment.view?.findViewById<TextView>(R.id.doNotMoveTv)
                            ?.visibility = View.GONE
                    }
                }
            }

            TaggedLog.info(TAG, "countDownTips: doTakePictureDelay hide mask")
            fragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility =
                View.GONE
            if (cameraMode == CameraMode.PUZZLE_CAPTURE) {
                fragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                    View.GONE
            } else {
                fragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                    View.GONE
            }
            fragment.view?.findViewById<TextView>(R.id.countDownTv)?.visibility =
                View.GONE
            fragment.getPreviewView()?.setTakingPicture(false)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "countDownTips: doTakePictureDelay fail")
            fragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility =
                View.GONE
            if (cameraMode == CameraMode.PUZZLE_CAPTURE) {
                fragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                    View.GONE
            } else {
                fragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                    View.GONE
            }
            fragment.view?.findViewById<TextView>(R.id.countDownTv)?.visibility =
                View.GONE
            throw e
        }
    }

    fun updateCaptureButton() {
        // The light theme gives the blue button and the dark theme the white one; the camera mode
        // then decides the button mode and whether the mode switcher shows.
        val theme: CaptureViewTheme = if (fragment.isLightThemeActive) {
            CaptureViewTheme.THEME_BLUE
        } else {
            CaptureViewTheme.THEME_WHITE
        }
        fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
            ?.setCaptureViewTheme(theme)
        if (cameraMode == CameraMode.RECORD_VIDEO) {
            fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_VIDEO)
            // The mode switcher is hidden while recording or paused and shown for any other
            // status.
            when (captureStatus2) {
                CaptureStatus.RECORD_VIDEO_ING -> {
                    fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                        ?.setCaptureVideoState(CaptureVideoState.DOING)
                    fragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                        View.INVISIBLE
                }
                CaptureStatus.RECORD_VIDEO_PAUSE -> {
                    fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                        ?.setCaptureVideoState(CaptureVideoState.PAUSE)
                    fragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                        View.INVISIBLE
                }
                else -> {
                    fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                        ?.setCaptureVideoState(CaptureVideoState.UNDO)
                    fragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                        View.VISIBLE
                }
            }
            updateRecordControls()
        } else if (cameraMode == CameraMode.PANORAMA_CAPTURE) {
            fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.isPuzzleCaptureMode(false)
            fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PANORAMA)
            // In panorama mode, the switcher is hidden only while the sweep runs.
            if (captureStatus2 == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                    ?.setmCapturePanoramaState(CapturePanoramaState.DOING)

                fragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                    View.INVISIBLE
            } else {
                fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                    ?.setmCapturePanoramaState(CapturePanoramaState.READY)

                fragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                    View.VISIBLE
            }
        } else if (cameraMode == CameraMode.CUSTOMER_VISIT) {
            fragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                View.INVISIBLE
            // A customer visit moves the top guideline to SizeUtils.dp2px(56f) and TAKE_PICTURE resets
            // it to SizeUtils.dp2px(0f). Other modes keep whatever value was last set.
            fragment.view?.findViewById<Guideline>(R.id.topHorizontalGuideline)
                ?.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.guideBegin = SizeUtils.dp2px(56f)
                    setLayoutParams(layoutParams)
                }

            fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PIC)
            fragment.view
                ?.findViewById<CaptureMediaView>(R.id.captureBtn)?.isPuzzleCaptureMode(false)
        } else if (cameraMode == CameraMode.TAKE_PICTURE) {
            fragment.view?.findViewById<ViewGroup>(R.id.modeSwitchLayout)?.visibility =
                View.VISIBLE
            fragment.view?.findViewById<Guideline>(R.id.topHorizontalGuideline)
                ?.apply {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.guideBegin = SizeUtils.dp2px(0f)
                    setLayoutParams(layoutParams)
                }

            fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PIC)
            fragment.view
                ?.findViewById<CaptureMediaView>(R.id.captureBtn)?.isPuzzleCaptureMode(false)
        } else {
            // Puzzle, scan and any other remaining mode land here; only puzzle sets the puzzle
            // flag.
            fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.isPuzzleCaptureMode(cameraMode == CameraMode.PUZZLE_CAPTURE)
            fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
                ?.setCaptureMode(CaptureMode.MODE_CAPTURE_PIC)
        }
    }

    fun updateRecordControls() {
        if (cameraMode == CameraMode.RECORD_VIDEO) {
            // Only RECORD_VIDEO_ING and IDLE change these views. A paused or cancelling status
            // leaves them as they were, so the stop group stays visible during a pause.
            if (captureStatus2 == CaptureStatus.RECORD_VIDEO_ING) {
                fragment.view?.findViewById<Group>(R.id.recordStopGroup)?.visibility =
                    View.VISIBLE
                fragment.view?.findViewById<ImageView>(R.id.recordCancelBtn)?.visibility =
                    View.VISIBLE
                fragment.view?.findViewById<FrameLayout>(R.id.moreRedDotFy)?.visibility =
                    View.GONE
                // Every call in the recording state reports the 140368 show, including repeat
                // calls from later configuration changes.
                StatisticManager.instance.reportShow("140368")
            } else if (captureStatus2 == CaptureStatus.IDLE) {
                fragment.view?.findViewById<Group>(R.id.recordStopGroup)?.visibility =
                    View.GONE
                fragment.view?.findViewById<ImageView>(R.id.recordCancelBtn)?.visibility =
                    View.GONE
                fragment.view?.findViewById<FrameLayout>(R.id.moreRedDotFy)?.visibility =
                    View.VISIBLE
            }
            updateRecordPauseButton()
        }
    }

    fun updateRecordPauseButton() {
        if (cameraMode == CameraMode.RECORD_VIDEO) {
            // The text color follows the theme. The icon and text show pause while recording or
            // idle, and resume while paused.
            val color = if (fragment.isLightThemeActive) 0xFF50607A else 0xFFFFFFFF
            fragment.view
                ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                ?.setTextColor(color.toInt())
            if (captureStatus2 == CaptureStatus.RECORD_VIDEO_ING) {
                fragment.view
                    ?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)
                    ?.setImageResource(R.drawable.camera_record_pause_btn)
                fragment.view
                    ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                    ?.setText(R.string.camera2_record_pause)
            } else if (captureStatus2 == CaptureStatus.RECORD_VIDEO_PAUSE) {
                fragment.view
                    ?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)
                    ?.setImageResource(R.drawable.camera_record_resume_btn)
                fragment.view
                    ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                    ?.setText(R.string.camera2_record_resume)
            } else if (captureStatus2 == CaptureStatus.IDLE) {
                fragment.view
                    ?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)
                    ?.setImageResource(R.drawable.camera_record_pause_btn)
                fragment.view
                    ?.findViewById<TextView>(R.id.recordPauseAndResumeText)
                    ?.setText(R.string.camera2_record_pause)
            }
        }
    }

    fun takePicture() {
        // A photo during recording is refused with a toast for AI, dual-capture and correction-QR
        // watermarks; otherwise it goes through the normal shutter entry with isOnlyTakePic set.
        if (fragment.watermarkCell.aiType > 0 || isDualCaptureWatermark() || usingCorrectionQRCode()) {
            ToastUtil.showText("当前水印不支持在录制视频时拍照")
            return
        }
        startCaptureWithDefaults(false, isOnlyTakePic = true)
    }

    private var recordVideoStatus = CaptureStatus.IDLE


    val captureTaskMap = mutableMapOf<Int, String>()

    val captureTaskIds = mutableSetOf<Int>()


    // 录制中每 500ms 刷新录制时长并同步水印，停止录制、超过一小时或存储空间不足时结束录制
    suspend fun updateRecordVideoStatus(
        markViewControl: WatermarkViewControl,
        watermarkEffect: WatermarkEffect
    ) {
        // duration is refreshed only while recording and keeps its last value while paused; the
        // one-hour cap is checked against it.
        var duration = 0 //录制视频时间 ms
        var hasEnoughStorage = true
        fragment.view?.findViewById<TextView>(R.id.recordTimeTv)?.text = "00:00"
        while (true) {
            // A watermark change flagged by markInfoObserver is applied on the next tick; the flag
            // is cleared even when the rebuilt info has no mark view.
            if (markInfoChanged) {
                val info = markViewControl.buildMarkInfo()
                markInfoChanged = false
                if (info.markView != null) {
                    TaggedLog.i(
                        TAG,
                        "updateRecordVideoStatus: 同步最新水印变化"
                    )
                    watermarkEffect.update(info)
                }
            }
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING) {
                // Example: recordProgress 125.7 gives duration 125 700 ms, which is 125 s, minute
                // 2 and second 5. The timer shows 02:05, and the button progress becomes 2 * 60 +
                // 5 = 125.
                duration = (recordProgress * 1000).toInt()
                TaggedLog.e(TAG, "updateRecordVideoStatus: update onProgress $duration")
                TaggedLog.i(
                    TAG,
                    "updateRecordVideoStatus: CaptureStatus.RECORD_VIDEO_ING duration=$duration, willStop=$isCapturing"
                )
                val seconds = duration / 1000
                val second = seconds % 60
                val minute = seconds / 60
                val recordTimeTextView =
                    fragment.view?.findViewById<TextView?>(R.id.recordTimeTv)
                // The button progress is pushed only when the shown text changes, which is once
                // per second of recording, not on every 500 ms tick.
                if (recordTimeTextView?.text.toString() != "%02d:%02d".format(minute, second)) {
                    val captureBtn =
                        (fragment.view
                            ?.findViewById<CaptureMediaView?>(R.id.captureBtn))
                    captureBtn?.setCaptureVideoProgress(minute * 60 + second)
                }
                recordTimeTextView?.text =
                    "%02d:%02d".format(minute, second)
                // The storage check runs once the progress has moved 2 seconds past the last
                // check.
                if (recordProgress - lastProgressTime >= 2)  {
                    lastProgressTime = recordProgress // 更新上次调用的时间
                    photoFile?.run {
                        if (exists()) {
                            // The space needed is 2.3 times the file size in whole megabytes,
                            // because the Long division drops the fraction first. A 10.6 MB file
                            // counts as 10 and needs 23 MB free.
                            val needSpace = photoFile!!.length() / 1024 / 1024 * 2.3
                            TaggedLog.i(
                                TAG,
                                "updateRecordVideoStatus: getSdAvailableSize needSpace ${needSpace}M"
                            )
                            hasEnoughStorage = FileUtil2.hasEnoughSpace(needSpace.toLong())
                        }
                    }
                }
            }
            // The loop has three exits: isCapturing (set by stop, cancel or onPause), a duration
            // of 3 600 000 ms, or too little storage. Every exit ends in the stopRecord call
            // below.
            if (isCapturing) {
                break
            }
            if (duration >= 60 * 60 * 1000L) {
                break
            }
            if (!hasEnoughStorage) {
                break
            }
            delay(500)
        }
        if (!hasEnoughStorage) {
            TaggedLog.w(TAG, "updateRecordVideoStatus: 没有足够的存储空间")
            ToastUtil.showToastRes(R.string.camera2_has_no_enough_storage)
        }
        TaggedLog.i(TAG, "updateRecordVideoStatus: stopRecording")
        // After any exit the recorder is stopped here; recordVideoNow cancels this loop's job once
        // recordVideo has returned.
        fragment.getPreviewView()?.stopRecord()
        TaggedLog.i(TAG, "updateRecordVideoStatus: stopRecording end")
    }

    fun doPauseAndResumeVideo() {
        // Any other status, such as a photo during recording, only logs a warning.
        when (captureStatus) {
            CaptureStatus.RECORD_VIDEO_ING -> {
                doRecordPause()
            }
            CaptureStatus.RECORD_VIDEO_PAUSE -> {
                doRecordResume()
            }
            else -> TaggedLog.w(
                TAG,
                "doPauseAndResumeVideo: errorStatus mCaptureStatus:$captureStatus"
            )
        }
    }

    fun isAiWatermark(): Boolean {
        // A missing control or cell counts as aiType 0, which means not AI.
        return (viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell?.aiType ?: 0) > 0
    }

    fun updateRecordTimeVisibility() {
        // The timer shows only while actively recording. onConfigurationChanged skips this call
        // for the pause status, so a paused recording keeps its timer visible.
        val visibility =
            if (cameraMode == CameraMode.RECORD_VIDEO && captureStatus2 == CaptureStatus.RECORD_VIDEO_ING) View.VISIBLE else View.GONE
        fragment.view?.findViewById<LinearLayout?>(R.id.recordTimeLayout)?.visibility =
            visibility
    }


    fun doRecordCancel():Boolean{
        try {
            // Returns true when it takes over the press, as onBackPressed relies on: the recording
            // is paused if needed and the confirm dialog is shown. Within 1000 ms of the start it
            // only logs and returns false, so a back press 800 ms in goes on to the normal back
            // handling.
            if (captureStatus2 == CaptureStatus.RECORD_VIDEO_ING || captureStatus2 == CaptureStatus.RECORD_VIDEO_PAUSE) {
                val nowTime = SystemClock.elapsedRealtime()
                if (nowTime - lastCaptureTime <= 1000) {
                    TaggedLog.w(TAG, "doRecordCancel: 点击太快")
                } else {
                    if (captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
                        doRecordPause()
                    }
                    showCancelRecordDialog()
                    return true
                }
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordCancel: doRecordVideo doRecordCancel fail")
        }
        return false
    }

    fun doRecordCancelInternal(){

        try {
            // Only a recording or paused recording can be cancelled. The cancel status is set
            // before isCapturing, so when the loop stops the recorder, recordVideoNow sees
            // RECORD_VIDEO_CANCEL and deletes the file instead of handing it on.
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING || captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE) {
                captureStatus =
                    CaptureStatus.RECORD_VIDEO_CANCEL
                isCapturing = true
                if (photoFile!=null){
                    LocalVideoCacheHandler.deleteVideoCacheTask(photoFile!!.absolutePath)
                    val lowFile =
                        File(photoFile!!.absolutePath.substringBeforeLast(".") + "_low." + photoFile!!.absolutePath.substringAfterLast("."))
                    if(lowFile.exists()){
                        TaggedLog.w(TAG, "doRecordCancelInternal: 删除低码率视频")
                        lowFile.delete()
                    }
                }
                fragment.lifecycleScope.launch {
                    doRecordCancelInternalCoroutine()
                }
                // Reports 170047 with no parameters.
                reportStatisticEvent()
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordCancelInternal: doRecordCancelInternal fail")
        }
    }

    fun doRecordPause(){
        try {
            val nowTime = SystemClock.elapsedRealtime()
            // Presses within 1000 ms of the recording start are dropped.
            if (nowTime - lastCaptureTime <= 1000) {
                TaggedLog.w(TAG, "doRecordPause: 点击太快")
                return
            }
            // The report carries the recording start time and the shown timer text, or 00:00 when
            // the view is gone.
            captureViewModel.reportRecordVideoPause(
                lastCaptureTime.toString(),
                fragment.view?.findViewById<TextView?>(R.id.recordTimeTv)?.text?.toString()
                    ?: "00:00")
            captureStatus =
                CaptureStatus.RECORD_VIDEO_PAUSE
            TaggedLog.i(TAG, "doRecordPause: pause...")

            TaggedLog.i(TAG, "doRecordPause: 通知各个模块 进入暂停状态")
            fragment.applyConfiguration(Configuration2(captureStatus = captureStatus))
            fragment.getPreviewView()?.pauseRecord()
            updateRecordPauseButton()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordPause: doRecordVideo pauseRecord fail")
        }
    }

    fun isAiInspectionNfcWatermark(): Boolean {
        val wm = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        // Both the aiType and a literal substring of aiParams must match. The substring is
        // compared character for character, so {"ai_type": "inspection_nfc"}, with a space after
        // the colon, does not count.
        return wm != null && wm.aiType == AiCaptureType.AI_INSPECTION_NFC.value && wm.aiParams.contains("\"ai_type\":\"inspection_nfc\"")
    }

    fun doRecordResume() {
        try {
            isPaused=true
            // Resume has no 1000 ms guard, unlike pause, cancel and stop.
            captureStatus =
                CaptureStatus.RECORD_VIDEO_ING
            TaggedLog.i(TAG, "doRecordResume: resume...")
            TaggedLog.i(TAG, "doRecordResume: 通知各个模块 进入录制状态")
            fragment.applyConfiguration(Configuration2(captureStatus = captureStatus))
            fragment.getPreviewView()?.resumeRecord()
            updateRecordPauseButton()
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "doRecordResume: doRecordVideo resumeRecord fail")
        }
    }

    fun isTransportationWatermark(wm: WatermarkCell?,aiModels:List<String>): Boolean {
        if (wm == null || wm.aiParams.isEmpty()) {
            TaggedLog.i(TAG, "isTransportationWatermark: wm is null or aiParams is empty")
            return false
        }
        try {
            // aiParams must be a JSON object, and a parse error is logged and gives false. Only
            // ai_type "transportation" goes on to the car-plate check; with aiModels ["car_plate"]
            // and the detector model loaded, it returns true.
            val json = JSONObject(wm.aiParams)
            if (json.optString("ai_type") == "transportation") {
                TaggedLog.i(TAG, "isTransportationWatermark: aiModels=$aiModels, hasLoadModel=${CarPlateDetector.hasLoadModel()}")
                return isCarPlateEnabled(aiModels)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "isTransportationWatermark: wm=$wm")
        }
        return false
    }

    fun doRecordStop(){
        val nowTime = SystemClock.elapsedRealtime()
        // Presses within 1000 ms of the recording start are dropped.
        if (nowTime - lastCaptureTime <= 1000) {
            TaggedLog.w(TAG, "doRecordStop: 点击太快")
            return
        }

        // The thumbnail's new-image flag and doRecordStopCoroutine happen on every press past the
        // guard. isCapturing, which ends the status loop, is set only while recording or paused.
        fragment.view?.findViewById<PreviewImageView?>(R.id.albumPreviewIv)?.setNewImageFlag(true)
        fragment.lifecycleScope.launch {
            doRecordStopCoroutine()
        }
        if (captureStatus == CaptureStatus.RECORD_VIDEO_ING || captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE) {
            isCapturing = true
            captureViewModel.reportRecordVideoStop(
                lastCaptureTime.toString(),
                fragment.view?.findViewById<TextView?>(R.id.recordTimeTv)?.text?.toString()
                    ?: "00:00")

        }
    }

    fun isOtherPlateWatermark(): Boolean {
        val wm = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        return wm != null && wm.alias ==WatermarkAlias.OTHER_PLATE_WATERMARK.alias
    }

    fun doRecordVideo() {
        // The required-fields check runs on every press, stop presses included. A team watermark
        // with a missing item opens its config page and blocks the press.
        if (checkWmMissingRequired()) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_video)
            return
        }
        // Recording or paused means this press stops the recording, and a photo in progress blocks
        // it. Any other status starts a new recording and sets lastCaptureTime, the base of every
        // 1000 ms guard.
        var videoStatus = captureStatus
        when (videoStatus) {
            CaptureStatus.RECORD_VIDEO_ING, CaptureStatus.RECORD_VIDEO_PAUSE -> {
                doRecordStop()
            }
            CaptureStatus.TAKE_PICTURE_ING -> {
                TaggedLog.w(TAG, "doRecordVideo: 正在拍照，不能录制视频")
            }
            CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO -> {
                TaggedLog.i(TAG, "doRecordVideo: 正在录制视频过程中拍照，不能取消录制")
            }
            else -> {
                lastCaptureTime = SystemClock.elapsedRealtime()
                doRecordVideoInternal()
            }
        }
    }


    var watermarkChanged = false


    fun isOuterLayoutWatermark():Boolean{
        // The layout style is read through the preview view's task queue; without a preview view
        // it counts as normal, not outer.
        val layoutStyle = fragment.getPreviewView()?.executeTask({
            fragment.getFilter()?.layoutStyle
        }) ?: LayoutMode.LAYOUT_MODE_NORMAL
        TaggedLog.i(TAG, "isOuterLayoutWatermark: layoutStyle=$layoutStyle")
        return layoutStyle == LayoutMode.LAYOUT_MODE_OUTER
    }

    fun doRecordVideoInternal() {
        videoRecordingJob =
            fragment.lifecycleScope.launch {
                recordVideoNow(this)
            }
        // 30801 is reported as soon as the job is launched, before recording begins.
        StatisticManager.reportClick("30801")

    }

    fun isPromoWatermark(): Boolean {
        val wm = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        if (wm != null) {
            TaggedLog.i(TAG, "isPromoWatermark: id=${wm.key.key}, busType=${wm.busType}")
            // busType is a collection: containing 1 marks a promo watermark, and a null busType
            // counts as no.
            return wm.busType?.contains(1) == true
        }
        return false
    }
    override fun onBind() {
        // On bind, the recent media is synced, the local video and image caches are checked, and
        // SecurityCodeReporter is initialised.
        resetCaptureState()
        captureViewModel.checkLocalVideoCache(fragment.requireContext())
        captureViewModel.checkLocalImageCache()
        SecurityCodeReporter.init()
    }


    /**
     * The running panorama sweep; onPause cancels it, and its completion frees the panorama id.
     */
    private var panoramaJob: Job? = null


    private var captureInProgress = false


    private val fragmentLazy = lazy { fragment }
    private val controlsLazy = lazy { this.viewControls }
    private val takePictureTipView: Lazy<View?> = lazy {

        val fragment = fragmentLazy.value
        fragment.view?.findViewById<View>(R.id.takePictureTipView)
    }


    override fun onSetup() {
        TimeTracer.begin("CaptureViewControl initListener")
        val fragment = fragment
        // albumPositionView ignores taps in panorama mode, while albumTitleTv always opens the
        // album.
        fragment.view?.findViewById<View>(R.id.albumPositionView)?.setOnClickListener {
            onConditionalCloseClick(this, it)
        }
        fragment.view?.findViewById<TextView>(R.id.albumTitleTv)?.setOnClickListener {
            onCloseClick(this, it)
        }
        fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)?.setOnViewClickListener {
            onCaptureModeChanged(it)
        }

        // 暂停录像
        fragment.view?.findViewById<ImageView>(R.id.recordPauseAndResumeBtn)?.setOnClickListener {
            onCaptureClick(it)
        }

        // 取消录像
        fragment.view?.findViewById<ImageView>(R.id.recordCancelBtn)?.setOnClickListener {
            // The cancel button goes through doRecordCancel, so it does nothing within 1000 ms of
            // the recording start.
            onShowTipClick(this, it)
        }

        // 录像时拍照
        fragment.view?.findViewById<ImageView>(R.id.captureDuringRecordBtn)?.setOnClickListener {
            // The photo-during-record button and its label both end in takePicture.
            onCaptureDuringRecordClick(this, it)
        }

        // 录像时拍照
        fragment.view?.findViewById<TextView>(R.id.captureDuringRecordText)?.setOnClickListener {
            onCaptureDuringRecordTap(this, it)
        }

        fragment.view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.setOnClickListener {
            onRestartClick(it)
        }

        // 屏蔽夜间模式底部点击拦截
        fragment.view?.findViewById<View>(R.id.nightModeBottomShadow)?.setOnClickListener {
            ignoreViewClick(it)
        }

        // 屏蔽夜间模式顶部点击拦截
        fragment.view?.findViewById<View>(R.id.nightModeTopShadow)?.setOnClickListener {
            ignoreViewTouch(it)
        }
        TimeTracer.end("CaptureViewControl initListener")
    }

    /** The shutter: captures in the mode the button shows. */
    private fun onCaptureModeChanged(mode: CaptureMode) {
        // The mode passed by the button is only logged; the capture path follows the current
        // camera mode.
        TaggedLog.info(TAG, "captureBtn click: captureMode=$mode, cameraMode=$cameraMode")
        startCaptureWithDefaults()
    }

    /** Pauses or resumes the recording. */
    private fun onCaptureClick(view: View) {
        doPauseAndResumeVideo()
    }

    /** Taps on the night-capture ring and on the shadows over the preview are swallowed. */
    private fun onRestartClick(view: View) {
        TaggedLog.info(TAG, "nightCaptureProgressBar click ignored")
    }

    private fun ignoreViewClick(view: View) {}

    private fun ignoreViewTouch(view: View) {}

    /**
     * 检查是否在录像中，包括正常录像/暂停录像/取消录像准备中
     */
    fun isRecordingVideo(): Boolean {
        // RECORD_VIDEO_CANCEL still counts, so the guide bubble and the work-order step stay off
        // while a cancel winds down.
        return captureStatus == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE ||
                captureStatus == CaptureStatus.RECORD_VIDEO_CANCEL
    }

    /**
     * 扫描
     */
    suspend fun doScan() {
        val taskId = taskIdCounter.incrementAndGet()
        // Refused while any photo, puzzle or scan task holds a pending id.
        if (pendingTaskIds.isNotEmpty()) {
            TaggedLog.warn(TAG, "doScan 正在拍照中")
            return
        }

        pendingTaskIds += taskId
        albumJob = fragment.lifecycleScope.launch { doScanTask(taskId) }
        // Cleanup runs twice, in doScanTask's finally and in onScanCompleted; both reset the
        // status to idle and remove the same id.
        albumJob?.invokeOnCompletion { onScanCompleted(taskId) }
    }

    /**
     * 录制带水印的视频并保存录像结果
     */
    suspend fun recordVideoNow(scope: CoroutineScope) {
        // Clearing isCapturing lets the new status loop run; isRecordVideo makes the later result
        // report mark key3 as video.
        isCapturing = false
        isRecordVideo = true
        val watermarkControl = viewControls.getControl(WatermarkViewControl::class.java)!!

        // 获取需要添加在水印上面的信息
        val markInfo = watermarkControl.buildMarkInfo()
        TaggedLog.info(TAG, "doRecordVideoNow: 获取水印摘要信息 markInfo=$markInfo")

        // 添加视频水印
        TaggedLog.info(TAG, "doRecordVideoNow: 添加水印滤镜")
        // The watermark effect is drawn on the preview view for the whole recording, with the app
        // logo unless the remove-logo setting is on; finally stops it.
        val watermarkEffect = WatermarkEffect(fragment.getPreviewView()!!)
        watermarkEffect.start(markInfo, Axis.getService(SettingService::class.java)?.shouldRemoveAppLogo() != true)

        if (markInfo.markView != null) {
            TaggedLog.info(TAG, "doRecordVideoNow: 开始监听水印内容变化")
            // Changes are observed only when the mark has a view; finally removes the observer
            // either way.
            watermarkControl.observeMarkInfo().observe(fragment, markInfoObserver)
        }

        // 开启新的异步任务执行视频录制任务
        val recordVideoJob = scope.async { recordVideo(watermarkControl.watermarkRotation) }

        // 更新视频状态
        val status = scope.async {
            this@CaptureViewControl.updateRecordVideoStatus(watermarkControl, watermarkEffect)
        }

        // recordVideo and the status loop, both started above in the caller's scope, run side by
        // side: the loop stops the recorder, and recordVideo returns the file.
        try {
            TaggedLog.info(TAG, "doRecordVideoNow: start recordVideoJob and updateRecordStatusJob")
            // Once the recording result is back, the status job is cancelled in case it is still
            // waiting.
            val recordVideoResult = recordVideoJob.await()
            TaggedLog.info(TAG, "doRecordVideoNow: complete recordVideoJob captureResult=$recordVideoResult updateRecordStatusJob isCompleted=${status.isCompleted} isCancelled=${status.isCancelled}")
            status.cancel()

            // The record time is read from the NTP clock before a new sync starts.
            val recordTime = NtpClient.currentTimeMillis()
            NtpClient.syncTime()

            // 是否成功，文件为空或者不存在认为录制失败
            val file = recordVideoResult.saveFile
            // A null, missing or empty file counts as a failure; a 0-byte file fails.
            val isSuccess = file != null && file.exists() && file.length() > 0
            TaggedLog.info(TAG, "doRecordVideoNow: 视频录制结果 isSuccess=$isSuccess imageFile=${file?.absolutePath},mCaptureStatus=$captureStatus")

            // A cancel deletes the temp file and shows a toast, without a result report; finally
            // still resets the status.
            if (captureStatus == CaptureStatus.RECORD_VIDEO_CANCEL) {
                captureViewModel.deleteRecordVideoTempFile(file)
                ToastUtil.showToastRes(R.string.camera2_record_has_canceled)
                return
            }

            reportCaptureResult(isSuccess,recordVideoResult.toString())
            if (!isSuccess) {
                ToastUtil.showToastRes(R.string.camera2_record_error)
                return
            } else {
                this.fragment.getPreviewView()?.enqueueTask {
                }

                val watermarkViewControl: WatermarkViewControl? =
                        viewControls.getControl(WatermarkViewControl::class.java)
                val isVisitor = isVisitorWatermark(watermarkViewControl?.watermarkCell)
                val setting = Axis.getService(SettingService::class.java)
                // A qualifying visitor watermark forces the confirm page just as the confirm
                // setting does. Only without confirmation is the finish reported right away.
                val needConfirm = (setting?.shouldConfirmManuallyAfterTakingPicture() ?: false) || isVisitor

                // 显示等待保存的遮罩
                loadingDialog.show(fragment.childFragmentManager, TAG)

                // The loading dialog shown just above stays up until onCaptureMediaSuccess hides
                // it.
                val duration = recordProgress
                if (!needConfirm) {
                    fragment.reportCaptureFinish(CameraMode.RECORD_VIDEO, file?.length() ?: 0L, duration)
                }

                // The saved watermark orientation picks the angle passed on: vertical gives
                // ROTATE_0, horizontal ROTATE_90, and auto gives null.
                val value = PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value)
                val orientationValue = OrientationType.fromValue(value)
                captureViewModel.handleRecordVideoResult(
                        RecordVideoResult(
                                recordVideoResult,
                                fetchWatermarkMeta(),
                                watermarkControl.watermarkAngle,
                                recordTime,
                                duration
                        ),
                        when (orientationValue) {
                            OrientationType.VERTICAL -> Angle.ROTATE_0
                            OrientationType.HORIZONTAL -> Angle.ROTATE_90
                            OrientationType.AUTO -> null
                        },isVisitor,

                viewControls.getControl(WatermarkViewControl::class.java)?.locationAccurateResult)
            }
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "doRecordVideoNow: recordVideoJob or updateRecordStatusJob fail")
            // A failure is reported as a failed result with the exception message, then rethrown
            // to the job.
            reportCaptureResult(false,e.message)
            throw e
        } finally {
            TaggedLog.info(TAG, "doRecordVideoNow: 移除水印变化监听")
            watermarkControl.observeMarkInfo().removeObserver(markInfoObserver)

            TaggedLog.info(TAG, "doRecordVideoNow: 移除水印滤镜")
            watermarkEffect.stop()
            // The status goes back to idle through the record-mode branch, which resets it
            // whatever stop or cancel left.
            setCaptureStatusToIDLE(true)
        }
    }

    /**
     * 是否显示安全码
     */
    fun isSecurityCodeEnable(): Boolean {
        // A team watermark decides through isDisplayPhoneModel, which is false when the control is
        // missing. Other watermarks follow the global setting, which is on when SettingService is
        // missing.
        if (isTeamKey) {
            val securityCodeEnable =
                    viewControls.getControl(WatermarkViewControl::class.java)?.isDisplayPhoneModel() ?: false
            TaggedLog.info(TAG, "getSecurityCode(): getSecurityCodeVisibility=$securityCodeEnable")
            return securityCodeEnable
        }
        val globalSecurityCodeEnable =
                Axis.getService(SettingService::class.java)?.isGlobalSecurityCodeEnable ?: true
        TaggedLog.info(TAG, "getSecurityCode(): isGlobalSecurityCodeEnable=$globalSecurityCodeEnable")
        return globalSecurityCodeEnable
    }


    suspend fun doTakePanoramaPicture(isVoiceCapture: Boolean) {
        // Outer-layout and promo watermarks are turned away from panoramas with the
        // replace-watermark dialog.
        if (isOuterLayoutWatermark() || isPromoWatermark()) {
            showReplaceWatermarkDialog()
            return
        }

        if (checkWmMissingRequired()) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_photo)
            return
        }

        // The correction check comes before the task id is drawn.
        if (!checkCorrectionCodeAvailable()) return
        val taskId = taskIdCounter.incrementAndGet()

        // A tap while a panorama id is registered is the stop tap: it reports 140907 and sets the
        // status back to idle instead of starting a second sweep.
        if (cancelledTaskIds.isNotEmpty()) {
            StatisticManager.instance.reportClick("140907")
            TaggedLog.info("CaptureViewControl", "doTakePanoramaPicture: Stop panorama click, " +
                    "isCompleted=${panoramaJob?.isCompleted}, " +
                    "isCancelled=${panoramaJob?.isCancelled}, " +
                    "isActive=${panoramaJob?.isActive}")
            setCaptureStatusToIDLE(false)
            return
        }

        StatisticManager.instance.reportClick("140906")
        cancelledTaskIds.add(taskId)
        // The correction QR code is fetched at the start of the sweep and kept under the task id;
        // it is an empty string when the service is missing.
        if (usingCorrectionQRCode()) {
            correctionQrCodes[taskId] = Axis.getService(WatermarkService::class.java)?.let {
                it.getCorrectionQRCode()
            } ?: ""
        }

        // The job's completion, whether normal, failed or cancelled, removes the id so the next
        // tap starts over.
        panoramaJob = fragment.lifecycleScope.launch {
            runPanoramaPicture(
                taskId = taskId
            )
        }
        panoramaJob?.invokeOnCompletion {
            panoramaPictureCompleted(taskId)
        }
    }

    suspend fun doStopPanoramaPictureNow(taskId: Int) {
        // Unlike captureImage, only the sync-original setting asks for an original file here.
        var originSaveFile = if (Axis.getService(SettingService::class.java)?.shouldSyncOriginPhoto() == true) {
            val originFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let {
                File(it)
            }
            // Short pause before the next temp photo name is taken
            delay(5)
            originFile
        } else {
            null
        }
        var saveFile = Axis.getService(AlbumService::class.java)?.tempPhotoName()?.let {
            File(it)
        }
        // Without a temp file nothing more happens: no dialog, no mosaic stop and no reset.
        if (saveFile == null) {
            TaggedLog.w("CaptureViewControl", "doStopPanoramaPictureNow: 创建拍照临时图片失败")
            return
        }
        TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: stopPanoramaCapture invoke.")
        getPanoramaViewControl()?.setIndicatorVisible(false)

        val context = fragment.requireActivity()
        // The dialog can be closed, and closing cancels the final mosaic generation. A result code
        // of -1989 shows the cancel toast; any other failure shows the fail toast.
        val loading = CircleProgressDialog(context, canClose = true)
        loading.show()
        loading.setCloseListener(stopPanoramaCloseListener())

        val catureResultImage = fragment.view?.findViewById<ExoPanoPreviewView>(
            R.id.panoramaMosaicView,
        )?.let {
            // stopPanoramaCapture suspends while the mosaic is built, with the dialog handed to
            // PanoProgressListener. The save files are attached to its result.
            it.stopPanoramaCapture(
                fragment.cameraPreviewView,
                PanoProgressListener(
                    loading,
                ),
            )
        }?.also {
            it.saveFile = saveFile
            it.originalSaveFile = originSaveFile
        }
        val isPanoSuccess = catureResultImage?.isSuccess()

        TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: 全景拍照结果. isSuccess=${isPanoSuccess}, panoResult=${catureResultImage}")

        if (isPanoSuccess == true) {

        }
        // The mosaic view is reset and the camera restarted in a separate coroutine, whether or
        // not the panorama succeeded.
        fragment.view?.findViewById<ExoPanoPreviewView>(
            R.id.panoramaMosaicView,
        )?.reset()
        fragment.lifecycleScope.launch {
            stopPanoramaCleanup()
        }
        if (isPanoSuccess != true) {
            if (catureResultImage != null && catureResultImage.code == -1989) {
                ToastUtil.showToastRes(R.string.camera2_pano_mosaic_cancel)
            } else {
                ToastUtil.showToastRes(R.string.camera2_pano_mosaic_fail)
            }
        } else {
            // Success counts one watermark use (on the preview thread), reads the meta from the
            // result and the current snapshot, and opens the confirm page as a Pano inside
            // AppCoroutineScope's context.
            incrementWatermarkCounter()
            val wm = fetchWatermarkMeta(catureResultImage!!.meta)
            val dataCenterSnapShot = fragment.cameraPreviewView?.executeTask({
                getCurrentSnapShot()
            })
            val endEvent = TakePictureResult(catureResultImage, wm, cameraEffect ?: CameraEffect.noneFilterEffect)
            withContext(AppCoroutineScope.coroutineContext) {
                stopPanoramaResult(endEvent, dataCenterSnapShot)
            }
        }
        // The dialog is dismissed and the indicator shown again only after the confirm-page call
        // has returned.
        loading.dismiss()
        getPanoramaViewControl()?.setIndicatorVisible(true)
    }

    suspend fun doScanNow(taskId: Int) {
        // A scan shot never runs the AI step and brings no save-original override and no timing
        // record.
        val result = captureImage(null, null, taskId, null, skipAICapture = true)

        val isSuccess = result.isSuccess()
        TaggedLog.info("CaptureViewControl", "doScanNow: result isSuccess=$isSuccess code=${result.code}")
        if (!isSuccess) {
            ToastUtil.showToastRes(R.string.camera2_take_picture_fail)
        }
    }

    suspend fun doTakePicture(isVoiceCapture: Boolean, isCaptureDuringRecord: Boolean) {
        // The checks run in order: security-risk QR refresh, scan and helmet refresh, NFC login,
        // required fields, correction code, then the busy gate. Every check before the gate
        // returns without drawing a task id.
        val isSecurityRisk = isSecurityRisk()
        TaggedLog.info("CaptureViewControl", "doTakePicture isSecurityRisk: $isSecurityRisk")
        if (isSecurityRisk) {
            Axis.getService(WatermarkService::class.java)?.updateSecurityRiskQRCode(true)
        }
        refreshScanCodeWatermark()
        refreshHelmetWatermark()
        val isNfc = isAiInspectionNfcWatermark()
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        // An NFC inspection watermark needs a login; without UserService the user counts as logged
        // out.
        if (isNfc && !isLogin) {
            TaggedLog.info("CaptureViewControl", "showLoginDialog isNFC: $isNfc, isLogin:$isLogin")
            showLoginDialog()
            return
        }
        if (checkWmMissingRequired()) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_photo)
            return
        }
        if (!checkCorrectionCodeAvailable()) return
        val taskId = taskIdCounter.incrementAndGet()

        if (pendingTaskIds.isNotEmpty()) {
            TaggedLog.w("CaptureViewControl", "doTakePicture: 正在拍照中, " +
                    "isCompleted=${captureJob?.isCompleted}, " +
                    "isCancelled=${captureJob?.isCancelled}, " +
                    "isActive=${captureJob?.isActive}")
            setCaptureStatusToIDLE(false)
            return
        }

        val wmCell = watermarkViewModel.currentWatermarkCell()
        val industryType = wmCell.industryType
        val secdIndustry = wmCell.secdIndustry
        val guid = AboutApp.getGuid()
        TaggedLog.info("CaptureViewControl", "拍照上报 industryType=$industryType secdIndustry=$secdIndustry guid=$guid")
        // The current watermark's industry is reported before every accepted shot.
        Axis.getService(TeamFlutterService::class.java)?.maybeReportIndustry(guid, industryType, secdIndustry, "200")

        pendingTaskIds.add(taskId)
        captureJob = fragment.lifecycleScope.launch {
            doTakePictureNow(
                taskId = taskId,
                isVoiceCapture = isVoiceCapture
            )
        }
        // Completion releases the id and resets the status whether the job succeeded, failed or
        // was cancelled.
        captureJob?.invokeOnCompletion {
            takePictureCompleted(taskId)
        }
    }

    fun isWorkOrderWatermark(): Boolean {
        return viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell?.let {
            it.alias == WatermarkAlias.WORK_ORDER.alias
        } ?: false
    }

    fun isVisitorWatermark(wm: WatermarkCell?): Boolean {
        if (wm == null) {
            return false
        }
        val isLogin = Axis.getService(UserService::class.java)?.isLogin() ?: false
        val isVisitorWm = wm.alias == "watermark_customer_visitor"
        // A missing TeamFlutterService counts as having a recommended customer, which makes the
        // result false. A visitor alias, a logged-in user and no recommended customer give true.
        val hasRecommendCust = Axis.getService(TeamFlutterService::class.java)?.hasRecommendCustForVisitor() ?: true
        TaggedLog.info("CaptureViewControl", "doTakePictureNow isVisitorWm " + isVisitorWm + ", isLogin " + isLogin + ", hasRecommend " + hasRecommendCust)
        return isVisitorWm && isLogin && !hasRecommendCust
    }

    fun isSecurityRisk(): Boolean {
        val wm = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        // As with NFC, both the aiType and the literal "ai_type":"security_risk" substring of
        // aiParams must match.
        return wm != null && (wm.aiType == AiCaptureType.AI_SECURITY_RISK.value) && wm.aiParams.contains("\"ai_type\":\"security_risk\"")
    }

    override fun onBackPressed(): Boolean {
        // Back first tries the recording-cancel dialog, then removes a shown scan-result fragment,
        // allowing state loss. Otherwise the container is hidden and the press passes on.
        if (doRecordCancel()) {
            return true
        }
        val parentFragmentManager = fragment.parentFragmentManager
        val scanFragment = parentFragmentManager.findFragmentById(R.id.scanResultContainer)
        if (scanFragment != null) {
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
        // A pause leaves the timer visibility as it was. Any status also tells the fragment
        // whether it is idle or busy; a configuration without a status calls neither.
        if (configuration.captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
            updateRecordTimeVisibility()
        }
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


    suspend fun doTakePictureNow(taskId: Int, isVoiceCapture: Boolean) {
        TaggedLog.info(TAG, "doTakePictureNow: taskId=$taskId")
        // The filter's AI models, snapshot, recognition mode and car-plate viewfinder are read
        // through the preview view's task queue before the shot.
        val isSpecialWatermark = isWorkOrderWatermark()
        val isVisitModeEnable = VisitModeManager.getInstance().isVisitModeEnabled()
        val visitModeKey = if (isVisitModeEnable) VisitModeManager.getInstance().getVisitId() else null
        val captureMetaInfo = CaptureResult2()
        val startTime = System.currentTimeMillis()
        captureMetaInfo.startTime = startTime
        val aiModels = fragment.previewView?.executeTask({ fragment.priroLiaFilter?.aiModels }) // 获取已配置ai 模型
        val snapShot = fragment.previewView?.executeTask({ fragment.priroLiaFilter?.snapShot })
        val aiRecogMode = fragment.previewView?.executeTask({ fragment.priroLiaFilter?.aiRecogMode }) // AI识别结果
        // The viewfinder is read only for the other-plate watermark.
        val carPlateViewfinderInfo = if (isOtherPlateWatermark()) fragment.previewView?.executeTask(
            { fragment.priroLiaFilter?.carPlateViewfinder }
        ) else null // AI 车牌识别结果
        val watermarkMarkInfo = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        // AI is skipped in visit mode, or for a transportation watermark with the car-plate model
        // loaded. Visit mode also turns off the confirm page and the dual shot.
        val aiSkip = isVisitModeEnable || isTransportationWatermark(watermarkMarkInfo, aiModels ?: emptyList())
        // Without a watermark cell nothing is captured; doTakePicture's completion still releases
        // the id and resets the status.
        if (watermarkMarkInfo == null) {
            return
        } else if (watermarkMarkInfo.aiType > 0) {
            TaggedLog.debug(TAG, "doTakePictureNow: ${watermarkMarkInfo.aiType}, aiSkip=${aiSkip}")
            if (!aiSkip) {
                aiCapture(watermarkMarkInfo.aiType,
                    watermarkMarkInfo.aiParams, snapShot = snapShot, isCarPlateModel = isCarPlateEnabled(aiModels), syncId = aiRecogMode, info = carPlateViewfinderInfo)
            }
        }
        val dualCaptureMode = viewControls.getControl(ConfigViewControl::class.java)!!.getExtModeState()
        val watermarkLayoutStyle = getWatermarkLayoutStyle()
        val tags = mutableMapOf<String, String>()
        // The confirm page is used when the setting or a qualifying visitor watermark asks for it,
        // but never for a photo during recording or in visit mode.
        val confirmManually = ((Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture()
                ?: false) || isVisitorWatermark(watermarkMarkInfo))
            && captureStatus != CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO && !isVisitModeEnable
        // 是否开启第二次拍照
        val enableSecondCapture = !isVisitModeEnable && isDualCaptureWatermark()
        TaggedLog.info(TAG, "doTakePictureNow: isSpecialWatermark=$isSpecialWatermark,  mode=$dualCaptureMode, layoutStyle=$dualCaptureMode, confirmManually=$confirmManually, enableSecondCapture=$enableSecondCapture,isVisitModeEnable=$isVisitModeEnable")
        // needBitmap is true or null, never false. True forces an original bitmap for AI, the
        // confirm page or the dual shot; null leaves it to the save-original setting.
        val needBitmap = if ((watermarkMarkInfo.aiType > 0 && !aiSkip) || confirmManually || enableSecondCapture) true else null
        val result = captureImage(needBitmap, captureMetaInfo, taskId, null, skipAICapture = aiSkip)
        /* 显示保存进度 */
        showLoadingDialog(isSpecialWatermark)
        var isSuccess = result.isSuccess()
        TaggedLog.info(TAG, "doTakePictureNow: 拍照结果. isSuccess=$isSuccess, result=$result")
        if (enableSecondCapture && isSuccess) {
            // A captureTime of 2 marks a dual shot in the timing report (key16).
            captureMetaInfo.captureTime = 2
            fragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility = View.VISIBLE
            if (cameraMode == CameraMode.PUZZLE_CAPTURE) {
                fragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility = View.VISIBLE
            } else {
                fragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility = View.VISIBLE
            }
            fragment.view?.findViewById<CountDownTextView>(R.id.dualCountDownTv)?.visibility = View.VISIBLE
            fragment.view?.findViewById<TextView>(R.id.doNotMoveTv)?.visibility = View.VISIBLE
            fragment.previewView?.setTakingPicture(true)
            // The countdown text starts for the lens switch; the second shot itself waits the
            // fixed 2000 ms below.
            fragment.view?.findViewById<CountDownTextView>(R.id.dualCountDownTv)?.downTime(3, 1, 0L, 1000L)
            // On API levels above N, a blurred, scaled copy of the first photo covers the preview
            // during the switch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                TaggedLog.info(TAG, "doTakePictureNow: SDK VERSION >= 24, set blurBitmap")
                val blurBitmap = BitmapUtils.scaleBitmapXY(result.bitmap, 0.2f, 25f)
                viewControls.getControl(ConfigViewControl::class.java)?.cameraCoverAnimControl?.setCoverBackground(blurBitmap)
            }
            viewControls.getControl(ConfigViewControl::class.java)?.setWideFocalEnabled(false)
            // The other lens is chosen. When its default camera client differs from the current
            // one, the whole camera SDK is switched with a screen-shaped target; otherwise only
            // the lens is switched.
            val afterLensFacing = if (getLensFacing() == LensFacing.BACK) LensFacing.FRONT else LensFacing.BACK
            val converter = CameraTypeConverter
            val selector = CameraClientSelector
            val captureModeExt = converter.toCaptureModeExt(cameraMode)
            val afterCameraClientType = converter.toClientCode(selector.selectClientToDefault(afterLensFacing, captureModeExt, viewControls.getControl(ConfigViewControl::class.java)!!.getExtModeState()))
            val latestCameraSDK = fragment.previewView?.getLatestCameraSDK()
            if (null == latestCameraSDK || afterCameraClientType != latestCameraSDK) {
                // Ratios map to portrait shapes: 4:3 gives Size(3, 4), 16:9 gives Size(9, 16), 1:1
                // gives Size(1, 1), and full screen gives the screen's own pixels.
                val screenSize = when (aspectRatio) {
                    AspectRatio.RATIO_4_3 -> Size(3, 4)
                    AspectRatio.RATIO_16_9 -> Size(9, 16)
                    AspectRatio.RATIO_1_1 -> Size(1, 1)
                    AspectRatio.RATIO_FULL -> Size(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                }
                fragment.previewView?.switchCameraSDK(afterCameraClientType, cameraFacing = fragment.toCameraFacing(afterLensFacing), reuseTarget = screenSize)
            } else {
                fragment.previewView?.switchCamera()
            }
            dualCaptureFilterViewModel.updateShowTip(fragment.previewView, false)
            delay(2000)
            fragment.view?.findViewById<CountDownTextView>(R.id.dualCountDownTv)?.visibility = View.GONE
            fragment.view?.findViewById<TextView>(R.id.doNotMoveTv)?.visibility = View.GONE
            // The second shot always keeps its original and is not told to skip AI. Its timing
            // goes into a fresh record that is never reported.
            val secondResult = captureImage(true, CaptureResult2(), taskId, null, skipAICapture = false)
            fragment.previewView?.setTakingPicture(false)
            // A failed second shot fails the whole task with its code, while the first bitmap
            // stays on the result.
            if (!secondResult.isSuccess()) {
                result.code = secondResult.code
                isSuccess = false
            }
            TaggedLog.info(TAG, "doTakePictureNow: secondResult=$secondResult")
            result.secondBitmap = secondResult.bitmap
            viewControls.getControl(ConfigViewControl::class.java)?.setWideFocalEnabled(true)
            // Wide focal is re-enabled and the lens switched again, whatever the second shot's
            // result.
            fragment.previewView?.switchCamera()
            fragment.view?.findViewById<View>(R.id.previewMaskView)?.visibility = View.GONE
            if (cameraMode == CameraMode.PUZZLE_CAPTURE) {
                fragment.view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility = View.GONE
            } else {
                fragment.view?.findViewById<View>(R.id.takePictureMaskView)?.visibility = View.GONE
            }
        }
        val reportTime = System.currentTimeMillis()
        // A failure raises a TakePictureException carrying the code for the exception report.
        if (!isSuccess) {
            StatisticManager.reportException(TakePictureException(result.code))
        }
        val watermarkResults = fetchWatermarkMeta(result.meta)
        // mapState defaults to 1 without a preview view or a filter value.
        val mapState = fragment.previewView?.executeTask({ fragment.priroLiaFilter?.mapState }) ?: 1
        // The click report runs in this coroutine, after any dual shot, with the final success.
        reportTakePicClick(watermarkMarkInfo, isSuccess, Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() ?: false,
                watermarkResults?.logoUrl, dualCaptureMode == 5, mapState, watermarkLayoutStyle
                ?: LayoutMode.LAYOUT_MODE_NORMAL, isVoiceCapture)
        TaggedLog.info(TAG, "doTakePictureNow: watermarkResult: $watermarkResults, currWatermark: $watermarkMarkInfo")
        // On failure, the small preview goes back to the recent media. A cancelled code only logs,
        // GL out-of-memory shows its own toast, and anything else shows the retry toast.
        if (!isSuccess) {
            getSmallPreviewImageViewControl()?.recoverRecentMedia()
            if (isSpecialWatermark) {
                loadingDialog.hide()
            }
            when {
                result.isCancelled() -> {
                    TaggedLog.warn(TAG, "doTakePicture: 相机忙碌，不可拍照")
                }
                result.isGlOutOfMemory() -> {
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
            // An AI shot hands the original bitmap, or the rendered one, to the AI page; none of
            // the save or confirm steps below run for it.
            if (watermarkMarkInfo.aiType > 0 && !aiSkip) {
                if (result.originalBitmap == null) {
                    result.originalBitmap = result.bitmap
                }
                val aiImageBitmap = result.originalBitmap
                if (aiImageBitmap != null) {
                    aiCapture(watermarkMarkInfo.aiType, watermarkMarkInfo.aiParams,
                        aiImageBitmap, snapShot, isCarPlateEnabled(aiModels), aiRecogMode, carPlateViewfinderInfo)
                }
            } else {
                // Flutter 弹框显示时不显示 pop
                val showPopupGuide = !((fragment.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle?.isShowing() == true)
                // The auto-save guide bubble is skipped while a Flutter dialog shows or a video
                // records; the !! needs syncTeamListTv in the layout.
                if (showPopupGuide && !isRecordingVideo()) {
                    this.popupWindow = AutoSaveGuideBubbleDialog.showIfNeed(fragment, fragment.view?.findViewById<TextView>(R.id.syncTeamListTv)!!)
                }
                val mapSize = result.routeMapSize
                // A route-map size from the shot is stored on the filter model.
                if (mapSize != null) {
                    fragment.priroLiaFilter?.priroLiaModel?.routeMapSize = mapSize
                }
                val takePictureResult = TakePictureResult(result, watermarkResults, cameraEffect ?: CameraEffect.noneFilterEffect)
                // The thumbnail updates at once only when the photo is saved locally without
                // confirmation; otherwise setCurrRecentMedia is called instead.
                if ((needForceSaveToLocal() || isSpecialWatermark) && !confirmManually) {
                    TaggedLog.info(TAG, "doTakePictureNow: SmallPreviewImageView, updateRecentPhoto (needForceSaveToLocal || isSpecialWatermark) && !confirmManually=true")
                    getSmallPreviewImageViewControl()?.setRecentMediaSuspend(result.bitmap)
                } else {
                    TaggedLog.info(TAG, "doTakePictureNow: SmallPreviewImageView, 不需立即显示预览小图采集,需手动确认是否保存到本地 setCurrRecentMedia")
                    getSmallPreviewImageViewControl()?.setCurrRecentMedia()
                }
                // Direct save needs no confirmation, or a special watermark even with
                // confirmation, and never a dual shot. With the confirm setting on and a
                // work-order watermark, the photo saves directly; a dual shot always goes to the
                // confirm page.
                if ((!confirmManually || isSpecialWatermark) && !enableSecondCapture) {
                    // 获取二维码并放入map
                    val correctionQRCode = correctionQrCodes.remove(taskId)
                    tags.put("CorrectionQRCode", correctionQRCode ?: "")

                    val navigateQrCodeId = result.navigateQrCodeId
                    tags.put("NavigateQRCodeId", navigateQrCodeId ?: "")

                    fragment.startSyncProgress()
                    captureViewModel.handleTakePictureResult(
                            takePictureResult,
                            watermarkLayoutStyle ?: LayoutMode.LAYOUT_MODE_NORMAL,
                            forceSaveToLocal = needForceSaveToLocal() || isSpecialWatermark,
                            takePictureExtendInfo = tags,
                            locationAccurate = viewControls.getControl(WatermarkViewControl::class.java)?.locationAccurateResult,
                            watermarkCellIsNone = watermarkMarkInfo.isNone(),
                            isLogoHidden = logoPath == null,
                            visitId = visitModeKey,
                            isClockIn = false,
                            clockInNeedUpload = false,
                            rectifyKeyCode = null
                    )
                } else {
                    // The dual shot opens the confirm page without guideline data and shows the
                    // dual tip again afterwards.
                    val itemSelected = if (!enableSecondCapture) getCaptureGuidelineData() else null
                    toConfirmManuallyPageAfterTakingPicture(takePictureResult, snapShot, watermarkLayoutStyle
                            ?: LayoutMode.LAYOUT_MODE_NORMAL, CaptureMediaType.Image, itemSelected, taskId)
                    if (enableSecondCapture) {
                        dualCaptureFilterViewModel.updateShowTip(fragment.previewView, true)
                    }
                }
            }
            MetricsReportHelper.reportDefaultCode("marki/camera/takephoto", System.currentTimeMillis() - startTime)
        }
        // afterHandleDuration runs from reportTime to now, and totalDuration from the task start.
        // Start 1000, report 2500 and now 3100 give 600 and 2100 ms.
        captureMetaInfo.afterHandleDuration = System.currentTimeMillis() - reportTime
        captureMetaInfo.totalDuration = System.currentTimeMillis() - startTime
        captureMetaInfo.extensionNightMode = if (fragment.previewView?.extensionNighModeAvailable() == true) 1 else 0
        captureMetaInfo.enabled = result.isUseSnapshot
        reportCaptureMetaInfo(captureMetaInfo)
        TaggedLog.info(TAG, "doTakePictureNow: captureMetaInfo=>$captureMetaInfo")
    }


    private var recordVideoJob: Job? = null
    private val taskLabels: MutableMap<Int, String> = mutableMapOf()
    private val panoramaTaskIdCounter: AtomicInteger = AtomicInteger(0)

    /** A capture saved to the album: the recent media and the album thumbnail follow it. */
    private suspend fun onCaptureMediaSuccessTask(event: CaptureMediaCompleteEvent) = withContext(Dispatchers.Main) {
        TaggedLog.info(TAG, "onCaptureMediaSuccessTask file=${event.file?.name}")
        captureViewModel.syncRecentMedia()
        getSmallPreviewImageViewControl()?.updateRecentMedia()
    }


    fun notifyCaptureStatusIdle() {
        // Skipped without a fragment view, so no configuration goes out after the view is gone.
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
        // Every completion event hides the loading dialog; the recent-media sync follows only a
        // successful non-task image.
        loadingDialog.hide()
        if (event.type == MediaExif.mediaTypeImage && !event.isTaskCapture && event.success) {
            AppCoroutineScope.launch {
                onCaptureMediaSuccessTask(event)
            }
        }
        val isWorkOrderWatermark = fragment.watermarkCell.alias == WatermarkAlias.WORK_ORDER.alias
        TaggedLog.info(
            TAG,
            "key:${fragment.watermarkCell.key.key}, alias:${fragment.watermarkCell.alias}, isWorkOrderWatermark:$isWorkOrderWatermark, captureStatus:$captureStatus, "
        )
        // A work-order watermark opens work-order creation for the saved file. This happens only
        // while resumed, not recording, on success, and with an existing file found in MediaStore
        // by name; any miss returns quietly.
        if (isWorkOrderWatermark) {
            if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                if (!isRecordingVideo() && event.success) {
                    val file = event.file ?: return
                    if (!file.exists()) {
                        return
                    }
                    val mediaId =
                        MediaStoreHelper.findMediaIdByName(RuntimeContext.getApplicationContext(), file.name)
                            ?: return
                    fragment.lifecycleScope.launch {
                        Axis.getService(TeamFlutterService::class.java)?.toCreateWorkOrder(
                            fragment.requireActivity(),
                            mediaId.toString(),
                            file.absolutePath
                        )
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with Sly.subscribe in onPrepare: the @MessageBinding handlers receive events
        // between the two calls.
        Sly.unSubscribe(this)
    }

    suspend fun doTakePuzzlePicture(isInProgress: Boolean) {
        // 重置扫码水印
        refreshScanCodeWatermark()
        refreshHelmetWatermark()

        // 判断是否包含某些水印拍照拦截判断。
        val isNeedShow =
            isWorkOrderWatermark() || isDualCaptureWatermark() || isAiWatermark()
        // Work-order, dual-capture and AI watermarks are turned away from puzzle shots with the
        // replace-watermark dialog.
        if (isNeedShow) {
            showReplaceWatermarkDialog()
            return
        }

        val isRequiredInfoMiss = checkWmMissingRequired()
        if (isRequiredInfoMiss) {
            ToastUtil.showToastRes(R.string.camera2_fill_in_required_to_take_photo)
            return
        }

        val taskId = taskIdCounter.incrementAndGet()

        if (pendingTaskIds.isNotEmpty()) {
            TaggedLog.warn(
                TAG,
                "doTakePuzzlePicture 正在拍照中, isCompleted=${albumJob?.isCompleted}, isCancelled=${albumJob?.isCancelled}, isActive=${albumJob?.isActive}"
            )
            return
        }
        pendingTaskIds.add(taskId)

        // Errors from the shot are caught and logged inside the job, and completion still releases
        // the id and resets the status.
        val job = fragment.lifecycleScope.launch {
            try {
                doTakePuzzlePictureNow(taskId)
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "doTakePuzzlePicture error, taskId=$taskId")
            }
        }
        albumJob = job

        job.invokeOnCompletion { cause ->
            takePictureCompleted(taskId)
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
        // A null bitmap means there is no result, and the small preview returns to the recent
        // media.
        if (bitmap == null) {
            getSmallPreviewImageViewControl()?.recoverRecentMedia()
            return
        }
        val photoFileName =
            Axis.getService(AlbumService::class.java)?.tempPhotoName()
        val photoFile = photoFileName?.let { File(it) }

        // A clock-in never forces a local save; otherwise the usual save rule applies.
        val needForceSave = if (isClockIn) {
            false
        } else {
            needForceSaveToLocal()
        }

        // The result is rebuilt with code 0, a new temp file and the AI page's bitmaps before it
        // goes to the view model.
        val captureImageResult = CaptureImageResult(
            code = 0,
            saveFile = photoFile,
            bitmap = bitmap,
            watermarkData = diffData,
            originalBitmap = originalBitmap,
            originalSaveFile = originalSaveFile,
            markRects = markRects
        )
        val takePictureResult =
            TakePictureResult(captureImageResult, watermarkMeta, filter = cameraEffect ?: CameraEffect.noneFilterEffect)
        //上传进度显示
        if (isClockIn) {
            // For a clock-in, progress shows only when it uploads; every other AI result shows it.
            if (clockInNeedUpload) {
                fragment.startSyncProgress()
            } else {
                TaggedLog.info(
                    TAG,
                    "isClockIn, no need upload , no need to show progress"
                )
            }
        } else {
            fragment.startSyncProgress()
        }
        captureViewModel.handleTakePictureResult(
            takePictureResult,
            LayoutMode.LAYOUT_MODE_NORMAL,
            isLocalPath,
            postTeamList,
            needForceSave,
            mutableMapOf<String, String>().apply {
                // The security-risk key code and the navigate QR id go in as tags, as empty
                // strings when absent.
                put("SecurityRiskQRCode", keyCode ?: "")
                put("NavigateQRCodeId", navigateQrCodeId ?: "")
            },
            viewControls.getControl(WatermarkViewControl::class.java)?.locationAccurateResult,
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
            getSmallPreviewImageViewControl()?.setRecentMediaSuspend(bitmap)
            // The saved toast is skipped for a clock-in.
            if (!isClockIn) {
                ToastUtil.showToastRes(R.string.ai_capture_save_success)
            }
        } else {
            TaggedLog.info(
                TAG,
                "onAiCaptureSuccess: SmallPreviewImageView, setCurrRecentMedia onAiCaptureSuccess"
            )
            getSmallPreviewImageViewControl()?.setCurrRecentMedia()
        }
    }

    override fun onPause() {
        super.onPause()
        TaggedLog.info(TAG, "onPause")
        try {
            val captureBtnView = fragment.view?.findViewById<CaptureMediaView>(R.id.captureBtn)
            // The pending shutter runnable is removed first.
            captureBtnView?.removeCallbacks(captureBtnRunnable)

            // 只有录像进行中，才能取消录像。
            if (captureStatus == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE ||
                captureStatus2 == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus2 == CaptureStatus.RECORD_VIDEO_PAUSE
            ) {

                // Leaving mid-recording dismisses the cancel dialog, shows a toast, and sets
                // isCapturing, which ends the status loop and stops the recorder. The status is
                // not set to cancel here.
                cancelRecordDialog?.dismiss()
                ToastUtil.showToastRes(R.string.camera2_cancel_video_record)
                isCapturing = true
            }

            // A running panorama is cancelled, which stops the mosaic capture through
            // runPanoramaPicture's cancellation handler. Then the status, the screen and the
            // panorama id are reset.
            if (captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING) {
                panoramaJob?.cancel()
                setCaptureStatusToIDLE(isRecordMode = false)
                notifyCaptureStatusIdle()
                cancelledTaskIds.clear()
                ToastUtil.showToastRes(R.string.camera2_cancel_pano_capture)
            }

            // An active photo job has its camera capture stopped and night mode left; the job
            // itself is not cancelled.
            if (captureJob?.isActive == true) {
                fragment.previewView?.stopCapture()
                exitNightMode()
            }

        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "onPause: Cancel recordVideoJob fail")
        }
        TaggedLog.info(TAG, "onPause: End")
    }


    /**
     * 立即执行相机拍照
     */
    suspend fun doTakePuzzlePictureNow(taskId: Int) {
        val captureResult = CaptureResult2().apply {
            startTime = System.currentTimeMillis()
        }
        val mode = fragment.previewView?.getCurMode()
        val watermarkLayoutMode = getWatermarkLayoutStyle()
        val currWatermarkCell =
            viewControls.getControl(WatermarkViewControl::class.java)?.watermarkCell
        // Puzzle shots use the album's puzzle temp name and skip AI.
        val saveImageResult = captureImage(
            null,
            captureResult,
            taskId,
            customSaveFile = Axis.getService(AlbumService::class.java)?.tempPuzzlePhotoName()
                ?.let { File(it) },
            skipAICapture = true
        )
        val isSuccess = saveImageResult.isSuccess()
        TaggedLog.info(TAG, "doTakePuzzlePictureNow: 拍照结果 isSuccess=$isSuccess code=${saveImageResult.code}")
        if (!isSuccess) {
            StatisticManager.reportException(TakePictureException(saveImageResult.code))
        }

        val watermarkResult = fetchWatermarkMeta(origin = saveImageResult.meta)
        TaggedLog.info(
            TAG,
            "doTakePuzzlePictureNow: watermarkResult: $watermarkResult, currWatermark: $currWatermarkCell"
        )
        // On failure, only GL out-of-memory gets a toast, and nothing reaches the puzzle control.
        if (!isSuccess) {
            if (saveImageResult.isCancelled()) {
                TaggedLog.warn(TAG, "doTakePuzzlePictureNow: 相机忙碌，不可拍照")
            } else if (saveImageResult.isGlOutOfMemory()) {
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
            TakePictureResult(saveImageResult, watermarkResult, filter = cameraEffect ?: CameraEffect.noneFilterEffect)
        // handlerTakePuzzleResult reports whether the piece was kept; only then does the puzzle
        // control take it and show the puzzle view.
        val isSave =
            captureViewModel.handlerTakePuzzleResult(
                takePictureResult,
                layoutMode = watermarkLayoutMode ?: LayoutMode.LAYOUT_MODE_NORMAL
            )
        TaggedLog.info(TAG, "doTakePuzzlePictureNow: isSave=$isSave, result=$takePictureResult")

        if (isSave) {
            fragment.viewControls.getControl(PuzzleCaptureViewControl::class.java)?.onPictureTaken(
                takePictureResult
            )
            fragment.viewControls.getControl(PuzzleCaptureViewControl::class.java)?.showPuzzleCapture()
        }
    }

    override fun onResume() {
        activityRef = WeakReference(fragment.activity)
        super.onResume()
        // Capture points are reset on every resume.
        captureViewModel.resetCapturePoints()
        // The guide bubble is dismissed once the user is logged in.
        if (UserSession.isLoggedIn()) {
            popupWindow?.dismiss()
            popupWindow = null
        }
    }


    /**
     * 退出夜间模式
     */
    fun exitNightMode() {
        // The night countdown is cancelled first so it cannot run on after the night-mode views
        // are hidden (the capture itself runs in captureJob and is not cancelled here).
        countDownJob?.cancel()
        getCountdownText()?.visibility = View.GONE

        // With puzzle pieces present, the pc-prefixed views are restored; otherwise the main ones
        // are. Puzzle mode with 2 pieces shows btn_pc_capture, while any other mode, or 0 pieces,
        // shows captureBtn.
        if (cameraMode != CameraMode.PUZZLE_CAPTURE ||
            (fragment.viewControls.getControl(PuzzleCaptureViewControl::class.java)?.currentPictureCount() ?: 0) <= 0) {
            fragment.view
                ?.findViewById<CaptureMediaView?>(R.id.captureBtn)
                ?.visibility = View.VISIBLE
        } else {
            fragment.view
                ?.findViewById<CaptureMediaView?>(R.id.btn_pc_capture)
                ?.visibility = View.VISIBLE
        }

        // The night label goes back to its plain text and icon before it is hidden.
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

        if (cameraMode != CameraMode.PUZZLE_CAPTURE ||
            (fragment.viewControls.getControl(PuzzleCaptureViewControl::class.java)?.currentPictureCount() ?: 0) <= 0) {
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
        // Only photo mode carries guideline data, and only when the filter reports the guideline
        // visible.
        if (cameraMode != CameraMode.TAKE_PICTURE) {
            TaggedLog.i(logFlag, "GuidelineDebug getCaptureGuidelineData: 非拍照模式，不获取拍照规范信息")
            return null
        }

        val guidelineResult: GuidelineResult? = fragment.previewView?.executeTask({
            fragment.priroLiaFilter?.guideline
        })
        // visible 为 1 表示拍照规范已开启
        if (guidelineResult == null || guidelineResult.visible != 1) {
            TaggedLog.i(logFlag, "GuidelineDebug getCaptureGuidelineData: 拍照规范未开启")
            return null
        }

        // The location is passed only when fixed watermark location is enabled, while the info
        // JSON is always passed; WatermarkViewControl must exist or the !! throws.
        val loc = if (viewControls.getControl(WatermarkViewControl::class.java)!!.fixedWmLocationMode == FixedWmLocationMode.ENABLE) {
            guidelineResult.info?.loc
        } else {
            null
        }

        return CaptureGuidelineData(
            loc,
            guidelineResult.info?.toJsonString()
        )
    }

    /**
     * 音量上下键
     */
    fun onVolumeKeyClick() {
        // Ignored until the camera is ready. Photo, visit and puzzle modes shoot; video stops a
        // running or paused recording and otherwise goes through the shutter. Panorama and scan
        // ignore the keys.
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
        if (isActive) {
            TaggedLog.w(logFlag, "openAlbum: 正在拍照中 ${albumJob?.isCompleted} ${albumJob?.isCancelled} ${albumJob?.isActive}")
            return
        }

        fragment.logButtonClick("To_Album_Btn")
        albumJob = fragment.lifecycleScope.launch {
            openAlbumPage(showNotify)
        }
    }

    /** 获取需要添加的Logo元素地址 */
    val logoPath: String?
        get() {
            // Null when the remove-logo setting is on, when the watermark hides the logo, or when
            // the external cache dir is unavailable. Otherwise it is logo/logo_wm.png when the
            // security code shows and logo/logo_wm_center.png when it does not.
            val isLogo = isSecurityCodeEnable()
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
                // Each call recomputes the logo path and the security code, and the security code
                // asks the NTP client and the location service.
                logoPath?.let {
                    put("LogoPath", it)
                }

                val securityCode = getSecurityCode()
                if (securityCode != null) {
                    put("SecurityCode", securityCode)
                }
                // IsNeedDiff follows whether the watermark can be erased, and IsAIWatermark is an
                // aiType above 0.
                put("IsNeedDiff", fragment.watermarkCell.canWmErase)
                put("IsAIWatermark", fragment.watermarkCell.aiType > 0)
                put("SkipAICapture", skipAICapture)
                put("IsScan", cameraMode == CameraMode.SCAN)
                val saveOriginPhoto = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto()
                val syncOriginPhoto = Axis.getService(SettingService::class.java)?.shouldSyncOriginPhoto()
                // Saving or syncing the original is asked for in every mode except video
                // recording.
                val isNeedSaveOriginal = (saveOriginPhoto == true || syncOriginPhoto == true)
                        && cameraMode != CameraMode.RECORD_VIDEO
                put("IsNeedSaveOriginal", isNeedSaveOriginal)
                val watermarkControl = viewControls.getControl(WatermarkViewControl::class.java)
                val watermarkCell = watermarkControl?.watermarkCell
                val inCapture = Axis.getService(SettingService::class.java)?.shouldConfirmManuallyAfterTakingPicture() == true || isVisitorWatermark(watermarkCell)
                val isVisitor = (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.CUSTOMER_VISIT) && VisitModeManager.getInstance().isVisitModeEnabled()
                val imageBlurredDetectEnable = viewControls.getControl(LiveAiFilterViewControl::class.java)?.isImageBlurredDetectEnable() == true
                // The blurred-image result for this task id is cleared before the id is handed on.
                if (imageBlurredDetectEnable) {
                    CaptureStandardProvider.clearImageBlurred(taskId)
                    put(keyImageBlurredDetectTaskId, taskId)
                }
                TaggedLog.i(logFlag, "getBizContext: imageBlurredDetectEnable=$imageBlurredDetectEnable, taskId=$taskId")
                // Confirmation is off for puzzle shots, photos during recording and visit-mode
                // shots; otherwise it follows the confirm setting or a qualifying visitor
                // watermark.
                if ((fragment.cameraMode == CameraMode.PUZZLE_CAPTURE) || (captureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO) || isVisitor) {
                    put("IsCaptureConfirm", false)
                } else {
                    put("IsCaptureConfirm", inCapture)
                }
                // Scan-code watermarks attach the current barcode as JSON in photo, puzzle or
                // visit shots; without a result or a scan SDK, the value is an empty string.
                if (watermarkViewModel.getCurrentWatermark().alias == WatermarkAlias.SCAN_CODE_WATERMARK.alias
                    && (cameraMode == CameraMode.TAKE_PICTURE || cameraMode == CameraMode.PUZZLE_CAPTURE || isVisitor)) {
                    val barcodeResult = BarcodeAnalyseProvider.getCurrentResult()
                    // scanSdk可能是null
                    val content: String = if (barcodeResult != null && barcodeResult.scanSdk != null) {
                        FileUriHelper.toJson(
                            ScanCodeInfo(
                                barcodeResult.value,
                                barcodeResult.contentType.name,
                                barcodeResult.format.name,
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
                val watermarkCellWs = watermarkServiceWs?.getWatermarkCell()
                // Key and base id are turned into strings, so a missing cell gives the text
                // "null".
                put("WatermarkCellKey", watermarkCellWs?.key.toString())
                put("WatermarkCellBaseId", watermarkCellWs?.baseId.toString())
                put("IsSpecialWatermark", isWorkOrderWatermark())
                // Visit mode turns the dual shot off.
                put("IsDualCapture", if (isVisitor) false else isDualCaptureWatermark())

                // With the route map shown, a screenshot is requested for the current points, and
                // its request time is stored under the task id and passed as RouteMapScreenshotId.
                if (fragment.shouldShowRouteMap()) {
                    val capturePoints = getPoints(false)
                    val taskStartTime = RouteMapManager.requestScreenshot(capturePoints)
                    taskStartTimes[taskId] = taskStartTime
                    put("RouteMapScreenshotId", taskStartTime)
                    put("CapturePoints", capturePoints)
                }
                // The correction QR code is fetched here for each shot and overwrites any value
                // already stored under the task id.
                if (usingCorrectionQRCode()) {
                    correctionQrCodes[taskId] = Axis.getService(WatermarkService::class.java)?.getCorrectionQRCode() ?: ""
                }
                // A photo during recording asks the processing to leave out the logo filter.
                if (captureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO) {
                    put("RemoveFiltersDuringProcess", listOf("OF_GPUFILTER_LOGO_EFFECT"))
                }
            }


    /**
     * ViewModelProvider(fragment) returns the same instance as smallPreviewViewModel above.
     */
    private val smallPreviewImageViewModel: SmallPreviewImageViewModel by lazy {
        ViewModelProvider(fragment).get(SmallPreviewImageViewModel::class.java)
    }

    /** 拍摄任务 id 对应的轨迹点 */
    private val capturePointIds = mutableMapOf<Int, Long>()

    /**
     * Raised on the preview view's thread by incrementWatermarkCounter after each successful
     * panorama.
     */
    private var watermarkCount = 0

    private var isCaptureLocked = false

    /**
     * Set when a recording starts; reportCaptureResult reports key3 as video from it.
     */
    private var isRecordVideo: Boolean = false

    private val tipView: TipView by lazy {
        fragment.requireView().findViewById<TipView>(R.id.tipView)
    }


    private val processingTaskIds = mutableSetOf<Int>()


    /**
     * The night countdown job; showNightModeCountDown replaces it, and exitNightMode cancels it.
     */
    private var countDownJob: Job? = null

    // The recorder's progress in seconds (the record listener keeps it in CameraExKt).
    private val recordProgress: Float get() = com.ai.marki.camera2.biz.capture.recordProgress

    /**
     * 录制视频的临时文件
     */
    private var recordInternalFile: File? = null


    private fun showLoadingDialog(isSpecialWatermark: Boolean) {
        /** 特殊水印才显示弹窗*/
        if (isSpecialWatermark) {
            loadingDialog.show(fragment.childFragmentManager, "CaptureViewControl")
        }
    }

    private suspend fun aiCapture(
        aiType: Int,
        aiParams: String,
        bitmap: Bitmap? = null,
        snapShot: DataCenterSnapShot? = null,
        isCarPlateModel: Boolean,
        syncId: String?,
        info: CarPlateViewfinderInfo?
    ) {
        // The work runs on IO; aiCaptureWork switches to Main itself for the result page.
        withContext(Dispatchers.IO) {
            aiCaptureWork(this@CaptureViewControl, bitmap, aiParams, isCarPlateModel, snapShot, aiType, syncId, info)
        }
    }

    /********************************录制视频*****************************/
    /**
     * 录制视频
     * @param degree 旋转角度
     *
     * @return 录像结果
     */
    private suspend fun recordVideo(degree: Float): CaptureVideoResult {
        // The renderer draws the product-video scene while recording; null when there is no filter.
        fragment.priroLiaFilter?.setSecondaryScene(SecondaryScene.PRODUCT_VIDEO)
        // The temp file name comes from the album service, and photoFile is pointed at it too, for
        // the storage check and the cancel cleanup.
        val service = Axis.getService(AlbumService::class.java)
        recordInternalFile = service?.createRecordVideoName()?.let { File(it) }
        photoFile = recordInternalFile
        // A local video cache task is registered for the path before recording starts; a cancel
        // removes it again.
        return recordInternalFile?.let { file ->
            LocalVideoCacheHandler.createVideoCacheTask(file.absolutePath)
            fragment.previewView!!.executeTask({ })
            /** 拍照后是否需要手动确认 */
            val service = Axis.getService(SettingService::class.java)
            val checkSafe = service?.shouldConfirmManuallyAfterTakingPicture() ?: false
            /** 是否有勾选的可同步团队 */
            val needSyncTeams = TeamInfoHelper.getCheckedSyncableTeamInfoList().isNotEmpty()
            // The multi-camera flag is on only when the device supports it and either manual
            // confirmation or a syncable team is set.
            val support = CameraSupport.multiCameraEnabled && (checkSafe || needSyncTeams)
            fragment.previewView!!.recordVideo(
                recordInternalFile!!, degree, support, object : IRecordInterruptListener {
                    // The recorder was cut off (a call, the mic taken): the recording stops and is saved.
                    override fun onInterrupt() = doRecordStop()
                }
            ) {
                // The recorder started: the loop records until the stop press (or the cancel) ends it.
                fragment.lifecycleScope.launch { captureStatus = CaptureStatus.RECORD_VIDEO_ING }
            }.also {
                TaggedLog.info(
                    "CaptureViewControl", "recordVideo: result code=${it.code}, file exist=${it.saveFile?.exists()}, " +
                            "path=${it.saveFile?.absolutePath}"
                )
            }
        } ?: run {
            TaggedLog.warn("CaptureViewControl", "recordVideo: 创建录制视频的临时文件失败")
            // -1988 marks a missing temp file here too, as in captureImage.
            CaptureVideoResult(-1988, null)
        }
    }

    /**
     * 当前画质为 P4160 时降为 P2560，并上报设备及拍摄信息
     */
    private fun reduceResolutionIfNeed(imageResult: CaptureImageResult) {
        // SettingService is required (!!). Only P4160 is lowered, to P2560; any other quality
        // stays as it is, and the device report 140823 is sent every time.
        var currentQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
        TaggedLog.info("CaptureViewControl", "reduceResolutionIfNeed: currentQuality=${currentQuality.name}")
        if (currentQuality == PictureQuality.P4160) {
            Axis.getService(SettingService::class.java)!!.pictureQuality = PictureQuality.P2560
            /** 通知画质已变更 */
            Sly.postMessage(
                PictureQualityChangedEvent()
            )
        }
        val properties = mapOf(
            "key1" to Build.VERSION.SDK_INT.toString(),
            "key2" to Build.MODEL,
            "key3" to RuntimeInfo.getVersionCode().toString(),
            "key4" to imageResult.cameraClient.toString(),
            "key5" to imageResult.rawWidth.toString(),
            "key6" to imageResult.rawHeight.toString(),
            "key7" to flashMode.name,
            "key8" to imageResult.glErrors.toString()
        )
        TaggedLog.info("CaptureViewControl", "reduceResolutionIfNeed: properties=$properties")
        StatisticManager.reportResult("140823", properties)
    }

    /**
     * Removes the point from the view model and, when one was recorded for the task, from the
     * route map; from only appears in the log.
     */
    private fun removeCapturePoint(taskId: Int, success: Boolean, from: Int) {
        TaggedLog.info("CaptureViewControl", "removeCapturePoint: taskId=$taskId, from=$from")
        captureViewModel.removeCapturePoint(taskId, success)
        capturePointIds.remove(taskId)?.let { pointId ->
            RouteMapManager.removePoint(pointId)
        }
    }

    private fun reportStatisticEvent() {
        StatisticManager.reportResult("170047", LinkedHashMap<String, String>())
    }

    /**
     * key1 is 1 for success and 2 for failure, key2 is the error text or empty, and key3 is 2 for
     * video and 1 otherwise.
     */
    private fun reportCaptureResult(success: Boolean, error: String?) {
        StatisticManager.reportResult(
            "30803", mapOf(
                "key1" to if (success) "1" else "2",
                "key2" to (error ?: ""),
                "key3" to if (isRecordVideo) "2" else "1"
            )
        )
    }

    /**
     * Throws when ConfigViewControl is not registered.
     */
    private fun getLensFacing(): LensFacing {
        return viewControls.getControl(ConfigViewControl::class.java)!!.lensFacing
    }

    private fun getPanoramaViewControl(): PanoramaViewControl? {
        return viewControls.getControl(PanoramaViewControl::class.java)
    }

    private fun getSmallPreviewImageViewControl(): SmallPreviewImageViewControl? {
        return viewControls.getControl(SmallPreviewImageViewControl::class.java)
    }

    private fun getCaptureDelay(): Int {
        return viewControls.getControl(ConfigViewControl::class.java)!!.getCaptureDelay()
    }

    /**
     * 角度转为顺时针 90° 的倍数
     */
    private fun getRotationIndex(angle: Angle): Int {
        // ROTATE_0, and any angle not listed, gives 0; ROTATE_180 gives 2.
        return when (angle) {
            Angle.ROTATE_90 -> 1
            Angle.ROTATE_180 -> 2
            Angle.ROTATE_270 -> 3
            else -> 0
        }
    }

    private fun getWatermarkLayoutStyle(): LayoutMode? {
        // The layout mode is read on the preview view's task queue, and is null without a preview
        // view.
        return fragment.previewView?.executeTask({ watermarkViewModel.layoutMode })
    }

    private fun incrementWatermarkCounter() {
        // The count is raised as a queued task on the preview view, so it only changes on that
        // thread.
        fragment.previewView?.enqueueTask { addWatermarkCount() }
    }

    private fun addWatermarkCount() {
        watermarkCount++
    }


    val fontTextView: FontTextView by lazy { FontTextView(fragment.requireContext()) }

    val textMap: Map<Int, String> = HashMap()


    /**
     * Another name for controlsViewModel, the fragment-scoped DualCaptureFilterViewModel.
     */
    val dualCaptureFilterViewModel: DualCaptureFilterViewModel
        get() = controlsViewModel

    override fun onPrepare() {
        Sly.subscribe(this)
    }

    val currentCameraMode: CameraMode
        get() = cameraMode

    /**
     * True for a team watermark key; it decides where isSecurityCodeEnable looks.
     */
    val isTeamKey: Boolean
        get() = watermarkViewModel.currentWatermark().key.kind == KeyKind.TEAM

    /**
     * Null without CameraEffectViewControl, and the result builders then use the no-filter effect.
     */
    val cameraEffect: CameraEffect?
        get() = viewControls.getControl(CameraEffectViewControl::class.java)?.getCurrentEffect()

    /**
     * Throws without ConfigViewControl.
     */
    val flashMode: FlashMode
        get() = viewControls.getControl(ConfigViewControl::class.java)!!.getFlashModeValue()

    /**
     * Goes straight to doTakePicture, whatever the camera mode.
     */
    suspend fun startCapture(isVoiceCapture: Boolean, isCaptureDuringRecord: Boolean) {
        doTakePicture(isVoiceCapture, isCaptureDuringRecord)
    }

    /**
     * The shutter for the current mode (the capture button, the volume keys, voice control):
     * doCapture takes a photo, a puzzle shot, a panorama or a scan, or in video mode starts or
     * stops the recording; isOnlyTakePic takes a photo while recording.
     */
    fun startCaptureWithDefaults(isVoiceCapture: Boolean = false, isOnlyTakePic: Boolean = false) {
        fragment.lifecycleScope.launch {
            doCapture(isInProgress = false, isCaptureDuringRecord = isOnlyTakePic, isVoiceCapture = isVoiceCapture)
        }
    }

    /**
     * 上报额外信息
     * @param metaInfo CaptureResult2
     */
    suspend fun reportCaptureMetaInfo(metaInfo: CaptureResult2) {
        withContext(Dispatchers.IO) {
            // 默认不开启上报，可通过配置开关开启
            val enableCaptureMetric = AppConfigCenter.getIntAsync(
                "capture_meta_switch",
                0
            ) > 0
            if (!enableCaptureMetric) return@withContext
    
            // Sizes are reported as width*height, such as 4000*3000, or 0x0 when unknown; key16 is
            // 2 after a dual shot.
            StatisticManager.reportResult(
                "160034",
                mapOf(
                    "key1" to metaInfo.resultCode.toString(),
                    "key2" to metaInfo.resultMessage,
                    "key3" to metaInfo.totalDuration.toString(),
                    "key4" to metaInfo.prepareDuration.toString(),
                    "key5" to metaInfo.captureDuration.toString(),
                    "key6" to metaInfo.renderDuration.toString(),
                    "key7" to metaInfo.watermarkDuration.toString(),
                    "key8" to metaInfo.afterHandleDuration.toString(),
                    "key9" to metaInfo.cameraClient.toString(),
                    "key10" to (metaInfo.configSize?.let { "${it.width}*${it.height}" }
                        ?: "0x0"),
                    "key11" to (metaInfo.captureSize?.let { "${it.width}*${it.height}" }
                        ?: "0x0"),
                    "key12" to (metaInfo.finalSize?.let { "${it.width}*${it.height}" }
                        ?: "0x0"),
                    "key13" to metaInfo.lensFacing.toString(),
                    "key14" to metaInfo.flashMode.toString(),
                    "key15" to metaInfo.zoomRatio.toString(),
                    "key16" to metaInfo.captureTime.toString(),
                    "key17" to
                        if (NightModeConfigParams.enabled) "1" else "0",
                    "key18" to
                        if (metaInfo.enabled) "1" else "0",
                )
            )
        }
    }

    fun getPoints(addDummyPoint: Boolean): List<CapturePoint> {
        return captureViewModel.collectCapturePoints(addDummyPoint)
    }

    fun resetCaptureState() {
        captureViewModel.syncRecentMedia()
    }

    fun isCarPlateEnabled(types: List<String>?): Boolean {
        // Needs a non-empty list containing "car_plate" and a loaded detector model; null or an
        // empty list gives false.
        return !types.isNullOrEmpty() && types.contains("car_plate") && CarPlateDetector.hasLoadModel()
    }

    fun usingCorrectionQRCode(): Boolean {
        // The preview view runs the query synchronously; a missing view or result counts as 0
        val code = fragment.previewView?.executeTask({ watermarkViewModel.usingCorrectionQRCode() }) ?: 0
        return code == 1
    }

    fun isDualCaptureWatermark(): Boolean {
        // A null from a missing preview view counts as false.
        return fragment.previewView?.executeTask({ watermarkViewModel.isDualCaptureWatermark() }) == true
    }

    fun usingSecurityRiskQRCode(): Boolean {
        // The preview view runs the query synchronously; a missing view or result counts as 0
        val code = fragment.previewView?.executeTask({ watermarkViewModel.usingSecurityRiskQRCode() }) ?: 0
        return code == 1
    }

    @MessageBinding(scheduler = 0)
    fun onConfirmMediaPublishEvent(event: ConfirmMediaPublishEvent) {
        // A published confirm-page result starts the sync progress, as a direct save does.
        fragment.startSyncProgress()
    }

    /**
     * Starts the night capture countdown for time seconds, then switches the screen to the
     * night-capture state. It shows the tip, the mask and the night controls, and hides the
     * normal capture button.
     */
    fun onEnterNightMode(time: Int) {
        showNightModeCountDown(time)
        owner.run {
            view?.findViewById<TextView>(R.id.nightCaptureModeTv)
                ?.setText(R.string.camera2_night_mode_capture_tips)
            view?.findViewById<TextView>(R.id.nightCaptureModeTv)
                ?.setCompoundDrawables(null, null, null, null)
            view?.findViewById<TextView>(R.id.nightCaptureModeTv)?.visibility =
                View.VISIBLE

            val puzzleCaptureVC =
                this@CaptureViewControl.viewControls.getControl(PuzzleCaptureViewControl::class.java)
            // Puzzle mode with pieces already taken uses the pc-prefixed night views; otherwise
            // the main set is used.
            val imageSize = puzzleCaptureVC?.currentPictureCount() ?: 0
            val isPuzzleImageMode = imageSize > 0
            TaggedLog.debug(
                "CaptureViewControl",
                "onEnterNightMode: puzzleMode image size=$imageSize",
            )

            val previewMaskView = view?.findViewById<View>(R.id.previewMaskView)

            previewMaskView?.visibility = View.VISIBLE
            if (cameraMode == CameraMode.PUZZLE_CAPTURE && isPuzzleImageMode) {
                view?.findViewById<Group>(R.id.pcNightCaptureGroup2)?.visibility =
                    View.VISIBLE
                view?.findViewById<View>(R.id.pcTakePictureMaskView)?.visibility =
                    View.VISIBLE
                view?.findViewById<CaptureMediaView>(R.id.btn_pc_capture)?.visibility =
                    View.INVISIBLE
            } else {
                view?.findViewById<Group>(R.id.nightCaptureGroup2)?.visibility =
                    View.VISIBLE
                view?.findViewById<View>(R.id.takePictureMaskView)?.visibility =
                    View.VISIBLE
                view?.findViewById<CaptureMediaView>(R.id.captureBtn)?.visibility =
                    View.INVISIBLE
            }

            if (aspectRatio == AspectRatio.RATIO_16_9) {
                // 16:9 拍照按钮背景色变为默认白色
                if (cameraMode == CameraMode.PUZZLE_CAPTURE && isPuzzleImageMode) {
                    view?.findViewById<View>(R.id.pcNightModeBottomShadow)?.run {
                        setBackgroundColor(Color.parseColor("#CC000000"))
                    }
                    view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                        ?.setDefaultColor(
                            Color.parseColor("#32FFFFFF")
                        )
                    view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                        ?.setReachedColor(
                            Color.parseColor("#FFFFFFFF")
                        )
                    view?.findViewById<TextView>(R.id.pcStopNightCapture)
                        ?.setBackgroundResource(R.drawable.camera2_stop_capture_white)
                } else {
                    view?.findViewById<View>(R.id.nightModeBottomShadow)?.run {
                        setBackgroundColor(Color.parseColor("#CC000000"))
                    }
                    view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                        ?.setDefaultColor(
                            Color.parseColor("#32FFFFFF")
                        )
                    view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                        ?.setReachedColor(
                            Color.parseColor("#FFFFFFFF")
                        )
                    view?.findViewById<TextView>(R.id.stopNightCapture)
                        ?.setBackgroundResource(R.drawable.camera2_stop_capture_white)
                }
            } else {
                if (cameraMode == CameraMode.PUZZLE_CAPTURE && isPuzzleImageMode) {
                    view?.findViewById<View>(R.id.pcNightModeBottomShadow)?.run {
                        setBackgroundColor(Color.parseColor("#D0FFFFFF"))
                    }
                    view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                        ?.setDefaultColor(
                            Color.parseColor("#E9ECF3")
                        )
                    view?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)
                        ?.setReachedColor(
                            Color.parseColor("#2E5BFF")
                        )
                    view?.findViewById<TextView>(R.id.pcStopNightCapture)
                        ?.setBackgroundResource(R.drawable.camera2_stop_capture_blue)
                } else {
                    view?.findViewById<View>(R.id.nightModeBottomShadow)?.run {
                        setBackgroundColor(Color.parseColor("#D0FFFFFF"))
                    }
                    view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                        ?.setDefaultColor(
                            Color.parseColor("#E9ECF3")
                        )
                    view?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)
                        ?.setReachedColor(
                            Color.parseColor("#2E5BFF")
                        )
                    view?.findViewById<TextView>(R.id.stopNightCapture)
                        ?.setBackgroundResource(R.drawable.camera2_stop_capture_blue)
                }
            }
            TaggedLog.info(
                "CaptureViewControl", "onEnterNightMode: Active=${lifecycleScope.isActive}"
            )
        }
    }

    private suspend fun doScanTask(taskId: Int) {
        try {
            try {
                // The status is set to taking-picture for the scan and reset in finally; errors
                // are logged, not rethrown.
                captureStatus = CaptureStatus.TAKE_PICTURE_ING
                TaggedLog.info("CaptureViewControl", "doScan: begin...")
                doScanNow(taskId)
            } catch (e: Exception) {
                TaggedLog.error("CaptureViewControl", e, "doScan: fail")
            }
        } finally {
            setCaptureStatusToIDLE(false)
            pendingTaskIds.remove(taskId)
            TaggedLog.info("CaptureViewControl", "doScan: end...")
        }
    }

    /**
     * Does the same cleanup as doScanTask's finally block, then refreshes the watermark
     * orientation; the throwable is only logged.
     */
    private fun onScanCompleted(taskId: Int, throwable: Throwable? = null) {
        setCaptureStatusToIDLE(false)
        pendingTaskIds.remove(taskId)
        TaggedLog.info("CaptureViewControl", "doScan: END... $throwable")
        (viewControls.getControl(WatermarkViewControl::class.java))?.updateWatermarkOrientation()
    }

    /**
     * Closing the progress dialog cancels the final mosaic generation on the mosaic view.
     */
    private fun stopPanoramaCloseListener(): () -> Unit = {
        TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: Cancel generate final mosaic click.")
        val previewView = fragment.view
                ?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
        previewView?.cancelGenerateFinalMosaic()
    }

    private suspend fun stopPanoramaCleanup() {
        var controllerShouldExecute = 0
        // Waits 500 ms, then checks up to three times, 500 ms apart, for the camera to stop before
        // starting it. If the camera stops at 800 ms, the first check at 500 ms sees it running
        // and the second at 1000 ms starts it. If it still runs at 1500 ms, it is left alone and a
        // warning is logged.
        delay(500)
        // 采集结束，相机可能还没有关闭，需等待关闭后再开启
        for (i in 0..2) {
            if (fragment.getPreviewView()?.isCameraRunning() == false) {
                fragment.getPreviewView()?.startCamera()
                // Adding 10 marks that the camera was started; a value below 10 means it never
                // was.
                controllerShouldExecute += 10
                break
            }
            if (i < 2) {
                delay(500)
            }
        }
        if (controllerShouldExecute < 10) {
            TaggedLog.warn("CaptureViewControl", "doStopPanoramaPictureNow: Failed to wait for camera to close, no longer opening camera.")
        }
    }

    private suspend fun stopPanoramaResult(
            result: TakePictureResult,
            currentSnapShot: DataCenterSnapShot?
    ) {
        TaggedLog.info("CaptureViewControl", "doStopPanoramaPictureNow: \u5168\u666f\u62cd\u6444\u7ed3\u675f\uff0c\u540e\u7f6e\u5904\u7406")
        // Panoramas always go to the confirm page, with normal layout, the Pano type and the task
        // id the result carries.
        toConfirmManuallyPageAfterTakingPicture(
                result,
                currentSnapShot,
                LayoutMode.LAYOUT_MODE_NORMAL,
                CaptureMediaType.Pano,
                taskId = result.imageResult.captureTaskId
        )
    }

    /**
     * The sweep of a panorama: the mosaic view takes the camera frames until the sweep ends
     * (finished, reversed or the status back to idle), then the mosaic is built and saved.
     */
    private suspend fun runPanoramaPicture(taskId: Int) {
        val mosaicView = fragment.view?.findViewById<ExoPanoPreviewView>(R.id.panoramaMosaicView)
        if (mosaicView == null) {
            TaggedLog.warn(TAG, "runPanoramaPicture: no mosaic view")
            return
        }
        // The status is set only when the mosaic view exists, and the mosaic surface is bound to
        // the preview before the sweep starts.
        captureStatus = CaptureStatus.TAKE_PANORAMA_PICTURE_ING
        fragment.cameraPreviewView?.bindPanoramaMosaicSurface(mosaicView)
        // Suspends until the listener resumes the continuation. A cancelled job stops the mosaic
        // capture with true and never reaches doStopPanoramaPictureNow.
        suspendCancellableCoroutine<Boolean> { continuation ->
            mosaicView.startCapture(PanoCaptureProgressListener(this, continuation))
            continuation.invokeOnCancellation { mosaicView.stopCapture(true, null) }
        }
        doStopPanoramaPictureNow(taskId)
    }

    /** A photo task ended (taken, failed or cancelled): its id is released and the status goes back to idle. */
    private fun takePictureCompleted(taskId: Int) {
        pendingTaskIds.remove(taskId)
        setCaptureStatusToIDLE(false)
        TaggedLog.info(TAG, "doTakePicture: end, taskId=$taskId")
    }

    /** The countdown text over the preview (timer and night capture). */
    private fun getCountdownText(): TextView? = fragment.view?.findViewById(R.id.countDownTv)

    private fun getCurrentSnapShot(): DataCenterSnapShot? {
        return fragment.getFilter()?.snapShot
    }

    /**
     * Logs and releases the task id, so the next tap starts a new panorama.
     */
    private fun panoramaPictureCompleted(taskId: Int) {
        cancelledTaskIds.remove(taskId)
        TaggedLog.info("CaptureViewControl", "doTakePanoramaPicture: cancel")
    }

    /**
     * The key must be the same one the dialog checks with NoMoreRemindDialog.isNoMoreRemind.
     */
    private fun isSelectedNoMoreMind(key: String): Boolean {
        return NoMoreRemindDialog.isNoMoreRemind(key)
    }

    private suspend fun countDownNightMode(
        times: Int
    ) {
        TaggedLog.e("CaptureViewControl", "showNightModeCountDown: Begin, times=$times")

        val puzzleVC = viewControls
            .getControl(PuzzleCaptureViewControl::class.java)
        val isPuzzleVisId = puzzleVC?.currentPictureCount() ?: 0
        val isPuzzleVis = isPuzzleVisId > 0

        // ten progress steps per second
        var repeatCount = times * 10
        val maxProgress = repeatCount

        if (cameraMode == CameraMode.PUZZLE_CAPTURE && isPuzzleVis) {
            fragment.view
                ?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)?.setMax(maxProgress) // 初始化进度条
        } else {
            fragment.view
                ?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.setMax(maxProgress) // 初始化进度条
        }

        // With times 3 there are 30 steps: the progress goes from 0 to 29 and the text from 3.0 s
        // down to 0.1 s, one step per 100 ms, about 3 s in all.
        while (repeatCount > 0) {
            if (cameraMode == CameraMode.PUZZLE_CAPTURE && isPuzzleVis) {
                fragment.view
                    ?.findViewById<CircleProgressBar>(R.id.pcNightCaptureProgressBar)?.setProgress(maxProgress - repeatCount)
            } else {
                fragment.view
                    ?.findViewById<CircleProgressBar>(R.id.nightCaptureProgressBar)?.setProgress(maxProgress - repeatCount)
            }
            getCountdownText()?.visibility = View.VISIBLE
            getCountdownText()?.text = "%.1f s".format(repeatCount / 10f)
            repeatCount--
            delay(100L)
        }

        TaggedLog.e("CaptureViewControl", "showNightModeCountDown: Done ")

        // After the countdown the capture points are reset, as onResume also does.
        captureViewModel.resetCapturePoints()
    }

    private suspend fun reportTakePicClick(
        watermarkCell: WatermarkCell,
        success: Boolean,
        shouldSaveOriginPhoto: Boolean,
        logoUrl: String?,
        nightMode: Boolean,
        mapState: Int,
        layoutStyle: LayoutMode,
        isVoiceCapture: Boolean
    ) {
        // The recent location is read with recent(false); without one, key14 reads 360,360.
        val location = Axis.getService(LocationService::class.java)?.recent(false)
        // 360 stands for an unknown position
        val lat = location?.let { location.latitude } ?: 360
        val lng = location?.let { location.longitude } ?: 360

        // The app signature is read once, reported as key13, and then passed to verifySignature
        // after the report.
        val appType = ApkSignatureUtil.getSignature(RuntimeInfo.getAppContext())

        // key6 and key10 both carry night mode, with opposite codes: night gives key6 "2" and
        // key10 "1".
        val params = mapOf(
            "key1" to watermarkCell.key.key,
            "key2" to watermarkCell.type,
            "key3" to (if (success) "1" else "2"),
            "key4" to (if (shouldSaveOriginPhoto) "1" else "2"),
            "key5" to (logoUrl ?: ""),
            "key6" to (if (nightMode) "2" else "1"),
            "key7" to "$mapState", // 地图版式
            "key8" to "${layoutStyle.value}", // 水印版式
            "key9" to (if (isVoiceCapture) "2" else "1"), // 语音播报
            "key10" to (if (nightMode) "1" else "2"),
            "key11" to (if (isRecordingVideo()) "1" else "2"),
            "key12" to (if (usingCorrectionQRCode()) "1" else "2"), // 是否开启二维码校正
            "key13" to "$appType",
            "key14" to "$lat,$lng"
        )
        StatisticHolder.getCameraConfig()
        StatisticManager.reportResult("40059", params)

        ApkSignatureUtil.verifySignature(appType ?: "")
    }

    private suspend fun openAlbumPage(showNotify: Boolean) {
        val activity = fragment.activity
        if (activity == null) {
            TaggedLog.error("CaptureViewControl", "openAlbum: activity is null")
            return
        }

        // Without storage permission it asks once, and gives up when the request is refused.
        if (!PermissionDelegate.hasPermission(activity, PermissionRequestType.STORAGE)) {
            TaggedLog.warn("CaptureViewControl", "openAlbum: 没有存储权限，尝试申请存储权限")
            val hasPermission = PermissionDelegate.requestPermissionAsync(activity, arrayOf(PermissionRequestType.STORAGE))
            if (hasPermission != true) {
                TaggedLog.error("CaptureViewControl", "openAlbum: 用户拒绝提供存储权限，打开相册页失败")
                return
            }
        }

        TaggedLog.info("CaptureViewControl", "openAlbum: 打开相册页")

        val statisticManager = StatisticManager
        StatisticHolder.getCameraConfig()
        statisticManager.reportClick("40022")
        // Customer-visit mode opens the visit album with the visit photos in reverse order, or an
        // empty list. Other modes open the album with a transition from the preview thumbnail, and
        // nothing opens when that view is missing.
        if (owner.cameraMode == CameraMode.CUSTOMER_VISIT) {
            statisticManager.reportClick(
                "1701021"
            )
            TaggedLog.info("CaptureViewControl", "toVisitAlbumActivity: photoPaths:${VisitModeManager.getInstance().getPhotoPathsReversed()?.size}")
            // 客户到访模式打开到访相册页
            Axis.getService(AlbumService::class.java)?.toVisitAlbumActivity(
                owner.requireActivity(),
                VisitModeManager.getInstance().getPhotoPathsReversed() ?: listOf()
            )
        } else {
            owner.view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)
                ?.let { ivPreview ->
                    Axis.getService(AlbumService::class.java)?.toAlbumActivityWithTransition(
                        owner.requireActivity(),
                        showNotify,
                        false,
                        ivPreview
                    )
                }
        }
    }

    override fun onStop2() {
        TaggedLog.info(TAG, "onStop: End")
    }

    companion object {
        /** How long the screen stays lit as the front lens's flash. */
        private const val FRONT_FLASH_MS = 600L

        /**
         * 点击相册按钮
         */
        @JvmStatic
        fun onCloseClick(control: CaptureViewControl, view: View) {
            control.openAlbum(true)
            // key1 is 1 when the small preview has loaded its recent media, otherwise 0.
            StatisticManager.instance.reportClick("40022", mapOf("key1" to if (control.smallPreviewViewModel.isRecentlyLoaded()) "1" else "0"))
        }

        @JvmStatic
        fun onConditionalCloseClick(control: CaptureViewControl, view: View) {
            // The position view does nothing in panorama mode.
            if (control.cameraMode != CameraMode.PANORAMA_CAPTURE) {
                // 不是全景拍照
                control.openAlbum(true)
                StatisticManager.instance.reportClick("40022", mapOf("key1" to if (control.smallPreviewViewModel.isRecentlyLoaded()) "1" else "0"))
            }
        }

        /**
         * 恢复屏幕亮度并隐藏补光视图
         */
        @JvmStatic
        fun restoreScreenBrightness(activity: FragmentActivity, window: Window, screenBrightness: Float, control: CaptureViewControl) {
            // The brightness is put back only on a live activity; the fill-light view is hidden
            // either way.
            if (!activity.isFinishing && !activity.isDestroyed) {
                val layoutParams = window.attributes.apply { this.screenBrightness = screenBrightness }
                window.attributes = layoutParams
            }
            // fragment.view is null once the fragment view is gone, and the safe calls then skip the
            // hide.
            control.owner.view?.findViewById<View>(R.id.fillLightView)?.visibility = View.GONE
        }

        /**
         * 取消屏幕常亮
         */
        @JvmStatic
        fun clearKeepScreenOn(activity: FragmentActivity, window: Window) {
            if (!activity.isFinishing && !activity.isDestroyed) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        }

        @JvmStatic
        fun onCaptureDuringRecordClick(control: CaptureViewControl, view: View) {
            TaggedLog.info(TAG, "captureDuringRecordBtn: 点击了视频中拍照按钮")
            control.takePicture()
        }

        @JvmStatic
        fun onMarkInfoChanged(control: CaptureViewControl, markInfo: MarkInfo) {
            // Only raises the flag; the status loop applies the change on its next tick.
            control.markInfoChanged = true
            TaggedLog.info(TAG, "mMarkInfoObserver: 水印内容有变化")
        }

        @JvmStatic
        fun onCaptureDuringRecordTap(control: CaptureViewControl, view: View) {
            TaggedLog.info(TAG, "captureDuringRecordBtn: 点击了视频中拍照按钮")
            control.takePicture()
        }

        @JvmStatic
        fun onShowTipClick(control: CaptureViewControl, view: View) {
            control.doRecordCancel()
            StatisticManager.instance.reportShow("140369")
        }

        private const val TAG = "CaptureViewControl"


        /**
         * How long the 0 of countDownTips stays on screen.
         */
        const val TAKE_PICTURE_MASK_DELAY_MILLIS = 100L


        const val logFlag = "CaptureViewControl"
        /**
         * The key under which getBizContext passes the task id for blurred-image detection.
         */
        private const val keyImageBlurredDetectTaskId = "ImageBlurredDetectTaskId"

    }
}
