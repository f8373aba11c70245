/*
 * Runs the camera preview as a Fragment and passes IPreviewView calls on to a single
 * NewVideoRecord, which it takes over from CameraPreLoad. It also turns taps, pinches and
 * accelerometer readings into focus, zoom and camera-SDK switches. The lifecycle order matters:
 * onCreate creates the handler and registers for config updates, onCreateView binds the views and
 * starts the camera when permission is already held, and onViewCreated wires the gestures and the
 * zoom slider. Camera events come back through ICameraEventCallback, update the zoom and exposure
 * UI, and are then relayed to mCallback. Zoom is kept in three forms that must stay in step: mZoom
 * on a 1..3 scale, a 0..1 linear value sent to the recorder, and the slider's zoom ratio.
 */
package com.zalsaza.api.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.zalsaza.api.config.AspectRatioType
import com.zalsaza.api.config.TakePictureConfig
import com.zalsaza.api.config.TakePictureParam
import com.zalsaza.api.process.MediaDataUtil
import com.zalsaza.api.videorecord.CameraDataUtils.CameraFacing
import com.zalsaza.api.videorecord.IAudioRecordListener
import com.zalsaza.api.videorecord.IDoubleTopTouchListener
import com.zalsaza.api.videorecord.ITakePictureListener.TakePictureResult
import com.zalsaza.api.videorecord.IVideoPreviewListener
import com.zalsaza.api.videorecord.IVideoRecord
import com.zalsaza.api.videorecord.IZoomScaleListener
import com.zalsaza.api.videorecord.MediaRecordErrorListener
import com.zalsaza.api.videorecord.NewVideoRecord
import com.zalsaza.api.videorecord.VideoSurfaceView
import com.zalsaza.facedetection.model.DataDetectionPointInfo
import com.zalsaza.gpuimagefilter.filter.RecordFilterSessionWrapper
import com.zalsaza.mediarecord.R
import com.zalsaza.toolbox.camera.CameraFactory
import com.zalsaza.toolbox.camera.config.CameraSdkConfig
import com.zalsaza.toolbox.camera.config.CameraSdkConfigBean
import com.zalsaza.toolbox.camera.core.CameraInfoX
import com.zalsaza.toolbox.camera.core.FrameAvailableType
import com.zalsaza.toolbox.camera.core.ICameraEventCallback
import com.zalsaza.toolbox.camera.core.ICameraFocusCallback
import com.zalsaza.toolbox.camera.utils.Angle
import com.zalsaza.toolbox.camera.utils.LuminosityAnalyzer
import com.zalsaza.toolbox.common.ContextUtil
import com.zalsaza.toolbox.common.MainHandler
import com.zalsaza.toolbox.log.YYLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * The fragment itself is handed to the recorder as its event, focus and error callback. It also
 * registers itself as the sensor, layout-change and config-update listener, so each of these
 * interfaces is served by this one instance.
 */
