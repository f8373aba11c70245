package com.ai.marki.camera2.biz

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ai.marki.camera2.R
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.config.EnabledFlagHolder
import com.ai.marki.camera2.core.AspectRatio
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
        viewControls.bindLifecycle(this)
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
