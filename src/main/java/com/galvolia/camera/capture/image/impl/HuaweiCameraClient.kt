/*
 * Drives a device camera through CameraKit behind the CameraClient and CameraSession interfaces.
 * open starts a background handler thread, and on that thread it picks a camera id by lens facing
 * and creates a Mode. createSession then attaches the preview SurfaceTexture and a JPEG capture
 * output and configures that Mode; the session handed out in onConfigured issues preview, focus,
 * zoom, flash, exposure and capture calls on it. Results arrive asynchronously on the camera
 * thread through three callback objects, which pass them to the single pending callback stored for
 * each operation. A one-permit semaphore pairs mode creation and release with their callbacks, and
 * close releases the Mode on the camera thread before the thread is stopped from the main thread.
 */
package com.galvolia.camera.capture.image.impl

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.media.Image
import android.os.Build
import android.os.ConditionVariable
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.util.Size
import android.view.Surface
import androidx.lifecycle.LifecycleOwner
import com.huawei.camera.camerakit.ActionDataCallback
import com.huawei.camera.camerakit.ActionStateCallback
import com.huawei.camera.camerakit.CameraKit
import com.huawei.camera.camerakit.Mode
import com.huawei.camera.camerakit.ModeCharacteristics
import com.huawei.camera.camerakit.ModeConfig
import com.huawei.camera.camerakit.ModeStateCallback
import com.huawei.camera.camerakit.RequestKey
import com.galvolia.camera.CameraConfigImpl
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.ExoCamera
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.capture.image.impl.huawei.HuaweiCameraMode
import com.galvolia.camera.util.CameraCapacityManager
import com.galvolia.camera.util.DeviceCapacityPolicy
import com.galvolia.camera.util.ExifUtils
import com.galvolia.glcore.utils.Logger2
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.max
import kotlin.math.min
import app.camera.CameraInfoAdapter
import app.camera.CameraOptions
import app.camera2.CameraMapper
import app.camera2.CameraModeHolder
import events.CaptureEvent2
import events.CaptureEventBus

