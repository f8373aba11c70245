/*
 * Drives the watermark overlay of the task camera fragment. It rebuilds the watermark effect on
 * the preview through the view model and keeps the watermark orientation, preferred aspect ratio
 * and focus orientation in step with guideline data, the user's orientation preference and device
 * rotation. It also shows or hides the watermark entry button, red dot, multi-config entry,
 * location search, required-item hint and capture-standard panel. The host calls preInit,
 * initViews and initListeners in turn, then onStop saves positions and onDestroy undoes every
 * subscription. Filter-manager callbacks funnel into loadCaptureStandard, and createWatermark runs
 * its rebuilds one at a time under a mutex.
 */
package com.ai.marki.camera2.task.control

import android.app.Activity
import android.graphics.Color
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.event.CameraWatermarkClickEvent
import com.ai.marki.camera2.bean.CameraMode
import com.ai.marki.camera2.bean.CaptureStatus
import com.ai.marki.camera2.bean.MarkInfo
import com.ai.marki.camera2.biz.Configuration2
import com.ai.marki.camera2.biz.config.ConfigStore
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.sdkapi.kit.AngleExt
import com.ai.marki.camera2.task.SpecialCaptureActivity
import com.ai.marki.camera2.task.TaskCameraFragment
import com.ai.marki.camera2.task.TaskCaptureActivity
import com.ai.marki.camera2.task.ViewControl
import com.ai.marki.camera2.task.viewmodel.TaskWatermarkViewModel
import com.ai.marki.camera2.util.OrientationDetector
import com.ai.marki.common.api.flutter.IFlutterLifeRecycleOwner
import com.ai.marki.common.app.TimeTracer
import com.ai.marki.common.loader.ImageLoaderImpl
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutAppFlavor
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.common.util.TopActivityManager
import com.ai.marki.common.util.appScope
import com.ai.marki.common.util.sGson
import com.ai.marki.camera2.biz.watermark.WatermarkPositions
import com.ai.marki.common.widget.SimpleRoundImageView
import com.ai.marki.common.widget.watermark.WatermarkLayout
import com.ai.marki.common.widget.watermark.WatermarkTouchLayout
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.LocationAccurate
import com.ai.marki.setting.api.OrientationType
import com.ai.marki.setting.api.SettingService
import com.ai.marki.setting.api.event.WatermarkOrientationConfigChangedEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.WatermarkRefreshLocalConfigEvent
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.KeyKind
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.MultiConfigInfo
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.ai.marki.watermark.api.bean.WatermarkCommon
import com.ai.marki.watermark.api.event.SelectedWatermarkChangeEvent
import com.ai.marki.watermark.api.event.WatermarkConfigChangeEvent
import com.ai.marki.watermark.api.event.WatermarkRedDotChangeEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorHiddenEvent
import com.ai.marki.watermark.api.event.WatermarkSelectorShowEvent
import com.ai.marki.watermark.api.event.WatermarkThemeDownloadEvent
import com.bumptech.glide.Glide
import app.camera3.CaptureStandardTip
import com.google.gson.reflect.TypeToken
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.GuidelineResult
import com.galvolia.prirolia.jni.PipInfo
import com.galvolia.prirolia.listener.PriroLiaFilterStateListener
import com.galvolia.prirolia.messagecenter.messagehandle.ClickFrom
import com.galvolia.prirolia.model.FixedWmLocationMode
import com.galvolia.prirolia.model.NicknameMode
import com.galvolia.prirolia.model.Orientation
import com.galvolia.prirolia.render.filter.PriroLiaFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.ScreenUtils2
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import com.galvolia.prirolia.model.CameraMode as GpuCameraMode

/**
 * description : 水印展示逻辑控制器
 */
class TaskWatermarkViewControl(owner: TaskCameraFragment) : ViewControl(owner) {

    companion object {
        private const val TAG = "TaskWatermarkViewControl"
    }

    /**
     * Set to true when the user taps the required-item hint away; while true,
     * setRequiredLayoutVisibility ignores VISIBLE requests. createWatermarkInternal clears it for
     * every non-team watermark, and for a team watermark only when its key differs from
     * currentWatermarkKey.
     */
    private var captureStandardReported: Boolean = false

    /**
     * Holds the exact listener instance registered in initListeners, so onDestroy can remove that
     * same object from the filter manager.
     */
    private var filterStateListener: PriroLiaFilterStateListener? = null

    /**
     * Derived from the guideline ratio code in updateWatermarkPreferredRatio, and null when there
     * is no applicable guideline. loadCaptureStandard passes it to switchAspectRatio in
     * TAKE_PICTURE mode, falling back to ConfigStore, and always passes its name, or null, to the
     * preview.
     */
    var preferredRatio: AspectRatio? = null
        private set

    /**
     * Orientation fixed by the guideline ori code, or null. getFixedOrientation maps it to a
     * renderer Orientation, and it only takes effect where callers check for TAKE_PICTURE mode.
     */
    var watermarkOrientation: OrientationType? = null
        private set

    /**
     * Counts touch events received while not recording; only its parity is used, to throttle
     * render requests on move events.
     */
    private var touchCount = 0

    /**
     * elapsedRealtime of the last MarkInfo push, used by markLayoutChangeListener to throttle
     * pushes.
     */
    private var lastRefreshTime: Long = 0L

    /**
     * Starts at the screen width and is recomputed by updatePreviewSize; createMarkInfo copies it
     * into each MarkInfo.
     */
    private var previewWidth: Int = ScreenUtils2.getScreenWidth()

    /**
     * The initial value assumes a portrait 4:3 preview, e.g. a width of 1080 gives 1080 / 3 * 4 =
     * 1440. updatePreviewSize replaces it once the real ratio is known.
     */
    private var previewHeight: Int = (previewWidth / 3f * 4f).toInt()

    /**
     * Exposed read-only through getMarkInfoLiveData and fed only from markLayoutChangeListener,
     * which pushes only while it has active observers.
     */
    private val markInfoLiveData = MutableLiveData<MarkInfo>()

    /**
     * The last device angle applied to markLayout. It changes only in updateWatermarkOrientation
     * while not busy, and feeds getWatermarkRotation in AUTO mode and createMarkInfo.
     */
    private var currentAngle: Angle = Angle.ROTATE_0

    private val firstRender = AtomicBoolean(false)

    /**
     * Its orientationLiveData is observed in initListeners to call updateWatermarkOrientation, and
     * its current value is also read directly by computeOrientation and
     * updateWatermarkOrientation.
     */
    private val orientationDetector = OrientationDetector(RuntimeInfo.getAppContext())

    /**
     * Template copied by createMarkInfo. The layout listener keeps its size current, and onDestroy
     * detaches the listener from its markView.
     */
    private val markInfo = MarkInfo()

    /**
     * Scoped to the owner fragment through the viewModels delegate, so it is created on first
     * access and shared with anything else using the same fragment scope.
     */
    private val viewModel by owner.viewModels<TaskWatermarkViewModel>()

    /**
     * Key of the watermark last built by createWatermarkInternal, compared against the next team
     * watermark's key to decide whether to reset captureStandardReported.
     */
    private var currentWatermarkKey: String = ""

    // hint shown while required watermark items are missing
    private val mWmItemRequiredLayout by lazy {
        // lazy caches its first result, including null, so this must first be read after the
        // fragment view exists or the hint stays unreachable. A tap hides the hint and records the
        // dismissal.
        owner.findViewById<View>(R.id.wmItemRequiredLayout)?.apply {
            setOnClickListener {
                captureStandardReported = true
                visibility = View.GONE
            }
        }
    }

