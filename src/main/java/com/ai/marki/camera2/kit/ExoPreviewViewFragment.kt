/*
 * Hosts the camera preview surface and turns touches on it into camera actions handed to an
 * ExoPreviewViewProxy. A confirmed single tap focuses at the touch point, and a vertical drag
 * adjusts exposure through the focus view. Pinches, the zoom slider and QR-code zoom events change
 * zoom either linearly or by asking the proxy to switch to the native SDK for wide or tele lenses.
 * Pinch math works on scaleZoom, a ratio kept inside the companion's minZoom..maxZoom, which
 * updateZoomRatioRange sets and all instances share. After a switch, isSwitchPreviewRunning blocks
 * zoom gestures until bindPreviewSurface or updateScaleAvailable(true) clears it, and the proxy
 * must be set before onViewCreated because that binds the surface through it.
 */
package com.ai.marki.camera2.kit

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Range
import android.util.Size
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.math.MathUtils
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import com.ai.marki.camera2.R
import com.ai.marki.camera2.event.QRCodeDetectZoomEvent
import com.ai.marki.camera2.kit.view.ExoExposureView
import com.ai.marki.camera2.kit.view.ExoFocusView
import com.ai.marki.camera2.kit.view.ExoZoomProgressView
import com.zalsaza.api.common.ITouchUpListener
import com.ai.marki.camera2.kit.view.IZoomRatioListener
import com.ai.marki.camera2.kit.view.IZoomViewStateChangedListener
import com.zalsaza.api.common.ViewState
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.widget.CommonAlertDialog
import com.dralavo.log.TaggedLog
import com.galvolia.camera.util.SceneDetector
import com.galvolia.camera.view.ExoPreviewView
import kotlin.math.roundToInt
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly

/**
 * Listens to layout changes of its own root view so they can be forwarded to the proxy while
 * resumed.
 */
class ExoPreviewViewFragment : Fragment(), View.OnLayoutChangeListener {
    /**
     * Receives every camera action; while it is null, gestures still update the on-screen widgets,
     * and linear zoom falls back to a ratio of 1.
     */
    var proxy: ExoPreviewViewProxy? = null
    private var handler: Handler? = null
    private var previewView: ExoPreviewView? = null
    private var focusView: ExoFocusView? = null
    private var zoomProgressView: ExoZoomProgressView? = null
    private var zoomTextView: TextView? = null

    private var scaleDetector: ScaleGestureDetector? = null
    private var gestureDetector: GestureDetectorCompat? = null

    /**
     * True between onScaleBegin and onScaleEnd and during a QR zoom step; while set,
     * setLinearZoom, restoreScaleZoom and updateZoomRatioRange leave scaleZoom alone so the base
     * of the running pinch is not overwritten.
     */
    private var isPinchScaling: Boolean = false
    private var sensorManager: SensorManager? = null
    /**
     * Only checked for null here: without it, a tap focus is released by a 5-second timer instead
     * of by scene changes.
     */
    private var accelerometer: Sensor? = null

    // 是否有广角镜头
    private var hasWideRange = false

    private var gestureListener: GestureDetector.SimpleOnGestureListener? = null

    // 切换过程中不再监听图像预览手势
    private var isSwitchPreviewRunning = false
    /**
     * Set by tap-to-focus and cleared by unlockFocus; scene changes and the timer only release
     * focus while it is set.
     */
    private var isFocusPending = false

    /**
     * Lazy so that requireContext is first called from onViewCreated, when the fragment is
     * attached.
     */
    private val sceneDetector: SceneDetector by lazy {
        SceneDetector(requireContext())
    }

    /**
     * Base ratio that pinch factors multiply; clamped to minZoom..maxZoom when a pinch ends.
     */
    private var scaleZoom: Float = 1f // 默认为没有缩放
    /**
     * Ratio recorded at the last native SDK switch; restoreScaleZoom returns to it while it is
     * positive.
     */
    var lastZoomRatio: Float = -1f // -1 不可用
        private set

    /**
     * False while the zoom slider is GONE; zoom gestures are ignored then.
     */
    private var isPreviewVisible = true


