/*
 * Drives the watermark overlay of the camera screen. onSetup wires the fragment's buttons, touch
 * layer and view-model LiveData; createWatermark builds the GPU watermark effect; and lifecycle,
 * configuration and Sly bus events trigger the other updates. createWatermark reads the package,
 * the local and remote configs and the cached positions off the main thread, then hands them to
 * the view model. A filter-state listener on the PriroLia filter manager feeds guideline and pip
 * info into loadCaptureStandard, which derives a preferred aspect ratio and orientation and shows
 * the capture-standard tip. Positions are saved to the key-value store on stop and two seconds
 * after the last touch.
 */
package com.ai.marki.camera2.biz.watermark

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.CameraWatermarkCalibrationEvent
import com.ai.marki.camera2.api.event.CameraWatermarkClickEvent
import com.ai.marki.camera2.api.event.ShowLocationSearchPageEvent
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.CameraFragment
import com.ai.marki.camera2.biz.CameraViewControl
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.MainActivity
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.biz.config.ConfigViewControl
import com.ai.marki.camera2.biz.location.LocationAnimationLayout
import com.ai.marki.camera2.biz.permission.PermissionViewControl
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.event.ShowWatermarkSelectorEvent
import com.ai.marki.camera2.sdkapi.kit.AngleExt
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.camera2.view.dialog.AutoSaveGuideBubbleDialog
import com.ai.marki.common.abtest.WatermarkRedDotSettings
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutAppFlavor
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.LocationPermissionUtil
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.widget.SimpleRoundImageView
import com.ai.marki.common.widget.watermark.WatermarkLayout
import com.ai.marki.common.widget.watermark.WatermarkTouchLayout
import com.ai.marki.imgaiprocess.api.AiCaptureType
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.WatermarkPanelStatusChangeEvent
import com.ai.marki.team.flutter.api.event.WatermarkRefreshLocalConfigEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.bean.WatermarkNewInfo
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.ai.marki.watermark.api.event.WatermarkThemeDownloadEvent
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.datacenter.Visibility
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.PipInfo
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.messagecenter.messagehandle.ClickFrom
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils2
import java.util.concurrent.atomic.AtomicBoolean
import com.galvolia.prirolia.model.CameraMode as GpuCameraMode
import android.view.ViewStub
import app.camera3.CaptureStandardTip
import com.ai.marki.common.util.ObjectConvertUtils
import dbcache.KeyValueStore

/**
 * There is one instance per CameraFragment. The Sly subscription and the filter listener added in
 * onSetup are removed again in onDestroy.
 */
class WatermarkViewControl(owner: CameraFragment) : CameraViewControl(owner) {

    /**
     * Counts every touch that arrives while not recording; a preview render is requested when the
     * count is even and the event is a move.
     */
    private var touchCount = 0
    /**
     * Set in onBind and cleared in onDestroy; a createWatermark run that starts while this is
     * false returns at once.
     */
    @Volatile
    private var initialized = false
    /**
     * Follows onResume and onPause; CameraWatermarkClickEvent is ignored while this is false.
     */
    private var resumed: Boolean = false
    /**
     * The aspect ratio required by the current watermark's guideline, or null when no guideline
     * applies; only changeWatermarkPreferredRatio writes it.
     */
    private var wmSettingAspectRatio: AspectRatio? = null
    /**
     * The orientation required by the guideline, or null; changeWatermarkOrientationType writes
     * it, and orientationFromSetting and initOrientationType read it.
     */
    private var wmSettingOrientation: OrientationType? = null
    /**
     * Becomes true once the user ignores or fills in the required-item prompt; while true,
     * requests to show that prompt are dropped. createWatermark resets it when the watermark key
     * changes.
     */
    private var captureStandardShown = false

    /**
     * Starts as the screen width with a 3:4 height, so a width of 1080 gives 1080 / 3 * 4 = 1440;
     * updatePreviewSize replaces both values.
     */
    private var previewWidth: Int = ScreenUtils2.getScreenWidth()
    private var previewHeight: Int = (previewWidth / 3f * 4f).toInt()
    /**
     * Elapsed-realtime timestamp of the last post to markInfoLiveData, used to throttle
     * layout-driven posts.
     */
    private var lastPositionUpdateTime = 0L

    /**
     * Exposed through observeMarkInfo. It only ever receives copy snapshots of markInfo, never the
     * mutable markInfo object itself.
     */
    private val markInfoLiveData = MutableLiveData<MarkInfo>()
    private var markInfo: MarkInfo = MarkInfo()
    /**
     * The last device angle applied to markLayout. Only updateWatermarkOrientation changes it, and
     * watermarkRotation uses it in AUTO mode.
     */
    private var currentAngle: Angle = Angle.ROTATE_0
    private val firstRender = AtomicBoolean(false)
    /**
     * Key of the cell last handled by createWatermark; comparing it with a new team key decides
     * whether captureStandardShown is reset.
     */
    private var watermarkKey: String = ""

    /**
     * Effect id of this watermark; filter-state callbacks carrying any other id are ignored.
     */
    val watermarkTag: Int
        get() = viewModel.watermarkEffectId

    /**
     * Supplies the device angle through orientationLiveData; before the first reading the value is
     * null, which orientation treats as ORIENTATION_0.
     */
    private val orientationDetector: OrientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    /**
     * Fragment-scoped view model that holds the current cell, the GPU filter and every LiveData
     * this control observes.
     */
    private val viewModel by owner.viewModels<WatermarkViewModel>()

    /**
     * Inflated from its ViewStub on first access only, because a ViewStub can inflate just once;
     * the value is null if the stub is missing or inflation throws.
     */
    private val itemRequiredLayoutLazy: Lazy<View?> = lazy {
        createItemRequiredLayout(owner, this)
    }

    /**
     * Same lazy, single inflation for the capture-standard tip layout.
     */
    private val captureStandardLayoutLazy: Lazy<View?> = lazy {
        createCaptureStandardLayout(owner, this)
    }