    /**
     * Same lazy caching rule as the required-item hint. A tap opens the capture-standard dialog
     * through showCaptureStandardReal.
     */
    private val mCaptureStandardLayout by lazy {
        owner.findViewById<View>(R.id.captureStandardLayout)?.apply {
            setOnClickListener {
                showCaptureStandardReal()
            }
        }
    }

    /**
     * Makes concurrent createWatermark calls run createWatermarkInternal one after another. Each
     * holder keeps the lock until its watermark has rendered.
     */
    private val watermarkMutex = Mutex()

    /**
     * A single Runnable instance, so removeCallbacks in cancelPreviewRefresh removes exactly what
     * startScene posted.
     */
    private val savePositionsRunnable = Runnable { saveWatermarkPisitions() }

    /**
     * Records the new size on every layout pass, even when nothing is observing.
     */
    private val markLayoutChangeListener = View.OnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
        markInfo.markWidth = (right - left).toFloat()
        markInfo.markHeight = (bottom - top).toFloat()

        // Without active observers nothing is pushed and lastRefreshTime does not move. Example:
        // after a push at 10000 ms, layouts at 10500 and 10950 ms give one more push, at 10950,
        // because only that one is at least 900 ms later.
        if (markInfoLiveData.hasActiveObservers()) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // 900ms refresh once.
            if (elapsedRealtime - lastRefreshTime >= 900L) {
                lastRefreshTime = elapsedRealtime
                markInfoLiveData.value = createMarkInfo()
            }
        }
    }

    /**
     * Reads through to the view model on every access and is not cached, so two reads can return
     * different cells after a switch.
     */
    val watermarkCell: WatermarkCell
        get() = viewModel.getActiveWatermarkCell()

    /**
     * May be null before a watermark effect exists; calls on it here go through the preview's task
     * methods (enqueueTask or executeTask).
     */
    val priroLiaFilter: PriroLiaFilter?
        get() = viewModel.getPriroLiaFilter()

    /**
     * Returns null whenever the fragment has no view, before creation or after destruction, which
     * is why every lookup in this class is null-safe.
     */
    private fun <T : View> TaskCameraFragment.findViewById(id: Int): T? = view?.findViewById(id)

    /**
     * Position and size come from markView at call time, or 0 when there is none, overriding the
     * sizes the layout listener stored. The container size is set equal to the mark size, and the
     * preview size and angle are taken from this control's fields.
     */
    fun createMarkInfo(): MarkInfo {
        val info = markInfo.copy()
        info.x = info.markView?.x ?: 0f
        info.y = info.markView?.y ?: 0f
        info.markWidth = info.markView?.width?.toFloat() ?: 0f
        info.markHeight = info.markView?.height?.toFloat() ?: 0f
        info.containerWidth = info.markWidth
        info.containerHeight = info.markHeight

        info.previewWidth = previewWidth.toFloat()
        info.previewHeight = previewHeight.toFloat()

        info.angle = currentAngle

        return info
    }

    /**
     * Showing re-applies the red dot, multi-config and location search from the view model's
     * cached LiveData values, and each of those re-checks isWatermarkAvailable. Hiding sets all
     * five views to GONE directly.
     */
    fun updateWatermarkVisibility(isVisible: Boolean) {
        if (isVisible) {
            owner.findViewById<ImageView>(R.id.watermarkBtn)?.visibility = View.VISIBLE
            owner.findViewById<TextView>(R.id.watermarkTitleTv)?.visibility = View.VISIBLE
            updateRedDot(viewModel.redDotCountLiveData.value ?: 0)
            updateMultiConfig(viewModel.multiConfigInfoLiveData.value)
            viewModel.locationAccurateLiveData.value?.let {
                updateLocationSearch(it)
            }
        } else {
            owner.findViewById<ImageView>(R.id.watermarkBtn)?.visibility = View.GONE
            owner.findViewById<TextView>(R.id.watermarkRedDotTv)?.visibility = View.GONE
            owner.findViewById<TextView>(R.id.watermarkTitleTv)?.visibility = View.GONE
            owner.findViewById<TextView>(R.id.multiConfigTv)?.visibility = View.GONE
            owner.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.visibility = View.GONE
        }
    }

    /**
     * Light theme gives dark text with the black icon, otherwise white text with the white icon.
     * It is re-run from initViews and applyConfiguration so the pair always changes together.
     */
    fun updateWatermarkTheme() {
        val (color, resId) = if (owner.isLightTheme()) {
            // todo: to token
            0xFF232325.toInt() to R.drawable.camera_watermark_black
        } else {
            Color.WHITE to R.drawable.camera_watermark_white
        }
        owner.findViewById<TextView>(R.id.watermarkTitleTv)?.setTextColor(color)
        owner.findViewById<ImageView>(R.id.watermarkBtn)?.setImageResource(resId)
    }

    /**
     * Photographic-evidence mode always returns false. The when covers every CameraMode without an
     * else, so a new mode must be added here. Video mode is available only while not actively
     * recording.
     */
    fun isWatermarkAvailable(): Boolean {
        if (viewModel.isPhotographicEvidence) {
            return false
        }
        return when (cameraMode) {
            CameraMode.PUZZLE_CAPTURE, CameraMode.TAKE_PICTURE, CameraMode.CUSTOMER_VISIT -> true
            CameraMode.PANORAMA_CAPTURE, CameraMode.SCAN -> false
            CameraMode.RECORD_VIDEO -> captureStatus != CaptureStatus.RECORD_VIDEO_ING
        }
    }

    /**
     * Returns early while busy, leaving currentAngle and the filter stale until the next call. The
     * filter orientation is chosen in priority order: the fixed guideline orientation
     * (TAKE_PICTURE only), then the user's VERTICAL or HORIZONTAL preference, then the sensor
     * angle. Example: TAKE_PICTURE with watermarkOrientation HORIZONTAL, user VERTICAL and sensor
     * 270 gives ORIENTATION_90.
     */
    fun updateWatermarkOrientation() {
        val angle = orientationDetector.orientationLiveData.value
        TaggedLog.info(
            TAG,
            "GuidelineDebug updateWatermarkOrientation " +
                    "new=$angle, old=$currentAngle, " +
                    "isCapturing=${isBusy()}，" +
                    " isRecoding=${owner.isRecordingVideo}"
        )
        if (isBusy()) return

        val fixedOrientation = if (owner.cameraMode == CameraMode.TAKE_PICTURE) {
            getFixedOrientation()
        } else {
            null
        }
        // The user preference is stored as an int under WATERMARK_ORIENTATION_KEY and defaults to
        // AUTO when absent.
        val orientation = OrientationType.fromValue(
            PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value)
        )
        TaggedLog.info(
            TAG,
            "GuidelineDebug updateWatermarkOrientation" +
                    ", wm=$fixedOrientation" +
                    ", user=$orientation"
        )
        // The filter is not notified during recording, but markLayout below is still rotated.
        if (!owner.isRecordingVideo) {
            owner.cameraPreviewView?.enqueueTask {
                priroLiaFilter?.notifyOrientationChanged(
                    fixedOrientation ?: when (orientation) {
                        OrientationType.VERTICAL -> Orientation.ORIENTATION_0
                        OrientationType.HORIZONTAL -> Orientation.ORIENTATION_90
                        OrientationType.AUTO -> when (angle) {
                            Angle.ROTATE_90 -> Orientation.ORIENTATION_90
                            Angle.ROTATE_180 -> Orientation.ORIENTATION_180
                            Angle.ROTATE_270 -> Orientation.ORIENTATION_270
                            else -> Orientation.ORIENTATION_0
                        }
                    }
                )
            }
        }

        // A null sensor value or an unchanged angle leaves markLayout untouched.
        if (angle != null && angle != currentAngle) {
            currentAngle = angle
            owner.findViewById<WatermarkLayout>(R.id.markLayout)?.setOrientation(angle.degree)
        }
    }

    /**
     * Uses only the user preference and ignores the fixed guideline orientation. Example:
     * HORIZONTAL returns 90f whatever the device angle; AUTO returns currentAngle's degrees.
     */
    fun getWatermarkRotation(): Float {
        return when (OrientationType.fromValue(
            PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value)
        )) {
            OrientationType.VERTICAL -> 0f
            OrientationType.HORIZONTAL -> 90f
            OrientationType.AUTO -> currentAngle.degree
        }
    }

    /**
     * Hidden when the watermark is unavailable or the count is 0 or less. Examples: 5 shows "5"
     * with no padding; 12 shows "12" with extra horizontal padding; 98 shows "98"; 99 and above
     * show "99+".
     */
    fun updateRedDot(totalRedDot: Int) {
        val isVisible = isWatermarkAvailable()
        owner.findViewById<TextView>(R.id.watermarkRedDotTv)?.run {
            if (isVisible && totalRedDot > 0) {
                visibility = View.VISIBLE
                text = if (totalRedDot < 99) totalRedDot.toString() else "99+"
                val padding = if (totalRedDot > 9) {
                    owner.resources.getDimensionPixelSize(
                        R.dimen.camera_red_dot_more_padding
                    )
                } else {
                    0
                }
                this.setPadding(padding, 0, padding, 0)
                postInvalidate()
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * VISIBLE is dropped once the user has dismissed the hint, and the show statistic is reported
     * on every accepted VISIBLE request, even when the hint is already showing. Values other than
     * VISIBLE and GONE do nothing.
     */
    private fun setRequiredLayoutVisibility(visibility: Int) {
        when (visibility) {
            View.VISIBLE -> if (!captureStandardReported) {
                mWmItemRequiredLayout?.visibility = visibility
                StatisticManager.reportShow("110027")
            }
            View.GONE -> {
                mWmItemRequiredLayout?.visibility = visibility
            }
        }
    }

    /**
     * Unlike updateWatermarkOrientation, this ignores the user preference: it uses the fixed
     * orientation in TAKE_PICTURE mode, otherwise the sensor angle, and ORIENTATION_0 when the
     * sensor has no value yet. It is used when building the watermark and on mode changes.
     */
    fun computeOrientation(): Orientation {
        val fixedOrientation = if (owner.cameraMode == CameraMode.TAKE_PICTURE) {
            getFixedOrientation()
        } else {
            null
        }
        return fixedOrientation ?:
            when (orientationDetector.orientationLiveData.value) {
                Angle.ROTATE_0 -> Orientation.ORIENTATION_0
                Angle.ROTATE_90 -> Orientation.ORIENTATION_90
                Angle.ROTATE_180 -> Orientation.ORIENTATION_180
                Angle.ROTATE_270 -> Orientation.ORIENTATION_270
                else -> Orientation.ORIENTATION_0
            }
    }

    /**
     * The show statistic is reported on every call with true, not only on a change.
     */
    fun setAiIdentifyVisible(isVisible: Boolean) {
        owner.findViewById<TextView>(R.id.aiIdentifyBtn)?.visibility =
            if (isVisible) View.VISIBLE else View.GONE

        if (isVisible) {
            StatisticManager.reportShow("110000")
        }
    }

    /**
     * AUTO and null both return null, meaning no orientation is forced.
     */
    fun getFixedOrientation(): Orientation? {
        return when (watermarkOrientation) {
            OrientationType.VERTICAL -> Orientation.ORIENTATION_0
            OrientationType.HORIZONTAL -> Orientation.ORIENTATION_90
            else -> null
        }
    }

    /**
     * Does nothing when WatermarkService is not available; showTaskFilter is its counterpart.
     */
    fun hideTaskFilter() {
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        watermarkService.getPriroLiaFilterManager().taskFilterVisible(false)
    }

    /**
     * In TAKE_PICTURE mode a fixed guideline orientation overrides the user preference. VERTICAL
     * and HORIZONTAL pin the focus orientation, and AUTO passes null.
     */
    fun updateFocusOrientation() {
        val orientationType = if (cameraMode == CameraMode.TAKE_PICTURE) {
            watermarkOrientation ?: OrientationType.fromValue(
                PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value)
            )
        } else {
            OrientationType.fromValue(
                PreferenceUtil.getInt("WATERMARK_ORIENTATION_KEY", OrientationType.AUTO.value)
            )
        }
        owner.cameraPreviewView?.setFocusOrientation(
            when (orientationType) {
                OrientationType.VERTICAL -> AngleExt.ROTATE_0
                OrientationType.HORIZONTAL -> AngleExt.ROTATE_90
                OrientationType.AUTO -> null
            }
        )
    }

    /**
     * Ratio and orientation are updated and applied before the cached-tip check, so they take
     * effect even when the panel stays hidden. The panel is then hidden if a tip for this
     * watermark was cached in the current process; otherwise it follows guide.visible, with its
     * text built asynchronously.
     */
    private fun loadCaptureStandard(guide: GuidelineResult?, pipInfo: PipInfo?) {
        val item = viewModel.getActiveWatermarkCell()
        // A blank preference gives an empty list; malformed JSON makes Gson throw here.
        val tips: List<CaptureStandardTip> = PreferenceUtil.getString(
            "WATERMARK_CAPTURE_STANDARD_TIPS", ""
        ).let {
            if (!it.isNullOrBlank()) {
                sGson.fromJson(
                    it,
                    object : TypeToken<List<CaptureStandardTip>>() {}.type
                )
            } else {
                ArrayList()
            }
        }
        // Both must run before switchAspectRatio and the orientation updates below, which read
        // preferredRatio and watermarkOrientation.
        updateWatermarkPreferredRatio(item, guide, pipInfo)
        updateWatermarkOrientationType(item, guide, pipInfo)
        if (owner.cameraMode == CameraMode.TAKE_PICTURE) {
            owner.switchAspectRatio(
                preferredRatio ?: ConfigStore.getAspectRatio()
            )
            updateFocusOrientation()
            updateWatermarkOrientation()
        }
        // Runs in every camera mode, passing null when there is no preferred ratio.
        owner.cameraPreviewView?.setPreferredAspectRatio(preferredRatio?.name)

        // stays hidden within the process that cached the tip for this watermark
        val currentProcessId = AboutAppFlavor.getProcessId()
        // Defaults to 0 when no tip matches this key, and the check below requires a non-zero
        // current id, so a missing tip never suppresses the panel. Example: current 4321 with
        // cached 4321 hides it; after a process restart the ids differ and the panel can show
        // again.
        val cacheProcessId =
            tips.firstOrNull { it.watermarkKey == item.key.key }?.processId ?: 0
        TaggedLog.info(
            TAG, "loadCaptureStandard: " +
                    "wmKey=${item.key.key}, " +
                    "name=${item.name}, " +
                    "currentProcessId=$currentProcessId, " +
                    "cacheProcessId=$cacheProcessId"
        )
        if (currentProcessId != 0 && currentProcessId == cacheProcessId) {
            mCaptureStandardLayout?.visibility = View.GONE
            return
        }

        val info = guide?.info
        TaggedLog.info(
            TAG, "loadCaptureStandard: " +
                    "Guideline visible=${guide?.visible}, " +
                    "content=${info?.desc}, " +
                    "imgeList=${info?.images},\n" +
                    "${info?.aiJson}"
        )
        // Anything other than visible == 1, including a null guide, hides the panel.
        if (guide == null || guide.visible != 1) {
            TaggedLog.info(TAG, "loadCaptureStandard: hide captureStandard.")
            mCaptureStandardLayout?.visibility = View.GONE
        } else {
            TaggedLog.info(
                TAG, "loadCaptureStandard: " +
                        "mCaptureStandardLayout=${mCaptureStandardLayout?.visibility}"
            )
            val images = info?.images
            // Only the first example image is loaded; with no images the image view is hidden.
            if (images != null && images.isNotEmpty()) {
                owner.findViewById<SimpleRoundImageView>(R.id.standardExampleImgIv)
                    ?.visibility = View.VISIBLE
                Glide.with(owner.requireActivity())
                    .load(images.first())
                    .into(owner.findViewById<SimpleRoundImageView>(R.id.standardExampleImgIv)!!)
            } else {
                owner.findViewById<SimpleRoundImageView>(R.id.standardExampleImgIv)
                    ?.visibility = View.GONE
            }
            // False when there is no preview view, no filter, or the filter reports null.
            val pipEnable = owner.cameraPreviewView?.executeTask({
                priroLiaFilter?.pipEnable()
            }) ?: false
            // Tied to the fragment lifecycle, so it is cancelled with the view owner. The tips
            // text is trimmed of carriage returns, line feeds and spaces at both ends.
            owner.lifecycleScope.launch {
                val formatContent = viewModel.getCaptureStandardTips(
                    info,
                    pipEnable,
                    cameraMode
                ).trim('\r', '\n', ' ')
                TaggedLog.info(
                    TAG, "loadCaptureStandard: show formatContent=$formatContent"
                )
                owner.findViewById<TextView>(R.id.standardContentTv)?.text = owner.getString(
                    R.string.camera2_capture_standard_content,
                    formatContent
                )
                // The show statistic fires only when the panel goes from not visible to visible,
                // so repeated reloads while it is shown do not report again.
                if (mCaptureStandardLayout?.visibility != View.VISIBLE) {
                    StatisticManager.reportShow("170025")
                    TaggedLog.info(TAG, "loadCaptureStandard: show captureStandard.")
                    mCaptureStandardLayout?.visibility = View.VISIBLE
                }
                // Both layouts are requested again so the panel resizes to the new text.
                owner.findViewById<TextView>(R.id.standardContentTv)?.requestLayout()
                mCaptureStandardLayout?.requestLayout()
            }
        }
    }

    /**
     * createWatermark only launches a coroutine, so this returns before the watermark is built or
     * rendered.
     */
    override fun preInit() {
        TimeTracer.begin("WatermarkViewControl initData")
        createWatermark()
        TimeTracer.end("WatermarkViewControl initData")
    }

    /**
     * Registers Sly handlers, view listeners, view model observers and the filter-manager
     * listener. onDestroy undoes the Sly subscription and the filter listener, while the LiveData
     * observers end with the owner's lifecycle.
     */
    override fun initListeners() {
        TimeTracer.begin("WatermarkViewControl initListener")
        viewModel.startScene()

        Sly.subscribe(this)
        // While recording, touches are not passed to the filter and the action returns false.
        // Otherwise it returns whatever the filter's onTouchEvent reports, or false without a
        // preview or filter.
        owner.findViewById<WatermarkTouchLayout>(R.id.touchLayout)?.setAction { e ->
            var handled = false
            if (!owner.isRecordingVideo) {
                touchCount++
                // request a render on every second move event
                if (touchCount % 2 == 0 && e.action == MotionEvent.ACTION_MOVE) {
                    owner.cameraPreviewView?.requestRender()
                }
                // Cancelling before reposting makes the save a debounce: a steady drag keeps
                // pushing it back, and it runs once, a second after the final event.
                cancelPreviewRefresh()
                startScene()
                handled = owner.cameraPreviewView?.executeTask({
                    priroLiaFilter?.onTouchEvent(e)
                }) ?: false
            }
            handled
        }

        // 选择水印点击事件
        owner.findViewById<ImageView>(R.id.watermarkBtn)?.setOnClickListener {
            onWaterMarkClick()
        }

        owner.findViewById<TextView>(R.id.watermarkTitleTv)?.setOnClickListener {
            onWaterMarkClick()
        }

        owner.findViewById<TextView>(R.id.aiIdentifyBtn)?.setOnClickListener {
            onAiIdentifyBtnClick()
        }

        // Opens the same settings flow as showWatermarkSettingDispatcherPage, for the active cell.
        owner.findViewById<LinearLayout>(R.id.showOuterMarkContent)?.setOnClickListener {
            showWatermarkSettingDispatcherPage()
        }

        // 选择水印红点观察
        viewModel.redDotCountLiveData.observe(owner) { redDotCount ->
            updateRedDot(redDotCount)
        }

        // 监听位置搜索
        viewModel.locationAccurateLiveData.observe(owner) {
            updateLocationSearch(it)
        }

        // 多套配置点击事件
        owner.findViewById<TextView>(R.id.multiConfigTv)?.setOnClickListener {
            onMultiConfigClick(it)
        }

        // 路线图按钮点击事件
        owner.findViewById<TextView>(R.id.routeMapBtn)?.setOnClickListener {
            // Silently ignored when the team service is missing, the activity is not an
            // IFlutterLifeRecycleOwner, or it has no Flutter lifecycle.
            val service = Axis.getService(TeamFlutterService::class.java) ?: return@setOnClickListener
            val activity = owner.requireActivity()
            if (activity !is IFlutterLifeRecycleOwner) return@setOnClickListener
            val lifecycle = activity.flutterLifecycle ?: return@setOnClickListener
            service.toWatermarkRouteMapEditPage(
                owner.requireActivity().supportFragmentManager,
                viewModel.getActiveWatermarkCell(),
                lifecycle
            )
        }

        // 监听多套配置
        viewModel.multiConfigInfoLiveData.observe(owner) {
            updateMultiConfig(it)
        }

        // The body is empty; it only gives this LiveData an active observer while the owner is
        // started.
        viewModel.watermarkCellLiveData.observe(owner) { }

        // 位置搜索点击事件
        owner.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.setOnClickListener { view ->
            if (isBusy() && owner.cameraPreviewView?.getCurMode() == 5) {
                return@setOnClickListener
            }
            (view.tag as? LocationAccurate)?.let {
                onLocationSearch(it)
            }
            StatisticManager.reportClick("30007")
        }

        // 监听方向
        orientationDetector.orientationLiveData.observe(owner) {
            TaggedLog.info(TAG, "orientation=$it")
            updateWatermarkOrientation()
        }

        // Each event LiveData is handled once and then reset to null. The reset re-dispatches
        // null, which the guard skips, and a later re-observe does not replay the old event.
        viewModel.watermarkRedDotChangeLiveData.observe(owner) { event ->
            event ?: return@observe
            onRedDotChange(event)
            viewModel.watermarkRedDotChangeLiveData.value = null
        }

        viewModel.selectedWatermarkChangeLiveData.observe(owner) { event ->
            event ?: return@observe
            onSelectedWatermarkChange(event)
            viewModel.selectedWatermarkChangeLiveData.value = null
        }

        viewModel.watermarkConfigChangeLiveData.observe(owner) { event ->
            event ?: return@observe
            onWatermarkConfigChange(event)
            viewModel.watermarkConfigChangeLiveData.value = null
        }

        viewModel.selectorShowLiveData.observe(owner) { event ->
            event ?: return@observe
            onSelectorShow(event)
            viewModel.selectorShowLiveData.value = null
        }

        viewModel.selectorHiddenLiveData.observe(owner) { event ->
            event ?: return@observe
            onSelectorHidden(event)
            viewModel.selectorHiddenLiveData.value = null
        }

        // A negative index means no required item is missing; any other index asks for the hint,
        // subject to captureStandardReported.
        viewModel.selectedIndexLiveData.observe(owner) { index ->
            TaggedLog.error(TAG, "watermarkMissingRequiredItem index = $index")
            if (index < 0) {
                setRequiredLayoutVisibility(View.GONE)
            } else {
                setRequiredLayoutVisibility(View.VISIBLE)
            }
        }

        // Each callback reacts only to this control's own filter id and reads the filter's values
        // right away. The hint update runs on a main-thread scope not bound to the lifecycle,
        // while loadCaptureStandard runs in lifecycleScope.
        val listener = object : PriroLiaFilterStateListener {
            override fun onAdd(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (id == getFilterId()) {
                    val index = priroLiaFilter?.firstMissingRequestItemId ?: -1
                    val guide = priroLiaFilter?.guideline
                    val pipInfo = priroLiaFilter?.pipInfo
                    CoroutineScope(Dispatchers.Main).launch {
                        setRequiredLayoutVisibility(if (index < 0) View.GONE else View.VISIBLE)
                    }
                    owner.lifecycleScope.launch {
                        loadCaptureStandard(guide, pipInfo)
                    }
                }
            }

            // Removal always hides the required-item hint but still reloads the capture standard
            // from the removed filter's guideline and pip info.
            override fun onRemove(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (id == getFilterId()) {
                    val guide = priroLiaFilter?.guideline
                    val pipInfo = priroLiaFilter?.pipInfo
                    CoroutineScope(Dispatchers.Main).launch {
                        setRequiredLayoutVisibility(View.GONE)
                    }
                    owner.lifecycleScope.launch {
                        loadCaptureStandard(guide, pipInfo)
                    }
                }
            }

            override fun onUpdateConfig(id: Int, priroLiaFilter: PriroLiaFilter?) {
                if (id == getFilterId()) {
                    val index = priroLiaFilter?.firstMissingRequestItemId ?: -1
                    val guide = priroLiaFilter?.guideline
                    val pipInfo = priroLiaFilter?.pipInfo
                    CoroutineScope(Dispatchers.Main).launch {
                        setRequiredLayoutVisibility(if (index < 0) View.GONE else View.VISIBLE)
                    }
                    owner.lifecycleScope.launch {
                        loadCaptureStandard(guide, pipInfo)
                    }
                }
            }
        }
        // Registered only when WatermarkService exists, but the listener is stored either way so
        // onDestroy can try to remove it.
        Axis.getService(WatermarkService::class.java)?.getPriroLiaFilterManager()?.addListener(listener)
        filterStateListener = listener
        TimeTracer.end("WatermarkViewControl initListener")
    }

    /**
     * Resets to null when the guideline is missing or not visible, picture-in-picture is on, or
     * the cell is an AI watermark. Otherwise ori 1 gives HORIZONTAL, 2 gives VERTICAL and anything
     * else gives null. The in-memory setting gets the value only in TAKE_PICTURE mode, else null,
     * and is pushed again even when unchanged so a mode switch is picked up.
     */
    fun updateWatermarkOrientationType(
        cell: WatermarkCell,
        info: GuidelineResult?,
        pipInfo: PipInfo?,
    ) {
        if (info == null || info.visible != 1 || pipInfo?.pipEnable == true || cell.aiType > 0) {
            watermarkOrientation = null
            Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
            TaggedLog.info(
                TAG, "GuidelineDebug changeWatermarkOrientationType: " +
                        "reset wmSettingOrientation to null, " +
                        "${info?.visible}, " +
                        "${pipInfo?.pipEnable}, " +
                        "${cell.aiType}"
            )
            return
        }
        val newWatermarkOrientation = when (info.info?.ori) {
            1 -> OrientationType.HORIZONTAL
            2 -> OrientationType.VERTICAL
            else -> null
        }
        TaggedLog.info(
            TAG,
            "GuidelineDebug changeWatermarkOrientationType: old=%s, new=%s",
            watermarkOrientation,
            newWatermarkOrientation
        )
        if (newWatermarkOrientation == watermarkOrientation) {
            if (owner.cameraMode == CameraMode.TAKE_PICTURE) {
                Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(watermarkOrientation)
            } else {
                Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
            }
            TaggedLog.info(TAG, "GuidelineDebug changeWatermarkOrientationType: same")
            return
        }
        watermarkOrientation = newWatermarkOrientation
        if (owner.cameraMode == CameraMode.TAKE_PICTURE) {
            Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(watermarkOrientation)
        } else {
            Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
        }
        TaggedLog.info(TAG, "GuidelineDebug changeWatermarkOrientationType: " +
                "changed $watermarkOrientation")
    }

    override fun initViews() {
        TimeTracer.begin("WatermarkViewControl initView")
        updatePreviewSize()
        updateWatermarkTheme()
        TimeTracer.end("WatermarkViewControl initView")
    }

    /**
     * Uses the same reset conditions as updateWatermarkOrientationType. The ratio code maps 1 to
     * 4:3, 2 to 16:9, 3 to 1:1 and 4 to full; for example 3 gives RATIO_1_1, and 0 or a missing
     * code gives null.
     */
    fun updateWatermarkPreferredRatio(
        cell: WatermarkCell,
        info: GuidelineResult?,
        pipInfo: PipInfo?,
    ) {
        if (info == null || info.visible != 1 || pipInfo?.pipEnable == true || cell.aiType > 0) {
            preferredRatio = null
            TaggedLog.info(
                TAG, "GuidelineDebug changeWatermarkPreferredRatio: " +
                        "reset wmSettingAspectRatio to null, " +
                        "${info?.visible}, " +
                        "${pipInfo?.pipEnable}, " +
                        "${cell.aiType}"
            )
            return
        }
        val newPreferredRatio = when (info.info?.ratio) {
            3 -> AspectRatio.RATIO_1_1
            1 -> AspectRatio.RATIO_4_3
            2 -> AspectRatio.RATIO_16_9
            4 -> AspectRatio.RATIO_FULL
            else -> null
        }
        TaggedLog.info(
            TAG, "GuidelineDebug changeWatermarkPreferredRatio: " +
                    "ratio old=%s, new=%s",
            preferredRatio, newPreferredRatio
        )
        if (newPreferredRatio == preferredRatio) {
            return
        }
        preferredRatio = newPreferredRatio
    }

    /**
     * Does nothing when the mode did not change or the new mode is SCAN. Otherwise it pushes the
     * fixed location mode and computed orientation to the view model, sets the in-memory fixed
     * orientation (only TAKE_PICTURE keeps watermarkOrientation), then refreshes focus and
     * watermark orientation.
     */
    fun onCameraModeChanged(mode: CameraMode, prevCameraMode: CameraMode) {
        TaggedLog.info(
            TAG,
            "notifyCameraModeChanged mode=$mode, prevCameraMode=$prevCameraMode"
        )
        if (mode != prevCameraMode && mode != CameraMode.SCAN) {
            viewModel.updateFixWmLocationMode(owner.cameraPreviewView, getFixedLocationMode().value)
            viewModel.updateWatermarkOrientation(owner.cameraPreviewView, computeOrientation())
            if (mode != CameraMode.TAKE_PICTURE) {
                Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(null)
            } else {
                Axis.getService(SettingService::class.java)?.setFixedWatermarkOrientationInMemory(watermarkOrientation)
            }
            updateFocusOrientation()
            updateWatermarkOrientation()
        }
    }

    /**
     * A none cell resets the watermark state. Otherwise the package info (a built one in evidence
     * mode) and the local and remote configs are loaded on IO, and cached positions are reused
     * only for the same key. An early return on a missing package skips the key bookkeeping and
     * the render wait, so the mutex is freed right away.
     */
    private suspend fun createWatermarkInternal() {
        val cell = viewModel.getActiveWatermarkCell()
        TaggedLog.info(TAG, "独立拍摄，createWatermark ${cell.key.key}, name=${cell.name}")
        viewModel.addCameraEffect(owner.cameraPreviewView)
        val watermarkKey = cell.key.key

        if (cell.isNone()) {
            resetWatermarkState()
        } else {
            val packageInfo = withContext(Dispatchers.IO) {
                if (viewModel.isPhotographicEvidence) {
                    // 特殊：拍照存证
                    viewModel.buildPackageInfo()
                } else {
                    Axis.getService(WatermarkService::class.java)?.getPackageInfo(cell)
                }
            }
            if (packageInfo == null) {
                TaggedLog.error(TAG, "Package Info is null. $cell")
                resetWatermarkState()
                return
            }
            // A package whose files do not exist is treated the same as a null package.
            if (!packageInfo.exists()) {
                TaggedLog.error(TAG, "Package Info file is not exist. $cell")
                resetWatermarkState()
                return
            }

            val localConfig = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkLocalConfig(cell)
            }
            val remoteConfig = withContext(Dispatchers.IO) {
                Axis.getService(WatermarkService::class.java)?.getWatermarkRemoteConfig(cell.config, cell.extendedConfig)
            }
            val ntpCurrentTime = NtpClient.getTime()
            TaggedLog.info(
                TAG, "cachePositions $ntpCurrentTime mFirstRender ${firstRender.get()}"
            )
            // Positions saved for a different watermark key are dropped, so the new watermark
            // starts from its defaults.
            val cachePositions = getWatermarkViewPositionsFromCache()?.let {
                TaggedLog.info(
                    TAG, "cachePositions $ntpCurrentTime it.key ${it.key} watermarkKey $watermarkKey"
                )
                it.takeIf { positions -> positions.key == watermarkKey }
            }
            TaggedLog.info(
                TAG, "cachePositions $ntpCurrentTime cachePositions $cachePositions"
            )

            // Missing configs are passed as empty strings; the renderer gets video mode only in
            // RECORD_VIDEO and image mode otherwise.
            viewModel.updateWatermarkWithDefaults(
                owner.cameraPreviewView,
                packageInfo,
                watermarkKey,
                localConfig?.config ?: "",
                remoteConfig ?: "",
                cachePositions?.positions,
                computeOrientation(),
                cell.renderer,
                if (cameraMode == CameraMode.RECORD_VIDEO)
                    GpuCameraMode.CAMERA_MODE_VIDEO
                else
                    GpuCameraMode.CAMERA_MODE_IMAGE,
                (Axis.getService(
                    TeamFlutterService::class.java
                )?.getNicknameMode() ?: NicknameMode.DEFAULT),
                getFixedLocationMode().value
            )
        }

        // For team watermarks the dismissal flag survives a rebuild of the same key, such as after
        // a config change. Any non-team watermark clears it and hides the hint.
        if (cell.key.kind == KeyKind.TEAM) {
            if (currentWatermarkKey != cell.key.key) {
                captureStandardReported = false
            }
            currentWatermarkKey = cell.key.key
        } else {
            currentWatermarkKey = cell.key.key
            captureStandardReported = false
            setRequiredLayoutVisibility(View.GONE)
        }
        // wait until the watermark has been rendered
        suspendCoroutine<Unit> { continuation ->
            viewModel.doOnRendered {
                continuation.resume(Unit)
            }
        }
        // These follow-ups run only after rendering, so they see the new watermark as the active
        // one.
        viewModel.fetchLocationAccurate()
        viewModel.getWatermarkMultiConfig(null)
        setAiIdentifyVisible(isVlprWatermark(cell))
    }

    /**
     * An aspect-ratio change resizes the preview, reapplies the theme and rebuilds the watermark,
     * except in SCAN mode. Visibility is refreshed for every status but a paused recording.
     */
    override fun applyConfiguration(configuration: Configuration2) {
        configuration.aspectRatio?.let {
            // need update preview size.
            updatePreviewSize()
            updateWatermarkTheme()

            if (owner.cameraMode != CameraMode.SCAN) {
                createWatermark()
            }
        }
        if (configuration.captureStatus != CaptureStatus.RECORD_VIDEO_PAUSE) {
            refreshWatermarkVisibility()
        }
        configuration.navigationBarChanged?.let { updateWatermarkTheme() }
    }

    /**
     * The tag is the MultiConfigInfo set by updateMultiConfig. With more than one title the user
     * goes to the switch page; with exactly one, to the settings page to create a new config. The
     * method also returns when WatermarkService is missing, even though both pages come from
     * TeamFlutterService.
     */
    fun onMultiConfigClick(view: View) {
        val info = view.tag as? MultiConfigInfo ?: return
        if (!info.multiConfig || info.configTitles.isEmpty()) return
        val lifecycleOwner = owner.requireActivity() as? IFlutterLifeRecycleOwner
        Axis.getService(WatermarkService::class.java) ?: return

        if (info.configTitles.size > 1) {
            val lifecycle = lifecycleOwner?.flutterLifecycle ?: return
            Axis.getService(
                TeamFlutterService::class.java
            )?.toMultiConfigInfoPage(
                owner.requireActivity().supportFragmentManager,
                viewModel.getActiveWatermarkCell(),
                info,
                lifecycle
            )
        } else {
            val lifecycle = lifecycleOwner?.flutterLifecycle ?: return
            Axis.getService(
                TeamFlutterService::class.java
            )?.toWatermarkSettingDispatcherPage(
                owner.requireActivity().supportFragmentManager,
                viewModel.getActiveWatermarkCell(),
                lifecycle,
                isNewConfig = true
            )
        }
    }

    /**
     * Only events with scene 1 rebuild the watermark and clear the required item for the event's
     * key.
     */
    private fun onSelectedWatermarkChange(event: SelectedWatermarkChangeEvent) {
        TaggedLog.info(TAG, "onSelectedWatermarkChangeEvent scene=${event.scene} key=${event.key}")
        if (event.scene != 1) return
        createWatermark()
        Axis.getService(TeamFlutterService::class.java)
            ?.tryToClearRequiredItem("${event.key}", 2)
    }

    /**
     * Falls back to an empty string when there is no preview or filter. The write runs in
     * appScope, so it still completes after the fragment stops.
     */
    fun saveWatermarkPisitions() {
        val watermarkPositions = owner.cameraPreviewView?.executeTask({
            priroLiaFilter?.position
        }) ?: ""
        appScope.launch {
            saveWatermarkViewPositions(watermarkPositions)
        }
    }

    /**
     * Releases the view model and detaches the layout listener before dropping markView, so the
     * listener no longer holds the view.
     */
    override fun onDestroy() {
        TaggedLog.error(TAG, "onDestroy")
        viewModel.releaseAsync()
        with(markInfo) {
            markView?.removeOnLayoutChangeListener(markLayoutChangeListener)
            markView = null
        }
        filterStateListener?.let {
            Axis.getService(WatermarkService::class.java)
                ?.getPriroLiaFilterManager()
                ?.removeListener(it)
        }
        Sly.unSubscribe(this)
    }

    private fun onWatermarkConfigChange(event: WatermarkConfigChangeEvent) {
        TaggedLog.info(TAG, "onWatermarkConfigChangeEvent key=${event.watermarkKey}")
        createWatermark()
    }

    /**
     * Stores a single entry keyed by the current watermark, so saving for one watermark overwrites
     * positions saved for another. A none cell or null input stores an empty string, which the
     * cache reader treats as no cache.
     */
    private suspend fun saveWatermarkViewPositions(positionsStr: String?) {
        val cell = watermarkCell
        val positions = if (positionsStr != null && !cell.isNone()) {
            WatermarkPositions(cell.key.key, positionsStr)
        } else {
            null
        }
        withContext(Dispatchers.IO) {
            PreferenceUtil.putString(
                "WATERMARK_VIEW_POSITIONS",
                if (positions == null) "" else sGson.toJson(positions)
            )
        }
    }

    /**
     * Runs only when the top activity is TaskCaptureActivity, or a SpecialCaptureActivity when
     * launched from a third party; the empty branch lets those cases continue. Evidence watermarks
     * are refused with a toast before the editability check.
     */
    @MessageBinding(scheduler = 0)
    fun onCameraWatermarkClickEvent(event: CameraWatermarkClickEvent) {
        val topActivity = TopActivityManager.topActivity
        TaggedLog.info(TAG, "activity manager: $topActivity")
        when {
            topActivity is TaskCaptureActivity
                    || (owner.isFromThirdParty()
                    && topActivity is SpecialCaptureActivity) -> {

            }

            else -> return
        }

        val watermarkService =
            Axis.getService(TeamFlutterService::class.java) ?: return
        TaggedLog.info(TAG, "CameraWatermarkClickEvent")
        if (viewModel.isPhotographicEvidence) {
            // 拍照存证不可编辑
            TaggedLog.error(TAG, "该水印不可编辑 name=${event.watermarkCell.name} 特殊水印=拍照存证")
            ToastUtil.showText("该水印不可编辑")
            return
        }
        watermarkService.isEditable(event.watermarkCell) {
            if (it) {
                val activity = owner.requireActivity()
                if (activity !is IFlutterLifeRecycleOwner) return@isEditable
                val lifecycle = activity.flutterLifecycle ?: return@isEditable
                watermarkService.toWatermarkSettingDispatcherPage(
                    owner.requireActivity().supportFragmentManager,
                    event.watermarkCell,
                    lifecycle,
                    viewClickInfo = event.viewClickInfo,
                    clickFrom = ClickFrom.FROM_TASK_PREVIEW_PAGE
                )
            } else {
                TaggedLog.error(TAG, "该水印不可编辑 name=${event.watermarkCell.name}")
                ToastUtil.showText("该水印不可编辑")
            }
        }
    }

    /**
     * Only a theme download message with what == 3 whose key matches the active cell rebuilds the
     * watermark.
     */
    @MessageBinding(scheduler = 0)
    fun onMessageEvent(event: WatermarkThemeDownloadEvent) {
        TaggedLog.info(TAG, "WatermarkThemeDownloadEvent")
        if (event.message.what == 3 && viewModel.getActiveWatermarkCell().key == event.key) {
            TaggedLog.info(TAG, "the theme is complete, update watermark view")
            createWatermark()
        }
    }

    /**
     * Re-applies both focus and watermark orientation after the orientation setting changes.
     */
    @MessageBinding(scheduler = 0)
    fun onWatermarkOrientationConfigChangedEvent(event: WatermarkOrientationConfigChangedEvent) {
        updateFocusOrientation()
        updateWatermarkOrientation()
    }

    /**
     * Pushes the new local config into the existing filter on the preview queue, without a full
     * rebuild.
     */
    @MessageBinding(scheduler = 0)
    internal fun onWatermarkRefreshLocalConfigEvent(event: WatermarkRefreshLocalConfigEvent) {
        TaggedLog.debug(TAG, "onWatermarkRefreshLocalConfigEvent ${viewModel.watermarkEffectId}")
        owner.cameraPreviewView?.enqueueTask {
            priroLiaFilter?.updateConfigs(localConfig = event.config)
        }
    }

    /**
     * Needs an IFlutterLifeRecycleOwner activity with a Flutter lifecycle and the team service;
     * otherwise nothing happens and no click is reported. The dialog is told whether the camera is
     * in TAKE_PICTURE mode.
     */
    private fun showCaptureStandardReal() {
        owner.requireActivity().let {
            if (it !is IFlutterLifeRecycleOwner) return
            val lifecycle = it.flutterLifecycle ?: return
            val teamService = Axis.getService(TeamFlutterService::class.java) ?: return
            appScope.launch {
                StatisticManager.reportClick("170026")
                val watermarkData = viewModel.getActiveWatermarkCell()
                TaggedLog.info(TAG, "showCaptureStandardReal: teamId of cell=${watermarkData.teamId}")
                teamService.showCaptureStandardDialog(
                    owner.parentFragmentManager,
                    watermarkData,
                    cameraMode == CameraMode.TAKE_PICTURE,
                    lifecycle
                )
            }
        }
    }

    /**
     * Restarts observation of the team red dot on each resume.
     */
    override fun onResume() {
        TaggedLog.error(TAG, "onResume")
        viewModel.observeTeamWatermarkRedDot()
    }

    /**
     * Gated on isResumed, as onSelectorShow is, so a stopped fragment does not toggle the task
     * filter.
     */
    private fun onSelectorHidden(event: WatermarkSelectorHiddenEvent) {
        TaggedLog.info(TAG, "onWatermarkSelectorHidden")
        if (owner.isResumed) {
            showTaskFilter()
        }
    }

    /**
     * Opens the image picker for png, jpg and jpeg files with request code 2, which the result
     * handling must match.
     */
    fun onAiIdentifyBtnClick() {
        ResourceSelectorAPI.createBuilderForFragment(owner)
            .setRequestCode(2)
            .setImageLoader(ImageLoaderImpl::class.java)
            .setSelectedList(null)
            .setDisplayFilters(FileTypeDisplayFilter(1, "png", "jpg", "jpeg"))
            .start()
    }

    private fun onSelectorShow(event: WatermarkSelectorShowEvent) {
        TaggedLog.info(TAG, "onWatermarkSelectorShow")
        if (owner.isResumed) {
            hideTaskFilter()
        }
    }

    /**
     * Drops the pending debounced save and saves at once, so the last positions are stored without
     * waiting the full second.
     */
    override fun onStop() {
        TaggedLog.error(TAG, "onStop")
        cancelPreviewRefresh()
        saveWatermarkPisitions()
    }

    /**
     * Without location permission, or without a Flutter lifecycle, nothing is shown.
     */
    fun showLocationSelector(accurate: LocationAccurate, activity: Activity) {
        if (activity !is IFlutterLifeRecycleOwner) return
        val lifecycle = activity.flutterLifecycle ?: return
        val service = Axis.getService(LocationService::class.java) ?: return
        if (service.hasLocationPermission(activity)) {
            service.showLocationSelector(
                owner.parentFragmentManager,
                1,
                lifecycle,
                accurate,
                isMultiProcess = owner.isFromThirdParty()
            )
        }
    }

    fun showTaskFilter() {
        val watermarkService = Axis.getService(WatermarkService::class.java) ?: return
        watermarkService.getPriroLiaFilterManager().taskFilterVisible(true)
    }

    /**
     * The click is reported even when the activity cannot host the Flutter page.
     */
    fun onWaterMarkClick() {
        val activity = owner.requireActivity()
        if (activity is IFlutterLifeRecycleOwner) {
            activity.flutterLifecycle?.let { lifecycle ->
                Axis.getService(TeamFlutterService::class.java)?.showWatermarkMainFragment(
                    owner.parentFragmentManager,
                    WatermarkCommon().apply {
                        scene = 1
                        isTaskCapture = true
                        isMultiProcess = owner.isFromThirdParty()
                        captureSceneIndex = owner.captureScene.ordinal
                    },
                    lifecycle
                )
            }
        }

        val params: HashMap<String, String> = HashMap()
        params["key1"] = "2"
        StatisticManager.reportClick("40058", params)
    }

    /**
     * Only a team watermark (teamId above 0) that is not an AI watermark, in TAKE_PICTURE mode,
     * gets ENABLE; every other case gets DEFAULT. Each watermarkCell read goes back to the view
     * model.
     */
    fun getFixedLocationMode(): FixedWmLocationMode {
        return if (watermarkCell.teamId > 0L // 团队水印
            && watermarkCell.aiType <= 0) {
            when (cameraMode) {
                CameraMode.TAKE_PICTURE -> {
                    TaggedLog.info(TAG, "固定水印位置，getFixedWmLocationMode: take picture mode")
                    FixedWmLocationMode.ENABLE
                }

                else -> {
                    TaggedLog.info(TAG, "固定水印位置，getFixedWmLocationMode: other mode")
                    FixedWmLocationMode.DEFAULT
                }
            }
        } else {
            TaggedLog.info(TAG, "固定水印位置，getFixedWmLocationMode: non-team watermark, or ai watermark")
            FixedWmLocationMode.DEFAULT
        }
    }

    /**
     * Same editability flow as onCameraWatermarkClickEvent, but for the active cell and without
     * click info or a source tag.
     */
    fun showWatermarkSettingDispatcherPage() {
        val watermarkService = Axis.getService(TeamFlutterService::class.java) ?: return
        TaggedLog.info(TAG, "CameraWatermarkClickEvent")
        watermarkService.isEditable(viewModel.getActiveWatermarkCell()) {
            if (it) {
                val activity = owner.requireActivity()
                if (activity !is IFlutterLifeRecycleOwner) return@isEditable
                val lifecycle = activity.flutterLifecycle ?: return@isEditable
                watermarkService.toWatermarkSettingDispatcherPage(
                    owner.requireActivity().supportFragmentManager,
                    viewModel.getActiveWatermarkCell(),
                    lifecycle
                )
            } else {
                TaggedLog.error(TAG, "该水印不可编辑 name=${viewModel.getActiveWatermarkCell().name}")
                ToastUtil.showText("该水印不可编辑")
            }
        }
    }

    /**
     * 位置搜索
     */
    fun updateLocationSearch(locationAccurate: LocationAccurateResult) {
        // Null when the watermark is unavailable or the result's show flag is false; that hides
        // the button and clears the tag the click handler reads.
        val accurate = locationAccurate.takeIf {
            isWatermarkAvailable()
        }?.run {
            if (show) accurate else null
        }
        owner.findViewById<ConstraintLayout>(R.id.locationSearchIv)?.run {
            visibility = if (accurate == null) View.GONE else View.VISIBLE
            tag = accurate
        }
    }

    /**
     * Shown only when the watermark is available, multiConfig is true and there is at least one
     * title. One title shows the create text after "+ ", more show the switch text. The tag is set
     * even while hidden.
     */
    private fun updateMultiConfig(info: MultiConfigInfo?) {
        val isVisible = isWatermarkAvailable()
        owner.findViewById<TextView>(R.id.multiConfigTv)?.run {
            visibility = when {
                isVisible && (info?.configTitles?.size ?: 0) > 0 && info?.multiConfig == true -> {
                    text = if (info.configTitles.size > 1) {
                        info.switchConfigText
                    } else {
                        // todo: to string res id
                        "+ ${info.createConfigText}"
                    }
                    View.VISIBLE
                }
                else -> View.GONE
            }
            tag = info
        }
    }

    /**
     * Height is derived from width for a portrait preview. Example with width 1080: 4:3 gives
     * 1440, 16:9 gives 1920, 1:1 gives 1080, and any other ratio uses the screen height.
     */
    fun updatePreviewSize() {
        previewWidth = deviceInfo
        previewHeight = when (previewRatio) {
            AspectRatio.RATIO_4_3 -> (previewWidth * (4.0 / 3.0)).toInt()
            AspectRatio.RATIO_16_9 -> (previewWidth * (16.0 / 9.0)).toInt()
            AspectRatio.RATIO_1_1 -> previewWidth
            else -> ScreenUtils2.getScreenHeight()
        }
        TaggedLog.debug(
            "updatePreviewSize",
            "mPreviewWidth $previewWidth mPreviewHeight: $previewHeight"
        )
    }

    fun refreshWatermarkVisibility() {
        updateWatermarkVisibility(isWatermarkAvailable())
    }

    /**
     * Null or false both read as not ready.
     */
    fun isWatermarkReady(): Boolean = viewModel.watermarkReady().value == true

    fun getFilterId(): Int = viewModel.watermarkEffectId

    /**
     * A missing or blank string gives null; malformed JSON makes Gson throw.
     */
    suspend fun getWatermarkViewPositionsFromCache(): WatermarkPositions? =
        withContext(Dispatchers.IO) {
            PreferenceUtil.getString("WATERMARK_VIEW_POSITIONS", "")
                ?.takeIf { it.isNotBlank() }
                ?.let { sGson.fromJson(it, WatermarkPositions::class.java) }
        }

    /**
     * Needs aiType 1 and the exact substring "ai_type":"vlpr" in aiParams. The match is
     * whitespace-sensitive, so a space after the colon fails it.
     */
    fun isVlprWatermark(cell: WatermarkCell): Boolean {
        return cell.aiType == 1 && cell.aiParams.contains("\"ai_type\":\"vlpr\"")
    }

    fun getMarkInfoLiveData(): LiveData<MarkInfo> = markInfoLiveData

    /**
     * The coroutine runs in a fresh main-thread scope not tied to the fragment lifecycle. The
     * returned Job lets callers wait for or cancel that one rebuild.
     */
    fun createWatermark(): Job {
        return CoroutineScope(Dispatchers.Main).launch {
            watermarkMutex.withLock {
                createWatermarkInternal()
            }
        }
    }

    // saves the watermark positions one second after the last touch
    private fun startScene() {
        TaskExecutor.getMainHandler().postDelayed(savePositionsRunnable, 1000L)
    }

    /**
     * Removes the pending save posted by startScene, if any.
     */
    private fun cancelPreviewRefresh() {
        TaskExecutor.getMainHandler().removeCallbacks(savePositionsRunnable)
    }

    /**
     * Switches the preview to the none-watermark state for the current camera mode.
     */
    fun resetWatermarkState() {
        viewModel.updateNoneWatermark(owner.cameraPreviewView, cameraMode)
    }

    /**
     * The event contents are not read; any change restarts red-dot observation.
     */
    private fun onRedDotChange(event: WatermarkRedDotChangeEvent) {
        viewModel.observeTeamWatermarkRedDot()
    }

    fun onLocationSearch(accurate: LocationAccurate) {
        val activity = owner.requireActivity()
        showLocationSelector(accurate, activity)
    }

    fun getWatermarkAngle(): Angle = currentAngle

    fun getLocationAccurateResult(): LocationAccurateResult? = viewModel.locationAccurateLiveData.value

    /**
     * Forwards the surface size to the view model with the current preview view.
     */
    fun updateSurfaceSize(surfaceWidth: Int, surfaceHeight: Int) {
        viewModel.updateSize(owner.cameraPreviewView, surfaceWidth, surfaceHeight)
    }

    /**
     * Gson 解析用的 CaptureStandardTip 列表类型
     */
    class WatermarkListTypeToken : TypeToken<List<CaptureStandardTip>>()
}