    /**
     * Posted on previewView, so previewView.removeCallbacks is what cancels it.
     */
    private var unlockFocusTask = Runnable {
        TaggedLog.info(TAG, "执行UnlockFocusTask")
        unlockFocus()
    }

    private val hideZoomTextTask = Runnable {
        zoomTextView?.visibility = View.INVISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Sly.subscribe(this)
        // Created in onCreate, so it runs its posted tasks on the main thread's looper.
        handler = Handler()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the subscribe in onCreate; after this, QR zoom events are no longer delivered.
        Sly.unSubscribe(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.camera2_exo_preview_view_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TaggedLog.info(TAG, "onViewCreated")
        initViews(view)
        // Uses the proxy at once, so a proxy set after this point never gets the surface unless
        // bindPreviewSurface is called again.
        bindPreviewSurface()

        // Until the privacy dialog is settled, scene detection is not observed, matching the same
        // check in startMonitoringAccelerometer.
        val needShowPrivacyDialog = StatisticManager.needShowPrivacyDialog()
        if(!needShowPrivacyDialog) {
            // Any scene change releases a pending tap focus back to continuous auto focus.
            sceneDetector.sceneLiveData.observe(viewLifecycleOwner) {
                if(isFocusPending) {
                    TaggedLog.info(TAG, "sensor change to continue auto focus")
                    unlockFocus()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startMonitoringAccelerometer()
        // Each resume resets the pinch base to the last switch ratio, or 1 when none was recorded.
        restoreScaleZoom()
    }

    private fun initViews(view: View) {
        view.addOnLayoutChangeListener(this)
        previewView = view.findViewById(R.id.previewView)
        focusView = view.findViewById(R.id.focusView)
        zoomProgressView = view.findViewById(R.id.zoomProgressView)
        zoomTextView = view.findViewById(R.id.zoomTextView)

        focusView?.setExposureListener(object : ExoExposureView.ExposureListener {
            override fun onExposure(level: Int) {
                proxy?.onExposureChange(level)
            }
        })

        // The return value is true only when the proxy switched SDK.
        zoomProgressView?.setZoomRatioListener(object : IZoomRatioListener {
            override fun onZoomRatioChange(zoomRatio: Float): Boolean {
                val hasFocalWide = proxy?.isCameraSupportFocalWideOnScale() == true
                val hasTele = proxy?.isCameraSupportTeleOnScale() == true

                // With neither extra lens, the ratio is mapped onto the linear range; for example,
                // with range 1..3, ratio 2 gives 0.5.
                if (!hasFocalWide && !hasTele) {
                    val percentage = zoomRatioToPercentage(zoomRatio)
                    setLinearZoom(percentage)
                    updateZoomView(zoomRatio, hasFocalWide)
                    return false
                }

                // 具有 广角 或 长焦 镜头
                TaggedLog.info(TAG, "onZoomRatioChange: zoom => $zoomRatio")

                // 含有长焦 来回切换对焦
                return if (hasTele && zoomRatio > 10F) {
                    updateZoomRatio(zoomRatio, true)
                } else if (zoomRatio >= 1f) {
                    updateZoomRatio(zoomRatio, false)
                } else {
                    updateZoomRatio(zoomRatio, true)
                }
            }

            override fun onClickPanorama() {
                proxy?.onClickPanorama()
            }
        })
        zoomProgressView?.setTouchUpListener(object : ITouchUpListener {
            override fun onTouch() {
                // Removing first keeps only the latest hide, so the label disappears 300 ms after
                // the last touch-up.
                handler?.removeCallbacks(hideZoomTextTask)
                handler?.postDelayed(hideZoomTextTask, 300L)
            }
        })

        zoomProgressView?.setOnZoomViewStateChangedListener(object : IZoomViewStateChangedListener {
            override fun onZoomViewStateChanged(viewState: ViewState) {
                proxy?.onZoomViewStateChanged(viewState)
            }
        })

        // 外界通过 setGestureListener 设置的回调优先处理，返回 true 时不再自行处理
        gestureDetector = context?.let {
            GestureDetectorCompat(it, object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(event: MotionEvent): Boolean {
                    return super.onDown(event)
                }

                override fun onFling(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    velocityX: Float,
                    velocityY: Float,
                ): Boolean {
                    return super.onFling(e1, e2, velocityX, velocityY)
                }

                @RequiresApi(api = 23)
                override fun onContextClick(e: MotionEvent): Boolean {
                    return super.onContextClick(e)
                }

                override fun onLongPress(event: MotionEvent) {
                    super.onLongPress(event)
                }

                override fun onScroll(
                    e1: MotionEvent,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean {
                    // distanceY is the previous y minus the current y, so after negation a
                    // downward drag gives a positive value and an upward drag a negative one.
                    TaggedLog.debug(TAG, "onScroll: distanceY=$distanceY")
                    focusView?.handleScrollEvent(-1f * distanceY)
                    return super.onScroll(e1, e2, distanceX, distanceY)
                }

                override fun onShowPress(e: MotionEvent) {
                    super.onShowPress(e)
                }

                // Fires only after the double-tap timeout passes without a second tap, so a double
                // tap never also focuses.
                override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                    val sgl = gestureListener
                    // 外界返回true真则交由外界处理
                    if (sgl != null && sgl.onSingleTapConfirmed(event)) {
                        return true
                    }

                    // Cancels an older unlock timer so that it cannot release this new focus
                    // early.
                    previewView?.removeCallbacks(unlockFocusTask)
                    isFocusPending = true
                    // Coordinates are in preview-view pixels.
                    proxy?.onSurfaceViewSingleTapConfirmed(event.x, event.y)
                    showFocus(event.x, event.y, true)
                    if(accelerometer == null) {
                        // 当传感器不可用时， 5秒后自动取消聚焦
                        previewView?.postDelayed(unlockFocusTask, 5000)
                    }

                    return true
                }

                override fun onSingleTapUp(event: MotionEvent): Boolean {
                    return super.onSingleTapUp(event)
                }

                override fun onDoubleTap(event: MotionEvent): Boolean {
                    TaggedLog.info(TAG, "onSurfaceViewDoubleTap")

                    val sgl = gestureListener
                    // 外界返回true真则交由外界处理
                    if (sgl != null && sgl.onDoubleTap(event)) {
                        TaggedLog.info(TAG, "onSurfaceViewDoubleTap CameraFragment handle event")
                        return true
                    }

                    // With no proxy, the double tap still counts as consumed.
                    return proxy?.onSurfaceViewDoubleTap(event.x, event.y) ?: true
                }

                override fun onDoubleTapEvent(event: MotionEvent): Boolean {
                    val sgl = gestureListener
                    // 外界返回true真则交由外界处理
                    return if (sgl != null && sgl.onDoubleTapEvent(event)) {
                        true
                    } else {
                        super.onDoubleTapEvent(event)
                    }
                }

            })
        }

        scaleDetector = context?.let {
            ScaleGestureDetector(it, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @SuppressLint("SetTextI18n")
                override fun onScale(pinchDetector: ScaleGestureDetector): Boolean {
                    // Zoom is frozen while a lens switch is in progress or the slider is hidden.
                    if (isSwitchPreviewRunning || !isPreviewVisible) {
                        TaggedLog.debug(TAG, "pinchDetector onScale mIsSwitchPreviewRuning.")
                        return super.onScale(pinchDetector)
                    }

                    // A factor of exactly 1 means the finger span has not changed, so there is
                    // nothing to apply.
                    if (pinchDetector.scaleFactor == 1f) {
                        TaggedLog.info(TAG, "onScale: pinchDetector, scaleFactor equals default value 1.0f.")
                        return super.onScale(pinchDetector)
                    }

                    // This listener's onScale returns the SimpleOnScaleGestureListener result,
                    // false, so the detector keeps the span from gesture start and scaleFactor is
                    // cumulative for the whole pinch; for example, base 2 with fingers spread to
                    // 1.5 times their start gives 3.
                    var scale: Float = scaleZoom * pinchDetector.scaleFactor

                    val hasFocalWide = proxy?.isCameraSupportFocalWideOnScale() == true
                    var hasTele = proxy?.isCameraSupportTeleOnScale() == true
                    var needSwitchSdk = false

                    // With an extra lens: in 0.95..1.05, only a wide lens switches, and only when
                    // pinching in; 10..100 switches for tele; 0..0.95 switches for wide;
                    // everything else stays linear.
                    if (hasFocalWide || hasTele) {
                        //有广角或者长焦镜头
                        if ((0.95F <= scale && scale <= 1.05F)) {
                            // 只有带广角的才会切换sdk
                            needSwitchSdk = hasFocalWide && (pinchDetector.scaleFactor < 1.0f)
                        } else {
                            if (hasTele && (10F <= scale && scale <= 100F)) {
                                //有长焦镜头
                                needSwitchSdk = true
                            } else if (hasFocalWide && (0.0F <= scale && scale <= 0.95F)) {
                                //有广角镜头
                                needSwitchSdk = true
                            }
                        }

                        val size = previewView?.run {
                            Size(this.width, this.height)
                        }
                        // The flag is passed whether true or false; only the proxy's answer
                        // decides whether a switch happened.
                        if (proxy?.onSwitchToNativeSdk(needSwitchSdk, zoomRatio = scale, previewSize = size) == true) {
                            // Below 1, the slider's minimum ratio is used, or 0.6 when there is no
                            // slider.
                            if (scale < 1F) {
                                val zoomRatio = zoomProgressView?.getMinZoomRatio() ?: 0.6F
                                scale = zoomRatio
                            }
                            zoomProgressView?.isSwitchSDKing = true
                            zoomProgressView?.setZoomRatio(scale, true)
                            lastZoomRatio = scale
                            scaleZoom = scale
                            // Blocks further zooming until bindPreviewSurface or
                            // updateScaleAvailable(true).
                            isSwitchPreviewRunning = true
                            return super.onScale(pinchDetector)
                        }
                    }

                    val percentage = zoomRatioToPercentage(scale)

                    // The proxy returns the ratio it actually applied, which the slider and label
                    // then show.
                    val centerText = proxy?.onLinearZoomRatioChange(percentage) ?: 1f
                    TaggedLog.info(
                        TAG,
                        "pinchDetector onScale, factor=${pinchDetector.scaleFactor}, zoom=$percentage, realZoom=$centerText"
                    )

                    zoomProgressView?.setViewState(ViewState.Expand)
                    zoomProgressView?.setZoomRatio(centerText)
                    // 取消缩小 状态的 显示
                    zoomProgressView?.removeShrinkStateMassage()
                    proxy?.apply {
                        TaggedLog.debug(TAG, "ScaleGestureDetector onScale, progressView=${percentage}, centerText=$centerText")
                        updateZoomView(centerText, hasFocalWide)
                    }
                    return super.onScale(pinchDetector)
                }

                override fun onScaleBegin(pinchDetector: ScaleGestureDetector): Boolean {
                    isPinchScaling = true
                    TaggedLog.debug(TAG, "Zoom onScaleBegin")
                    // Drops every pending task on this handler, including label hides, so the
                    // label stays up during the pinch.
                    handler?.removeCallbacksAndMessages(null)
                    return super.onScaleBegin(pinchDetector)
                }

                override fun onScaleEnd(detector: ScaleGestureDetector) {
                    if (!isSwitchPreviewRunning && isPreviewVisible) {
                        // After a switch, scaleZoom already holds the new ratio, so the factor is
                        // applied only on the linear path; for example, base 2 with factor 2 gives
                        // 4, which clamps to 3 with range 1..3.
                        scaleZoom *= detector.scaleFactor
                    }
                    scaleZoom = MathUtils.clamp(scaleZoom, minZoom, maxZoom)
                    TaggedLog.debug(TAG, "onScaleEnd: $scaleZoom")
                    super.onScaleEnd(detector)
                    // 恢复缩小 状态的 显示
                    zoomProgressView?.recoverShrinkStateMassage()
                    isPinchScaling = false
                    handler?.postDelayed({
                        zoomTextView?.visibility = View.INVISIBLE
                    }, 300)
                }
            })
        }

        // With more than one pointer, the gesture detector gets a synthetic cancel so taps and
        // drags stop; only the scale detector then sees the event.
        previewView?.setOnTouchListener { _, event ->
            val action = event.action
            val pointerCount = event.pointerCount

            val pointerCountChanged = if (pointerCount > 1) {
                // A copy is cancelled so that the real event reaches the scale detector unchanged.
                val event2 = MotionEvent.obtain(event)
                // 模拟结束现有手势序列的取消事件
                event2.action = MotionEvent.ACTION_CANCEL
                gestureDetector?.onTouchEvent(event2)
                // 使用后及时回收，避免内存泄漏
                event2.recycle()
                true
            } else {
                false
            }

            if (!pointerCountChanged) {
                // A single-pointer event the gesture detector consumes is not passed to the scale
                // detector.
                var handled = gestureDetector?.onTouchEvent(event) ?: false
                if (handled) {
                    return@setOnTouchListener true
                }
            }

            scaleDetector?.onTouchEvent(event) ?: false
        }
    }

    /**
     * Does nothing when isNeedReset is false or a pinch is running.
     */
    fun restoreScaleZoom(isNeedReset: Boolean = true) {
        if(isNeedReset) {
            if (!isPinchScaling) {
                scaleZoom = if(lastZoomRatio > 0) lastZoomRatio else 1f
            }
        }
    }

    fun resetLastZoomRatio() {
        lastZoomRatio = -1f
    }

    fun updateScaleZoom(zoom: Float) {
        scaleZoom = zoom
    }

    /**
     * Sends the percentage to the proxy, then rebuilds the pinch base from it; for example, 0.5
     * over range 1..3 gives 2.0.
     */
    fun setLinearZoom(zoomPercent: Float) {
        proxy?.onLinearZoomRatioChange(zoomPercent)
        if (!isPinchScaling) {
            //非双指缩放处理
            scaleZoom = ((maxZoom - minZoom) * zoomPercent + minZoom).roundToOneDecimal()
            TaggedLog.debug(TAG, "setLinearZoom, zoom=$zoomPercent, range=[$minZoom, $maxZoom], mScaleZoom=$scaleZoom")
        }
    }

    /**
     * Maps zoom from the [zooms[0], zooms[1]] range linearly onto minZoom..maxZoom; for example,
     * 4.5 in [1, 8] with range 1..3 gives 2.0. A wrong-sized or non-increasing array leaves
     * scaleZoom unchanged, and the slider is set and true returned in every case.
     */
    fun setRealZoom(zoom: Float, zooms: FloatArray): Boolean {
        if (zooms.size == 2) {
            if (zooms[0] < zooms[1]) {
                scaleZoom = (
                    (zoom - zooms[0]) / (zooms[1] - zooms[0]) * (maxZoom - minZoom) + minZoom
                ).roundToOneDecimal()
            }
            TaggedLog.info(TAG, "setRealZoom $scaleZoom")
        }
        zoomProgressView?.setZoomRatio(zoom)
        return true
    }

    /**
     * When capture ends, the slider returns but the label stays hidden until the next
     * updateZoomView.
     */
    fun onTakingPictureChanged(isTakingPicture: Boolean) {
        // 拍摄过程中隐藏 变焦组件
        if (isTakingPicture) {
            zoomProgressView?.visibility = View.GONE
            zoomProgressView?.setIntercept(true)
            zoomTextView?.visibility = View.GONE
        } else {
            zoomProgressView?.visibility = View.VISIBLE
            zoomProgressView?.setIntercept(false)
        }
    }

    fun bindPreviewSurface() {
        val previewView = previewView
        if (previewView != null) {
            TaggedLog.info(TAG, "BindPreviewSurface")
            proxy?.bindPreviewSurface(previewView)
            // A fresh surface ends any switch in progress, so zoom gestures work again.
            isSwitchPreviewRunning = false
        }
    }

    fun setZoomProgressVisible(visibility: Int) {
        zoomProgressView?.visibility = visibility
        // INVISIBLE still counts as visible; only GONE blocks zoom gestures.
        isPreviewVisible = visibility != View.GONE
    }

    fun setGestureListener(gestureListener: GestureDetector.SimpleOnGestureListener) {
        this.gestureListener = gestureListener
    }

    fun setSupportWideFocalAndTele(supported: Boolean, supportedTele: Boolean) {
        zoomProgressView?.setSupportWideFocalAndTele(supported, supportedTele)
    }

    fun setZoomRatio(zoomRatio: Float) {
        zoomProgressView?.setZoomRatio(zoomRatio)
    }

    /**
     * Layout passes before onResume or after onPause are not forwarded.
     */
    override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        if (isResumed) {
            proxy?.onPreviewLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        }
    }

    fun showCloseDisturbDialog() {
        // A dialog cannot be shown on a missing, finishing or destroyed activity.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        activity?.run {
            val commonAlertDialog = CommonAlertDialog(this, false, 0.85f)
            commonAlertDialog.setContentRes(R.string.camera2_please_close_disturb_mode)
            commonAlertDialog.setContentGravity(Gravity.LEFT)
            commonAlertDialog.setRightTextRes(R.string.common_setting)
            commonAlertDialog.setClickListener { _, which ->
                if (which == 1) {
                    val intent = Intent(Settings.ACTION_SETTINGS)
                    requireActivity().startActivity(intent)
                }
            }.show()
        }
    }

