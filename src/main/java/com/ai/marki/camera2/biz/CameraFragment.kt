package com.ai.marki.camera2.biz

import com.ai.marki.camera2.audio.VoiceControl
import com.ai.marki.camera2.biz.aiCommand.AiCommandViewControl
import com.ai.marki.camera2.biz.analysis.CaptureStandardViewControl
import com.ai.marki.camera2.biz.analysis.MLKitBarcodeFilterViewControl
import com.ai.marki.camera2.biz.analysis.PreviewQualityAnalysisViewControl
import com.ai.marki.camera2.biz.analysis.AnalysisFilterViewControl
import com.ai.marki.camera2.biz.analysis.LiveAiFilterViewControl
import com.ai.marki.camera2.biz.watermark.AttendanceLocationTipsViewControl
import com.ai.marki.camera2.biz.nfc.NFCRecordViewControl
import com.ai.marki.camera2.biz.visit.CustomerVisitViewControl
import com.ai.marki.camera2.biz.panorama.PanoramaViewControl
import com.ai.marki.camera2.biz.puzzle.PuzzleCaptureViewControl
import com.ai.marki.camera2.biz.ledmode.DigitalScreenModeViewControl
import com.ai.marki.camera2.biz.autobrightnessfilter.AutoBrightnessFilterViewControl
import com.ai.marki.camera2.biz.nightmodefilter.NightModeFilterViewControl
import com.ai.marki.camera2.biz.dualcapture.DualCaptureFilterViewControl
import com.ai.marki.camera2.biz.main.MainViewControl
import com.ai.marki.camera2.biz.config.CameraUiViewControl
import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.camera2.biz.switchCameraMode as switchCameraModeNow
import tv.athena.core.axis.Axis
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.ToTeamMainWorkbenchEvent
import com.ai.marki.team.flutter.api.event.ShowReceiveWatermarkPageEvent
import com.ai.marki.setting.api.event.NoticeCameraSDKChangeEvent
import com.ai.marki.common.event.HideFlutterPageEvent
import com.ai.marki.common.api.event.CameraModeRouterEvent
import com.ai.marki.camera2.event.InvokeIntercomPageEvent
import com.ai.marki.camera2.biz.event.ResourceSelectorReturnResultEvent
import com.ai.marki.camera2.api.event.ToWorkbenchEvent
import com.ai.marki.camera2.api.event.AiCaptureResultEvent
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import com.ai.marki.common.widget.PreviewImageView
import com.ai.marki.camera2.sdkapi.kit.CameraFacingExt
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.biz.capture.reportShotPhoto
import com.ai.marki.camera2.biz.capture.reportShotVideoEnd
import com.ai.marki.camera2.biz.capture.CaptureViewControl
import com.ai.marki.camera2.biz.smallpreview.SmallPreviewImageViewControl
import com.ai.marki.camera2.biz.watermark.WatermarkViewControl
import com.ai.marki.camera2.biz.cameraeffect.CameraEffectViewControl
import com.ai.marki.camera2.biz.config.ConfigViewControl
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.config.EnabledFlagHolder
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.LensFacing
import com.ai.marki.camera2.event.NoticeCloseMainFlutterPageEvent
import com.ai.marki.camera2.util.CameraFragmentHandler
import com.ai.marki.camera2.kit.addBackCameraPreview
import com.ai.marki.camera2.kit.grantCameraIfPermitted
import com.ai.marki.camera2.kit.ExoCameraSDKClient
import com.galvolia.camera.ExoCamera
import com.ai.marki.camera2.biz.watermark.WatermarkViewModel
import com.ai.marki.camera2.sdkapi.kit.ICamera
import com.ai.marki.camera2.sdkapi.kit.ICameraPreviewView
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import androidx.fragment.app.viewModels
import com.ai.marki.common.api.sysbar.ISysBar
import com.ai.marki.common.api.sysbar.SysBarConfig
import com.ai.marki.common.app.BaseFragment
import com.ai.marki.common.event.FirstUIFinishEvent
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.DisplayUtils
import com.ai.marki.common.widget.Toolbar
import com.ai.marki.team.flutter.api.event.UpdateCameraStatusBarEvent
import com.dralavo.log.TaggedLog
import com.gyf.immersionbar.ImmersionBar
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * The capture screen that MainActivity hosts: it holds the camera mode, frame ratio and capture
 * state, binds the screen's view controls to its lifecycle and keeps the system bars.
 */
