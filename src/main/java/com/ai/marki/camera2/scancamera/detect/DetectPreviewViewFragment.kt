/*
 * Hosts the camera preview view and turns touches on it into tap focus, exposure drags, double
 * taps and pinch zoom, which are handed to the ExoPreviewViewProxy. Touches go through
 * handleTouch: single-pointer events go to the gesture listener, and multi-pointer events go to
 * the scale listener. A pinch keeps a working zoomRatio, which becomes a 0..1 fraction of the
 * shared minZoom..maxZoom range, or a camera switch request when the proxy reports wide or tele
 * support. switchPreviewRunning blocks pinch zoom from a switch until bindPreview or
 * updateScaleAvailable(true) clears it. A tap locks focus until unlockFocus runs from a 5 s timer
 * or a scene change.
 */
package com.ai.marki.camera2.scancamera.detect

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Range
import android.util.Size
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.math.MathUtils
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import com.ai.marki.camera2.R
import com.ai.marki.camera2.kit.ExoPreviewViewProxy
import com.ai.marki.camera2.kit.view.ExoExposureView
import com.ai.marki.camera2.kit.view.ExoFocusView
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.dralavo.log.TaggedLog
import com.galvolia.camera.util.SceneDetector
import com.galvolia.camera.view.ExoPreviewView
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class DetectPreviewViewFragment : Fragment(), View.OnLayoutChangeListener {

    companion object {
        private const val TAG = "ExoPreviewViewFragment"

        /**
         * minZoom and maxZoom live in the companion object, so every instance of this fragment
         * shares the bounds that the last updateZoomRatioRange call wrote.
         */
        var minZoom = 1f
        var maxZoom = 3f

        /**
         * The proxy is kept only in the field, not in the fragment arguments, so an instance that
         * the framework recreates has a null proxy until one is assigned.
         */
        fun createInstance(previewViewProxy: ExoPreviewViewProxy?): DetectPreviewViewFragment {
            val fragment = DetectPreviewViewFragment()
            fragment.proxy = previewViewProxy
            return fragment
        }
    }

    var proxy: ExoPreviewViewProxy? = null
    private var handler: Handler? = null
    private var previewView: ExoPreviewView? = null
    private var focusView: ExoFocusView? = null

    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetectorCompat? = null

    private var pinchScaling: Boolean = false // 用户是否发起双指缩放操作
    private var sensorManager: SensorManager? = null
    private var accelerometer: Sensor? = null

    private var gestureListener: GestureDetector.SimpleOnGestureListener? = null

    private var hasWideZoom = false // 支持小于1倍的缩放

    private var switchPreviewRunning: Boolean = false // 当前是否正在切换摄像头

    private var previewVisible = true // 预览组件是否在前台可见

    /**
     * 判断是否手动对焦过
     */
    private var focusPending = false

    val sceneDetector: SceneDetector by lazy {
        SceneDetector(requireContext())
    }

    private var zoomRatio = 1f // 双指调焦倍数
    var savedZoom = -1f
        private set


    /**
     * 手势事件监听
     */
    private val gestureDetectorListener = object : GestureDetector.SimpleOnGestureListener() {

        @RequiresApi(Build.VERSION_CODES.M)
        override fun onContextClick(e: MotionEvent): Boolean {
            return super.onContextClick(e)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return super.onSingleTapUp(e)
        }

        override fun onDown(e: MotionEvent): Boolean {
            return super.onDown(e)
        }

        override fun onShowPress(e: MotionEvent) {
            super.onShowPress(e)
        }

        override fun onLongPress(e: MotionEvent) {
            super.onLongPress(e)
        }


        // GestureDetector gives distanceY as the previous position minus the current one, so an
        // upward drag gives a positive value and the focus view receives it negated.
        override fun onScroll(
                e1: MotionEvent,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
        ): Boolean {
            TaggedLog.d(
                    TAG,
                    "onScroll: distanceY=$distanceY"
            )
            focusView?.handleScrollEvent(-1 * distanceY)
            return super.onScroll(e1, e2, distanceX, distanceY)
        }


        override fun onFling(
                e1: MotionEvent,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
        ): Boolean {
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        // An external listener gets the first chance; otherwise the proxy decides, and the tap
        // counts as consumed when there is no proxy.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            TaggedLog.i(TAG, "onSurfaceViewDoubleTap")
            if (gestureListener?.onDoubleTap(e) == true) {
                TaggedLog.i(
                        TAG,
                        "onSurfaceViewDoubleTap CameraFragment handle event"
                )
                return true
            }
            return proxy?.onSurfaceViewDoubleTap(e.x, e.y) ?: true
        }

        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            return if (gestureListener?.onDoubleTapEvent(e) == true) true else super.onDoubleTapEvent(
                    e
            )
        }

        // Order matters here: a pending unlock is cancelled and focusPending is set before the
        // proxy focuses, so an earlier timer cannot unlock the new focus point.
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // 先交给外部手势监听处理
            if (gestureListener?.onSingleTapConfirmed(e) == true) return true

            previewView?.removeCallbacks(unlockFocusTask)
            focusPending = true
            proxy?.onSurfaceViewSingleTapConfirmed(e.x, e.y)

            showFocusView(e.x, e.y, true)
            // 如果没有加速度传感器，需要延时恢复自动对焦

            if (accelerometer == null) {
                previewView?.postDelayed(unlockFocusTask, 5000)
            }
            return true
        }
    }

    /**
     * 缩放状态改变事件监听
     */
    private val scaleStateChangeListener: ScaleGestureDetector.SimpleOnScaleGestureListener =
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

                @SuppressLint("SetTextI18n")
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    if (switchPreviewRunning || !previewVisible) {
                        // 正在切换摄像头或预览不可见时不处理缩放
                        TaggedLog.d(TAG, "pinchDetector onScale mIsSwitchPreviewRuning.")
                        return super.onScale(detector)
                    }
                    var factor = 1f
                    // factor is always 1, so this branch only skips events whose scaleFactor is
                    // exactly 1.0.
                    if (factor != detector.scaleFactor) {
                        val zoomRatio = (zoomRatio * detector.scaleFactor)
                        val supportWide = proxy?.isCameraSupportFocalWideOnScale() == true
                        val supportTele = proxy?.isCameraSupportTeleOnScale() == true
                        // 根据缩放倍数判断是否需要切换摄像头
                        if (supportWide || supportTele) {
                            val needSwitch: Boolean

                            // The first matching range wins: 1.0 while pinching in switches only
                            // with wide support, 12 switches with tele support, 0.8 switches with
                            // wide support, and 5 never switches.
                            if ((0.95f <= zoomRatio && zoomRatio <= 1.05f)) {
                                // 这个分支可以进入大广角
                                needSwitch = detector.scaleFactor < 1.0f && supportWide
                            } else if (10f <= zoomRatio && zoomRatio <= 100f) {
                                needSwitch = supportTele
                            } else if (0f <= zoomRatio && zoomRatio <= 0.95f) {
                                needSwitch = supportWide
                            } else {
                                needSwitch = false
                            }
                            val previewSize = previewView?.let {
                                Size(
                                        it.width,
                                        it.height
                                )
                            }
                            // When the proxy accepts the switch, the ratio is stored as both
                            // savedZoom and the working zoomRatio, and later onScale calls are
                            // ignored until the switch flag is cleared.
                            if (proxy?.onSwitchToNativeSdk(
                                            needSwitch,
                                            zoomRatio = zoomRatio,
                                            previewSize = previewSize
                                    ) == true
                            ) {
                                savedZoom = zoomRatio
                                this@DetectPreviewViewFragment.zoomRatio = zoomRatio
                                // 标记正在切换摄像头
                                switchPreviewRunning = true
                                return super.onScale(detector)
                            }
                        }
                        // 将缩放倍数换算成百分比
                        val zoom = zoomRatioToPercentage(zoomRatio)

                        // 百分比转换为实际缩放倍数
                        val realZoom = proxy?.onLinearZoomRatioChange(zoom) ?: 1f

                        TaggedLog.i(
                                TAG,
                                "pinchDetector onScale," + " factor=" + detector.scaleFactor + ", zoom=" + zoom + ", realZoom=" + realZoom
                        )
                        proxy?.let {
                            TaggedLog.d(
                                    TAG,
                                    "ScaleGestureDetector onScale, progressView=$zoom, centerText=$realZoom"
                            )
                            updateZoomView(realZoom, supportWide)
                        }
                    } else {
                        TaggedLog.i(TAG, "onScale: pinchDetector, scaleFactor equals default value 1.0f.")
                    }
                    return super.onScale(detector)
                }

                override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                    // While pinchScaling is true, resetZoom and updateZoomRatioRange leave
                    // zoomRatio alone, so the gesture's base ratio is not replaced mid-pinch.
                    pinchScaling = true

                    TaggedLog.d(TAG, "Zoom onScaleBegin")
                    // Passing null removes every pending callback and message on this fragment's
                    // handler.
                    handler?.removeCallbacksAndMessages(null)

                    return super.onScaleBegin(detector)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    // The pinch zoom is committed only here, and not while a camera switch runs
                    // (it already set zoomRatio) or the preview is hidden. It is clamped to the
                    // shared bounds, so with 1..3 a result of 2.5 * 1.6 = 4 becomes 3.
                    if (!switchPreviewRunning && previewVisible) {
                        zoomRatio *= detector.scaleFactor
                    }
                    zoomRatio = MathUtils.clamp(zoomRatio, minZoom, maxZoom)
                    TaggedLog.d(TAG, "onScaleEnd: $zoomRatio")
                    super.onScaleEnd(detector)

                    pinchScaling = false
                }
            }

    /**
     * [x, y] 预览区域的坐标
     */
    private fun showFocusView(x: Float, y: Float, isLocked: Boolean) {
        // Nothing is shown before previewView exists; a locked focus uses showAnimated, and an
        // unlocked one uses the variant without exposure that hides itself.
        previewView?.let { view ->
            if (isLocked) {
                focusView?.showAnimated(x, y, view)
            } else {
                focusView?.showAnimatedWithoutExposureAndAutoHide(x, y, view)
            }
        }
    }

    private fun handleTouch(view: View, event: MotionEvent): Boolean {

        val action = event.action

        // 多指操作事件缩放, 且禁止曝光滑动
        var multiplePointerHandled = false
        val pointerCount = event.pointerCount

        // The cancel copy makes the gesture detector drop any tap, long-press or scroll it was
        // tracking, so lifting a second finger cannot end as a tap focus or an exposure drag.
        if (pointerCount > 1) {
            // 在多指操作期间屏蔽gestureDetector
            val cancel = MotionEvent.obtain(event)
            cancel.action = MotionEvent.ACTION_CANCEL
            gestureDetector?.onTouchEvent(cancel)
            cancel.recycle()

            multiplePointerHandled = true
        }

        // A single-pointer event reaches the scale detector only when the gesture detector does
        // not report it as consumed; multi-pointer events always go straight to the scale
        // detector.
        if (!multiplePointerHandled && gestureDetector?.onTouchEvent(event) == true) {
            return true
        }

        return scaleDetector?.onTouchEvent(event) ?: false
    }

    /**
     * 初始化预览视图与手势监听
     */
    private fun initViews(view: View) {
        view.addOnLayoutChangeListener(this)

        previewView = view.findViewById(R.id.previewView)
        focusView = view.findViewById(R.id.focusView)
        focusView?.setExposureListener(object : ExoExposureView.ExposureListener {
            override fun onExposure(level: Int) {
                proxy?.onExposureChange(level)
            }
        })
        // Both detectors are created only when the fragment has a context; if one is missing,
        // handleTouch skips it, and with no scale detector it returns false.
        gestureDetector = context?.let { GestureDetectorCompat(it, gestureDetectorListener) }
        scaleDetector =
                context?.let {
                    ScaleGestureDetector(it, scaleStateChangeListener)
                } // 多指缩放
        previewView?.setOnTouchListener { v, event -> handleTouch(v, event) }
    }

    fun resetZoom(isNeedReset: Boolean = true) {
        // 恢复保存的缩放倍数，未保存时恢复为1倍
        if (isNeedReset && !pinchScaling) {
            // For example, a savedZoom of -1 after resetSavedZoom restores 1x, while a savedZoom
            // of 2.4 left by a camera switch restores 2.4.
            zoomRatio = if (savedZoom > 0) savedZoom else 1f
        }
    }

    fun onZoomSupportChanged(supported: Boolean, supportedTele: Boolean) {
    }

    fun onZoomRatioChanged(zoomRatio: Float) {
        // do nothing
    }

    /**
     * @param zoom          相机实际缩放倍数
     * @param maxMinZoomLevel 缩放最小值与最大值
     */
    fun updateRealZoom(zoom: Float, maxMinZoomLevel: FloatArray): Boolean {
        // The camera ratio maps linearly onto minZoom..maxZoom; with a camera range of 1..10 and
        // bounds 1..3, a zoom of 5.5 gives 4.5 / 9 * 2 + 1 = 2.0, which is then passed through
        // roundToOneDecimal. An array of another size or an empty range leaves zoomRatio
        // unchanged, and the call returns true either way.
        if (maxMinZoomLevel.size == 2) {
            val min = maxMinZoomLevel[0]
            val max = maxMinZoomLevel[1]
            if (min < max) {
                zoomRatio = (zoom - min) / (max - min) * (maxZoom - minZoom) + minZoom
                zoomRatio = zoomRatio.roundToOneDecimal()
            }

            TaggedLog.i(TAG, "setRealZoom $zoomRatio")
        }
        return true
    }

    /**
     * 绑定摄像头数据源
     */
    fun bindPreview() {
        // switchPreviewRunning is cleared only when previewView exists, so calling this before the
        // view is created does not re-enable pinch zoom.
        previewView?.let {
            TaggedLog.i(TAG, "BindPreviewSurface")
            proxy?.bindPreviewSurface(it)
            switchPreviewRunning = false
        }
    }

    fun setPreviewVisibility(visibility: Int) {
        // Only GONE counts as hidden, so an INVISIBLE preview still accepts pinch zoom.
        previewVisible = visibility != View.GONE
    }

    fun showCloseDisturbDialog() {
        // The dialog is built only for an attached activity that is neither finishing nor
        // destroyed.
        if (activity == null || getActivity()?.isFinishing == true) {
            return
        }
        if (getActivity()?.isDestroyed == true) {
            return
        }

        val dialog = activity?.let { CommonAlertDialog(it, false, 0.85f) } ?: return
        dialog.setContentRes(R.string.camera2_please_close_disturb_mode)
        dialog.setContentGravity(Gravity.LEFT)
        dialog.setRightTextRes(R.string.common_setting)
        // A click that reports buttonId 1 opens the system Settings screen; any other id just lets
        // the dialog handle the click.
        dialog.setClickListener { _, buttonId ->
            if (buttonId == 1) {
                val intent = Intent(Settings.ACTION_SETTINGS)
                requireActivity().startActivity(intent)
            }
        }.show()
    }
    
    private fun startMonitoringAccelerometer() {
        // The sensor is looked up at most once, and only after the privacy dialog is no longer
        // needed; until then accelerometer stays null, so tap focus falls back to the 5 s timer
        // and the lookup is tried again on the next onResume.
        val shouldShowPrivacyDialog = StatisticManager.needShowPrivacyDialog()
        // 已同意隐私协议且未初始化时获取加速度传感器
        if (sensorManager == null && !shouldShowPrivacyDialog) {
            TaggedLog.i(TAG, "startMonitoringAccelerometer: start")
            sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }

        if (null == accelerometer) {
            TaggedLog.i(
                    TAG,
                    "startMonitoringAccelerometer: 没有加速传感器 或 未同意隐私协议=$shouldShowPrivacyDialog"
            )
        }
    }

    /**
     * The Runnable is held in a field so that onSingleTapConfirmed can cancel the same instance it
     * posted.
     */
    private val unlockFocusTask = Runnable { runUnlockFocusTask() }

    private fun runUnlockFocusTask() {
        TaggedLog.i(TAG, "执行UnlockFocusTask")
        unlockFocus()
    }

    fun onTakingPictureChanged(isTakingPicture: Boolean) {
    }


    fun unlockFocus() {
        // focusPending makes repeat calls from the timer and the scene observer do nothing after
        // the first one; the unlocked focus view is redrawn at the preview centre, for example
        // (540, 960) on a 1080x1920 view.
        if (focusPending) {

            previewView?.let { showFocusView(it.width / 2f, it.height / 2f, false) }

            proxy?.onFocusAutoChange()
            focusPending = false
        }
    }

    fun updateExposureCompensation(
            isExposureCompensationSupported: Boolean,
            exposureRange: Range<Int>?
    ) {
        // Exposure dragging on the focus view is turned off when compensation is unsupported, and
        // the range is passed through even when it is null.
        focusView?.setDisableExposure(!isExposureCompensationSupported)
        focusView?.setExposureCompensationRange(exposureRange)
    }

    fun updateScaleAvailable(scaleAvailable: Boolean) {
        // Passing false sets the same flag that a camera switch sets, so onScale ignores pinches
        // and onScaleEnd does not commit them.
        switchPreviewRunning = !scaleAvailable
        TaggedLog.i(TAG, "updateScaleAvailable, mIsSwitchPreviewRuning=$switchPreviewRunning")
    }

    fun updateZoomRatioRange(ratioRange: Range<Float>) {

        // hasWideZoom is only ever set to true here, so a later range with a lower bound of at
        // least 1 does not clear it.
        if (ratioRange.lower < 1f) {
            hasWideZoom = true
        }
        minZoom = ratioRange.lower
        maxZoom = ratioRange.upper
        // 缩放到小于无限,更新
        if (ratioRange.upper.roundToInt() > 10) {
            val min = ratioRange.lower
            val max = ratioRange.upper
            TaggedLog.d(TAG, "updateZoomRatioRange, !pinchScaling=${!pinchScaling}")
            if (min < max && !pinchScaling) {
                // 以1倍对应的比例更新双指缩放倍数
                zoomRatio =
                        ((1 - min) / (max - min) * (maxZoom - minZoom) + minZoom)
                TaggedLog.d(TAG, "updateZoomRatioRange, update pinch scale zoom=$zoomRatio")
            }
        }
    }

    /**
     * @param ratio 当前缩放倍数
     */
    fun updateZoomView(ratio: Float, supportWide: Boolean) {
        TaggedLog.d(TAG, "updateZoomView, ratio=$ratio")
        // Ratios from 0.95 up to, but not including, 1 give empty text; other ratios are formatted
        // to one decimal, so 2.345 gives 2.3x.
        val text = if (ratio < 1f && ratio >= 0.95f) {
            ""
        } else {
            String.format("%.1fx", ratio)
        }
    }

    fun resetSavedZoom() {
        // After this call, resetZoom falls back to 1x instead of the ratio saved by the last
        // camera switch.
        savedZoom = -1f
    }

    fun setGestureListener(gestureListener: GestureDetector.SimpleOnGestureListener) {
        this.gestureListener = gestureListener
    }

    fun setZoomRatio(zoom: Float) {
        // The value is used as given, without clamping to minZoom..maxZoom; onScaleEnd clamps it
        // at the end of the next pinch.
        zoomRatio = zoom
    }

    /**
     * 根据倍率转百分比
     */
    private fun zoomRatioToPercentage(zoom: Float): Float {
        // An empty or inverted range gives 0 instead of dividing by zero or by a negative width.
        return if (maxZoom <= minZoom) {
            0f
        } else {
            val clampRatio = max(min(zoom, maxZoom), minZoom)
            TaggedLog.i(
                    TAG,
                    "zoomRatioToPercentage: minZoom=$minZoom, maxZoom=$maxZoom, zoomRatio=$zoom, clampRatio=$clampRatio"
            )
            (clampRatio - minZoom) / (maxZoom - minZoom)
        }
    }


    // todo kit 优化
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Handler() binds to the looper of the calling thread, which is the main thread for
        // onCreate.
        handler = Handler()
    }

    /**
     * 布局变化时通知预览代理
     */
    override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
    ) {
        // Layout changes that happen while the fragment is not resumed are not forwarded and are
        // not replayed later.
        if (isResumed) {
            proxy?.onPreviewLayoutChange(
                    v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
            )
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.camera2_detect_preview_view_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TaggedLog.i(TAG, "onViewCreated")
        // initViews must run first, because bindPreview only binds when previewView has already
        // been looked up.
        initViews(view)
        bindPreview()
        if (!StatisticManager.needShowPrivacyDialog()) {
            // The observer is registered only if privacy consent exists at view creation; after
            // that, any emission while a tap focus is pending returns the camera to auto focus.
            sceneDetector.sceneLiveData.observe(
                    this.viewLifecycleOwner
            ) {
                if (focusPending) {
                    TaggedLog.i(TAG, "sensor change to continue auto focus")
                    unlockFocus()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume retries the sensor lookup and then restores the saved zoom, or 1x, unless a
        // pinch is in progress.
        startMonitoringAccelerometer()
        resetZoom()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