    private fun startMonitoringAccelerometer() {
        val needShowPrivacyDialog = StatisticManager.needShowPrivacyDialog()
        // The sensor service is fetched once; while privacy consent is pending, sensorManager
        // stays null so the next resume tries again.
        if (sensorManager == null && !needShowPrivacyDialog) {
            TaggedLog.info(TAG, "startMonitoringAccelerometer: start")
            sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }
        if(accelerometer == null) {
            TaggedLog.info(TAG, "startMonitoringAccelerometer: 没有加速传感器 或 未同意隐私协议=$needShowPrivacyDialog")
        }
    }

    /**
     * Does nothing unless a tap focus is pending; otherwise it moves the ring to the preview
     * centre without the exposure control and tells the proxy to resume auto focus.
     */
    fun unlockFocus() {
        if(isFocusPending) {
            previewView?.let {
                showFocus(it.width / 2f, it.height / 2f, false)
            }
            proxy?.onFocusAutoChange()
            isFocusPending = false
        }
    }

    private fun showFocus(x: Float, y: Float, isAnimated: Boolean) {
        val surfaceView = previewView ?: return
        if(isAnimated) {
            focusView?.showAnimated(x, y, surfaceView)
        } else {
            focusView?.showAnimatedWithoutExposureAndAutoHide(x, y, surfaceView)
        }
    }