class CameraFragment : BaseFragment(), ISysBar {

    internal var mCameraMode: CameraMode = CameraMode.TAKE_PICTURE
    private var mLastCameraMode: CameraMode = CameraMode.TAKE_PICTURE
    internal var mAspectRatio: AspectRatio = AspectRatio.RATIO_4_3

    @get:JvmName("cameraMode")
    val cameraMode: CameraMode get() = mCameraMode

    @get:JvmName("aspectRatio")
    val aspectRatio: AspectRatio get() = mAspectRatio

    @get:JvmName("viewControls")
    val viewControls = ViewControls()

    /** The capture state; each change reaches the view controls as a configuration. */
    var captureStatus: CaptureStatus = CaptureStatus.IDLE
        set(value) {
            if (field == value) return
            field = value
            viewControls.dispatchConfiguration(Configuration2(captureStatus = value))
        }

    /** Time of the last mode tap, so quick taps on the mode tabs are dropped. */
    var lastTapTime: Long = 0L

    /** Preview size when the root is narrower than the screen (split screen); null fills the screen. */
    var cameraWidth: Int? = null
    var cameraHeight: Int? = null

    /** Light status-bar text while a light page (a Flutter page) covers the camera. */
    var isLightThemeActive: Boolean = false
        private set

    private var mSysBarConfig: SysBarConfig? = null
    private val defaultSysBarConfig = createSysBarConfig(hashCode().toString())
    private val handler by lazy { CameraFragmentHandler(this) }

    val isCapturing: Boolean get() = captureStatus != CaptureStatus.IDLE

    /** The camera preview the screen shows in previewLy; null until it is added. */
    var cameraPreviewView: ICameraPreviewView? = null

    @get:JvmName("previewView")
    val previewView: ICameraPreviewView? get() = cameraPreviewView

    fun getPreviewView(): ICameraPreviewView? = cameraPreviewView

    @get:JvmName("camera")
    val camera: ICamera? get() = cameraPreviewView?.getCamera()

    fun getCamera(): ICamera? = camera

    /** A preview exists and its camera runs. */
    fun isCameraReady(): Boolean = cameraPreviewView?.isCameraRunning() == true

    fun isAttached(): Boolean = isAdded && activity != null

    private val watermarkViewModel by viewModels<WatermarkViewModel>()

    /** The watermark selected on this screen and the renderer filter drawing it. */
    val watermarkCell: WatermarkCell get() = watermarkViewModel.watermarkCell

    val priroLiaFilter: PriroLiaFilter? get() = watermarkViewModel.priroLiaFilter

    fun getFilter(): PriroLiaFilter? = priroLiaFilter

    /** The watermark draws a route map (the renderer's script says 1). */
    fun shouldShowRouteMap(): Boolean = priroLiaFilter?.needShowRouteMap() == 1

    val isRecordingVideo: Boolean
        get() = captureStatus == CaptureStatus.RECORD_VIDEO_ING ||
                captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE ||
                captureStatus == CaptureStatus.TAKE_PICTURE_ING_DURING_RECORD_VIDEO

    fun getCameraMode(): CameraMode = mCameraMode

    fun getAspectRatio(): AspectRatio = mAspectRatio

    fun getViewControls(): ViewControls = viewControls

    /** The mode before the current one, where the scan screen's back button returns. */
    fun getLastMode(): CameraMode = mLastCameraMode

    /** A button works only while nothing is being captured. */
    fun canOperate(): Boolean = isAdded && !isCapturing