class PreviewView : Fragment(), IPreviewView, LifecycleOwner, ICameraEventCallback,
        ICameraFocusCallback, MediaRecordErrorListener,
        SensorEventListener, View.OnLayoutChangeListener, CameraSdkConfig.ConfigUpdateListener {
    companion object {
        const val TAG = "PreviewView"

        // 1、添加必要的权限
        @JvmField
        val PERMISSIONS_REQUIRED: Array<String> = arrayOf(
                Manifest.permission.CAMERA,
        )
        /**
         * These bounds apply to mZoom. A linear zoom value in 0..1 maps to mZoom = 2 * linear + 1,
         * so mZoom ranges from 1 to 3.
         */
        const val MIN_ZOOM = 1.0f
        const val MAX_ZOOM = 3.0f

        // 2、申请权限的请求码
        const val PERMISSIONS_REQUEST_CODE = 10

        /**
         * Returns true only if every entry is granted. It gates initCamera in both onCreateView
         * and onCameraPermissionGrant.
         */
        fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
            ContextCompat.checkSelfPermission(
                    context, it
            ) == PackageManager.PERMISSION_GRANTED
        }

        const val CAMERA_FACING = "CAMERA_FACING"
        const val IS_PRELOAD_SDK = "IS_PRELOAD_SDK"

        /**
         * The facing is stored by enum name next to the preload flag in the fragment arguments.
         * They are read lazily by mCameraFacing and mIsPreLoadSDK on first use.
         */
        fun newInstance(cameraFacing: CameraFacing, isPreloadSDK: Boolean): PreviewView {
            return PreviewView().apply {
                val bundle = Bundle().apply {
                    putString(CAMERA_FACING, cameraFacing.name)
                    putBoolean(IS_PRELOAD_SDK, isPreloadSDK)
                }
                this.arguments = bundle
            }
        }
    }

    /**
     * Bound in initViews. unlockFocusIfNeeded reads its size with !!, so it must be bound before
     * focus can ever be locked.
     */
    private var mSurfaceView: VideoSurfaceView? = null

    private var gestureDetectorCompat: GestureDetectorCompat? = null

    private var pinchDetector: ScaleGestureDetector? = null

    private var gestureListener: GestureDetector.SimpleOnGestureListener? = null

    private var doubleTopTouchListener: IDoubleTopTouchListener? = null

    private var zoomScaleListener: IZoomScaleListener? = null
    /**
     * Set to true by initCamera and cleared by onCameraRelease. While it is false, onResume
     * retries onCameraPermissionGrant.
     */
    private var hasPermission = false

    /**
     * Once taken from CameraPreLoad, the preload slot is reset, so this fragment alone owns the
     * recorder until onDestroy releases it and sets it to null. While it is null, every forwarding
     * call does nothing.
     */
    private var mNewVideoRecord: NewVideoRecord? = null

    /**
     * 相机是否处于运行状态
     */
    private var cameraRunning = false
    private var focusView: FocusView? = null
    private var zoomTextView: TextView? = null
    private var zoomProgressView: ZoomProgressView? = null
    /**
     * Created in onCreate and used only for the delayed hiding of the zoom label.
     */
    private var handler: Handler? = null
    private var mPreviewViewControl: PreviewViewControl? = null

    // 获取传入的 CameraFacing 参数
    private val mCameraFacing: CameraFacing by lazy {
        // A missing argument falls back to the back camera. A stored name that matches no
        // CameraFacing constant makes valueOf throw.
        val cameraFacingString = arguments?.getString(CAMERA_FACING)
        CameraFacing.valueOf(cameraFacingString ?: CameraFacing.FacingBack.name)
    }
    private val mIsPreLoadSDK: Boolean by lazy {
        // Without arguments, or without this key, the fragment takes the preload path in
        // initCamera.
        arguments?.getBoolean(IS_PRELOAD_SDK, true) ?: true
    }


    /**
     * Set by tap-to-focus and cleared only in unlockFocusIfNeeded. While it is set, either
     * accelerometer motion or the 5-second task releases the lock.
     */
    private var isFocusLocked = false

    override fun setCameraEventCallback(cb: ICameraEventCallback?) {
        YYLog.i(TAG, "setCameraEventCallback $cb")
        this.mCallback = cb
    }

    /**
     * Each pinch step multiplies this value, and setLinearZoom and setRealZoom write the result
     * back, so it always reflects the last zoom applied.
     */
    var mZoom = 1f
    var mCaptureMode: CaptureMode = CaptureMode.Photo //打开时默认是拍照模式
    var mFocusOrientation: Angle? = null // 对焦角度
    /**
     * Changed only through setSupportFocalWide. It enables wide-focal SDK switching for the back
     * camera in photo mode.
     */
    private var mIsSupportSwitchSDK: Boolean = false
    /**
     * Stays true from a switch request until onCameraOpenSuccess or onCameraOpenFail. While it is
     * true, onScale ignores pinch steps.
     */
    var mIsSwitchSDKing: Boolean = false
    /**
     * Becomes true once a second finger touches down. It keeps the tap detector out of the gesture
     * until the next ACTION_DOWN.
     */
    private var mIsScaleGestureEvent = false

    /**
     * A locked focus shows the full animation with the exposure control. An unlock shows the
     * variant without exposure that hides itself. Nothing is shown while the surface view is
     * unbound.
     */
    private fun doFocusAnim(x: Float, y: Float, isLocked: Boolean) {
        mSurfaceView?.run {
            if (isLocked) {
                focusView?.showAnimated(x, y, this)
            } else {
                focusView?.showAnimatedWithoutExposureAndAutoHide(x, y, this)
            }
        }
    }

    private var accelerometer: Sensor? = null
    private var sensorManager: SensorManager? = null

    /**
     * MAX_VALUE serves as a marker for "no sample yet", so the first sensor event only seeds the
     * baseline.
     */
    private var lastXValue = Float.MAX_VALUE
    private var lastYValue = Float.MAX_VALUE
    private var lastZValue = Float.MAX_VALUE

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }


    /**
     * The SensorManager and sensor are looked up once. If the device has no accelerometer, the
     * field stays null, and tap-to-focus then falls back to the 5-second unlock task. The
     * context!! call requires the fragment to be attached.
     */
    fun startMonitoringAccelerometer() {
        YYLog.i(TAG, "startMonitoringAccelerometer")
        if (sensorManager == null) {
            sensorManager = context!!.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        }

        if (accelerometer == null) {
            YYLog.i(TAG, "没有加速传感器")
        }

        sensorManager?.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
    }

    fun stopMonitoringAccelerometer() {
        YYLog.i(TAG, "stopMonitoringAccelerometer")
        // Removes this listener from every sensor. It is also called from onDestroy.
        sensorManager?.unregisterListener(this)
    }


    /**
     * Posted on the surface view 5000 ms after a tap, but only when no accelerometer is available.
     * It is removed on each new tap and in onPause, so a stale task cannot unlock a newer focus.
     */
    private var mUnlockFocusTask = Runnable {
        YYLog.i(TAG, "执行UnlockFocusTask")
        unlockFocusIfNeeded()
    }

    /**
     * The baseline is updated on every event, so only a sudden change unlocks focus. For example,
     * x moving from 0.2 to 1.9 in one step (a difference of 1.7, above 1.5) unlocks it, while z
     * needs a jump of more than 5. Slow drift below these per-event thresholds never unlocks.
     */
    override fun onSensorChanged(event: SensorEvent) {
        val xValue = event.values[0]
        val yValue = event.values[1]
        val zValue = event.values[2]

        if (lastXValue == Float.MAX_VALUE) {
            lastXValue = xValue
            lastYValue = yValue
            lastZValue = zValue
            return
        }
        if (isFocusLocked && (abs(lastXValue - xValue) > 1.5
                        || abs(lastYValue - yValue) > 1.5
                        || abs(lastZValue - zValue) > 5)) {
            Log.d("camera", "sensor change to continue auto focus")
            unlockFocusIfNeeded()
        }
        lastXValue = xValue
        lastYValue = yValue
        lastZValue = zValue
    }

    /**
     * -1 means no slider ratio is waiting. updateLinearZoom stores a ratio here when it starts an
     * SDK switch, and onCameraOpenSuccess reapplies it and then resets the field.
     */
    var mLastZoomRadio = -1f
    private var mISwitchSDKCallBack: ISwitchSDKCallBack? = null
    override fun setSwitchSDKCallBack(iSwitchSDKCallBack: ISwitchSDKCallBack) {
        mISwitchSDKCallBack = iSwitchSDKCallBack
    }

    /**
     * The exposure level chosen in the focus view goes straight to the recorder, with no
     * conversion.
     */
    fun initViews(view: View) {
        YYLog.i(TAG, "PreviewView initViews")
        mSurfaceView = view.findViewById(R.id.surface_view)

        focusView = view.findViewById(R.id.focusView)
        focusView?.setExposureListener(object : ExposureView.ExposureListener {
            override fun onExposure(level: Int) {
                mNewVideoRecord?.setExposureCompensation(level)
            }
        })
        zoomTextView = view.findViewById(R.id.zoomTextView)
        YYLog.i(TAG, "PreviewView initViews end")
    }


    /**
     * Takes the preloaded recorder and clears the preload slot, then wires this fragment in as its
     * callback and passes on the facing, picture config and focus angle before resuming it. If the
     * preload slot was empty, the field stays null and a later permission grant can try again.
     * When a recorder already exists, only the facing is updated.
     */
    private fun initVideoRecord() {
        YYLog.i(
                TAG,
                "PreviewView initVideoRecord mNewVideoRecord = $mNewVideoRecord"
        )
        if (mNewVideoRecord == null) {
            mNewVideoRecord = CameraPreLoad.getIns().newVideoRecord
            CameraPreLoad.getIns().resetNewVideoRecord()
            // requireContext throws when the fragment is detached, including when this runs from
            // the task posted in initCamera.
            mNewVideoRecord?.setContext(requireContext())
            mNewVideoRecord?.setLifecycle(this)
            // 配置VideoSurfaceView
            mNewVideoRecord?.setVideoSurfaceView(mSurfaceView)
            mNewVideoRecord?.setCameraFacing(mCameraFacing)
            mNewVideoRecord?.setTakePictureConfig(mTakePictureConfig)
            mNewVideoRecord?.setCameraEventCallback(this)
            mNewVideoRecord?.setOnInfoErrorListener(this)
            mNewVideoRecord?.setCameraFocusCallback(this)
            mNewVideoRecord?.setFocusOrientation(mFocusOrientation)

            // Every setter above runs before this resume, so the camera starts with callbacks and
            // configuration already in place.
            mNewVideoRecord?.onResume()
            YYLog.i(
                    TAG,
                    "PreviewView initVideoRecord activity = ${this.activity}"
            )
        } else {
            val cameraFacing = mCameraFacing
            mNewVideoRecord?.setCameraFacing(cameraFacing)

        }
        YYLog.i(TAG, "PreviewView initVideoRecord end")
    }

    private fun isSupportSwitchSDK(): Boolean {
        return this.mIsSupportSwitchSDK
    }


    override fun getCurCameraSDK(): Int {
        // Before any recorder exists, this falls back to the factory's default SDK.
        return mNewVideoRecord?.curCameraSDK ?: CameraFactory.getCameraSdk()
    }

    /**
     * The default arguments are evaluated at each call, so callers that pass nothing get the
     * current SDK and mode. The slider is hidden only for the front camera in video mode with SDK
     * value 4.
     */
    private fun setupZoomProgressViewVisible(
            cameraFacing: CameraFacing?,
            curCameraSDK: Int = getCurCameraSDK(),
            captureMode: CaptureMode = mCaptureMode,
    ) {
        YYLog.i(
                TAG,
                "setupZoomProgressViewVisible facing $cameraFacing curCameraSDK: $curCameraSDK captureMode: $mCaptureMode"
        )
        // 前置镜头、录像模式且 SDK 为 4 时隐藏进度条
        var visibilityZoomProgressView = View.VISIBLE
        if (cameraFacing == CameraFacing.FacingFront
                && captureMode == CaptureMode.Video && curCameraSDK == 4
        ) {
            visibilityZoomProgressView = View.GONE
        }
        zoomProgressView?.visibility = visibilityZoomProgressView
    }

    private fun initZoomProgressWideFocal(cameraFacing: CameraFacing?) {
        YYLog.i(
                TAG,
                "$cameraFacing $zoomProgressView ${isSupportSwitchSDK()} $mIsScanMode "
        )
        // Wide-focal mode is enabled only for the back camera, with switching supported and scan
        // mode off. Only then is the slider's minimum ratio read from CameraKitUtil.
        if (!(cameraFacing == CameraFacing.FacingBack && isSupportSwitchSDK() && !mIsScanMode)) {
            zoomProgressView?.setSupportWideFocal(false)
        } else {
            zoomProgressView?.minZoomRadio = CameraKitUtil.getMinRadio(requireContext())
            zoomProgressView?.setSupportWideFocal(true)
        }
    }

    /**
     * Maps the real ratio onto the 1..3 mZoom scale using the recorder's range. For example, with
     * a range of [0.6, 10] and zoom 2, mZoom = (2 - 0.6) / 9.4 * 2 + 1 ≈ 1.30. If the range is not
     * two values, or is inverted, mZoom stays as it was. Always returns true.
     */
    override fun setRealZoom(zoom: Float): Boolean {
        mNewVideoRecord?.setRealZoom(zoom)
        mNewVideoRecord?.getRealZoom()?.let {
            if (it.size == 2) {
                if (it[0] < it[1]) {
                    mZoom = ((zoom - it[0]) / (it[1] - it[0]) * 2 + 1)
                }
                YYLog.i(TAG, "setRealZoom $mZoom")
            }
        }
        zoomProgressView?.setZoomRadio(zoom)
        return true
    }


    /**
     * Turns a pinch step into a linear 0..1 value. For example, with mZoom 2 and a scale factor of
     * 1.2, truncateZoom(2.4) = 2.4, giving (2.4 - 1) / 2 = 0.7. setLinearZoom then maps 0.7 back
     * to mZoom 2.4.
     */
    private fun calculateZoom(scaleFactor: Float): Float {
        return (truncateZoom(mZoom * scaleFactor) - 1) / 2
    }

    /**
     * 修正区间;将zoom约束在1～3之间
     */
    private fun truncateZoom(zoomF: Float): Float {
        var zoom = zoomF
        if (zoom < MIN_ZOOM) {
            zoom = MIN_ZOOM
        }
        if (zoom > MAX_ZOOM) {
            zoom = MAX_ZOOM
        }
        return zoom
    }

    /**
     * 失败回调
     *
     * @param cameraFacing
     * @param reason:
     */
    override fun onCameraOpenFail(cameraFacing: CameraFacing, reason: String) {
        // Ends any pending SDK switch and reports the failure with the SDK the recorder now
        // reports, so that later pinches and switch requests are accepted again.
        cameraRunning = false
        if (mIsSwitchSDKing) {
            mISwitchSDKCallBack?.onFail(getCurCameraSDK())
            mIsSwitchSDKing = false
        }
        zoomProgressView?.setSwitchSDKing(false)
        mCallback?.onCameraOpenFail(cameraFacing, reason)
        YYLog.i(TAG, "onCameraOpenFail")
    }

    /**
     * 打开相机成功
     *
     * @param cameraX:
     */
    override fun onCameraOpenSuccess(cameraX: CameraInfoX) {
        // Reapplies HDR and stabilisation from the current config, then resets mZoom to 1 and,
        // when switching is unsupported, also resets the slider and the recorder zoom.
        updateCameraConfig(CameraSdkConfig.getConfig())
        initZoom(true)

        YYLog.i(
                TAG,
                "onCameraOpenSuccess getCurCameraSDK: ${getCurCameraSDK()} cameraFacing: ${mNewVideoRecord?.getCameraFacing()} mCaptureMode： $mCaptureMode cameraInfoX.cameraFacing: ${cameraX.cameraFacing}"
        )
        if (isSupportSwitchSDK()) {
            // With SDK value 4 on the back camera, the real zoom is set per capture mode. On other
            // SDKs, the slider ratio stored by updateLinearZoom is converted to a linear zoom and
            // applied once, then cleared.
            if (getCurCameraSDK() == 4) {
                if (mNewVideoRecord?.getCameraFacing() == CameraFacing.FacingBack) {
                    if (mCaptureMode == CaptureMode.Photo) {
                        setRealZoom(0f)
                    } else if (mCaptureMode == CaptureMode.Video) {
                        setRealZoom(1f)
                    }
                }
            } else {
                if (mLastZoomRadio != -1f) {
                    if (zoomProgressView != null) {
                        setLinearZoom(zoomRadioToPercentage(mLastZoomRadio))
                    }
                    mLastZoomRadio = -1f
                }
            }
        }
        initZoomProgressWideFocal(cameraX.cameraFacing)
        setupZoomProgressViewVisible(mNewVideoRecord?.getCameraFacing())

        if (mIsSwitchSDKing) {
            mISwitchSDKCallBack?.onSuccess(getCurCameraSDK())
            mIsSwitchSDKing = false
        }
        zoomProgressView?.setSwitchSDKing(false)
        // Exposure control is disabled only when the recorder reports no exposure support. With no
        // recorder, it stays enabled.
        focusView?.setDisableExposure(
                if (mNewVideoRecord != null) {
                    !mNewVideoRecord!!.isSupportExposure
                } else {
                    false
                }
        )
        cameraRunning = true
        YYLog.i(
                TAG,
                "onCameraOpenSuccess $cameraX mCallback: $mCallback"
        )
        // The outer callback is notified only after the zoom and switch state have been settled,
        // so a listener reading isSwitchSDKing or the zoom sees the final values.
        mCallback?.onCameraOpenSuccess(cameraX)
        focusView?.setExposureCompensationRange(
                mNewVideoRecord?.getExposureCompensationRange()
        )

        YYLog.i(TAG, "onCameraOpenSuccess")
    }


    override fun onCameraPreviewParameter(
            cameraFacing: CameraFacing,
            cameraInfoX: CameraInfoX,
    ) {
        mCallback?.onCameraPreviewParameter(cameraFacing, cameraInfoX)
    }

    /**
     * Runs the task on the recorder's camera handler. The task is silently dropped when there is
     * no recorder or no handler.
     */
    override fun enqueueTask(task: () -> Unit) {
        val handler = mNewVideoRecord?.cameraHandler
        handler?.post {
            task.invoke()
        }
    }

    /**
     * Blocks the caller for up to timeout ms while the task runs on the camera handler. It returns
     * null on timeout, and also when no handler exists, after waiting the full timeout. It must
     * not be called from the camera handler's own thread, because the posted task could not run
     * until the wait ended.
     */
    override fun <T> executeTask(task: () -> T, timeout: Long): T? {
        val latch = CountDownLatch(1)
        var result: T? = null
        val handler = mNewVideoRecord?.cameraHandler
        handler?.post {
            result = task.invoke()
            latch.countDown()
        }
        val isGetResult = latch.await(timeout, TimeUnit.MILLISECONDS)
        YYLog.info(TAG, "isGetResult: " + isGetResult)
        return result
    }

    override fun onCameraFrameAvailable(frameAvailableType: FrameAvailableType) {
        mCallback?.onCameraFrameAvailable(frameAvailableType)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the touch listener so the surface view stops feeding events into this
        // fragment's detectors.
        mSurfaceView?.setOnTouchListener(null)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listeners and callbacks are cleared before release, so events raised during the
        // release do not reach this fragment through them.
        mNewVideoRecord?.apply {
            setEnableAudioRecord(false)
            setRecordListener(null)
            setCameraEventCallback(null)
            setOnInfoErrorListener(null)
            setPreviewSnapshotListener(null)
            release()
        }

        stopMonitoringAccelerometer()
        mNewVideoRecord = null
        YYLog.i(TAG, "onDestroy")
        CameraSdkConfig.removeListener(this)
    }

    override fun onCameraRelease(cameraFacing: CameraFacing) {
        // Clearing hasPermission makes the next onResume run onCameraPermissionGrant, which
        // rebuilds the camera only if the recorder is gone.
        cameraRunning = false
        hasPermission = false
        mCallback?.onCameraRelease(cameraFacing)
        YYLog.i(TAG, "onCameraRelease")
    }

    override fun onVideoRecordError(what: Int, message: String?) {
        YYLog.i(
                TAG,
                "onVideoRecordError what = $what,message=$message"
        )
        // A null message reaches the outer listener as an empty string.
        mMediaRecordErrorListener?.onVideoRecordError(what, message.orEmpty())
    }

    override fun setMediaRecordErrorListener(l: MediaRecordErrorListener?) {
        this.mMediaRecordErrorListener = l
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, b: Bundle?,
    ): View? {
        YYLog.i(TAG, "PreviewView onCreateView")
        // A preloaded layout is used at most once, because the cache is reset whether or not it
        // was used. Without permission, the camera waits for onRequestPermissionsResult or
        // onResume.
        val view = if (CameraPreLoad.getIns().layout != null) {
            YYLog.i(TAG, "PreviewView onCreateView use cache")

            CameraPreLoad.getIns().layout
        } else {
            YYLog.i(TAG, "PreviewView onCreateView inflate now")
            inflater.inflate(R.layout.fragment_preview_view, container, false)
        }
        CameraPreLoad.getIns().resetLayout()
        initViews(view)
        if (hasPermissions(requireContext())) {
            initCamera()
        }
        YYLog.i(TAG, "PreviewView onCreateView end")
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // zoomProgressView is bound only in initView, after onCreateView. Any zoom-slider calls
        // during that first initCamera therefore find it null and are skipped.
        initTouch()
        initView(view)
    }

    private fun initView(view: View) {
        zoomProgressView = view.findViewById(R.id.zoomProgressView)
        initZoomProgressWideFocal(mNewVideoRecord?.getCameraFacing() ?: mCameraFacing)
        zoomProgressView?.zoomRadioListener = object : IZoomRadioListener {
            override fun onZoomRadioChange(zoomRadio: Float): Boolean {
                YYLog.i(TAG, "onZoomRadioChange: $zoomRadio $mCaptureMode")

                val cameraFacing = mNewVideoRecord?.getCameraFacing()
                // For the back camera in photo mode with switching supported, a ratio of 1 or more
                // requests SDK value 1 and a ratio below 1 requests SDK value 4 as wide-focal. The
                // listener returns whether a switch was started.
                if (cameraFacing == CameraFacing.FacingBack && isSupportSwitchSDK() && mCaptureMode == CaptureMode.Photo) {
                    YYLog.i(TAG, "onZoomRadioChange: 1")
                    return if (zoomRadio >= 1.0f) {
                        updateLinearZoom(zoomRadio, 1, false)
                    } else {
                        updateLinearZoom(zoomRadio, 4, true)
                    }
                }
                YYLog.i(TAG, "onZoomRadioChange: 2")

                // Any other case maps the ratio onto the recorder range. For example, with a range
                // of [1, 10], a ratio of 5.5 gives (5.5 - 1) / 9 = 0.5.
                val zoom: Float = zoomRadioToPercentage(zoomRadio)
                setLinearZoom(zoom)
                var zoomRatio = ""
                // %.1f would round 0.95..0.99 up to "1.0", so that band shows "0.9". The label
                // then stays below 1, as the ratio the wide-focal check after it reads.
                zoomRatio = if (zoomRadio >= 1 || zoomRadio < 0.95) {
                    String.format("%.1f", zoomRadio)
                } else {
                    "0.9"
                }
                // The wide-focal label is shown only on SDK value 4 with a ratio below 1.
                // Otherwise the formatted ratio is shown, for example 0.97 as "0.9x" and 2.34 as
                // "2.3x".
                updateZoomView(
                        getCurCameraSDK() == 4 && zoomRadio < 1,
                        "${zoomRatio}x"
                )
                return false
            }
        }
        zoomProgressView?.touchUpListener = object : ITouchUpListener {
            override fun onTouch() {
                // Removing before posting keeps a single pending hide, so the label disappears 300
                // ms after the last touch-up.
                handler?.removeCallbacks(zoomRunnable)
                handler?.postDelayed(zoomRunnable, 300)
            }
        }
    }

    private fun updateLinearZoom(
            zoomRadio: Float,
            cameraSDKType: Int,
            isFocalWide: Boolean,
    ): Boolean {
        // Starts a switch only when the requested SDK differs from the last one requested. On
        // success, it stores the ratio for onCameraOpenSuccess and locks the slider. The linear
        // zoom is applied to the current camera either way, and the return value tells whether a
        // switch began.
        if (zoomProgressView == null) {
            return false
        }
        val res = switchCameraSDK(cameraSDKType, false)
        if (res) {
            mLastZoomRadio = zoomRadio
            mIsSwitchSDKing = true
            zoomProgressView?.setSwitchSDKing(true)
            zoomProgressView?.setZoomRadio(zoomRadio, true)
        }
        setLinearZoom(zoomRadioToPercentage(zoomRadio))

        var zoomRatio = ""
        zoomRatio = if (zoomRadio >= 1 || zoomRadio < 0.95) {
            String.format("%.1f", zoomRadio)
        } else {
            "0.9"
        }
        updateZoomView(isFocalWide, "${zoomRatio}x")
        return res
    }

    override fun setZoomProgressRadio(zoomRatio: Float) {
        zoomProgressView?.setZoomRadio(zoomRatio)
    }

    fun zoomRadioToPercentage(zoomRadio: Float): Float {
        // When the recorder gives no two-value range, a range of 1..10 is assumed. The ratio is
        // clamped into the range, so with [1, 10], 12 gives 1 and 0.5 gives 0. A range with max <=
        // min returns 0.
        val radioArray = mNewVideoRecord?.getRealZoom() ?: floatArrayOf()

        var minZoomRadio = 1f
        var maxZoomRadio = 10f // 最大的zoom倍数
        if (radioArray.size == 2) {
            minZoomRadio = radioArray[0]
            maxZoomRadio = radioArray[1]
        }
        if (maxZoomRadio <= minZoomRadio) {
            return 0f
        }
        val value =
                (zoomRadio.coerceAtMost(maxZoomRadio).coerceAtLeast(minZoomRadio) - minZoomRadio) / (maxZoomRadio - minZoomRadio)
        return value
    }


    /**
     * Unlocks focus first, so the old focus point does not carry over. Both mZoom and the slider
     * then return to 1 for the new camera.
     */
    override fun switchCamera() {
        unlockFocusIfNeeded()
        mZoom = 1f
        mNewVideoRecord?.switchCamera()
        zoomProgressView?.setZoomRadio(1f)
    }

    override fun switchCamera(cameraFacing: CameraFacing) {
        unlockFocusIfNeeded()
        mZoom = 1f
        mNewVideoRecord?.switchCamera(cameraFacing)
        zoomProgressView?.setZoomRadio(1f)
    }


    override fun removeEffect(effectId: Int) {
        val recordFilterSessionWrapper: RecordFilterSessionWrapper? =
            mNewVideoRecord?.getRecordFilterSessionWrapper()
        recordFilterSessionWrapper?.removeFilter(effectId)
    }

    override fun addEffect(effectType: Int, effectGroupType: String): Int {
        val recordFilterSessionWrapper: RecordFilterSessionWrapper? =
            mNewVideoRecord?.getRecordFilterSessionWrapper()
        // Returns -1 when there is no recorder or no filter session.
        return recordFilterSessionWrapper?.addFilter(effectType, effectGroupType) ?: -1
    }

    override fun updateEffectConf(effectId: Int, effectConf: Map<Int, Any>) {
        val recordFilterSessionWrapper: RecordFilterSessionWrapper? =
            mNewVideoRecord?.getRecordFilterSessionWrapper()
        recordFilterSessionWrapper?.updateFilterConf(effectId, effectConf)
    }

    override fun switchMode(mode: Int) {
        mNewVideoRecord?.switchSceneMode(mode)
    }

    override fun getCurMode(): Int {
        // Returns 0 when there is no recorder.
        return mNewVideoRecord?.curMode ?: 0
    }

    override fun setLinearZoom(zoom: Float) {
        // mZoom changes only when a recorder exists. It is the inverse of calculateZoom, so 0.7
        // gives 2.4 and 0 gives 1.
        if (mNewVideoRecord != null) {
            mNewVideoRecord?.setLinearZoom(zoom)
            mZoom = (2 * zoom + 1)
            YYLog.i(TAG, "setLinearZoom $mZoom $zoom")
        }
    }

    override fun setZoomScaleListener(zoomScaleListener: IZoomScaleListener?) {
        this.zoomScaleListener = zoomScaleListener
    }

    override fun unlockFocusIfNeeded() {
        // Does nothing unless focus is locked. Otherwise it shows the unlock animation at the view
        // centre, returns to continuous metering, resets exposure to 0 and clears the lock.
        if (isFocusLocked) {
            val viewW = mSurfaceView!!.width / 2f
            val viewH = mSurfaceView!!.height / 2f
            doFocusAnim(viewW, viewH, false)
            mNewVideoRecord?.cancelFocusAndMetering()
            mNewVideoRecord?.setExposureCompensation(0)
            isFocusLocked = false
        }
    }

    override fun setDoubleTopTouchListener(doubleTopTouchListener: IDoubleTopTouchListener?) {
        this.doubleTopTouchListener = doubleTopTouchListener
    }

    override fun setGestureListener(gestureListener: GestureDetector.SimpleOnGestureListener) {
        this.gestureListener = gestureListener
    }

    override fun onFocusSceneChange() {
    }

    override fun startRecord(videoRecordPath: String, listener: IPreviewView.IVideoRecordListener) {
        // With fast start, the recording is written to a temp path derived from the final path,
        // and StartRecordListener receives both paths. Picture mode is turned off before
        // recording.
        val isRecordVideoFastStart: Boolean = SDKCommonCfg.isRecordVideoFastStart();
        val tempPath: String = if (isRecordVideoFastStart) {
            MediaDataUtil.getRecordTempPath(videoRecordPath);
        } else {
            videoRecordPath;
        }
        YYLog.info(
                "PreviewView",
                "startRecord isRecordVideoFastStart=$isRecordVideoFastStart, tempPath = $tempPath"
        );
        SDKCommonCfg.setRecordModePicture(false)

        mNewVideoRecord?.setAudioRecordListener(object : IAudioRecordListener {
            override fun onAudioRecordError(what: Int, message: String?) {
                // Audio is disabled before the error is reported, so the recorder does not keep
                // trying to use it.
                mNewVideoRecord?.setEnableAudioRecord(false)
                listener.onAudioError(what, message)
            }

            override fun onAudioRecordStart() {
                YYLog.i(
                        TAG,
                        "onAudioRecordStart"
                )
                // Video recording starts only here, so no video is recorded until audio capture
                // has started.
                mNewVideoRecord?.startRecord()
            }

            override fun onVolume(avgAmplitude: Int, maxAmplitude: Int) {

            }
        })
        // The audio listener is set before audio is enabled, so its start and error callbacks are
        // caught.
        mNewVideoRecord?.setEnableAudioRecord(true)
        mNewVideoRecord?.setOutputPath(tempPath)
        mNewVideoRecord?.setRecordListener(
                StartRecordListener(
                        listener,
                        isRecordVideoFastStart,
                        videoRecordPath,
                        tempPath
                )
        )
    }

    override fun stopRecord() {
        mNewVideoRecord?.stopRecord()
    }

    override fun capturePhoto(
            takePictureParam: TakePictureParam,
            listener: IPreviewView.ITakePictureListener?,
    ) {
        YYLog.i(TAG, "takePicture start")
        SDKCommonCfg.setRecordModePicture(true)
        // The outer listener is stored on the shared picture config before the shot, so the result
        // reaches the caller that started it. With no recorder, the error result is delivered
        // right away on the calling thread, with zero dimensions.
        mTakePictureConfig.setExternalListener(listener)
        if (mNewVideoRecord == null) {
            listener?.onComplete(TakePictureResult.error(-1, "PreviewView.mNewVideoRecord is null", 0, 0))
        } else {
            mNewVideoRecord?.takePicture(takePictureParam)
        }
    }

    override fun stopCapture() {
        mNewVideoRecord?.stopCapture()
    }

    override fun pauseRecord() {
        mNewVideoRecord?.pauseRecord()
    }

    override fun resumeRecord() {
        mNewVideoRecord?.resumeRecord()
    }

    //移除布局和触摸监听
    @SuppressLint("ClickableViewAccessibility")
    override fun removeAllReference() {
        view?.removeOnLayoutChangeListener(this)
        mSurfaceView?.setOnTouchListener(null)
    }

    override fun onPause() {
        super.onPause()
        // Only the pending unlock task is cancelled. A locked focus stays locked until the next
        // sensor move, tap or camera switch.
        mSurfaceView?.removeCallbacks(mUnlockFocusTask)
    }

    override fun onResume() {
        super.onResume()
        YYLog.i(
                TAG,
                "PreviewView onResume hasPermission = $hasPermission"
        )
        // Retries camera setup after returning from a permission prompt or after onCameraRelease.
        if (!hasPermission) {
            onCameraPermissionGrant()
        }
        initZoom()
    }

    private fun initZoom(isInitMode: Boolean = false) {
        // With isInitMode set, mZoom returns to 1, so the recorder gets calculateZoom(1) = 0.
        // Without it, the current mZoom is reapplied (for example, 2 gives 0.5), while the slider
        // still shows 1. Devices with SDK switching skip this entirely.
        if (isInitMode) {
            mZoom = 1f
        }
        // 只有非支持点焦段切换才需要初始化Zoom
        if (!isSupportSwitchSDK()) {
            zoomProgressView?.setZoomRadio(1f)
            mNewVideoRecord?.setLinearZoom(calculateZoom(1f))
        }
    }

    override fun camera(): NewVideoRecord? {
        // Returns the same object as getCamera, typed as NewVideoRecord rather than IVideoRecord.
        return mNewVideoRecord
    }

    fun getCamera(): IVideoRecord? {
        return mNewVideoRecord
    }

    override fun setModeDetectListener(listener: IPreviewView.OnCaptureModeListener?) {
        mNewVideoRecord?.setModeDetectListener(listener)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initTouch() {
        view?.addOnLayoutChangeListener(this)
        gestureDetectorCompat =
                GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
                    @RequiresApi(Build.VERSION_CODES.M)
                    override fun onContextClick(e: MotionEvent): Boolean {
                        return if (gestureListener?.onContextClick(e) == true) true else super.onContextClick(e)
                    }

                    override fun onDoubleTap(e: MotionEvent): Boolean {
                        // Falls back from the external listener to doubleTopTouchListener, then to
                        // switching the camera. The double tap is always consumed.
                        if (gestureListener?.onDoubleTap(e) == true) {
                            return true
                        }
                        if (doubleTopTouchListener != null) {
                            doubleTopTouchListener?.onDoubleTap()
                        } else {
                            switchCamera()
                        }
                        return true
                    }

                    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                        return if (gestureListener?.onDoubleTapEvent(e) == true) true else super.onDoubleTapEvent(e)
                    }

                    override fun onDown(e: MotionEvent): Boolean {
                        return if (gestureListener?.onDown(e) == true) true else super.onDown(e)
                    }

                    override fun onFling(
                            e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float,
                    ): Boolean {
                        return if (gestureListener?.onFling(e1, e2, velocityX, velocityY) == true) true
                        else super.onFling(e1, e2, velocityX, velocityY)
                    }

                    override fun onLongPress(e: MotionEvent) {
                        // The external onLongPress returns Unit, so the default runs only when no
                        // external listener is set. The same applies to onShowPress.
                        gestureListener?.onLongPress(e) ?: run { super.onLongPress(e) }
                    }

                    override fun onScroll(
                            e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float,
                    ): Boolean {
                        return if (gestureListener?.onScroll(e1, e2, distanceX, distanceY) == true) true
                        else super.onScroll(e1, e2, distanceX, distanceY)
                    }

                    override fun onShowPress(e: MotionEvent) {
                        gestureListener?.onShowPress(e) ?: run { super.onShowPress(e) }
                    }

                    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                        // Cancels any pending unlock, then locks focus and metering at the tap
                        // point with exposure reset to 0. With no accelerometer, only the 5-second
                        // task releases the lock. Otherwise, motion in onSensorChanged releases
                        // it.
                        if (gestureListener?.onSingleTapConfirmed(e) == true) {
                            return true
                        }
                        mSurfaceView?.removeCallbacks(mUnlockFocusTask)

                        isFocusLocked = true
                        mNewVideoRecord?.focusAndMetering(e.x, e.y, false)
                        mNewVideoRecord?.setExposureCompensation(0)

                        doFocusAnim(e.x, e.y, true)
                        if (accelerometer == null) {
                            mSurfaceView?.postDelayed(mUnlockFocusTask, 5000)
                        }
                        return true
                    }

                    override fun onSingleTapUp(e: MotionEvent): Boolean {
                        return if (gestureListener?.onSingleTapUp(e) == true) true else super.onSingleTapUp(e)
                    }

                })

        pinchDetector =
                ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @SuppressLint("SetTextI18n")
                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        // During an SDK switch, pinch steps are ignored, so zoom is not sent to a
                        // camera that is reopening.
                        if (mIsSwitchSDKing) {
                            return super.onScale(detector)
                        }

                        val valueNewVideoRecord = mNewVideoRecord
                        if (valueNewVideoRecord != null) {
                            // scaleFactor is the step since the last scale event, so each step
                            // also stores its result in mZoom for the next one.
                            setLinearZoom(calculateZoom(detector.scaleFactor))
                            val curCameraType: CameraFacing? =
                                    valueNewVideoRecord.cameraFacing
                            // For the back camera in photo mode, the SDK follows the current
                            // ratio. Inside 0.95..1.05 the pinch direction decides: pinching in
                            // selects 4 and pinching out selects 1. Below that band 4 is selected,
                            // and above it 1. Since 0.95 falls in the first range, that band is
                            // checked first.
                            if (curCameraType == CameraFacing.FacingBack && isSupportSwitchSDK() && mCaptureMode == CaptureMode.Photo) {
                                val zoomRadio = valueNewVideoRecord.getZoomRatio()
                                val res = if (zoomRadio in 0.95f..1.05f) {
                                    if (detector.scaleFactor < 1) {
                                        switchCameraSDK(4)
                                    } else {
                                        switchCameraSDK(1)
                                    }
                                } else if (zoomRadio in 0.0f..0.95f) {
                                    switchCameraSDK(4)
                                } else {
                                    switchCameraSDK(1)
                                }

                                // The result is true only when the chosen SDK differs from the
                                // last one requested. The slider and label update is then skipped
                                // until the camera reopens.
                                if (res) {
                                    mIsSwitchSDKing = true
                                    return super.onScale(detector)
                                }
                            }

                            // The recorder's real ratio is converted to the slider's scale before
                            // display. The slider expands and stays expanded until onScaleEnd.
                            val zoomRadioNew = clampZoomRadio(valueNewVideoRecord.getZoomRatio())
                            zoomProgressView?.viewState = ViewState.Expand
                            zoomProgressView?.setZoomRadio(zoomRadioNew)
                            zoomProgressView?.removeShrinkStateMassage()
                            var zoomRatio = ""
                            zoomRatio = if (zoomRadioNew >= 1 || zoomRadioNew < 0.95) {
                                String.format("%.1f", zoomRadioNew)
                            } else {
                                "0.9"
                            }
                            updateZoomView(
                                    getCurCameraSDK() == 4 && zoomRadioNew < 1,
                                    "${zoomRatio}x"
                            )
                        }
                        return super.onScale(detector)
                    }

                    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                        handler?.removeCallbacks(null)
                        return super.onScaleBegin(detector)
                    }

                    // The slider may shrink again, and the zoom label is hidden 300 ms after the
                    // fingers lift.
                    override fun onScaleEnd(detector: ScaleGestureDetector) {
                        YYLog.i(TAG, "onScaleEnd: $mZoom")
                        super.onScaleEnd(detector)
                        zoomProgressView?.recoverShrinkStateMassage()
                        handler?.postDelayed({
                            zoomTextView?.visibility = View.INVISIBLE
                        }, 300)
                    }
                })

        mSurfaceView?.setOnTouchListener { _, event ->
            val actionMasked: Int = event.action
            if (actionMasked == MotionEvent.ACTION_DOWN) {
                // ACTION_DOWN starts every gesture, so each new gesture is first offered to the
                // tap detector again.
                mIsScaleGestureEvent = false
            }
            val pointerCount = event.pointerCount
            // When a second finger lands, the tap detector gets one synthetic ACTION_CANCEL,
            // dropping any tap in progress. After that, only the pinch detector receives the
            // gesture.
            if (pointerCount > 1 && !mIsScaleGestureEvent) {
                val cancelEvent = MotionEvent.obtain(event)
                cancelEvent.action = MotionEvent.ACTION_CANCEL
                gestureDetectorCompat?.onTouchEvent(cancelEvent)
                cancelEvent.recycle()
                mIsScaleGestureEvent = true
            }
            if (!mIsScaleGestureEvent) {
                // 先处理 gesture，判断是否自己处理了事件，不需要缩放之类的。
                var handle = gestureDetectorCompat?.onTouchEvent(event) ?: false
                if (handle) {
                    return@setOnTouchListener true
                }
            }
            // The pinch detector sees every event that the tap detector did not consume, and its
            // result is returned as the listener's result.
            pinchDetector?.onTouchEvent(event) ?: false
        }
    }

    private val zoomRunnable: Runnable = Runnable {
        // Shared with the slider's touch-up listener, so it can be removed before being posted
        // again.
        zoomTextView?.visibility = View.INVISIBLE
    }

    /**
     * 将相机真实的zoom区间映射到 startZoomRadio～10 的进度区间
     */
    private fun clampZoomRadio(zoomRadio: Float): Float {
        // Maps the real range onto a slider scale that runs from startZoomRadio to 10. For
        // example, with a real range of [1, 8] and a ratio of 4.5, the result is 9 * 3.5 / 7 + 1 =
        // 5.5. On SDK value 4 with the back camera and a range of [0.6, 10], the scale starts at
        // 0.6. A missing or zero-width range returns the ratio unchanged.
        val radioArray = mNewVideoRecord?.getRealZoom() ?: return zoomRadio

        radioArray.let {
            if (radioArray.size != 2) {
                return zoomRadio
            } else if (it[0] == it[1]) {
                return zoomRadio
            } else {
                val startZoomRadio =
                        if (getCurCameraSDK() == 4
                                && mNewVideoRecord?.getCameraFacing() == CameraFacing.FacingBack
                                && it[0] > 0f
                        ) {
                            it[0]
                        } else {
                            1.0f
                        }

                return (10 - startZoomRadio) * (zoomRadio - it[0]) / (it[1] - it[0]) + startZoomRadio
            }
        }
    }

    private fun updateZoomView(isFocalWide: Boolean, zoomRatio: String) {
        // The wide-focal label uses 28sp bold, and a numeric ratio uses 54sp normal. Both leave
        // the label visible until a hide runnable runs.
        if (isFocalWide) {
            zoomTextView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    28f
            )
            zoomTextView?.text = "广角"
            zoomTextView?.setTypeface(null, Typeface.BOLD)
        } else {
            zoomTextView?.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    54f
            )
            zoomTextView?.text = zoomRatio
            zoomTextView?.setTypeface(null, Typeface.NORMAL)
        }
        zoomTextView?.visibility = View.VISIBLE
    }

    override fun setFocalTouchStatus(isFocalWide: Boolean) {
        // Uses the TextView's own View handler, not the fragment's. While the view is detached,
        // that handler is null and the label stays visible. The non-wide text is always "1.0X".
        if (isFocalWide) {
            zoomTextView?.run {
                visibility = View.VISIBLE
                text = "广角"
                val h = this.handler
                h?.postDelayed({
                    visibility = View.INVISIBLE
                }, 300)
            }
        } else {
            zoomTextView?.run {
                visibility = View.VISIBLE
                text = "1.0X"
                val h = this.handler
                h?.postDelayed({
                    visibility = View.INVISIBLE
                }, 300)
            }
        }
    }

    override fun setSupportFocalWide(isSupportFocalWide: Boolean) {
        // Refreshes the slider's wide-focal state right away for the recorder's current facing.
        mIsSupportSwitchSDK = isSupportFocalWide
        initZoomProgressWideFocal(mNewVideoRecord?.cameraFacing)

    }

    override fun setPreviewListener(videoPreviewListener: IVideoPreviewListener?) {
        mNewVideoRecord?.setPreviewListener(videoPreviewListener)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            // Only the first grant result is checked, which matches the single required
            // permission.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                onCameraPermissionGrant()
            }
        }
    }

    override fun onCameraPermissionGrant() {
        // Builds the camera only when permission is held and no recorder exists. The picture
        // config is pushed again, because the recorder may not have been wired in initVideoRecord.
        if (hasPermissions(requireContext())
                && mNewVideoRecord == null
        ) {
            initCamera()
            mNewVideoRecord?.setTakePictureConfig(mTakePictureConfig)
        } else {
            YYLog.i(
                    TAG,
                    "onCameraPermissionGrant ? $mNewVideoRecord"
            )
        }
    }

    private fun initCamera() {
        YYLog.i(TAG, "PreviewView initCamera")
        // Marked before the recorder exists, so onResume does not start a second setup while a
        // preload is still in progress.
        hasPermission = true

        // Without preload, any cached recorder is released and a new one is built right away with
        // the factory SDK. With preload, a finished cache is used directly. A cache still loading
        // is taken when its listener fires. Otherwise a preview record is started with
        // getCurCameraSDK.
        if (!mIsPreLoadSDK) {
            YYLog.i(TAG, "initCamera waiting cache0 $context")
            val newVideoRecord = CameraPreLoad.getIns().newVideoRecord
            newVideoRecord?.release()
            CameraPreLoad.getIns().resetNewVideoRecord()
            CameraPreLoad.getIns().initNewRecord(
                    context, CameraFactory.getCameraSdk(), mCameraFacing
            )
            initVideoRecord()
        } else {
            if (CameraPreLoad.getIns().hasInit()) {
                YYLog.i(TAG, "initCamera use cache ")
                initVideoRecord()
            } else if (CameraPreLoad.getIns().isIniting) {
                YYLog.i(TAG, "initCamera waiting cache2")
                CameraPreLoad.getIns()
                        .setPreViewNewVideoRecordListener {
                            // postAtFrontOfQueue makes the wiring run on the main thread ahead of
                            // other pending main-thread messages.
                            MainHandler.getInstance().postAtFrontOfQueue {
                                initVideoRecord()
                            }
                        }
            } else {
                YYLog.i(TAG, "initCamera waiting cache3 $context")
                CameraPreLoad.getIns().initPreViewNewRecord(
                        context, getCurCameraSDK(), mCameraFacing
                )
                initVideoRecord()
            }
        }

        YYLog.i(TAG, "PreviewView initCamera end")
        YYLog.i(TAG, "initCamera $mNewVideoRecord")
    }

    private fun updateCameraConfig(config: CameraSdkConfigBean) {
        // Called on open success and on each config update, so a reopened camera picks up the
        // current HDR and stabilisation settings.
        mNewVideoRecord?.setHdr(config.enableCameraXHdr)
        mNewVideoRecord?.setStabilizationMode(config.enableCameraStabilization)
    }

    private var mCallback: ICameraEventCallback? = null

    override fun onAutoFocus(success: Boolean) {

    }


    override fun setFocusOrientation(focusOrientation: Angle?) {
        // Stored as well as forwarded, so a recorder created later receives it in initVideoRecord.
        mFocusOrientation = focusOrientation
        mNewVideoRecord?.setFocusOrientation(focusOrientation)
    }


    // ============================以下是camera调用接口=============================
    override fun isCameraRunning(): Boolean {
        return cameraRunning
    }

    override fun isSwitchSDKing(): Boolean {
        return mIsSwitchSDKing
    }


    override fun isSupportSceneMode(sceneModeType: Int): Boolean {
        return mNewVideoRecord?.isSupportSceneMode(sceneModeType) ?: false
    }

    override fun enableSceneModeDetected(enable: Boolean) {
        LuminosityAnalyzer.setGlobalEnableDetectedMode(enable)
    }

    override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
    ) {
        // On the first layout all old bounds are 0, so 0f / 0f gives NaN, and the check also
        // passes for that case.
        val ratioOld = oldRight.toFloat() / oldBottom.toFloat()
        val ratioNew = right.toFloat() / bottom.toFloat()
        //宽高比变化明显或首次布局时，按新比例设置视频尺寸
        if (Math.abs(ratioOld - ratioNew) > 0.1 || ratioOld.isNaN()) {
            // The thresholds pick the output size by width-to-height ratio. 1080x1080 gives 1.0,
            // so 960x960 at 1:1. 1080x1440 gives 0.75, so 960x1280 at 4:3. 1080x2400 gives 0.45,
            // so 720x1280 at 16:9.
            if (ratioNew > 0.875) {
                mNewVideoRecord?.setVideoSize(960, 960)
                mNewVideoRecord?.setAspectRatio(
                        AspectRatioType.ASPECT_RATIO_1_1,
                        0,
                        0
                )
            } else if (ratioNew <= 0.875 && ratioNew > 0.65652) {
                mNewVideoRecord?.setVideoSize(960, 1280)
                mNewVideoRecord?.setAspectRatio(
                        AspectRatioType.ASPECT_RATIO_4_3,
                        0,
                        0
                )
            } else {
                mNewVideoRecord?.setVideoSize(720, 1280)
                mNewVideoRecord?.setAspectRatio(
                        AspectRatioType.ASPECT_RATIO_16_9,
                        0,
                        0
                )
            }
        }
    }

    override fun onConfigUpdate(config: CameraSdkConfigBean) {
        updateCameraConfig(config)
        // These thresholds are static fields on LuminosityAnalyzer, so a config update affects
        // every analyzer, not just this preview. The same applies to enableSceneModeDetected.
        LuminosityAnalyzer.LUMINOSITY_THRESHOLD_DOWN = config.nightModeThresholdDown
        LuminosityAnalyzer.LUMINOSITY_THRESHOLD_UP = config.nightModeThresholdUp
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        YYLog.i(TAG, "PreviewView onCreate ")
        var context = context
        if (context != null) {
            ContextUtil.saveAppContext(context)
        }
        // onCreate runs on the main thread, so this handler posts the label-hiding runnables
        // there. The config listener registered below is removed in onDestroy.
        handler = Handler()
        mPreviewViewControl = PreviewViewControl(this)
        CameraSdkConfig.registerListener(this)
        YYLog.i(TAG, "PreviewView onCreate end")
    }

    override fun getLatestCameraSDK(): Int {
        // This is the last SDK requested, which can differ from getCurCameraSDK until the switch
        // completes.
        return mLatestCameraSDK
    }

    override fun switchCameraSDK(
        cameraSDK: Int,
        isNeedReset: Boolean,
        cameraFacing: CameraFacing?,
    ): Boolean {
        YYLog.i(
                TAG,
                "switchCameraSDK 切换的cameraSDK: $cameraSDK cameraSDK: 当前的：${getCurCameraSDK()} mCaptureMode： $mCaptureMode mLatestCameraSDK: $mLatestCameraSDK"
        )
        // A repeated request for the same SDK is refused, so repeated pinch steps trigger only one
        // switch. onStart receives the slider ratio as it was before the optional reset to 1.
        if (cameraSDK == mLatestCameraSDK) {
            return false
        }
        mLatestCameraSDK = cameraSDK
        mISwitchSDKCallBack?.onStart(cameraSDK, zoomProgressView?.getZoomRadio() ?: 1f)
        if (isNeedReset) {
            zoomProgressView?.setZoomRadio(1f)
        }
        mIsSwitchSDKing = true
        mNewVideoRecord?.switchCameraSDK(cameraSDK, cameraFacing)
        return true
    }

    override fun switchCaptureMode(captureMode: CaptureMode, isScanMode: Boolean) {
        // 拍照和录像模式切换的时候需要初始化焦段
        initZoom( true)
        // initZoom(true) runs before the mode fields change, so mZoom is reset for the new mode.
        // The wide-focal button is offered only for the back camera outside scan mode.
        this.mCaptureMode = captureMode;
        this.mIsScanMode = isScanMode;
        mNewVideoRecord?.switchCaptureMode(captureMode);
        // 只有是后置镜头的时候，再显示广角按钮即可
        if (isSupportSwitchSDK()) {
            setupZoomProgressViewVisible(
                    cameraFacing = mNewVideoRecord?.getCameraFacing(),
                    captureMode = captureMode
            )
            zoomProgressView?.setSupportWideFocal(if (isScanMode) false else mNewVideoRecord?.getCameraFacing() == CameraFacing.FacingBack)
        }
    }

    /**
     * 对应拍照的配置
     */
    class MyTakePictureConfig : TakePictureConfig() {
        /**
         * Replaced on each capturePhoto, so only the most recent caller receives later results.
         */
        var mOutListener: IPreviewView.ITakePictureListener? = null

        init {
            // The internal listener is installed once, at construction. Begin and exposure events
            // are forwarded on whatever thread the recorder calls them from.
            this.mListener = object : com.zalsaza.api.videorecord.ITakePictureListener {
                override fun onCaptureBegin() {
                    mOutListener?.onCaptureBegin()
                }


                override fun onCaptureExposureBegin(exposureTime: Int) {
                    mOutListener?.onCaptureExposureBegin(exposureTime)
                }

                override fun onCaptureFinish() {
                }


                override fun onTakenPicture(result: TakePictureResult) {
                    // The result is posted to the main thread, and mOutListener is read only when
                    // the post runs.
                    MainHandler.getInstance().post {
                        mOutListener?.onComplete(result)
                    }
                }

                override fun onTakenFacePoint(facePoint: DataDetectionPointInfo) {
                }

            }
        }

        fun setExternalListener(listener: IPreviewView.ITakePictureListener?): Unit {
            mOutListener = listener
        }
    }

    override fun setTakePictureConfig(size: Size?) {
        // A null size keeps the previous dimensions, but the config is still pushed to the
        // recorder.
        size?.let {
            mTakePictureConfig.mPictureHeight=it.height
            mTakePictureConfig.mPictureWidth=it.width
        }
        mNewVideoRecord?.setTakePictureConfig(mTakePictureConfig)
    }

    override fun setTakingPicture(isTakingPicture: Boolean) {
        // While a picture is being taken, the slider and label are hidden and the slider
        // intercepts touches. Ending the capture restores only the slider, and the label reappears
        // on the next zoom change.
        if (isTakingPicture) {
            zoomProgressView?.visibility = View.GONE
            zoomProgressView?.setIntercept(true)
            zoomTextView?.visibility = View.GONE
        } else {
            zoomProgressView?.visibility = View.VISIBLE
            zoomProgressView?.setIntercept(false)
        }
    }

    /**
     * Created with the fragment, so it already exists when initVideoRecord and capturePhoto first
     * use it.
     */
    private val mTakePictureConfig = MyTakePictureConfig()
    private var mMediaRecordErrorListener: MediaRecordErrorListener? = null

    /**
     * Starts at the factory default, so a first request for that same SDK is refused by
     * switchCameraSDK.
     */
    private var mLatestCameraSDK = CameraFactory.getCameraSdk()

    /**
     * 是否是扫描模式
     */
    private var mIsScanMode: Boolean = false
}