    fun updateExposureCompensation(isExposureCompensationSupported: Boolean, range: Range<Int>?) {
        focusView?.setDisableExposure(!isExposureCompensationSupported)
        focusView?.setExposureCompensationRange(range)
    }

    fun updateScaleAvailable(available: Boolean) {
        // Passing false blocks zoom gestures the same way a lens switch does.
        isSwitchPreviewRunning = !available
        TaggedLog.info(TAG, "updateScaleAvailable, mIsSwitchPreviewRuning=$isSwitchPreviewRunning")
    }

    /**
     * 需要切换sdk时重新打开预览，否则调用线性函数实现调整倍数
     */
    private fun updateZoomRatio(zoomRatio: Float, support: Boolean): Boolean {
        // Null when the preview view is gone; the proxy receives it as is.
        val size = previewView?.run {
            Size(width, height)
        }

        // With no proxy this is false, so the linear path runs.
        val needSwitchSdk = proxy?.onSwitchToNativeSdk(support, zoomRatio = zoomRatio, previewSize = size) ?: false
        if (needSwitchSdk) {
            // Recorded so a later resume restores this ratio as the pinch base.
            lastZoomRatio = zoomRatio
            scaleZoom = zoomRatio
            isSwitchPreviewRunning = true
            zoomProgressView?.isSwitchSDKing = true
            zoomProgressView?.setZoomRatio(zoomRatio, true)
            return true
        } else {
            val percentage = zoomRatioToPercentage(zoomRatio)
            TaggedLog.info(TAG, "updateLinearZoom: zoomRatio=$zoomRatio, percent=$percentage")
            setLinearZoom(percentage)
            // Uses the default hasFocalWide of true, so ratios at or below 0.95 show the
            // wide-angle label.
            updateZoomView(zoomRatio)
            return false
        }
    }