internal class HuaweiCameraClient(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val cameraParams: CameraModeHolder,
) : CameraClient {
    /**
     * One permit. createMode takes it with a 2000 ms timeout and closeCameraTask takes it before
     * release; the mode state callbacks return it, so a new creation waits for a pending create or
     * release to report back.
     */
    private val cameraSemaphore = Semaphore(1)
    private val cameraLock = ConditionVariable()

    /**
     * Pending callbacks, one slot per operation. Each call stores its callback here and the
     * matching CameraKit callback reads it later; storing a new one replaces the old one without
     * notifying it.
     */
    private var openCallback: CameraClient.CameraOpenCallback? = null
    private var closeCallback: CameraClient.CameraActionCallback? = null
    private var createSessionCallback: CameraClient.CreateSessionCallback? = null
    private var openSessionCallback: CameraSession.OpenSessionCallback? = null
    private var takePictureCallback: CameraSession.TakePictureCallback? = null
    private var stopPreviewCallback: CameraClient.CameraActionCallback? = null
    private var focusCallback:CameraSession.FocusAndMeteringResultCallback? = null

    private var cameraConfig: CameraOptions? = null

    /**
     * Half the side of the focus square in the -1000..1000 space used by startFocusAndMetering, so
     * an unclamped area is 300 units wide.
     */
    private val defaultFocusRadius:Int = 150
    private var focusRadius:Int = defaultFocusRadius
    private val maxCoordinate = 1000

    /**
     * Sensor timestamp in nanoseconds of the latest burst frame seen; burstCount counts
     * consecutive frames dropped for arriving within burstIntervalNanos (400 ms) of the frame
     * before.
     */
    private var lastBurstTimestamp:Long = 0
    private var burstCount:Int = 0
    /**
     * Becomes true once a burst frame has been accepted and a stop requested; later frames are
     * closed until onBurst reports completion or an error, or the mode is released.
     */
    private val burstInProgress = AtomicBoolean(false)
    private val burstIntervalNanos = 400 * 1000 * 1000
    /**
     * Set by capturePhoto and subtracted in handleImage to report the capture time in
     * milliseconds.
     */
    private var captureStartTime = 0L

    /**
     * Written by onCreated on the camera thread and read by session calls and by the stopPicture
     * task posted to the main thread, hence volatile.
     */
    @Volatile
    private var mode:Mode? = null
    private var cameraKit: CameraKit? = null

    private var cameraThread: HandlerThread? = null
    private var cameraHandler: Handler? = null
    private var mainHandler: Handler? = Handler(Looper.getMainLooper())

    private var modeConfigBuilder: ModeConfig.Builder? = null
    private var sessionConfig: CameraSession.Config? = null
    private var modeCharacteristics: ModeCharacteristics? = null

    /**
     * Holds the session's suggested preview size with width and height swapped;
     * startFocusAndMetering uses it as the surface size for its matrix.
     */
    private var previewSize: Size? = null

    private lateinit var lensFacing:LensFacing
    private var previewSurface: Surface? = null
    /**
     * Weak, so the client does not keep the texture alive. If it has been collected, configureMode
     * logs and returns, and the createSession callback is never called.
     */
    private var surfaceTextureRef: WeakReference<SurfaceTexture> = WeakReference(null)
        set(value) {
            field = value
        }
    private var previewCharacteristics:HuaweiCameraCharacteristics? = null

    /**
     * CameraKit flash value from mapFlashMode. It starts at 0, the value Auto and unmapped modes
     * also get, which isFlashEnabled counts as flash on.
     */
    private var flashModeValue = 0

    private val modeStateCallback:ModeStateCallback =
    object : ModeStateCallback {
        // Returns a permit and reports the failure to the pending createSession callback once.
        override fun onConfigureFailed(mode: Mode?, errorCode: Int) {
            Logger2.info(TAG, "mModeStateCallback: onConfigureFailed: with cameraId: ${mode?.cameraId}")
            cameraSemaphore.release()
            createSessionCallback?.onConfigureFailed(
                CameraException(
                    -1,
                    "errorCode=$errorCode, modeType=$mode"
                )
            )
            createSessionCallback = null
        }

        // Hands a new session over this client to the pending callback; the semaphore is not
        // touched here.
        override fun onConfigured(mode: Mode) {
            Logger2.info(TAG, "mModeStateCallback: onConfigured:")
            createSessionCallback?.onConfigured(HuaweiCameraSession(this@HuaweiCameraClient))
            createSessionCallback = null
        }

        override fun onCreateFailed(cameraId: String?, modeType: Int, errorCode: Int) {
            Logger2.error(
                TAG,
                "mModeStateCallback: onCreateFailed: with errorCode: $errorCode and with cameraId: $cameraId"
            )
            cameraSemaphore.release()
            openCallback?.onOpenFailed(
                CameraException(-1, "errorCode=$errorCode, modeType=$modeType, cameraId=$cameraId")
            )
            openCallback = null
        }

        // Returns the permit taken in createMode. mode, characteristics and the config builder
        // must be stored before the opener is notified, because createSession goes on to
        // configureMode, which dereferences them with !!.
        override fun onCreated(mode: Mode) {
            Logger2.debug(TAG, "mModeStateCallback: onCreated: ")
            cameraSemaphore.release()
            this@HuaweiCameraClient.mode = mode
            modeCharacteristics = mode.modeCharacteristics
            modeConfigBuilder = this@HuaweiCameraClient.mode!!.modeConfigBuilder

            val characteristics = mode.modeCharacteristics
            val wrapper = HuaweiCameraCharacteristics(characteristics)
            previewCharacteristics = wrapper
            openCallback?.onOpened(wrapper)
            openCallback = null
        }

        // Only returns the permit; no pending callback is notified.
        override fun onFatalError(mode: Mode, errorCode: Int) {
            Logger2.debug(
                TAG,
                "mModeStateCallback: onFatalError: with errorCode: $errorCode and with cameraId: ${mode.cameraId}"
            )
            cameraSemaphore.release()
        }

        // Returns the permit taken in closeCameraTask, clears the burst flag so the next burst
        // starts fresh, and completes close once.
        override fun onReleased(mode: Mode) {
            Logger2.debug(TAG, "mModeStateCallback: onModeReleased:")
            cameraSemaphore.release()
            burstInProgress.compareAndSet(true,false)

            closeCallback?.onActionComplete(true)
            closeCallback = null
        }


    }

    private val actionDataCallback:ActionDataCallback =
    object : ActionDataCallback {
        // Runs on cameraHandler, set as the data callback's handler in configureMode.
        override fun onImageAvailable(mode: Mode, type: Int, image: Image) {
            Logger2.info(TAG,"onImageAvailable: save img, type=$type")
            when(type){
                /** Take picture mode */
                1->{
                    handleImage(mode, image)
                }
                /** Burst mode */
                2->{
                    // A frame within 400 ms of the previous one is dropped while fewer than 8 have
                    // been dropped in a row. Example: previous frame at 1,000,000,000 ns and this
                    // one at 1,300,000,000 ns gives 300 ms, so it is dropped and burstCount
                    // becomes 1; the ninth such frame in a row passes.
                    val diffTimeOK = (image.timestamp - lastBurstTimestamp < burstIntervalNanos)
                    if(diffTimeOK && burstCount < 8){
                        Logger2.info(TAG,"onImageAvailable: return burst, " +
                                "image.timestamp:${image.timestamp}, " +
                                "mLastBurstImageTimeStamp:$lastBurstTimestamp")
                        lastBurstTimestamp = image.timestamp
                        burstCount++
                        image.close()
                        return
                    }

                    lastBurstTimestamp = image.timestamp
                    // The compare-and-set lets only the first accepted frame through, so the stop
                    // is sent once and only that frame reaches handleImage.
                    val canSendStopCmd = burstInProgress.compareAndSet(false,true)
                    if(canSendStopCmd){
                        burstCount = 0
                        // Stop the burst once one frame has been accepted
                        mainHandler?.postAtFrontOfQueue {
                            Logger2.info(TAG,"onImageAvailable: stopPicture")
                            this@HuaweiCameraClient.mode?.stopPicture()
                        }
                        handleImage(mode, image)
                    }else{
                        image.close()
                    }
                }
                else->{

                }
            }
        }

        // Reads EXIF, copies plane 0 into a byte array and closes the image before decoding, since
        // the image's buffer is not usable after close. The same decoded bitmap goes to the event
        // bus and then to the capture callback, with sensor orientation defaulting to 90 when
        // characteristics are missing.
        private fun handleImage(mode: Mode, image: Image) {
            val cost = System.currentTimeMillis() - captureStartTime
            Logger2.info(TAG,"handleImage: Current sensor, widht=${image.width}, height=${image.height}")
            val exif = ExifUtils.logInfo(TAG,image.planes[0].buffer)
            val buffer = image.planes[0].buffer
            val bytes = ByteArray(buffer.capacity())
            buffer.get(bytes)
            image.close()

            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
            CaptureEventBus.post(1, CaptureEvent2(
                CaptureEvent2.original,
                bitmap,
                "Huawei")
            )
            takePictureCallback?.onCaptureSuccess(
                cost,
                bitmap,
                modeCharacteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90,
                null,
                exif
            )
        }
    }


    private val actionStateCallback:ActionStateCallback = object : ActionStateCallback() {
        // A negative state ends the burst and reports error -300; state 3 only clears the burst
        // flag; any other state is ignored.
        override fun onBurst(mode: Mode?, state: Int, result: ActionStateCallback.BurstResult?) {
            super.onBurst(mode, state, result)
            if(state < 0){
                Logger2.warn(TAG,"onBurst state => $state")
                burstInProgress.compareAndSet(true,false)
                takePictureCallback?.onCaptureError(
                    CameraException(-300,"State-> $state")
                )
                return
            }
            if(state == 3){
                Logger2.info(TAG,"onBurst complete")
                burstInProgress.compareAndSet(true,false)
            }
        }

        // State 4 reports focus success and states -1 and 5 report failure to the latest focus
        // callback; other states report nothing.
        override fun onFocus(mode: Mode?, state: Int, result: ActionStateCallback.FocusResult?) {
            super.onFocus(mode, state, result)
            Logger2.info(TAG,"HuaweiClient, OnFocus state=${CameraMapper.stateName(state)}")
            when(state){
                4->{
                    focusCallback?.onFocusAndMeteringResult(true,false)
                }

                -1,
                5->{
                    focusCallback?.onFocusAndMeteringResult(false,false)
                }
                else->{

                }
            }
        }

        // State 2 forwards the exposure time (0 when result is null) and states -1 to -4 report
        // error -300; the capture callback is kept afterwards, so it can receive more than one
        // event per capture.
        override fun onTakePicture(mode: Mode, state: Int, result: ActionStateCallback.TakePictureResult?) {
            when(state){
                1 -> {
                    Logger2.info(TAG,"onTakePicture: State=> STATE_CAPTURE_STARTED")
                }
                5 -> {
                    Logger2.info(TAG,"onTakePicture: State=> STATE_CAPTURE_COMPLETED")
                }

                2 -> {
                    val exposureTime = result?.exposureTime ?: 0
                    Logger2.info(TAG,"onTakePicture: State=> CAPTURE_EXPOSURE_BEGIN exposureTime:$exposureTime")
                    takePictureCallback?.onExposureBegin(exposureTime)
                }
                3->{
                    Logger2.info(TAG,"onTakePicture: State=> CAPTURE_EXPOSURE_END")
                }

                -1,
                -2,
                -3,
                -4->{
                    Logger2.error(TAG,"onTakePicture: State=> $state")
                    takePictureCallback?.onCaptureError(
                        CameraException(-300,"State-> $state")
                    )
                }
                else ->{
                    Logger2.info(TAG,"onState: $state")
                }
            }
        }

        // Only state 1 is handled: the session opener gets the sizes from the createSession config
        // once and is then cleared. sessionConfig must already be set by createSession.
        override fun onPreview(mode: Mode, state: Int, result: ActionStateCallback.PreviewResult?) {
            when(state) {
                1 -> {
                    Logger2.info(TAG, "onPreview Started")
                    openSessionCallback?.onOpened(
                        sessionConfig!!.suggestPreviewSize,
                        sessionConfig!!.suggestPictureSize
                    )
                    openSessionCallback = null
                }
            }
        }

        override fun onSceneDetection(mode: Mode, state: Int, result: ActionStateCallback.SceneDetectionResult?) {

        }
    }

    private fun createModeTask() {
        createMode()
    }

    private fun stopThreadTask() {
        stopBackgroundThread()
    }
    /**
     * Runs on the camera thread. acquire waits for a pending creation; the permit is returned by
     * onReleased, or here if release throws a RuntimeException. With no mode nothing is released.
     * The thread stop is posted to the main thread because joining the camera thread from itself
     * would never return.
     */
    private fun closeCameraTask() {
        mode?.let { camera ->
            try {
                cameraSemaphore.acquire()
                camera.release()
            }catch (e:InterruptedException){
                closeCallback?.onActionComplete(false)
                throw RuntimeException("Interrupted while trying to lock camera closing.", e)
            }catch (e:RuntimeException){
                cameraSemaphore.release()
                throw e
            }
        }
        mainHandler?.postAtFrontOfQueue {
            stopThreadTask()
        }

    }

    /**
     * 启动相机
     */
    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        // The thread must exist before initCameraKit can fail, since the failure path stops it;
        // lensFacing and the callback are stored before createMode is queued because it reads
        // both.
        Logger2.info(TAG, "Start open camera client")
        startBackgroundThread()
        if (!initCameraKit()) {
            Logger2.warn(TAG, "init camera sdk fail.")
            stopBackgroundThread()
            callback.onOpenFailed(CameraException(-1000, "init camera sdk fail."))
            return
        }

        lensFacing = facing
        openCallback = callback

        // Queued at the front of the camera thread's queue, so the mode is created off the calling
        // thread.
        cameraHandler?.postAtFrontOfQueue { createModeTask() }
    }

    /**
     * Returns true for every facing without asking CameraKit.
     */
    override fun isAvailableLens(facing: LensFacing): Boolean {
        return true
    }

    /**
     * Needs the camera thread from open; before open, cameraHandler is null and closeCamera
     * throws.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        closeCallback = callback
        closeCamera()
    }

    override fun createSession(
        config: CameraSession.Config,
        callback: CameraClient.CreateSessionCallback
    ) {
        this@HuaweiCameraClient.sessionConfig = config
        this@HuaweiCameraClient.createSessionCallback = callback
        this@HuaweiCameraClient.surfaceTextureRef = config.previewTexture
        // Example: a suggested 1920x1080 becomes a 1080x1920 previewSize.
        previewSize = Size(config.suggestPreviewSize.height, config.suggestPreviewSize.width)
        Logger2.info(
            TAG,
            "ConfigMode: " +
                    "suggestPreviewSize= ${config.suggestPreviewSize}; " +
                    "mPreviewSize=${previewSize}"
        )

        // lensFacing is lateinit and set by open, so createSession must come after open. Flash
        // Auto is only recorded here; flashModeValue is not changed.
        this@HuaweiCameraClient.cameraConfig = CameraOptions().apply {
            this.previewSize = this@HuaweiCameraClient.previewSize!!
            this.flashMode = FlashMode.Auto
            this.pictureSize = this@HuaweiCameraClient.sessionConfig!!.suggestPictureSize
            this.exposureCompensationIndex = 0
            this.zoomRatio = 1F
            this.lensFacing = this@HuaweiCameraClient.lensFacing
        }
        // Depends on mode and modeConfigBuilder stored in onCreated.
        configureMode()
    }

    companion object{
        private const val TAG = "HuaweiClient"

        /**
         * Checks mode number 1 through isModeSupported and logs the result.
         */
        fun isNormalModeSupported(context: Context):Boolean{
            val supported = isModeSupported(context, 1)
            Logger2.info(TAG,"HuaweiClient support normal_mode=$supported")
            return supported
        }

        /**
         * Same check with mode number 6.
         */
        fun isSuperNightSupported(context: Context):Boolean{
            val supported = isModeSupported(context, 6)
            Logger2.info(TAG,"HuaweiClient support super_night=$supported")
            return supported
        }

        /**
         * Three gates: a nativeCameraSdkEnable above -1 with bit 0 clear refuses (2 refuses, 3
         * passes, -1 skips the gate), then the brand must be huawei or nova ignoring case, then
         * CameraKit must exist and list the mode for the first camera id.
         */
        private fun isModeSupported(context:Context, mode:Int):Boolean{
            val nativeSdk = ExoCamera.config.nativeCameraSdkEnable
            if(nativeSdk > -1 && (nativeSdk and 1) == 0){
                Logger2.info(TAG,"isSupported: model=${CameraConfigImpl.mode} not in whitelist.")
                return false
            }

            val brand = Build.BRAND.lowercase(Locale.US)
            if(!TextUtils.equals(brand,"huawei")
                && !TextUtils.equals(brand,"nova")) {
                Logger2.info(TAG, "Not huawei brand, is $brand")
                return false
            }

            val cameraKit =
                CameraKit.getInstance(context) ?: run {
                    Logger2.info(TAG, "CameraKit is null!")
                    return false
                }
            val cameraId = cameraKit.cameraIdList.first()
            val modes = cameraKit.getSupportedModes(cameraId)
            return modes.contains(mode)
        }

    }
    /**
     * Maps On to 2, Off to 1, Torch to 3 and any other mode to 0.
     */
    private fun mapFlashMode(f:FlashMode):Int{
        return when(f){
            FlashMode.On -> 2
            FlashMode.Off -> 1
            FlashMode.Torch -> 3
            else -> 0
        }
    }

    /**
     * An instance of this class represents an opened instance of [Mode].
     */
    private inner class HuaweiCameraSession(
        private val client: HuaweiCameraClient
    ) : CameraSession{
        //  预览图矩阵
        private val previewMatrix = Matrix()
        // 相机矩阵
        private val cameraMatrix = Matrix()
        /**
         * 计算预览图到相机的 Matrix矩阵
         */
        private fun updateMatrix(surfaceWidth:Int,surfaceHeight:Int){
            // Builds the map from the -1000..1000 focus space to surface pixels: mirror x for the
            // front lens, rotate by sensor orientation (0 when unknown), scale 2000 units to the
            // surface size, then move the origin to the surface centre.
            previewMatrix.reset()
            val faceScale = if(getCameraInfo().lensFacing == LensFacing.Front) -1f else 1f

            previewMatrix.setScale(faceScale,1f)

            val sensorOrientationValue = modeCharacteristics?.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            previewMatrix.postRotate(sensorOrientationValue.toFloat())
            // 华为的3A区域范围是(-1000,-1000)-(1000,1000)
            val previewWidth = surfaceWidth; val previewHeight = surfaceHeight
            previewMatrix.postScale(previewWidth / 2000f, previewHeight / 2000f)
            previewMatrix.postTranslate(previewWidth / 2f, previewHeight / 2f)
        }

        /**
         * Inverting gives the surface-to-camera map used for taps; if inversion fails,
         * cameraMatrix keeps its previous contents.
         */
        private fun updatePreviewToCameraMatrix(surfaceWidth:Int,surfaceHeight:Int){
            updateMatrix(surfaceWidth, surfaceHeight)
            if (!previewMatrix.invert(cameraMatrix)) {
                Logger2.info(TAG, "HuaweiClient, calculatePreviewToCameraMatrix failed to invert matrix!?")
            }
        }

        override fun open(callback: CameraSession.OpenSessionCallback) {
            openSessionCallback = callback
            startPreview()
        }

        override fun close(callback: CameraClient.CameraActionCallback) {
            stopPreviewCallback = callback
            stopPreview()
        }

        override fun setCamera2Mode(mode: Camera2CaptureMode) = Unit

    /**
     * Completes the stop callback with true right after asking the mode to stop, without waiting
     * for a state callback.
     */
    private fun stopPreview(): Boolean {
        Logger2.info(TAG, "Stop preview...")
        mode?.stopPreview()
        stopPreviewCallback?.onActionComplete(true)
        stopPreviewCallback = null
        return true
    }
    override fun cancelFocusAndMetering() = Unit

        override fun setSensitivity(isoValue: Int) = Unit

        override fun setExposureTime(timeDuration: Long) = Unit

        /**
         * Any value but the one Off maps to counts as on, including the initial 0.
         */
        private fun isFlashEnabled():Boolean {
            return flashModeValue != 1
        }

        /**
         * Burst is used only with flash off, the NativeSdk policy supported, a non-front lens and
         * a mode other than SuperNight; otherwise a single picture is taken. A null mode skips the
         * capture and the callback is never called.
         */
        private fun capturePhoto(){
            val camera = this@HuaweiCameraClient.mode ?: return
            val isOpenFlashMode = isFlashEnabled()
            val isSupportBurst =
                CameraCapacityManager.isPolicySupported(DeviceCapacityPolicy.NativeSdk)
            val lensFacing = getCameraInfo().lensFacing
            captureStartTime = System.currentTimeMillis()
            //华为 限制不开闪光灯、非前置、非SuperNight 的条件下才开启BURST模式
            if (!isOpenFlashMode && isSupportBurst
                && lensFacing != LensFacing.Front
                && cameraParams.cameraMode != HuaweiCameraMode.SuperNight){
                Logger2.info(TAG,"Take burst")
                camera.takePictureBurst()
            }else{
                Logger2.info(TAG,"Take picture, isOpenFlashMode=$isOpenFlashMode, " +
                        "isSupportBurst=$isSupportBurst, lensFacing=${lensFacing.name}")
                camera.takePicture()
            }
        }

        override fun startFocusAndMetering(
            targetPoint: Point,
            autoCancelDuration:Long,
            focusParam:FocusParam?,
            callback: CameraSession.FocusAndMeteringResultCallback
        ) {
            focusCallback = callback
            val floatArray = floatArrayOf(targetPoint.x.toFloat(), targetPoint.y.toFloat())
            // With no previewSize the tap point stays unmapped and is only clamped. Example:
            // surface 1080x1920, back lens, orientation 90: tap (540,960) maps to (0,0) giving
            // Rect(-150,-150,150,150); tap (0,0) maps to (-1000,1000), giving
            // Rect(-1000,850,-850,1000) after clamping.
            previewSize.let {
                it ?: return@let
                updatePreviewToCameraMatrix(it.width, it.height)
                cameraMatrix.mapPoints(floatArray)
            }

            val focusCenterX = floatArray[0].toInt()
            val focusCenterY = floatArray[1].toInt()
            val left = max(focusCenterX - focusRadius, - maxCoordinate)
            val top = max(focusCenterY - focusRadius, - maxCoordinate)
            val right = min(focusCenterX + focusRadius, maxCoordinate)
            val bottom = min(focusCenterY + focusRadius, maxCoordinate)

            val rect = Rect(left,top,right,bottom)
            Logger2.info(TAG,"Huawei startFocus " +
                    "oriPoint={${targetPoint.x}, ${targetPoint.y}}, " +
                    "matrixPoint={${floatArray[0]}, ${floatArray[1]}}, $rect")
            mode?.setFocus(2, rect)
        }

        override fun stopPicture() {
            Logger2.info(TAG,"stopPicture")
            mode?.stopPicture()
        }

        /**
         * Replaces any earlier callback, so events from an earlier capture still in flight go to
         * this one.
         */
        override fun takePicture(callback: CameraSession.TakePictureCallback) {
            Logger2.info(TAG,"Start take picture.")

            takePictureCallback = null
            takePictureCallback = callback
            capturePhoto()
        }

        /**
         * Built from cameraConfig, so it throws until createSession has set it; setZoomRatio
         * writes zoom back into that config.
         */
        override fun getCameraInfo(): CameraInfo
            = CameraInfoAdapter(this@HuaweiCameraClient.cameraConfig!!)


        private fun startPreview(): Boolean {
            Logger2.info(TAG,"Start preview...")
            mode?.startPreview()
            return true
        }

        override fun setExposureCompensationIndex(index: Int) {
            // Maps the index, shifted by 12, proportionally onto the supported parameter range.
            if (modeCharacteristics != null && mode != null) {
                // For index -12..12, valuePos lies between 1 and size-1, so range[0] is never
                // chosen. Example: 13 values and index 0 gives 13*12/24+1 = 7; index 12 gives 14,
                // capped to 12.
                val range = modeCharacteristics!!.getParameterRange(RequestKey.HW_EXPOSURE_COMPENSATION_VALUE)
                if (range.size > 1) {
                    val position = index + 12
                    val valuePos = min(range.size * position / 24 + 1, range.size - 1)
                    val isSuccess = mode!!.setParameter(
                        RequestKey.HW_EXPOSURE_COMPENSATION_VALUE,
                        range[valuePos])
                    Logger2.info(TAG,"setExposureCompensation:$index : ${range[valuePos]} :$isSuccess")
                }
            }
        }

        override fun setFlashMode(flash: FlashMode) {
            // Stored before it is sent, so capturePhoto sees the new value even when no mode
            // exists yet.
            flashModeValue = mapFlashMode(flash)
            mode?.setFlashMode(flashModeValue)
        }

        override fun setZoomRatio(ratio: Float) {
            client.previewCharacteristics?.let {
                val sourceRatio = ratio.toFloat();
                // Clamped to the wrapper's limits and written back to cameraConfig so
                // getCameraInfo reports the applied ratio; without characteristics nothing changes
                // and a warning is logged.
                val samsungZoomRatio = sourceRatio.coerceIn(it.minZoomRatio, it.maxZoomRatio);
                mode?.setZoom(samsungZoomRatio)
                this@HuaweiCameraClient.cameraConfig?.zoomRatio = samsungZoomRatio
            } ?: Logger2.warn(TAG,"setZoomRatio: client.characteristics is null")
        }

    }

    private fun configureMode() {
        Logger2.info(TAG, "configMode begin")
        val outputTexture = surfaceTextureRef.get()
        if (outputTexture == null) {
            Logger2.error(TAG, "configMode: texture=null!")
            return
        }

        // Swaps previewSize back, so the buffer gets the suggested orientation: 1080x1920 stored
        // gives a 1920x1080 buffer.
        outputTexture.setDefaultBufferSize(previewSize!!.height, previewSize!!.width)

        // A surface left by an earlier configuration is removed from the builder and released
        // before a new one is made from the current texture.
        previewSurface?.let {
            modeConfigBuilder!!.removePreviewSurface(it)
            it.release()
        }
        previewSurface = null
        previewSurface = Surface(outputTexture)
            modeConfigBuilder!!.addPreviewSurface(previewSurface)
                .addCaptureImage(this@HuaweiCameraClient.cameraConfig!!.pictureSize ?: Size(4000, 3000), ImageFormat.JPEG)
                .setDataCallback(actionDataCallback, cameraHandler)
                .setStateCallback(actionStateCallback, cameraHandler)
            mode!!.setImageRotation(0)
            mode!!.configure()
            Logger2.info(TAG, "configMode end")
    }

    private fun createMode() {
        Logger2.info(TAG, "createMode: begin")

        cameraKit?.let {
            val cameraIdList = it.cameraIdList

            if (cameraIdList.isNotEmpty()) {
                // Takes the first id whose facing type matches lensFacing, falling back to the
                // first id; an empty list does nothing and the open callback is never called.
                var modeId = cameraIdList[0]
                for (i in cameraIdList) {
                    val info = cameraKit!!.getCameraInfo(i)
                    if (info.facingType == CameraMapper.lensFacingToIndex(lensFacing)) {
                        modeId = i
                        break
                    }
                }

                Logger2.info(
                    TAG,
                    "Camera list=${Arrays.toString(cameraIdList)}, try to use camera with id ${modeId}"
                )

                val cameraModes = cameraKit!!.getSupportedModes(modeId)

                // Opening fails unless the chosen camera lists the mode number held in
                // cameraParams.burstCount, which is also the type passed to createMode.
                var isSupport = cameraModes.any {
                    isSupportedMode(it)
                }

                if (!isSupport) {
                    Logger2.warn(TAG, "Current mode is not supported in this device!")
                    openCallback?.onOpenFailed(
                        CameraException(-1, "modeType=${cameraParams.burstCount} not supported, cameraId=$modeId")
                    )
                    openCallback = null
                    return
                }

                val modeType = cameraParams.burstCount
                Logger2.info(TAG, "createMode: modeType=$modeType")

                try {
                    // Waits at most 2000 ms for the permit; a timeout or interrupt is thrown as a
                    // RuntimeException on the camera thread and the open callback is not called.
                    if (!cameraSemaphore.tryAcquire(2000, TimeUnit.MILLISECONDS)) {
                        throw RuntimeException("Time out waiting to lock camera opening.")
                    }
                    cameraKit!!.createMode(modeId, modeType, modeStateCallback, cameraHandler!!)
                } catch (e: InterruptedException) {
                    throw RuntimeException("Interrupted while trying to lock camera opening.", e)
                }
            }
        } ?: run {
            Logger2.error(TAG, "This device does not support CameraKit！")
        }
        Logger2.info(TAG, "createMode: end")
    }

    /**
     * True only when modeType equals cameraParams.burstCount.
     */
    private fun isSupportedMode(modeType:Int):Boolean{
        val currentMode = cameraParams.burstCount
        return    modeType == currentMode
    }

    private fun initCameraKit(): Boolean {
        // Stores the instance for createMode; a null result makes open fail with code -1000.
        cameraKit = CameraKit.getInstance(context)

        if (cameraKit == null) {
            Logger2.error(TAG, "initCamerakit: this devices not support camerakit or not installed!")
            return false
        }
        return true
    }

    private fun startBackgroundThread() {
        Logger2.debug(TAG, "startBackgroundThread")
        // A new thread is made only when none exists; stopBackgroundThread clears the field so the
        // next open gets a fresh thread.
        if (cameraThread == null) {
            cameraThread = HandlerThread("CameraBackground")
        }

        cameraThread?.let {
            it.start()
            cameraHandler = Handler(it.looper)
            Logger2.debug(TAG, "startBackgroundTThread: mCameraKitThread.getThreadId()=${it.threadId}")
        }

    }

    private fun stopBackgroundThread() {
        Logger2.debug(TAG, "stopBackgroundThread")

        // quitSafely lets already-due tasks run, then join blocks until the thread ends; if
        // interrupted, only cameraHandler is cleared.
        cameraThread?.let { thread ->
            thread.quitSafely()
            try {
                thread.join()
            } catch (e: InterruptedException) {
                Logger2.error(TAG, "InterruptedException in stopBackgroundThread ${e.message}")
                cameraHandler = null
            }
        }
        cameraThread = null
    }

    private fun closeCamera(): Boolean {
            // Queued at the front of the camera thread's queue, so the release runs before tasks
            // already waiting there; returns true before the close has happened.
            cameraHandler!!.postAtFrontOfQueue {
                closeCameraTask()
            }
        return true
    }
}