    fun logButtonClick(name: String) {
        TaggedLog.info(TAG, "click $name, mode=$mCameraMode")
        StatisticManager.reportClick("30000", "key1", name)
    }

    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    override fun getLayoutResId(): Int = R.layout.camera2_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The camera SDK needs the application before a preview is built.
        activity?.let { ExoCamera.init(it.application, ExoCameraSDKClient.ExoCameraLogger()) }
        Sly.subscribe(this)
    }

    override fun initView(actionBar: Toolbar?, contentView: View?, savedInstanceState: Bundle?) {
        super.initView(actionBar, contentView, savedInstanceState)
        contentView?.let { it.viewTreeObserver.addOnGlobalLayoutListener(RootLayoutListener(it, this)) }
        // The capture screen's controls, in the order they get their lifecycle calls.
        viewControls.bindLifecycle(
            this, PermissionViewControl(this), ConfigViewControl(this), CameraUiViewControl(this), MainViewControl(this),
            WatermarkViewControl(this), CaptureViewControl(this), CameraEffectViewControl(this),
            DualCaptureFilterViewControl(this), NightModeFilterViewControl(this), AutoBrightnessFilterViewControl(this),
            DigitalScreenModeViewControl(this), SmallPreviewImageViewControl(this), PuzzleCaptureViewControl(this),
            PanoramaViewControl(this), CustomerVisitViewControl(this), NFCRecordViewControl(this),
            AttendanceLocationTipsViewControl(this), LiveAiFilterViewControl(this), AnalysisFilterViewControl(this),
            PreviewQualityAnalysisViewControl(this), MLKitBarcodeFilterViewControl(this), CaptureStandardViewControl(this),
            AiCommandViewControl(this), VoiceControl(this)
        )
        // The mode bar's tabs.
        contentView?.findViewById<View>(R.id.takePictureModeTv)?.setOnClickListener { lifecycleScope.launch { takePictureModeClick(this@CameraFragment) } }
        contentView?.findViewById<View>(R.id.recordVideoModeTv)?.setOnClickListener { lifecycleScope.launch { recordVideoModeClick(this@CameraFragment) } }
        contentView?.findViewById<View>(R.id.panoramaCaptureTv)?.setOnClickListener { lifecycleScope.launch { panoramaCaptureClick(this@CameraFragment) } }
        initCameraPreview()
        handler.postStatusBarUpdate(0)
    }

    override fun onResume() {
        super.onResume()
        grantCameraIfPermitted(cameraPreviewView)
    }

    /** The preview of the engine in use goes into previewLy, back lens first. */
    private fun initCameraPreview() {
        if (cameraPreviewView == null) cameraPreviewView = addBackCameraPreview(R.id.previewLy)
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        Sly.unSubscribe(this)
        super.onDestroy()
    }

    /** Switches the capture mode; the view controls follow through their configuration. */
    fun setCameraMode(mode: CameraMode) {
        if (mode == mCameraMode) return
        mLastCameraMode = mCameraMode
        mCameraMode = mode
        viewControls.dispatchConfiguration(Configuration2(cameraMode = mode, prevCameraMode = mLastCameraMode))
    }

    fun updateAspectRatio(ratio: AspectRatio) {
        if (ratio == mAspectRatio) return
        mAspectRatio = ratio
        viewControls.dispatchConfiguration(Configuration2(aspectRatio = ratio))
        updateCameraPreview()
    }

    /** Sizes the preview area to the measured root (split screen) or to the whole screen. */
    fun updateCameraPreview() {
        val previewLy = view?.findViewById<View>(R.id.previewLy) ?: return
        val lp = previewLy.layoutParams ?: return
        lp.width = cameraWidth ?: android.view.ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = cameraHeight ?: android.view.ViewGroup.LayoutParams.MATCH_PARENT
        previewLy.layoutParams = lp
    }

    /** Volume keys: back to the idle capture view when no capture is running. */
    fun resetCaptureView() {
        if (!isAdded || isCapturing) return
        view?.findViewById<View>(R.id.showOuterMarkContent)?.visibility = View.GONE
    }

    /** Whether the preview's zoom bar is folded; the preview reports each change. */
    var isZoomViewCollapsed: Boolean = true
        private set

    fun setZoomViewCollapsed(collapsed: Boolean) {
        isZoomViewCollapsed = collapsed
        TaggedLog.info(TAG, "setZoomViewCollapsed: $collapsed")
    }

    /**
     * Switches to panorama capture; from names the button ("1" the preview's panorama button,
     * "2" the panorama tab). Ignored while something is being captured.
     */
    fun switchPanoramaMode(from: String) {
        if (isCapturing) {
            TaggedLog.info(TAG, "switchPanoramaMode from=$from ignored: capturing")
            return
        }
        StatisticManager.reportClick("30000", "key1", "panorama_$from")
        setCameraMode(CameraMode.PANORAMA_CAPTURE)
    }

    /** While something is being captured the screen stays on; back to idle, it may turn off again. */
    fun onCaptureBusy() {
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    fun onCaptureIdle() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** Leaves puzzle capture for plain photos (its pictures are dropped by the puzzle control). */
    fun resetPuzzleCaptureState() {
        if (mCameraMode == CameraMode.PUZZLE_CAPTURE && !isCapturing) {
            setCameraMode(CameraMode.TAKE_PICTURE)
        }
    }

    /** Re-applies the current mode and ratio to every view control. */
    fun refreshMainViewControl() {
        viewControls.dispatchConfiguration(Configuration2(cameraMode = mCameraMode, aspectRatio = mAspectRatio))
    }

    fun onAttachedToWindowEvent() {
        updateSysBar()
    }

    override var sysBarConfig: SysBarConfig
        get() = mSysBarConfig ?: defaultSysBarConfig
        set(value) {
            mSysBarConfig = value
            updateSysBar()
        }

    /** Applies the system-bar config: transparent status bar over the preview. */
    fun updateSysBar() {
        val act = activity ?: return
        if (!isAdded) return
        val config = sysBarConfig
        view?.findViewById<View>(R.id.statusBarView)?.visibility = View.VISIBLE
        act.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        DisplayUtils.applyNavigationBarVisibility(act, EnabledFlagHolder.isEnabled)
        ImmersionBar.with(this).run {
            statusBarView(view?.findViewById(R.id.statusBarView))
            statusBarColor(config.statusBarColor)
            statusBarDarkFont(config.isFontDark || isLightThemeActive)
            navigationBarDarkIcon(config.navigationBarDarkIcon)
            navigationBarColor(config.navigationBarColor)
            init()
        }
    }

    @MessageBinding
    internal fun onMessageEvent(event: UpdateCameraStatusBarEvent) {
        isLightThemeActive = event.isLightMode ?: false
        updateSysBar()
    }

    @MessageBinding
    fun onMessageEvent(event: FirstUIFinishEvent) {
        handler.postStatusBarUpdate(0)
    }

    @MessageBinding
    fun onNoticeCloseMainFlutterPageEvent(event: NoticeCloseMainFlutterPageEvent) {
        isLightThemeActive = false
        updateSysBar()
    }

    /** The screen's view controls, bound in initView. */
    fun getConfigViewControl(): ConfigViewControl = viewControls.getControl(ConfigViewControl::class.java)!!

    fun getCameraEffectViewControl(): CameraEffectViewControl = viewControls.getControl(CameraEffectViewControl::class.java)!!

    fun getWatermarkViewControl(): WatermarkViewControl = viewControls.getControl(WatermarkViewControl::class.java)!!

    /** A control another control reaches lazily: the one bound on this screen. */
    inline fun <reified T : CameraViewControl> createViewControlLazy(owner: CameraFragment): Lazy<T> =
        lazy { owner.viewControls.getControl(T::class.java)!! }

    fun applyConfiguration(configuration: Configuration2) = viewControls.dispatchConfiguration(configuration)

    /** The device angle the watermark follows. */
    fun getCurrentAngle(): Angle = viewControls.getControl(WatermarkViewControl::class.java)?.watermarkAngle ?: Angle.ROTATE_0

    fun toCameraFacing(lensFacing: LensFacing): CameraFacingExt =
        if (lensFacing == LensFacing.FRONT) CameraFacingExt.FacingFront else CameraFacingExt.FacingBack

    /** The album thumbnail pulses while a shot is saved and synced. */
    fun startSyncProgress() {
        view?.findViewById<PreviewImageView>(R.id.albumPreviewIv)?.showProgressAnim()
    }

    fun showLoadingView() {
        viewControls.getControl(SmallPreviewImageViewControl::class.java)?.showProgressLoading()
    }

    /** The watermark is drawn again (after the camera reopened or a permission came). */
    fun refreshWatermark() {
        viewControls.getControl(WatermarkViewControl::class.java)?.createWatermark(forceUpdate = true)
    }

    suspend fun switchToRecordVideo() = switchCameraModeNow(CameraMode.RECORD_VIDEO)

    /** A tab or a control asks for a mode: the switch runs on the screen's scope. */
    fun switchCameraMode(mode: CameraMode) {
        lifecycleScope.launch { switchCameraModeNow(mode) }
    }

    /** A finished photo or video for the statistics. */
    fun reportCaptureFinish(mode: CameraMode, fileSize: Long, duration: Float) {
        TaggedLog.info(TAG, "reportCaptureFinish mode=$mode size=$fileSize duration=$duration")
        if (mode == CameraMode.RECORD_VIDEO) lifecycleScope.launch { reportShotVideoEnd() } else reportShotPhoto()
    }

    @MessageBinding
    fun onSelectedWatermarkChangeEvent(event: SelectedWatermarkChangeEvent) {
        TaggedLog.info(TAG, "onSelectedWatermarkChangeEvent key=${event.key}")
        refreshWatermark()
    }

    /** The AI result page's photo is saved by the capture control. */
    @MessageBinding
    fun onAiCaptureSuccess(event: AiCaptureResultEvent) {
        val capture = viewControls.getControl(CaptureViewControl::class.java) ?: return
        lifecycleScope.launch {
            capture.onAiCaptureSuccess(
                event.waterMate, event.bitmap, event.diffData, event.ext, event.isLocalPath, event.postTeamIds,
                event.markRects, event.keyCode, event.navigateQrCodeId, event.originalSaveFile, event.originalBitmap,
                event.watermarkCellIsNone, event.isClockIn, event.clockInNeedUpload, event.rectifyKeyCode
            )
        }
    }

    @MessageBinding
    fun onInvokeIntercomPageEventEvent(event: InvokeIntercomPageEvent) {
        activity?.let { Axis.getService(TeamFlutterService::class.java)?.toIntercom(it) }
    }

    /** Settings chose another camera engine. */
    @MessageBinding
    fun onNoticeCameraSDKChangeEvent(event: NoticeCameraSDKChangeEvent) {
        cameraPreviewView?.switchCameraSDK(event.cameraSDK)
    }

    /** A link asked for video or puzzle capture ("camera/video", "camera/puzzle"). */
    @MessageBinding
    fun onCameraModeRouterEvent(event: CameraModeRouterEvent) {
        val mode = when {
            event.url.contains("camera/video") -> CameraMode.RECORD_VIDEO
            event.url.contains("camera/puzzle") -> CameraMode.PUZZLE_CAPTURE
            else -> return
        }
        switchCameraMode(mode)
    }

    @MessageBinding
    fun onHideFlutterPageEvent(event: HideFlutterPageEvent) {
        isLightThemeActive = false
        updateSysBar()
    }

    /** Nothing in this version posts the selector's result to the camera; it is logged. */
    @MessageBinding
    fun onMessageEvent(event: ResourceSelectorReturnResultEvent) {
        TaggedLog.info(TAG, "resource selector returned ${event.results.size} items")
    }

    /** The workbench introduction asked for the workbench: the team tab opens on it. */
    @MessageBinding
    fun onMessageReceive(event: ToWorkbenchEvent) {
        val teamId = Axis.getService(TeamFlutterService::class.java)?.fetchRecordOfTeamSelectedInWorkbench()
        Sly.postMessage(ToTeamMainWorkbenchEvent(teamId?.toString() ?: ""))
    }

    /** A shared watermark was received: its page opens over the camera. */
    @MessageBinding
    fun onShowReceiveWatermarkPageEvent(event: ShowReceiveWatermarkPageEvent) {
        val lifecycle = (activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle ?: return
        Axis.getService(TeamFlutterService::class.java)?.toReceiveWatermarkPage(childFragmentManager, event.data, lifecycle)
    }

    /** The hint a mode shows when it is switched to. */
    internal val mModeTipMap: Map<CameraMode, Int> = mapOf(CameraMode.PANORAMA_CAPTURE to R.string.camera2_pano_capture_tips)

    /** After a mode switch the lens switcher (wide/tele) is joined to the new mode's engine again. */
    internal fun syncWideAngleMode(prev: CameraMode, mode: CameraMode, cameraSdk: Int?, ratio: AspectRatio) {
        TaggedLog.info(TAG, "syncWideAngleMode $prev -> $mode sdk=$cameraSdk ratio=$ratio")
        if (prev != mode) getConfigViewControl().setWideFocalListener()
    }

    companion object {
        private const val TAG = "CameraFragment"

        /** The camera screen's bars: transparent status bar with light text, black navigation bar. */
        fun createSysBarConfig(contextId: String): SysBarConfig = SysBarConfig(
            contextId = contextId,
            statusBarColor = "#00000000",
            isFontDark = false,
            navigationBarDarkIcon = false,
            navigationBarColor = "#FF000000"
        )
    }
}