    fun updateZoomRatioRange(range: Range<Float>) {
        // Once set, hasWideRange is not cleared by a later range.
        if (range.lower < 1f) {
            hasWideRange = true
        }
        zoomProgressView?.isSwitchSDKing = false
        // The slider gets the upper bound rounded to a whole number, for example 10.2 becomes 10,
        // while maxZoom keeps the exact value.
        zoomProgressView?.setZoomRatioRange(range.lower, range.upper.roundToInt().toFloat())

        // These companion fields are shared by every instance, so the latest range applies to all
        // of them.
        minZoom = range.lower
        maxZoom = range.upper

        // 倍数 大于10， 影响之前的缩放倍数
        if (range.upper.roundToInt() > 10) {
            val min = range.lower
            val max = range.upper
            TaggedLog.debug(TAG, "updateZoomRatioRange, !pinchScaling=${!isPinchScaling}")
            if (min < max && !isPinchScaling) {
                scaleZoom = (1 - min) / (max - min) * (maxZoom - minZoom) + minZoom
                TaggedLog.debug(TAG, "updateZoomRatioRange, update pinch scale zoom=${scaleZoom}")
            }
        }
    }

    private fun updateZoomView(zoomRatio: Float, hasFocalWide: Boolean = true) {
        TaggedLog.debug(TAG, "updateZoomView, ratio=$zoomRatio")

        // Ratios of 1 or more, and below 0.95, use one decimal with an x suffix, for example 2.34
        // gives 2.3x in the default locale; 0.95 up to 1 becomes 0.9 or 1.0.
        var formatString = if (zoomRatio >= 1 || zoomRatio < 0.95f) {
            var format = "%.1f"
            String.format("${format}x", zoomRatio)
        } else {
            if (hasFocalWide) {
                "0.9"
            } else {
                "1.0"
            }
        }

        // Above 0.95 the number shows large; at 0.95 or below, a wide lens shows the bold
        // wide-angle label, and without one the old text stays but is still made visible.
        if (zoomRatio > 0.95f) {
            zoomTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 54f)
            zoomTextView?.text = formatString
            zoomTextView?.setTypeface(null, Typeface.NORMAL)
        } else if (hasFocalWide) {
            zoomTextView?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
            zoomTextView?.text = "广角"
            zoomTextView?.setTypeface(null, Typeface.BOLD)
        }