    /**
     * Keeps markInfo's width and height in step with the mark view's layout. When markInfoLiveData
     * has active observers, it also posts a fresh snapshot, at most once every 900 ms.
     */
    private val markLayoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            markInfo.markWidth = (right - left).toFloat()
            markInfo.markHeight = (bottom - top).toFloat()
            // Without observers only the size fields are updated and no snapshot is built.
            if (markInfoLiveData.hasActiveObservers()) {
                val currentTime = SystemClock.elapsedRealtime()
                /**
                 * 水印尺寸发生改变，即水印有可能进入或退出了移动区域的边界，此时上报位置信息
                 */
                if (currentTime - lastPositionUpdateTime >= 900L) {
                    lastPositionUpdateTime = currentTime
                    // Built the same way as buildMarkInfo; position and size fall back to 0 when
                    // no mark view is attached.
                    markInfoLiveData.value = markInfo.copy(
                        x = markInfo.markView?.x ?: 0f,
                        y = markInfo.markView?.y ?: 0f,
                        markWidth = markInfo.markView?.width?.toFloat() ?: 0f,
                        markHeight = markInfo.markView?.height?.toFloat() ?: 0f,
                        containerWidth = markInfo.markView?.width?.toFloat() ?: 0f,
                        containerHeight = markInfo.markView?.height?.toFloat() ?: 0f,
                        previewWidth = previewWidth.toFloat(),
                        previewHeight = previewHeight.toFloat(),
                        angle = angle
                    )
                }
            }
        }

    /**
     * Kept so that onDestroy can remove the same listener instance from the filter manager.
     */
    private var filterStateListener: PriroLiaFilterStateListener? = null
    val watermarkCell: WatermarkCell
        get() = viewModel.watermarkCell
    val gpuFilter: PriroLiaFilter?
        get() = viewModel.priroLiaFilter
    /**
     * ENABLE only for a team watermark (teamId > 0) that is not an AI watermark (aiType <= 0)
     * while in TAKE_PICTURE mode; every other case is DEFAULT. For example, teamId 5 with aiType 0
     * in RECORD_VIDEO gives DEFAULT.
     */
    val fixedWmLocationMode: FixedWmLocationMode
        get() {
            return if (watermarkCell.teamId > 0 && watermarkCell.aiType <= 0) {
                when (cameraMode) {
                    CameraMode.TAKE_PICTURE -> {
                        TaggedLog.info(TAG, "GuidelineDebug getFixedWmLocationMode: take picture mode")
                        FixedWmLocationMode.ENABLE
                    }
                    else -> {
                        TaggedLog.info(TAG, "GuidelineDebug getFixedWmLocationMode: other mode")
                        FixedWmLocationMode.DEFAULT
                    }
                }
            } else {
                TaggedLog.info(TAG, "GuidelineDebug getFixedWmLocationMode: non-team watermark, or ai watermark")
                FixedWmLocationMode.DEFAULT
            }
        }

    val locationAccurateResult: LocationAccurateResult?
        get() = viewModel.locationAccurate.value

    private val captureStandardView: View?
        get() = captureStandardLayoutLazy.value

    private val itemRequiredView: View?
        get() = itemRequiredLayoutLazy.value

    /**
     * The guideline-imposed ratio; null means the guideline imposes none.
     */
    val aspectRatio2: AspectRatio?
        get() = wmSettingAspectRatio

    /**
     * 获取水印朝向设置
     */
    val orientationFromSetting: Orientation?
        get() = when (wmSettingOrientation) {
            OrientationType.VERTICAL -> Orientation.ORIENTATION_0
            OrientationType.HORIZONTAL -> Orientation.ORIENTATION_90
            else -> null
        }

    val orientationType: OrientationType?
        get() = wmSettingOrientation

    private val angle: Angle
        get() = currentAngle

    val watermarkAngle: Angle
        get() = angle

    /**
     * Reads the user's stored preference, not the guideline value, with AUTO as the default when
     * nothing is stored: VERTICAL gives 0, HORIZONTAL gives 90, and AUTO follows the current
     * device angle.
     */
    val watermarkRotation: Float
        get() {
            return when (OrientationType.fromValue(PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value))) {
                OrientationType.VERTICAL -> 0f
                OrientationType.HORIZONTAL -> 90f
                OrientationType.AUTO -> angle.degree.toFloat()
            }
        }

    /**
     * The guideline orientation wins, but only in TAKE_PICTURE mode. Otherwise the detected device
     * angle is used, and no reading yet is treated as ORIENTATION_0.
     */
    val orientation: Orientation
        get() {
            val orientationFromSetting = when (owner.cameraMode) {
                CameraMode.TAKE_PICTURE -> this.orientationFromSetting
                else -> null
            }

            if (orientationFromSetting != null) {
                return orientationFromSetting
            }

            return when (orientationDetector.orientationLiveData.value) {
                null -> Orientation.ORIENTATION_0
                Angle.ROTATE_0 -> Orientation.ORIENTATION_0
                Angle.ROTATE_90 -> Orientation.ORIENTATION_90
                Angle.ROTATE_180 -> Orientation.ORIENTATION_180
                Angle.ROTATE_270 -> Orientation.ORIENTATION_270
            }
        }

    /**
     * initialized is set before createWatermark so that its coroutine passes the guard.
     */
    override fun onBind() {
        TimeTracer.begin("WatermarkViewControl initData")
        initialized = true
        createWatermark()
        // sInitialized lives in the companion object, so this refresh runs once per process rather
        // than once per fragment. It is launched on the app scope, not the fragment's.
        if (!sInitialized) {
            sInitialized = true
            AppCoroutineScope.appScope.launch {
                Axis.getService(WatermarkService::class.java)?.getScene(1)?.refreshTeamWatermarkValid()
            }
        }
        TimeTracer.end("WatermarkViewControl initData")
    }

    /**
     * Registers everything this control listens to. The LiveData observers use the owner as
     * lifecycle and end with it; the Sly subscription and the filter listener are removed
     * explicitly in onDestroy.
     */
    override fun onSetup() {
        TimeTracer.begin("WatermarkViewControl initListener")
        viewModel.startWatermark()
        Sly.subscribe(this)
        // The return value reports whether the GPU filter consumed the touch; while recording,
        // touches are not forwarded and false is returned.
        owner.view?.findViewById<WatermarkTouchLayout>(R.id.touchLayout)?.setAction { event ->
            if (!owner.isRecordingVideo) {
                touchCount++
                if (touchCount % 2 == 0 && event.action == MotionEvent.ACTION_MOVE) {
                    owner.previewView?.requestRender()
                }

                // The two-second save timer restarts on every touch, so positions are saved only
                // after the touches have paused for 2 s.
                cancelRefreshTask()
                startRefreshTask()
                // The dispatch runs through the preview view and its Boolean result is returned;
                // with no preview view the touch counts as not consumed.
                owner.previewView?.executeTask<Boolean>({
                    viewModel.dispatchTouchEvent(event)
                }) ?: false
            } else {
                false
            }
        }
        owner.view?.findViewById<ImageView>(R.id.watermarkBtn)?.setOnClickListener {
            showWatermarkSelector()
        }
        owner.view?.findViewById<TextView>(R.id.watermarkTitleTv)?.setOnClickListener {
            showWatermarkSelector()
        }
        owner.view?.findViewById<TextView>(R.id.aiIdentifyBtn)?.setOnClickListener {
            openImageSelector()
        }
        owner.view?.findViewById<LinearLayout>(R.id.showOuterMarkContent)?.setOnClickListener {
            showWatermarkSettingDispatcherPage()
        }

        viewModel.teamRedDotCount.observe(owner) { count ->
            updateRedDot(count)
        }

        // A newly inserted official watermark shows the new tag and hides the red-dot count.
        // Otherwise the tag is hidden and team red dots are requested, and that result later feeds
        // updateRedDot.
        viewModel.newWatermarkInfo.observe(owner) {
            if (it.isInsert && viewModel.isOfficialWatermark()) {
                owner.view?.findViewById<ImageView>(R.id.newWatermarkTag)?.visibility = View.VISIBLE
                owner.view?.findViewById<TextView>(R.id.watermarkRedDotTv)?.visibility = View.GONE
                StatisticManager.reportShow("140711")
            } else {
                owner.view?.findViewById<ImageView>(R.id.newWatermarkTag)?.visibility = View.GONE
                viewModel.requestTeamRedDot()
            }
        }

        viewModel.locationAccurate.observe(owner) {
            updateLocationSearchIcon(it)
            updateLocationAnimation()
        }

        owner.view?.findViewById<TextView>(R.id.multiConfigTv)?.setOnClickListener {
            onMultiConfigClick(it)
        }

        // The click needs both the Flutter service and an activity with a Flutter lifecycle; if
        // either is missing, it does nothing.
        owner.view?.findViewById<TextView>(R.id.routeMapBtn)?.setOnClickListener {
            val flutterService = Axis.getService(TeamFlutterService::class.java) ?: return@setOnClickListener
            val flutterLifecycle = (owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle
                ?: return@setOnClickListener
            flutterService.toWatermarkRouteMapEditPage(
                owner.requireActivity().supportFragmentManager,
                viewModel.watermarkCell,
                flutterLifecycle,
                owner.shouldShowRouteMap()
            )
        }

        viewModel.multiConfigInfo.observe(owner) {
            updateMultiConfigText(it)
        }

        // Every cell change re-checks whether some checked teams cannot sync.
        viewModel.watermarkCellLiveData.observe(owner) {
            checkTeamSync()
        }

        owner.view?.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.setOnClickListener {
            // curMode 5 为夜景模式
            if (isActive && owner.previewView?.getCurMode() == 5) {
                return@setOnClickListener
            }
            (it.tag as? LocationAccurate)?.let { item -> showLocationSelector(item) }
            StatisticManager.reportClick("30007")
        }

        orientationDetector.orientationLiveData.observe(owner) {
            TaggedLog.info(TAG, "orientation=$it")
            updateWatermarkOrientation()
        }

        // These one-shot event LiveData are reset to null after handling, so a value delivered
        // again when the observer re-attaches is not handled twice; the let skips the null itself.
        viewModel.redDotChangeEvent.observe(owner) {
            it?.let {
                handleRedDotChange(it)
                viewModel.redDotChangeEvent.value = null
            }
        }

        viewModel.selectedWatermarkChange.observe(owner) {
            it?.let {
                handleSelectedWatermarkChange(it)
                viewModel.selectedWatermarkChange.value = null
            }
        }

        viewModel.configChange.observe(owner) {
            it?.let {
                handleWatermarkConfigChange(it)
                viewModel.configChange.value = null
            }
        }

        viewModel.selectorShow.observe(owner) {
            it?.let {
                handleSelectorShow(it)
                viewModel.selectorShow.value = null
            }
        }

        viewModel.selectorHidden.observe(owner) {
            it?.let {
                handleSelectorHidden(it)
                viewModel.selectorHidden.value = null
            }
        }

        // A negative index means no required item is missing and hides the prompt; any index of 0
        // or more asks to show it, subject to captureStandardShown.
        viewModel.missingRequiredItemIndex.observe(owner) {
            TaggedLog.error(TAG, "watermarkMissingRequiredItem index = $it")
            setCaptureStandardVisibility(
                when {
                    it < 0 -> View.GONE
                    else -> View.VISIBLE
                }
            )
        }

        // All three callbacks ignore ids other than watermarkTag. They post the LiveData write to
        // a Main-dispatcher scope and reload the tip in the owner's lifecycle scope, where it is
        // cancelled with the fragment.
        val listener = object : PriroLiaFilterStateListener {
            override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (id != watermarkTag) {
                    return
                }
                TaggedLog.info(
                    "WatermarkViewControl",
                    "GuidelineDebug PriroLiaFilterStateListener onAdd: start, ${priroLiaFilter?.guideline}, ${priroLiaFilter?.pipInfo}"
                )

                // A null filter is treated as having no missing item (-1).
                val index = priroLiaFilter?.firstMissingRequestItemId ?: -1
                val guideline = priroLiaFilter?.guideline
                val pipInfo = priroLiaFilter?.pipInfo

                // This scope is a fresh one and is not tied to the fragment's lifecycle.
                val mainScope = CoroutineScope(Dispatchers.Main)
                mainScope.launch {
                    viewModel.missingRequiredItemIndex.value = index
                }

                val lifecycleScope = owner.lifecycleScope
                lifecycleScope.launch {
                    loadCaptureStandard(guideline, pipInfo)
                }
            }

            // Handled like onAdd: the missing item and the tip are re-evaluated after the config
            // update.
            override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (id != watermarkTag) {
                    return
                }
                TaggedLog.info(
                    "WatermarkViewControl",
                    "GuidelineDebug PriroLiaFilterStateListener onUpdateConfig: start, ${priroLiaFilter?.guideline}, ${priroLiaFilter?.pipInfo}"
                )

                val index = priroLiaFilter?.firstMissingRequestItemId ?: -1
                val guideline = priroLiaFilter?.guideline
                val pipInfo = priroLiaFilter?.pipInfo

                val mainScope = CoroutineScope(Dispatchers.Main)
                mainScope.launch {
                    viewModel.missingRequiredItemIndex.value = index
                }

                val lifecycleScope = owner.lifecycleScope
                lifecycleScope.launch {
                    loadCaptureStandard(guideline, pipInfo)
                }
            }

            // On removal the missing index is forced to -1, which hides the required-item prompt;
            // the tip is reloaded from the removed filter's guideline.
            override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (id != watermarkTag) {
                    return
                }
                TaggedLog.info(
                    "WatermarkViewControl",
                    "GuidelineDebug PriroLiaFilterStateListener onRemove: start, ${priroLiaFilter?.guideline}, ${priroLiaFilter?.pipInfo}"
                )

                val guideline = priroLiaFilter?.guideline
                val pipInfo = priroLiaFilter?.pipInfo

                val mainScope = CoroutineScope(Dispatchers.Main)
                mainScope.launch {
                    viewModel.missingRequiredItemIndex.value = -1
                }

                val lifecycleScope = owner.lifecycleScope
                lifecycleScope.launch {
                    loadCaptureStandard(guideline, pipInfo)
                }
            }
        }

        // Registration happens only if the service and its filter manager exist; the field is kept
        // either way, and onDestroy's removal is guarded the same way.
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(listener)
        filterStateListener = listener

        TimeTracer.end("WatermarkViewControl initListener")
    }

    override fun onPrepare() {
        TimeTracer.begin("WatermarkViewControl initView")
        updatePreviewSize()
        TimeTracer.end("WatermarkViewControl initView")
    }

    /**
     * A non-null aspect ratio means the ratio changed: the preview size is recomputed and the
     * watermark is rebuilt, except in SCAN mode.
     */
    override fun onConfigurationChanged(configuration: Configuration2) {
        configuration.aspectRatio?.let {
            updatePreviewSize()
            if (owner.cameraMode != CameraMode.SCAN) {
                createWatermark()
            }
        }

        // During recording, paused recording or panorama capture, the new-tag container and the
        // red dot are hidden. Any other status makes both visible again, and
        // refreshWatermarkVisibility below then recomputes the red dot through
        // setWatermarkVisible.
        if (configuration.captureStatus == CaptureStatus.RECORD_VIDEO_ING
                || configuration.captureStatus == CaptureStatus.RECORD_VIDEO_PAUSE
                || configuration.captureStatus == CaptureStatus.TAKE_PANORAMA_PICTURE_ING
        ) {

            owner.view?.findViewById<FrameLayout>(R.id.newWatermarkTagFly)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.watermarkRedDotTv)?.visibility = View.GONE
        } else {
            owner.view?.findViewById<FrameLayout>(R.id.newWatermarkTagFly)?.visibility = View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.watermarkRedDotTv)?.visibility = View.VISIBLE
        }

        // While recording is paused, the watermark button and its related controls are left as
        // they were.
        if (configuration.captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
            refreshWatermarkVisibility()
        }
    }

    /**
     * Acts only when the top activity is MainActivity and event.info.show is true.
     */
    @MessageBinding(scheduler = 0)
    fun onCameraWatermarkCalibrationEvent(event: CameraWatermarkCalibrationEvent) {
        if (TopActivityManager.topActivity !is MainActivity) return
        if (event.info.show) {
            WatermarkCalibrationDialog(TopActivityManager.topActivity!!).show()
        }
    }

    /**
     * Ignored unless resumed. Editability is checked through a callback; only editable cells open
     * the settings page, and others get a toast.
     */
    @MessageBinding(scheduler = 0)
    fun onCameraWatermarkClickEvent(event: CameraWatermarkClickEvent) {
        TaggedLog.info(TAG, "activity manager: ${TopActivityManager.topActivity}")
        if (!resumed) {
            return
        }

        val flutterService = Axis.getService(TeamFlutterService::class.java) ?: return
        TaggedLog.info(TAG, "CameraWatermarkClickEvent")
        flutterService.isEditable(event.watermarkCell) { editable ->
            if (editable) {
                val flutterLifecycle = (owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle
                    ?: return@isEditable
                flutterService.toWatermarkSettingDispatcherPage(
                    owner.requireActivity().supportFragmentManager,
                    event.watermarkCell,
                    flutterLifecycle,
                    viewClickInfo = event.viewClickInfo,
                    clickFrom = ClickFrom.FROM_HOME_PREVIEW_PAGE
                )
            } else {
                TaggedLog.error(TAG, "该水印不可编辑 name=${event.watermarkCell.name}")
                ToastUtil.showText("该水印不可编辑")
            }
        }
    }

    /**
     * Rebuilds only when message.what is 3 and the event's key equals the current cell's key.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkThemeDownloadEvent) {
        TaggedLog.info(TAG, "WatermarkThemeDownloadEvent")
        if (event.message.what == 3 && viewModel.watermarkCell.key == event.key) {
            TaggedLog.info(TAG, "the theme is complete, update watermark view")
            createWatermark()
        }
    }

    /**
     * Uses the LocationAccurate stored on the search icon's tag; if the icon has none, nothing
     * opens.
     */
    @MessageBinding(scheduler = 0)
    fun onShowLocationSearchPageCall(event: ShowLocationSearchPageEvent) {
        if (isActive && owner.previewView?.getCurMode() == 5) {
            TaggedLog.error(TAG, "onShowLocationSearchPageCall isCapture or is night mode")
            return
        }
        val accurate = owner.view?.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.tag as? LocationAccurate
        TaggedLog.info(TAG, "onShowLocationSearchPageCall accurate: $accurate")
        accurate?.let {
            showLocationSelector(it, event.from)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onShowWatermarkSelectorEvent(event: ShowWatermarkSelectorEvent) {
        TaggedLog.info(TAG, "onShowWatermarkSelectorEvent: recevie")
        showWatermarkSelector()
    }

    /**
     * Reloads the focus orientation from the current setting, then re-applies the watermark
     * orientation.
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkOrientationConfigChangedEvent(event: WatermarkOrientationConfigChangedEvent) {
        initOrientationType()
        updateWatermarkOrientation()
    }

    /**
     * Only the show case is handled; the requested tab index is passed on through WatermarkCommon.
     */
    @MessageBinding(scheduler = 0)
    internal fun onWatermarkPanelChangeEvent(event: WatermarkPanelStatusChangeEvent) {
        if (event.isShow) {
            val flutterLifecycle = (owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle ?: return
            val flutterService = Axis.getService(TeamFlutterService::class.java) ?: return
            val watermarkCommon = WatermarkCommon()
            watermarkCommon.tabIndex = event.tabIndex
            flutterService.showWatermarkMainFragment(
                owner.parentFragmentManager,
                watermarkCommon,
                flutterLifecycle
            )
        }
    }

    /**
     * Applied later as a task queued on the preview view; nothing happens without a preview view
     * or a GPU filter.
     */
    @MessageBinding(scheduler = 0)
    internal fun onWatermarkRefreshLocalConfigEvent(event: WatermarkRefreshLocalConfigEvent) {
        TaggedLog.debug(TAG, "onWatermarkRefreshLocalConfigEvent ${viewModel.watermarkEffectId}")
        owner.previewView?.enqueueTask {
            gpuFilter?.updateConfigs(localConfig = event.config)
        }
    }

    /**
     * Clearing initialized makes createWatermark runs that start after this return at once; the
     * listener and Sly removals mirror onSetup.
     */
    override fun onDestroy() {
        TaggedLog.error(TAG, "onDestroy")
        viewModel.release()
        initialized = false
        markInfo.markView?.removeOnLayoutChangeListener(markLayoutChangeListener)
        markInfo.markView = null
        filterStateListener?.let {
            Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.removeListener(it)
        }
        Sly.unSubscribe(this)
    }

    override fun onPause() {
        TaggedLog.error(TAG, "onPause")
        resumed = false
    }

    /**
     * Refreshes the red-dot state, the new-watermark info and the VIP and team validity of scene 1
     * on every resume.
     */
    override fun onResume() {
        TaggedLog.error(TAG, "onResume")
        resumed = true

        refreshLoginRedDot()
        viewModel.loadNewWatermarkInfo()
        viewModel.requestTeamRedDot()

        Axis.getService(WatermarkService::class.java)?.let {
            it.getScene(1).refreshVipWatermarkUse()
            it.getScene(1).refreshTeamWatermarkValid()
        }
    }

    /**
     * In TAKE_PICTURE the guideline orientation overrides the stored preference; in other modes
     * only the preference counts. HORIZONTAL locks focus to ROTATE_90, VERTICAL to ROTATE_0, and
     * AUTO passes null.
     */
    private fun initOrientationType() {
        val orientationType = when (cameraMode) {
            CameraMode.TAKE_PICTURE -> this.orientationType ?: OrientationType.fromValue(PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value))
            else -> OrientationType.fromValue(PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value))
        }
        TaggedLog.info(TAG, "GuidelineDebug initOrientationType $orientationType")

        owner.previewView?.let {
            it.setFocusOrientation(
                when (orientationType) {
                    OrientationType.HORIZONTAL -> AngleExt.ROTATE_90
                    OrientationType.VERTICAL -> AngleExt.ROTATE_0
                    else -> null
                }
            )
        }
    }

    /**
     * The filter's data center is shown on start; onStop2 hides it again.
     */
    override fun onStart() {
        TaggedLog.error(TAG, "onStart")
        super.onStart()
        gpuFilter?.priroLiaModel?.dataCenter?.setVisibility(Visibility.SHOW)
    }

    /**
     * True only for aiType 1 whose aiParams JSON has an ai_type equal to one of the two
     * license-plate subtypes. Unparsable JSON or a non-string ai_type yields false.
     */
    private fun isAiLicensePlate(watermark: WatermarkCell): Boolean {
        return if (watermark.aiType == 1) {
            try {
                val json = GsonUtils.fromJson(watermark.aiParams, Map::class.java)
                val aiType = json["ai_type"] as? String
                aiType == AiCaptureType.AI_LICENSE_PLATE.subType || aiType == AiCaptureType.AI_OTHER_LICENSE_PLATE.subType
            } catch (ex: Exception) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Stopping cancels the pending drag save and saves the positions right away instead.
     */
    override fun onStop2() {
        TaggedLog.error(TAG, "onStop")
        gpuFilter?.priroLiaModel?.dataCenter?.setVisibility(Visibility.HIDDEN)
        cancelRefreshTask()
        // 关闭预览，则存储当前位置信息
        saveWatermarkPositions()
    }

    /**
     * Needs an activity with a Flutter lifecycle and the Flutter service. The cell is read inside
     * the coroutine, so it is whichever cell is current when the coroutine runs.
     */
    private fun showCaptureStandardReal() {
        val flutterLifecycle = (owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle ?: return
        val flutterService = Axis.getService(TeamFlutterService::class.java) ?: return
        AppCoroutineScope.appScope.launch {
            StatisticManager.reportClick("170026")
            val cell = viewModel.watermarkCell
            TaggedLog.info(TAG, "showCaptureStandardReal: teamId of cell=${cell.teamId}")
            flutterService.showCaptureStandardDialog(
                owner.parentFragmentManager,
                cell,
                cameraMode == CameraMode.TAKE_PICTURE,
                flutterLifecycle
            )
        }
    }

    /**
     * The tag holds the MultiConfigInfo set by updateMultiConfigText. More than one title opens
     * the multi-config page; exactly one opens the settings page in new-config mode; no titles, or
     * multiConfig false, does nothing.
     */
    private fun onMultiConfigClick(view: View) {
        val multiInfo: MultiConfigInfo = view.tag as? MultiConfigInfo ?: return
        if (!multiInfo.multiConfig || multiInfo.configTitles.isEmpty()) return
        val flutterLifecycle = (owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle ?: return
        // Nothing opens unless WatermarkService is registered.
        Axis.getService(WatermarkService::class.java) ?: return
        if (multiInfo.configTitles.size > 1) {
            val flutterService = Axis.getService(TeamFlutterService::class.java) ?: return
            flutterService.toMultiConfigInfoPage(
                owner.requireActivity().supportFragmentManager,
                viewModel.watermarkCell,
                multiInfo,
                flutterLifecycle
            )
        } else {
            val flutterService = Axis.getService(TeamFlutterService::class.java) ?: return
            flutterService.toWatermarkSettingDispatcherPage(
                owner.requireActivity().supportFragmentManager,
                viewModel.watermarkCell,
                flutterLifecycle,
                isNewConfig = true
            )
        }
    }

    private fun handleSelectedWatermarkChange(event: SelectedWatermarkChangeEvent) {
        TaggedLog.info(TAG, "onSelectedWatermarkChangeEvent scene=${event.scene} key=${event.key}")
        // 水印变化进行重绘
        if (event.scene == 1) {
            createWatermark()
            // The required-item clear receives the event key as a string, together with 2.
            Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(event.key.toString(), 2)
        }
    }

    private fun handleRedDotChange(event: WatermarkRedDotChangeEvent) {
        viewModel.requestTeamRedDot()
    }

    /**
     * Acts only while the owner fragment is resumed.
     */
    private fun handleSelectorHidden(event: WatermarkSelectorHiddenEvent) {
        TaggedLog.info(TAG, "onWatermarkSelectorHidden isResumed ${owner.isResumed}")
        if (owner.isResumed) {
            showWatermark()
        }
    }

    private fun handleSelectorShow(event: WatermarkSelectorShowEvent) {
        TaggedLog.info(TAG, "onWatermarkSelectorShow isResumed ${owner.isResumed}")
        if (owner.isResumed) {
            hideWatermark()
            // 弹出水印弹窗时，主动隐藏掉引导气泡
            AutoSaveGuideBubbleDialog.dismissBubbles()
            // A missing UserService counts as logged in, so the red-dot reset below is skipped.
            val hasLogin = Axis.getService(UserService::class.java)?.isLogin() ?: true
            // For a guest, the first opening of the selector consumes the one-time red dot and
            // hides the count.
            if (!hasLogin && WatermarkRedDotSettings.isWatermarkRedDotShown()) {
                WatermarkRedDotSettings.setWatermarkRedDotShown(false)
                updateRedDot(0)
            }
        }
    }

    /**
     * The builder allows at most two selections in one column and shows only png, jpg and jpeg
     * files.
     */
    private fun openImageSelector() {
        ResourceSelectorAPI.createBuilderForFragment(owner)
            .setMaxNumber(2)
            .setImageLoader(ImageLoaderImpl::class.java)
            .setSpanCount(1)
            .setDisplayFilters(
                FileTypeDisplayFilter(
                    1,
                    "png",
                    "jpg",
                    "jpeg"
                )
            )
            .start()
    }

    private fun showLocationSelector(locationAccurate: LocationAccurate, from: Int = 1) {
        val activity = owner.requireActivity()
        showLocationSelectorReal(locationAccurate, activity, from)
    }

    /**
     * Without location permission, this goes to the permission control's settings jump. With
     * permission but location service off, it opens the system location settings. Only when both
     * are present does the selector open.
     */
    private fun showLocationSelectorReal(locationAccurate: LocationAccurate, activity: Activity, from: Int) {
        val flutterLifecycle = (activity as? IFlutterLifeRecycleOwner)?.flutterLifecycle ?: return
        val flutterService = Axis.getService(LocationService::class.java) ?: return
        AppCoroutineScope.appScope.launch {
            //检查位置权限
            val hasPer = LocationPermissionUtil.hasLocationPermission()
            TaggedLog.info(TAG, "showLocationSelectorReal hasPermission: $hasPer")
            if (!hasPer) {
                owner.viewControls.getControl(
                    PermissionViewControl::class.java
                )?.jumpLocationSetting()
            } else if (LocationPermissionUtil.isLocationServiceEnabled()) {
                flutterService.showLocationSelector(
                    owner.parentFragmentManager, 1, flutterLifecycle, locationAccurate, from = from
                )
            } else {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                owner.requireActivity().startActivity(intent)
            }
        }
    }

    private fun showWatermark() {
        TaggedLog.info(TAG, "showWatermark")
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.cameraFilterVisible(true)
    }

    /**
     * A visible new tag at click time marks this as the first opening since insertion; that flag
     * goes to Flutter and analytics, and then the tag is consumed. Without a Flutter lifecycle the
     * page is skipped, but the report and the tag clearing still run.
     */
    fun showWatermarkSelector() {
        // 判断 team 水印是否带有 new 标签
        val newWatermarkTagView = owner.view?.findViewById<ImageView>(R.id.newWatermarkTag)
        val firstInsert = (newWatermarkTagView != null && newWatermarkTagView.visibility == View.VISIBLE)
        val watermarkKey: String = viewModel.newWatermarkInfo.value?.watermarkKey ?: ""
        val watermarkTimestamp = viewModel.newWatermarkInfo.value?.timestamp ?: 0L
        val flutterLifecycle = (owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle
        val puzzleCapture = owner.cameraMode == CameraMode.PUZZLE_CAPTURE
        val customerVisit = owner.cameraMode == CameraMode.CUSTOMER_VISIT
        if (flutterLifecycle != null) {
            Axis.getService(TeamFlutterService::class.java)?.let { flutterService ->
                val watermarkCommon = WatermarkCommon()
                val newWatermarkInfo = WatermarkNewInfo(watermarkKey, watermarkTimestamp, firstInsert)
                watermarkCommon.scene = 1
                watermarkCommon.isPuzzleCapture = puzzleCapture
                watermarkCommon.isVisitModeEnable = customerVisit
                flutterService.showWatermarkMainFragment(
                    owner.parentFragmentManager,
                    watermarkCommon,
                    flutterLifecycle,
                    newWatermarkInfo
                )
            }
        }
        StatisticHolder.getCameraConfig()
        // key1 is 3 for a first opening after insertion and 2 otherwise.
        StatisticManager.reportClick("40058", hashMapOf("key1" to if (firstInsert) "3" else "2"))
        if (firstInsert) {
            viewModel.newWatermarkInfo.value?.isInsert = false
            // isInsert is cleared and saved so that the new tag stays hidden on the next
            // loadNewWatermarkInfo.
            viewModel.saveNewWatermarkInfo()
            owner.view?.findViewById<ImageView>(R.id.newWatermarkTag)?.visibility = View.GONE
        }
    }

    private fun showWatermarkSettingDispatcherPage() {
        val flutterService = Axis.getService(TeamFlutterService::class.java) ?: return
        TaggedLog.info(TAG, "CameraWatermarkClickEvent")
        flutterService.isEditable(viewModel.watermarkCell) { editable ->
            if (editable) {
                val flutterLifecycle = (owner.requireActivity() as? IFlutterLifeRecycleOwner)?.flutterLifecycle
                    ?: return@isEditable
                flutterService.toWatermarkSettingDispatcherPage(
                    owner.requireActivity().supportFragmentManager,
                    viewModel.watermarkCell,
                    flutterLifecycle
                )
            } else {
                TaggedLog.error(TAG, "该水印不可编辑 name=${viewModel.watermarkCell.name}")
                ToastUtil.showText("该水印不可编辑")
            }
        }
    }

    /**
     * If the one-time red-dot flag is set, a logged-in user clears it. Either way updateRedDot(0)
     * runs, and for a guest it still shows 1 because the flag stays set.
     */
    private fun refreshLoginRedDot() {
        if (WatermarkRedDotSettings.isWatermarkRedDotShown()) {
            if (Axis.getService(UserService::class.java)?.isLogin() == true) {
                WatermarkRedDotSettings.setWatermarkRedDotShown(false)
            }
            updateRedDot(0)
        }
    }

    /**
     * A visible search icon tells the animation layout that the location is ready; otherwise the
     * layout is only marked as loaded.
     */
    private fun updateLocationAnimation() {
        val flag = owner.view?.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.visibility
        if (flag == View.VISIBLE) {
            owner.view?.findViewById<LocationAnimationLayout>(R.id.locationAnimationLayout)?.noticeLocationAccurateReady()
        } else {
            owner.view?.findViewById<LocationAnimationLayout>(R.id.locationAnimationLayout)?.isLoaded = true
        }
    }

    /**
     * Snapshot for callers. Position and size come from the live mark view, or 0 when it is
     * detached, plus the preview size and the current angle; markInfo itself is not changed.
     */
    fun buildMarkInfo(): MarkInfo {
        return markInfo.copy(
            x = markInfo.markView?.x ?: 0f,
            y = markInfo.markView?.y ?: 0f,
            markWidth = markInfo.markView?.width?.toFloat() ?: 0f,
            markHeight = markInfo.markView?.height?.toFloat() ?: 0f,
            containerWidth = markInfo.markView?.width?.toFloat() ?: 0f,
            containerHeight = markInfo.markView?.height?.toFloat() ?: 0f,
            previewWidth = previewWidth.toFloat(),
            previewHeight = previewHeight.toFloat(),
            angle = angle
        )
    }

    /**
     * The icon shows only when the panel is shown and the result's show flag is set. Its tag
     * carries the accurate location for the click handler, and is null while hidden.
     */
    private fun updateLocationSearchIcon(it: LocationAccurateResult) {
        val isShow = viewControls.getControl(WatermarkViewControl::class.java)?.isPanelShown() ?: false
        val accurate = if (isShow && it.show) it.accurate else null
        owner.view?.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.let {
            it.visibility = if (accurate == null) View.GONE else View.VISIBLE
            it.tag = accurate
        }
    }

    /**
     * Hidden only during active video recording, during panorama capture, and always in SCAN. The
     * when is an expression over the modes, so a new CameraMode must be added here before the code
     * compiles.
     */
    private fun isPanelShown(): Boolean = when (cameraMode) {
        CameraMode.TAKE_PICTURE -> true
        CameraMode.RECORD_VIDEO -> {
            captureStatus2 != CaptureStatus.RECORD_VIDEO_ING
        }
        CameraMode.PANORAMA_CAPTURE -> {
            captureStatus2 != CaptureStatus.TAKE_PANORAMA_PICTURE_ING
        }
        CameraMode.PUZZLE_CAPTURE -> true
        CameraMode.SCAN -> false
        CameraMode.CUSTOMER_VISIT -> true
    }

    /**
     * With more than one title the text is switchConfigText; with exactly one it is "+ " followed
     * by createConfigText. With no titles, multiConfig false or the panel hidden, the view is
     * GONE. The tag is always updated for onMultiConfigClick.
     */
    private fun updateMultiConfigText(multiConfigInfo: MultiConfigInfo?) {
        val isShow = isPanelShown()
        owner.view?.findViewById<TextView>(R.id.multiConfigTv)?.let {
            var visibility = View.VISIBLE
            if (isShow) {
                val size = multiConfigInfo?.configTitles?.size ?: 0
                if (size > 0 && multiConfigInfo != null && multiConfigInfo.multiConfig) {
                    it.text = if (multiConfigInfo.configTitles.size > 1) multiConfigInfo.switchConfigText else "+ ${multiConfigInfo.createConfigText}"
                } else {
                    visibility = View.GONE
                }
            } else {
                visibility = View.GONE
            }
            it.visibility = visibility
            it.tag = multiConfigInfo
        }
    }

    /**
     * Width is the screen size. Height follows the ratio from that width and is truncated to Int;
     * 1:1 equals the width, and any other ratio, full included, uses the screen height.
     */
    private fun updatePreviewSize() {
        previewWidth = screenSize
        previewHeight = when (aspectRatio) {
            AspectRatio.RATIO_4_3 -> (previewWidth * (4.0 / 3.0)).toInt()
            AspectRatio.RATIO_16_9 -> (previewWidth * (16.0 / 9.0)).toInt()
            AspectRatio.RATIO_1_1 -> previewWidth
            else -> ScreenUtils2.getScreenHeight()
        }
        TaggedLog.debug("updatePreviewSize", "mPreviewWidth $previewWidth mPreviewHeight: $previewHeight")
    }

    /**
     * Showing re-applies the red dot, the multi-config text and the location icon from the view
     * model's current values, because each applies its own conditions. Hiding sets all five views
     * to GONE.
     */
    private fun setWatermarkVisible(show: Boolean) {
        if (show) {
            owner.view?.findViewById<ImageView>(R.id.watermarkBtn)?.visibility = View.VISIBLE
            owner.view?.findViewById<TextView>(R.id.watermarkTitleTv)?.visibility = View.VISIBLE
            updateRedDot(viewModel.teamRedDotCount.value ?: 0)
            updateMultiConfigText(viewModel.multiConfigInfo.value)
            viewModel.locationAccurate.value?.let { updateLocationSearchIcon(it) }

        } else {
            owner.view?.findViewById<ImageView>(R.id.watermarkBtn)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.watermarkRedDotTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.watermarkTitleTv)?.visibility = View.GONE
            owner.view?.findViewById<TextView>(R.id.multiConfigTv)?.visibility = View.GONE
            owner.view?.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.visibility = View.GONE
        }
    }

    /**
     * Returns early while isActive. Otherwise the GPU orientation update is queued unless a video
     * is recording, and markLayout is rotated only when the detected angle is known and differs
     * from currentAngle.
     */
    fun updateWatermarkOrientation() {
        val orientation2 = orientationDetector.orientationLiveData.value
        TaggedLog.info(
            TAG,
            "GuidelineDebug updateWatermarkOrientation new=$orientation2, old=$currentAngle, isCapturing=$isActive, isRecoding=${owner.isRecordingVideo}"
        )

        if (isActive) {
            // 拍照时不更新水印方向，已经拍照时水印朝向不发生变化
            return
        }

        val orientationFromSetting = when (owner.cameraMode) {
            CameraMode.TAKE_PICTURE -> this.orientationFromSetting
            else -> null
        }
        val wmOrientationTypeBySetting = OrientationType.fromValue(PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value))
        TaggedLog.info(TAG, "GuidelineDebug updateWatermarkOrientation, $orientationFromSetting, $wmOrientationTypeBySetting")
        if (!owner.isRecordingVideo) {
            owner.previewView?.enqueueTask(
                WatermarkOrientationUpdate(
                    orientationFromSetting,
                    wmOrientationTypeBySetting,
                    orientation2,
                    this
                )
            )
        }

        if (orientation2 != null && orientation2 != currentAngle) {
            currentAngle = orientation2
            owner.view?.findViewById<WatermarkLayout>(R.id.markLayout)?.setOrientation(orientation2.degree)
        }
    }

    /**
     * The new tag suppresses the count. Otherwise the one-time flag raises a zero count to 1: flag
     * set with 0 gives 1, flag set with 5 gives 5, and flag clear with 0 gives 0, which hides the
     * dot.
     */
    fun updateRedDot(redDotCount: Int) {
        if (viewModel.isNewWatermarkTagVisible()) {
            owner.view?.findViewById<TextView>(R.id.watermarkRedDotTv)?.visibility = View.GONE
        } else {
            val count = if (!WatermarkRedDotSettings.isWatermarkRedDotShown() || redDotCount >= 1) {
                redDotCount
            } else {
                1
            }
            showRedDotCount(count)
        }
    }

    /**
     * Nothing shows while the new tag is visible, the panel is hidden or the count is 0 or less.
     * Counts up to 98 appear as digits and 99 or more as "99+"; counts above 9 get extra side
     * padding.
     */
    private fun showRedDotCount(redDotCount: Int) {
        if (owner.view?.findViewById<ImageView>(R.id.newWatermarkTag)?.visibility == View.VISIBLE) {
            owner.view?.findViewById<TextView>(R.id.watermarkRedDotTv)?.visibility = View.GONE
            return
        }
        val isShow = isPanelShown()
        owner.view?.findViewById<TextView>(R.id.watermarkRedDotTv)?.let {
            if (!isShow || redDotCount <= 0) {
                it.visibility = View.GONE
            } else {
                it.visibility = View.VISIBLE
                it.text = if (redDotCount < 99) "$redDotCount" else "99+"
                val paddingSize = if (redDotCount > 9) {
                    owner.resources.getDimensionPixelSize(R.dimen.camera_red_dot_more_padding)
                } else {
                    0
                }
                it.setPadding(paddingSize, 0, paddingSize, 0)
                it.postInvalidate()
            }
        }
    }

    private fun hideWatermark() {
        TaggedLog.info(TAG, "hideWatermark")
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.cameraFilterVisible(false)
    }

    /**
     * GONE always applies. VISIBLE is dropped once captureStandardShown is set, and each accepted
     * VISIBLE reports a show even if the view is already visible. Other values are ignored.
     */
    private fun setCaptureStandardVisibility(visibility: Int) {
        when (visibility) {
            View.GONE -> itemRequiredView?.visibility = visibility
            View.VISIBLE -> {
                if (!captureStandardShown) {
                    itemRequiredView?.visibility = visibility
                    StatisticManager.reportShow("110027")
                }
            }
        }
    }

    /**
     * Any failure while changing the visibility is only logged.
     */
    private fun setAiIdentifyVisible(visible: Boolean) {
        try {
            owner.view?.findViewById<TextView>(R.id.aiIdentifyBtn)?.visibility = if (visible) View.VISIBLE else View.GONE
            if (visible) {
                StatisticManager.reportShow("110000")
            }
        } catch (ex: Exception) {
            TaggedLog.error(TAG, ex, "set error")
        }
    }

    /**
     * Runs on every filter add, update or remove. First it re-derives the guideline ratio and
     * orientation, applying them in TAKE_PICTURE mode, and then it decides the tip. The tip stays
     * hidden if the user closed it for this key in the current process, or if the guideline is not
     * visible.
     */
    private fun loadCaptureStandard(currentInfo: GuidelineResult?, pipInfo: PipInfo?) {
        val curWm = viewModel.watermarkCell
        val captureStandardTipsJson = PreferenceUtil.getString("WATERMARK_CAPTURE_STANDARD_TIPS", "")
        // A stored list of closed tips, each pairing a watermark key with the process id at close
        // time; blank storage means none has been closed.
        val captureStandardTips: List<CaptureStandardTip> = if (captureStandardTipsJson.isNullOrBlank()) {
            ArrayList()
        } else {
            ObjectConvertUtils.gson.fromJson(captureStandardTipsJson, object : TypeToken<List<CaptureStandardTip>>() {}.type)
        }

        // 水印引导信息处理
        changeWatermarkPreferredRatio(curWm, currentInfo, pipInfo)
        changeWatermarkOrientationType(curWm, currentInfo, pipInfo)
        if (owner.cameraMode == CameraMode.TAKE_PICTURE) {
            // When the guideline sets no ratio, the stored ratio is used instead; false is passed
            // along as the second argument.
            viewControls.getControl(ConfigViewControl::class.java)?.switchAspectRatio(wmSettingAspectRatio ?: ConfigStore.getAspectRatio(), false)
            initOrientationType()
            updateWatermarkOrientation()
            TaggedLog.info(TAG, "GuidelineDebug loadCaptureStandard changed")
        }
        owner.previewView?.setPreferredAspectRatio(wmSettingAspectRatio?.name)
        val processId = AboutAppFlavor.getProcessId()
        val existCaptureStandard = captureStandardTips.find { it.watermarkKey == curWm.key.key }
        val cacheProcessId = existCaptureStandard?.processId ?: 0
        TaggedLog.info(
            TAG,
            "loadCaptureStandard: wmKey=${curWm.key.key}, name=${curWm.name}, " +
                    "currentProcessId=$processId, cacheProcessId=${cacheProcessId}"
        )
        // Example: closing the tip while the process id is 42 stores 42, so it stays hidden while
        // the id is still 42 and shows again under a different id. A process id of 0 never hides
        // it.
        if (processId != 0 && processId == cacheProcessId) {
            // 已显示拍摄标准，不再显示
            captureStandardView?.visibility = View.GONE
            return
        }

        val guideInfo = currentInfo?.info
        TaggedLog.info(
            TAG,
            "loadCaptureStandard: Guideline visible=${currentInfo?.visible}, content=${guideInfo?.desc}, imgeList=${guideInfo?.images}" +
                    ",\n${guideInfo?.aiJson}"
        )
        if (currentInfo?.visible != 1) {
            TaggedLog.info(TAG, "loadCaptureStandard: hide captureStandard.")
            captureStandardView?.visibility = View.GONE
            return
        }

        TaggedLog.info(TAG, "loadCaptureStandard: mCaptureStandardLayout=${captureStandardView?.visibility}")

        // A null or empty image list hides the example image; otherwise only the first image is
        // loaded with Glide.
        val images = guideInfo?.images
        if (images == null) {
            owner.view?.findViewById<SimpleRoundImageView>(R.id.standardExampleImgIv)?.visibility = View.GONE
        } else if (images.isNotEmpty()) {
            owner.view?.findViewById<SimpleRoundImageView>(R.id.standardExampleImgIv)?.visibility = View.VISIBLE
            Glide.with(owner.requireActivity())
                .load(images.first())
                .into(owner.view?.findViewById<SimpleRoundImageView>(R.id.standardExampleImgIv)!!)
        } else {
            owner.view?.findViewById<SimpleRoundImageView>(R.id.standardExampleImgIv)?.visibility = View.GONE
        }

        // The pip state is read through the preview and its result waited for; without a preview
        // view or filter it counts as false.
        val isPipStatus = owner.previewView?.executeTask<Boolean?>({
            gpuFilter?.pipEnable()
        }) ?: false
        owner.lifecycleScope.launch {
            val content = viewModel.getCaptureStandardTips(guideInfo, isPipStatus, cameraMode)
            // Surrounding CR, LF and space characters are trimmed before the text is placed into
            // the content string.
            val formatContent = content.trim('\r', '\n', ' ')
            TaggedLog.info(TAG, "loadCaptureStandard: show formatContent=$formatContent")
            owner.view?.findViewById<TextView>(R.id.standardContentTv)?.text = owner.getString(
                R.string.camera2_capture_standard_content,
                formatContent
            )
            // 从隐藏到显示才上报
            if (captureStandardView?.visibility != View.VISIBLE) {
                StatisticManager.reportShow("170025")
                TaggedLog.info(TAG, "loadCaptureStandard: show captureStandard.")
                captureStandardView?.visibility = View.VISIBLE
            }

            owner.view?.findViewById<TextView>(R.id.standardContentTv)?.requestLayout()
            captureStandardView?.requestLayout()
        }
    }

    /**
     * When the count of checked teams differs from the count of those that can sync, the show is
     * reported and the warning group is revealed; this method never hides the group.
     */
    private fun checkTeamSync() {
        if (TeamInfoHelper.getCheckedCount() != TeamInfoHelper.getCheckedSyncableCount()) {
            viewModel.reportWatermarkShow()
            owner.view?.findViewById<Group>(R.id.group_some_team_cannot_sync)?.visibility = View.VISIBLE
        }
    }

    /**
     * Ignored when the mode did not change and for SCAN. It pushes the location mode and
     * orientation to the GPU effect, keeps the guideline orientation in memory only for
     * TAKE_PICTURE, then re-applies the focus and watermark orientation.
     */
    fun notifyCameraModeChanged(mode: CameraMode, prevCameraMode: CameraMode) {
        TaggedLog.info(TAG, "notifyCameraModeChanged mode=${mode}, prevCameraMode=${prevCameraMode}")
        if (mode != prevCameraMode && mode != CameraMode.SCAN) {
            viewModel.updateFixWmLocationMode(owner.previewView, fixedWmLocationMode.value)
            viewModel.updateWatermarkOrientation(owner.previewView, orientation)
            if (mode != CameraMode.TAKE_PICTURE) {
                TaggedLog.info(TAG, "GuidelineDebug notifyCameraModeChanged, not equal")
                Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
            } else {
                Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(wmSettingOrientation)
                TaggedLog.info(TAG, "GuidelineDebug notifyCameraModeChanged, $wmSettingOrientation")
            }
            initOrientationType()
            updateWatermarkOrientation()
        }
    }

    /**
     * The guideline governs orientation only when visible is 1, pip is not enabled and aiType <=
     * 0; otherwise the setting and the in-memory value are cleared. ori 1 maps to HORIZONTAL, 2 to
     * VERTICAL, and anything else to null. Changed or not, the in-memory value is set for
     * TAKE_PICTURE and cleared for other modes.
     */
    fun changeWatermarkOrientationType(cell: WatermarkCell, guideline: GuidelineResult?, pipInfo: PipInfo?) {
        val shouldSet = guideline?.visible == 1 && pipInfo?.pipEnable != true && cell.aiType <= 0
        if (shouldSet) {
            val newType = when (guideline?.info?.ori) {
                1 -> OrientationType.HORIZONTAL
                2 -> OrientationType.VERTICAL
                else -> null
            }
            TaggedLog.info(TAG, "GuidelineDebug changeWatermarkOrientationType: old=%s, new=%s", wmSettingOrientation, newType)
            if (newType == wmSettingOrientation) {
                when (owner.cameraMode) {
                    CameraMode.TAKE_PICTURE -> Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(wmSettingOrientation)
                    else -> Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
                }
                TaggedLog.info(TAG, "GuidelineDebug changeWatermarkOrientationType: same")
                return
            } else {
                wmSettingOrientation = newType
                when (owner.cameraMode) {
                    CameraMode.TAKE_PICTURE -> Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(wmSettingOrientation)
                    else -> Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
                }
                TaggedLog.info(TAG, "GuidelineDebug changeWatermarkOrientationType: changed $wmSettingOrientation")
            }
        } else {
            wmSettingOrientation = null
            Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
            TaggedLog.info(
                TAG,
                "GuidelineDebug changeWatermarkOrientationType: reset wmSettingOrientation to null, " +
                        "${guideline?.visible}, ${pipInfo?.pipEnable}, ${cell.aiType}"
            )
        }
    }

    /**
     * Uses the same gate as the orientation: ratio 1 gives 4:3, 2 gives 16:9, 3 gives 1:1, 4 gives
     * full, and anything else null. The ratio is only stored here; loadCaptureStandard applies it.
     */
    fun changeWatermarkPreferredRatio(cell: WatermarkCell, guideline: GuidelineResult?, pipInfo: PipInfo?) {
        val shouldSet = guideline?.visible == 1 && pipInfo?.pipEnable != true && cell.aiType <= 0

        if (shouldSet) {
            val newRatio = when (guideline?.info?.ratio) {
                3 -> AspectRatio.RATIO_1_1
                1 -> AspectRatio.RATIO_4_3
                2 -> AspectRatio.RATIO_16_9
                4 -> AspectRatio.RATIO_FULL
                else -> null
            }
            TaggedLog.info(TAG, "GuidelineDebug changeWatermarkPreferredRatio: ratio old=%s, new=%s", wmSettingAspectRatio, newRatio)
            if (newRatio == wmSettingAspectRatio) {
                return
            } else {
                wmSettingAspectRatio = newRatio
            }
        } else {
            wmSettingAspectRatio = null
            TaggedLog.info(
                TAG,
                "GuidelineDebug changeWatermarkPreferredRatio: reset wmSettingAspectRatio to null, " +
                        "${guideline?.visible}, ${pipInfo?.pipEnable}, ${cell.aiType}"
            )
        }
    }

    /**
     * Pairs the positions string with the current cell key. A null string or the none cell stores
     * an empty value, which readWatermarkPositionsFromCache reads back as no cache. The write runs
     * on IO, and failures are only logged.
     */
    private suspend fun saveWatermarkViewPositions(positionsStr: String?) {
        try {
            val cell = watermarkCell
            val positions = if (positionsStr != null && !cell.isNone()) {
                WatermarkPositions(cell.key.key, positionsStr)
            } else {
                null
            }
            withContext(Dispatchers.IO) {
                saveWatermarkViewPositions(positions)
            }
        } catch (exception: Exception) {
            TaggedLog.error(TAG, "saveWatermarkViewPositions Exception", exception)
        }
    }

    private suspend fun getWatermarkViewPositionsFromCache(): WatermarkPositions? = withContext(Dispatchers.IO) {
        readWatermarkPositionsFromCache()
    }

    /**
     * The filter's position string is read through the preview first, or is empty if unavailable.
     * It is then written on the app scope, which is not tied to the fragment's lifecycle.
     */
    fun saveWatermarkPositions() {
        val positions = owner.previewView?.executeTask<String?>({
            gpuFilter?.position
        }) ?: ""
        AppCoroutineScope.appScope.launch {
            saveWatermarkViewPositions(positions)
        }
    }


    /**
     * Inflates the required-item prompt. Both buttons set captureStandardShown before hiding it,
     * so later missing-item signals for the same team key cannot reopen it.
     */
    private fun createItemRequiredLayout(owner: CameraFragment, control: WatermarkViewControl): View? {
    var ret: View? = null
    try {
        val layout =
            owner.view?.findViewById<ViewStub>(R.id.wmItemRequiredLayoutStub)
                ?.inflate()
        layout?.findViewById<View>(R.id.requiredIgnore)?.setOnClickListener {
            control.captureStandardShown = true
            control.setCaptureStandardVisibility(View.GONE)
            // key1: 1 = ignore, 2 = fill in
            StatisticManager.reportShow("110028", "key1", "1")
        }
        layout?.findViewById<View>(R.id.fillInRequired)?.setOnClickListener {
            control.captureStandardShown = true
            Axis.getService(WatermarkService::class.java)?.openTeamLocalConfigFragment(
                owner.requireActivity(),
                owner.requireActivity().supportFragmentManager,
                control.watermarkCell,
                true
            )
            control.setCaptureStandardVisibility(View.GONE)
            StatisticManager.reportShow("110028", "key1", "2")
        }
        ret = layout
    } catch (e: Exception) {
        TaggedLog.error("WatermarkViewControl", e, "create mWmItemRequiredLayout fail")
    }
    return ret
    }

    /**
     * Inflates the capture-standard tip. Tapping the info area opens the standard dialog only
     * while the capture status is IDLE. The close button hides the tip and stores the current
     * process id for this watermark key, which loadCaptureStandard checks.
     */
    private fun createCaptureStandardLayout(owner: CameraFragment, control: WatermarkViewControl): View? {
    var ret: View? = null
    try {
        val layout =
            owner.view?.findViewById<ViewStub>(R.id.captureStandardLayoutStub)
                ?.inflate()
        layout?.findViewById<View>(R.id.captureStandardInfoLayout)?.setOnClickListener {
            if (control.captureStatus2 != CaptureStatus.IDLE) {
                TaggedLog.warn(
                    "WatermarkViewControl",
                    "mCaptureStandardLayout: onClick, captureState=${control.captureStatus2}"
                )
                return@setOnClickListener
            }
            control.showCaptureStandardReal()
        }
        layout
            ?.findViewById<View>(R.id.captureStandardCloseBtn)?.setOnClickListener {
                control.captureStandardView?.visibility = View.GONE
                val processId = AboutAppFlavor.getProcessId()
                val tips: MutableList<CaptureStandardTip> =
                    PreferenceUtil.getString("WATERMARK_CAPTURE_STANDARD_TIPS", "")
                        .run {
                            return@run if (isNullOrBlank()) {
                                mutableListOf()
                            } else {
                                ObjectConvertUtils.gson.fromJson(
                                    this,
                                    CaptureStandardListToken().type
                                )
                            }
                        }
                val wmCell =
                    control.viewModel.getCurrentWatermarkCell()
                // remember that the tip was closed for this watermark in this process
                val tip = tips.firstOrNull {
                    wmCell.key.key == it.watermarkKey
                }
                // An existing entry for the key is updated in place and a new key is appended, so
                // repeated closes add no duplicates.
                if (tip != null) {
                    tip.processId = processId
                } else {
                    tips.add(CaptureStandardTip(wmCell.key.key, processId))
                }
                TaggedLog.info(
                    "WatermarkViewControl", "mCaptureStandardLayout: captureStandardCloseBtn click, " +
                            "wmKey=${wmCell.key.key}, processId=$processId"
                )
                PreferenceUtil.putString(
                    "WATERMARK_CAPTURE_STANDARD_TIPS",
                    ObjectConvertUtils.toJson(tips)
                )
            }
        ret = layout
    } catch (e: Exception) {
        TaggedLog.error("WatermarkViewControl", e, "mCaptureStandardLayout: create mWmItemRequiredLayout fail")
    }
    return ret
    }

    /**
     * A null positions value is stored as an empty string; the result is the store's put result.
     */
    private fun saveWatermarkViewPositions(positions: WatermarkPositions?): Boolean {
        val json = positions?.run { ObjectConvertUtils.toJson(this) }.orEmpty()
        TaggedLog.debug(
            "WatermarkViewControl",
            "saveWatermarkViewPositions $json"
        )
        return KeyValueStore.getInstance(RuntimeInfo.getAppContext())
            .putString("WatermarkPositions4", json)
    }

    /**
     * Rebuilds the effect for the view model's current cell on a new Main-dispatcher scope and
     * returns its Job. A missing package, or a package whose file does not exist, clears the
     * effect instead. After that, capture-standard state is reset per key, multi-config info is
     * awaited, and the location, security-code and AI-identify state is refreshed.
     */
    fun createWatermark(isOnAttach: Boolean = false, forceUpdate: Boolean = false): Job = CoroutineScope(Dispatchers.Main).launch {
        if (!this@WatermarkViewControl.initialized) {
            return@launch
        }
        // forceUpdate clears the current effect before it is added and configured again.
        if (forceUpdate) {
            clearWatermark()
        }
        viewModel.addWatermarkEffect(owner.previewView)
        val wm = viewModel.watermarkCell
        val key = wm.key.key
        if (!wm.isNone()) {
            val info = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getPackageInfo(wm)
            }
            // A later change made while the package was read wins: this one neither clears nor applies.
            if (viewModel.watermarkCell != wm) return@launch
            if (info == null) {
                TaggedLog.error(TAG, "Package Info is null. $wm")
                clearWatermark()
                return@launch
            } else if (!info.exists()) {
                TaggedLog.error(TAG, "Package Info file is not exist. $wm")
                clearWatermark()
                return@launch
            }

            val config = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(wm)
            }
            val remoteConfig = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(wm.config, wm.extendedConfig)
            }

            val cacheTime = NtpClient.getTime()
            // 绘制前缓存水印的位置信息
            TaggedLog.info(TAG, "cachePositions $cacheTime mFirstRender ${firstRender.get()} isOnAttach $isOnAttach")

            // Cached positions are used only if they were saved for this same key; positions saved
            // for another key are ignored.
            val cachePositions = getWatermarkViewPositionsFromCache()?.takeIf {
                it.key == key
            }
            TaggedLog.info(TAG, "cachePositions $cacheTime cachePositions $cachePositions")
            // A later change (another cell, or none) made while this one was read wins: this one is not applied.
            if (viewModel.watermarkCell != wm) return@launch
            // A missing local or remote config is passed as an empty string. RECORD_VIDEO uses the
            // video camera mode and every other mode uses the image mode.
            viewModel.updateEffectConfig(
                owner.previewView,
                info,
                key,
                config?.config ?: "",
                remoteConfig ?: "",
                cachePositions?.positions,
                orientation,
                wm.renderer,
                if (cameraMode == CameraMode.RECORD_VIDEO) {
                    GpuCameraMode.CAMERA_MODE_VIDEO
                } else {
                    GpuCameraMode.CAMERA_MODE_IMAGE
                },
                fixedWmLocationMode.value,
            )
        } else {
            clearWatermark()
        }

        // Team cells keep captureStandardShown across rebuilds of the same key and reset it on a
        // key change. Non-team cells always reset it and hide the required-item prompt.
        if (wm.key.kind == KeyKind.TEAM) {
            if (watermarkKey != wm.key.key) {
                captureStandardShown = false
            }
            watermarkKey = wm.key.key
        } else {
            watermarkKey = wm.key.key
            captureStandardShown = false
            setCaptureStandardVisibility(View.GONE)
        }

        // The steps below run only after the view model's multi-config request calls back; the
        // continuation must be resumed exactly once.
        suspendCoroutine<Unit> { continuation ->
            viewModel.requestWatermarkMultiConfig {
                continuation.resume(Unit)
            }
        }

        viewModel.requestLocationAccurate()
        viewModel.requestSecurityCodeVisibility()

        // The AI-identify button shows only for license-plate AI cells.
        setAiIdentifyVisible(isAiLicensePlate(wm))
    }

    /**
     * Paired with cancelRefreshTask on every touch, so only the most recent post is left to run.
     */
    private fun startRefreshTask() {
        TaskExecutor.getMainHandler().postDelayed(refreshTask, 2000)
    }

    private fun cancelRefreshTask() {
        TaskExecutor.getMainHandler().removeCallbacks(refreshTask)
    }

    /**
     * Replaces the effect with the none watermark for the current camera mode.
     */
    fun clearWatermark() {
        viewModel.updateNoneWatermark(owner.previewView, cameraMode)
    }

    private val refreshTask: Runnable = Runnable {
        // 拖动水印后，存储当前位置信息
        saveWatermarkPositions()
    }

    /**
     * Only config changes for the current key trigger a rebuild; forceUpdate is passed through so
     * the effect is cleared first.
     */
    private fun handleWatermarkConfigChange(event: WatermarkConfigChangeEvent) {
        TaggedLog.info(TAG, "onWatermarkConfigChangeEvent key=${event.watermarkKey}")
        if (viewModel.watermarkCell.key.key == event.watermarkKey.key) {
            createWatermark(forceUpdate = event.forceUpdate)
        }
    }

    fun updateCaptureStatus(captureStatus: CaptureStatus) {
        viewModel.updateCaptureStatus(owner.previewView, captureStatus)
    }

    /**
     * False also when the value has not been set yet.
     */
    fun isDisplayPhoneModel(): Boolean {
        return viewModel.displayPhoneModel.value == true
    }

    /**
     * INVISIBLE rather than GONE, so the icon keeps its layout space while hidden.
     */
    fun setLocationSearchVisible(show: Boolean) {
        owner.view?.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.visibility =
            if (show) View.VISIBLE else View.INVISIBLE
    }

    fun updateRenderSize(width: Int, height: Int) {
        viewModel.updateRenderSize(owner.previewView, width, height)
    }

    /**
     * Applies isPanelShown to every watermark-related control.
     */
    fun refreshWatermarkVisibility() {
        setWatermarkVisible(isPanelShown())
    }

    /**
     * Gives observers a read-only view of the throttled markInfo snapshots.
     */
    fun observeMarkInfo(): LiveData<MarkInfo> {
        return markInfoLiveData
    }

    companion object {
        private const val TAG = "WatermarkViewControl"

        // 进程内只执行一次的初始化标记
        private var sInitialized = false
    }
}