        zoomTextView?.visibility = View.VISIBLE
    }

    fun zoomRatioToPercentage(zoomRatio: Float): Float {
        // An empty or inverted range maps everything to 0.
        if (maxZoom <= minZoom) {
            return 0f
        }
        // Out-of-range ratios clamp; for example, with range 1..3, ratio 5 gives 1.0 and ratio 2
        // gives 0.5.
        val clampRatio = Math.max(Math.min(zoomRatio, maxZoom), minZoom)
        TaggedLog.info(TAG, "zoomRatioToPercentage: minZoom=$minZoom, maxZoom=$maxZoom, zoomRatio=$zoomRatio, clampRatio=$clampRatio")
        return (clampRatio - minZoom) / (maxZoom - minZoom)
    }

    @MessageBinding
    fun onQRCodeDetectZoomEvent(event: QRCodeDetectZoomEvent) {
        // Scales below 0.1 are ignored, so the factor is always at least 1.1 and this path only
        // zooms in.
        if(event.scale < 0.1){
            return
        }
        val scaleFactor = 1 + event.scale
        TaggedLog.debug(TAG, "QRCodeDetectZoom onScaleBegin")
        // Clears pending label hides so only the one posted at the end remains.
        handler?.removeCallbacksAndMessages(null)
        TaggedLog.debug(TAG, "Zoom onScale scaleFactor=$scaleFactor")
        if (isSwitchPreviewRunning || !isPreviewVisible) {
            TaggedLog.debug(TAG, "QRCodeDetectZoom onScale mIsSwitchPreviewRuning.")
            return
        }

        if (scaleFactor == 1f) {
            TaggedLog.info(TAG, "QRCodeDetectZoom onScale: pinchDetector, scaleFactor equals default value 1.0f.")
            return
        }
        // Set after the early returns and cleared on both later exits; it keeps setLinearZoom from
        // overwriting scaleZoom mid-step.
        isPinchScaling = true

        // A single pinch step; for example, base 1 with event scale 0.5 gives 1.5.
        var scale: Float = scaleZoom * scaleFactor

        val hasFocalWide = proxy?.isCameraSupportFocalWideOnScale() == true
        var hasTele = proxy?.isCameraSupportTeleOnScale() == true
        var needSwitchSdk = false

        if (hasFocalWide || hasTele) {
            //有广角或者长焦镜头
            if ((0.95F <= scale && scale <= 1.05F)) {
                // 只有带广角的才会切换sdk
                needSwitchSdk = hasFocalWide && (scaleFactor < 1.0f)
            } else {
                if (hasTele && (10F <= scale && scale <= 100F)) {
                    //有长焦镜头
                    needSwitchSdk = true
                } else if (hasFocalWide && (0.0F <= scale && scale <= 0.95F)) {
                    //有广角镜头
                    needSwitchSdk = true
                }
            }

            val size = previewView?.run {
                Size(this.width, this.height)
            }
            if (proxy?.onSwitchToNativeSdk(needSwitchSdk, zoomRatio = scale, previewSize = size) == true) {
                if (scale < 1F) {
                    val zoomRatio = zoomProgressView?.getMinZoomRatio() ?: 0.6F
                    scale = zoomRatio
                }
                zoomProgressView?.isSwitchSDKing = true
                zoomProgressView?.setZoomRatio(scale, true)
                lastZoomRatio = scale
                scaleZoom = scale
                isSwitchPreviewRunning = true
                isPinchScaling = false
                return
            }
        }

        val percentage = zoomRatioToPercentage(scale)

        val centerText = proxy?.onLinearZoomRatioChange(percentage) ?: 1f
        TaggedLog.info(
            TAG,
            "QRCodeDetectZoom pinchDetector onScale, factor=$scaleFactor, zoom=$percentage, realZoom=$centerText"
        )

        proxy?.apply {
            TaggedLog.debug(TAG, "QRCodeDetectZoom onScale, progressView=${percentage}, centerText=$centerText")
            updateZoomView(centerText, hasFocalWide)
        }

        // Committed like onScaleEnd: the base is multiplied once and clamped to the range.
        scaleZoom *= scaleFactor
        scaleZoom = MathUtils.clamp(scaleZoom, minZoom, maxZoom)
        TaggedLog.debug(TAG, "QRCodeDetectZoom onScaleEnd: $scaleZoom")

        isPinchScaling = false
        handler?.postDelayed({
            zoomTextView?.visibility = View.INVISIBLE
        }, 300)
    }

    companion object {
        private const val TAG = "ExoPreviewViewFragment"

        /**
         * Defaults used until updateZoomRatioRange supplies the camera's range.
         */
        private var minZoom = 1F
        private var maxZoom = 3F

        /**
         * Sets the proxy before the fragment is attached, which onViewCreated relies on.
         */
        fun newInstance(previewViewProxy: ExoPreviewViewProxy?): ExoPreviewViewFragment {
            val fragment = ExoPreviewViewFragment()
            fragment.proxy = previewViewProxy
            return fragment
        }
    }
}
