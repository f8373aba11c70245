/*
 * Runs one Camera2 camera as a CameraSession: it opens the device, streams preview into a
 * SurfaceTexture, applies zoom, exposure compensation and tap-to-focus to the repeating preview
 * request, and takes JPEG stills through an ImageReader. open launches a main-thread coroutine
 * that suspends first on openCamera and then on createCaptureSession, then starts the repeating
 * preview whose results go to captureCallback. captureCallback records the latest preview exposure
 * time and ISO, which captureStillPicture uses to derive manual exposure in SuperNight and Normal
 * modes. The still request stops the preview and returns JPEG bytes through ImageAvailableListener
 * to processCapturedImage, which restarts the preview and posts the decoded bitmap to the
 * take-picture callback. previewRequestBuilder, captureSession and captureState are shared by all
 * of these paths, so session calls are only valid once open has finished.
 */
package com.galvolia.camera.capture.image.impl.camera2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCaptureSession.CaptureCallback
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageReader
import android.os.Handler
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.annotation.UiThread
import app.camera.CameraInfoAdapter
import app.camera.CameraOptions
import app.camera.ImageExifInfo
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.capture.image.CameraClient.CameraActionCallback
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.CameraSession.ConfigurePictureSizeCallback
import com.galvolia.camera.capture.image.CameraSession.FocusAndMeteringResultCallback
import com.galvolia.camera.capture.image.CameraSession.OpenSessionCallback
import com.galvolia.camera.capture.image.CameraSession.TakePictureCallback
import com.galvolia.camera.util.ExifUtils
import com.galvolia.glcore.utils.Logger2
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.math.ceil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Takes the preview and picture sizes and the preview texture from config, and opens the camera
 * with the given id. Images are read in the given ImageReader pixel format.
 */
class Camera2Session constructor(
    private val client: Camera2Client,
    private val config: CameraSession.Config,
    private val cameraId: String,
    private val pixelFormat: Int
) : CameraSession {
    /**
     * Bit flags for the session lifecycle, ORed into stateFlags by addStateFlag. Only the initial
     * and opened values are reachable from outside CaptureFlags.
     */
    companion object {
        class CaptureFlags {
            companion object {
                private const val STATE_INITIAL = 1 shl 0
                private const val STATE_PREVIEW = 1 shl 1
                private const val STATE_OPENED = 1 shl 2
                private const val STATE_CONFIGURED = 1 shl 3
                private const val STATE_READY = 1 shl 4
                private const val STATE_ERROR = 1 shl 5
                fun getInitialState() : Int {
                    return STATE_INITIAL
                }
                fun getOpenedState() : Int {
                    return STATE_OPENED
                }
            }
        }
    }

    /**
     * Receives onOpened or onOpenFailed. It is set before the open coroutine starts, so the device
     * state callbacks can report failures through it.
     */
    private var openCallback: OpenSessionCallback? = null
    /**
     * Receives exposure reports, onExposureBegin and the decoded result for the current
     * takePicture call.
     */
    private var takePictureCallback: TakePictureCallback? = null
    /**
     * Built in initializeCamera with the suggested picture size and room for 3 images. close
     * checks isInitialized because the open can fail before this is set.
     */
    private lateinit var imageReader: ImageReader
    /**
     * Weak, so the session does not keep the preview texture alive. If the texture has been
     * collected by open time, initializeCamera logs and stops.
     */
    private var textureRef: WeakReference<SurfaceTexture> = WeakReference(null)
    /**
     * Backing state for getCameraInfo. It is filled in init, and setZoomRatio keeps zoomRatio up
     * to date.
     */
    private lateinit var parameters: CameraOptions
    /**
     * Lazy, so the system camera service is looked up on first use and reused after that.
     */
    private val cameraManagerLazy: Lazy<CameraManager> = lazy {
        client.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }
    private var cameraDevice: CameraDevice? = null
    private val cameraManager: CameraManager
        get() = cameraManagerLazy.value

    /**
     * Maps preview-space points to metering rectangles. open gives it the preview size and sensor
     * characteristics before any focus call.
     */
    private val focusRectManagerLazy: Lazy<MeteringAreaHelper> = lazy {
        MeteringAreaHelper()
    }

    private val focusRectManager: MeteringAreaHelper
        get() = focusRectManagerLazy.value

    /**
     * Characteristics are queried once, on first access, and reused for zoom limits, AF/AE modes,
     * fps ranges and orientation.
     */
    private val characteristicsLazy: Lazy<CameraCharacteristics> = lazy {
        cameraManager.getCameraCharacteristics(cameraId)
    }

    private val cameraCharacteristics2: CameraCharacteristics
        get() = characteristicsLazy.value
    /**
     * Shared by the preview, focus, exposure compensation, zoom and precapture paths. Each of them
     * mutates it and rebuilds the repeating request, so a setting made by one path stays until
     * another path overwrites it.
     */
    private var previewRequestBuilder: CaptureRequest.Builder? = null
    /**
     * Bitmask of CaptureFlags states. onOpened adds the opened bit.
     */
    private var stateFlags: Int = CaptureFlags.getInitialState()
    // Step of the still-capture state machine driven by processPreCaptureResult.
    private var captureState = 0
    /**
     * Last AF state seen in any capture result. It is only read for logging.
     */
    private var afState: Int = -1
    private lateinit var captureSession: CameraCaptureSession
    /**
     * Sensor exposure in nanoseconds from the latest preview result. Together with previewIsoValue
     * it is the basis for still exposure calculations.
     */
    private var previewExposureTime = 0L
    /**
     * Sensor ISO from the latest preview result.
     */
    private var previewIsoValue = 0
    /**
     * Wall-clock millis when the still request is sent. processCapturedImage reports the time
     * elapsed since then.
     */
    private var captureStartTime = 0L
    /**
     * Width and height of config.suggestPreviewSize, swapped. For example a suggested 1080x1920
     * becomes 1920x1080.
     */
    private var previewSize: Size? = null
    /**
     * Surface over the preview texture. It is released and recreated on each open, and released on
     * close.
     */
    private var previewSurface: Surface? = null
    /**
     * Created once from TEMPLATE_STILL_CAPTURE and reused for every still capture, so values set
     * on an earlier capture remain unless a later capture overwrites them.
     */
    private var stillRequestBuilder:CaptureRequest.Builder? = null
    /**
     * Selects the exposure strategy in captureStillPicture. It is read only when a picture is
     * taken.
     */
    private var captureMode = Camera2CaptureMode.Normal
    /**
     * Requested ISO for Normal mode. Zero means no manual ISO is requested.
     */
    private var sensitivity = 0
    /**
     * Requested exposure in nanoseconds for Normal mode. Zero leaves exposure to auto-exposure.
     */
    private var targetExposureTime = 0L
     /**
      * Current clamped zoom. It is reapplied as a crop region on every still capture.
      */
     private var zoomRatio = 1.0f
    /**
     * Coroutine started by open. close cancels it so a camera that opens late is closed in
     * onOpened instead of being kept.
     */
    private var openJob: Job? = null



    /**
     * Sets defaults before open: flash off, exposure compensation 0, zoom 1.0 and the suggested
     * picture size.
     */
    init {
        textureRef = config.previewTexture
        previewSize = Size(config.suggestPreviewSize.height, config.suggestPreviewSize.width)
        parameters = CameraOptions()
        parameters.previewSize = previewSize
        parameters.flashMode = FlashMode.Off
        parameters.pictureSize = config.suggestPictureSize
        parameters.exposureCompensationIndex = 0
        parameters.zoomRatio = 1.0f
        parameters.lensFacing = client.lensFacing
    }


    private fun addStateFlag(state: Int) {
        stateFlags = stateFlags or state
    }

    /**
     * Clamps value into the range from min to max, for example min -12, max 12, value 20 gives 12.
     * It throws IllegalArgumentException if min is greater than max.
     */
    private fun clampValue(min: Int, max: Int, value: Int): Int {
        require(min <= max) {
            "min must be less than or equal to max"
        }
        return when {
            value < min -> min
            value > max -> max
            else -> value
        }
    }

    @SuppressLint("MissingPermission")
     override fun open(callback: OpenSessionCallback) {
        openCallback = callback
        openJob = initializeCamera()
        val size = previewSize!!
        focusRectManager.setPreviewSize(size.width, size.height, cameraCharacteristics2)
    }

    override fun enableShutterSound(enabled: Boolean) {
        super.enableShutterSound(enabled)
    }

    /**
     * Runs on Dispatchers.Main in this order: open device, create ImageReader, create preview
     * surface, create session with both surfaces, start repeating preview, report onOpened. Open
     * failures have already been reported through onError or onDisconnected, so the catch only
     * logs.
     */
    private fun initializeCamera() : Job {
        return client.scope.launch(Dispatchers.Main) {
            cameraDevice = try {
                openCamera(cameraManager, cameraId, client.defaultHandler)
            } catch (e: Exception) {
                Logger2.logError("Camera2Session", "initializeCamera: open error:" + e.message)
                return@launch
            }
            imageReader = ImageReader.newInstance(
                config.suggestPictureSize.width, config.suggestPictureSize.height, pixelFormat,
                3
            )
            imageReader.setOnImageAvailableListener(ImageAvailableListener(this@Camera2Session), null)
            val texture = textureRef.get()
            if (texture == null) {
                Logger2.logError("Camera2Session", "initializeCamera: texture=null!")
                return@launch
            }
            // Swaps previewSize back, so the texture buffer gets the original orientation of
            // suggestPreviewSize.
            texture.setDefaultBufferSize(previewSize!!.height, previewSize!!.width)
            if (previewSurface != null) {
                previewSurface!!.release()
            }
            previewSurface = null
            previewSurface = Surface(texture)
            // Both targets must be registered at session creation. Requests may only target
            // surfaces given here, so preview and still capture share this one session.
            val surfaceList = listOf<Surface>(previewSurface!!, imageReader.surface)

            cameraDevice?.let {
                Logger2.logDebug("Camera2Session", "initializeCamera: createCaptureSession start")
                captureSession = try {
                    createCaptureSession(it, surfaceList, client.defaultHandler)
                } catch (e: Exception) {
                    // A failed configuration reaches here as the exception raised by
                    // SessionStateCallback.onConfigureFailed.
                    openCallback?.onOpenFailed(CameraException(-1, "Configure fail.", null))
                    return@launch
                }
                previewRequestBuilder = createRequestBuilder(CameraDevice.TEMPLATE_PREVIEW, previewSurface!!)
                // buildPreviewRequest forces continuous-picture AF (or the first supported mode)
                // and auto anti-banding before the first repeating request.
                sendRepeatingRequest(buildPreviewRequest(previewRequestBuilder!!), captureCallback, client.defaultHandler)
                val callback = openCallback
                if (callback != null) {
                    callback.onOpened(config.suggestPreviewSize, config.suggestPictureSize)
                    return@launch
                }
            }
            // Reached only when cameraDevice is null; errors during open are reported from onError
            // or onDisconnected instead.
            val callback = openCallback
            if (callback != null) {
                val cameraException = CameraException(-1, "Open fail.", null)
                callback.onOpenFailed(cameraException)
            }

        }
    }

     override fun configurePictureSize(size: Size, callback: ConfigurePictureSizeCallback
    ) {
        super.configurePictureSize(size, callback)
    }

    override fun isPictureSizeConfigurable(): Boolean {
        return super.isPictureSizeConfigurable()
    }

     /**
      * Wraps the live parameters object, so it reflects later zoom changes.
      */
     override fun getCameraInfo(): CameraInfo {
        return CameraInfoAdapter(parameters)
    }

     override fun setFlashMode(flashMode: FlashMode) {
    }

     /**
      * Clamps ratio to between 1 and the sensor's maximum digital zoom, then replaces the
      * repeating preview request with one cropped to that zoom. Before open, previewRequestBuilder
      * is null and only the stored values change.
      */
     override fun setZoomRatio(ratio: Float) {
        try {
            Logger2.logDebug("Camera2Session", "setZoomRatio: $ratio")
            val maxDigitalZoomRatio = cameraCharacteristics2.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM)
            val validZoomRatio = ratio.coerceIn(1f, maxDigitalZoomRatio)
            this.zoomRatio = validZoomRatio
            val cropRegion = computeZoomCropRect(validZoomRatio)
            parameters.zoomRatio = validZoomRatio
            previewRequestBuilder?.let {
                it.set(CaptureRequest.SCALER_CROP_REGION, cropRegion)
                captureSession.setRepeatingRequest(it.build(), captureCallback, client.defaultHandler)
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            Logger2.logError("Camera2Session", "setZoomRatio error:" + e.message)
        }
    }

    // 计算裁剪区域
    private fun computeZoomCropRect(zoomRatio: Float):Rect {
        val sensorSize = cameraCharacteristics2.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)
        val cropWidth = (sensorSize?.width()?:0) / zoomRatio
        val cropHeight =  (sensorSize?.height()?:0) / zoomRatio
        val left = if (sensorSize != null) {
            sensorSize.width()/2
        } else 0
        val top = if (sensorSize != null) {
            sensorSize.height()/2
        } else 0
        val right = left + cropWidth.toInt()/2
        val bottom = top + cropHeight.toInt()/2
        return Rect(left - cropWidth.toInt()/2, top - cropHeight.toInt()/2, right, bottom)
    }

    /**
     * Stored only; it takes effect on the next captureStillPicture.
     */
    override fun setCamera2Mode(mode: Camera2CaptureMode) {
      Logger2.logDebug("Camera2Session", "setCamera2Mode: mode = $mode")
      captureMode = mode
    }

    /**
     * Stored only. It is used as the starting ISO of the next still capture.
     */
    override fun setSensitivity(isoValue: Int) {
      Logger2.logDebug("Camera2Session", "setSensitivity: isoValue = $isoValue")
      sensitivity = isoValue
    }

    /**
     * Stored only, in nanoseconds. It is used as the target exposure of the next still capture.
     */
    override fun setExposureTime(duration: Long) {
      Logger2.logDebug("Camera2Session", "setExposureTime: value = $duration")
      targetExposureTime = duration
    }

     /**
      * Clamps index to the device's compensation range, for example index 20 in a range of -12 to
      * 12 gives 12, and pushes it on the repeating preview. If the device reports no range,
      * nothing changes.
      */
     override fun setExposureCompensationIndex(index: Int) {
        try {
            Logger2.logDebug("Camera2Session", "setExposureCompensationIndex: $index")
            val exposureRange = cameraCharacteristics2.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
            if (exposureRange != null) {
                val clampedIndex = clampValue(exposureRange.lower, exposureRange.upper, index)
                previewRequestBuilder?.let {
                    it.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, clampedIndex)
                    captureSession.setRepeatingRequest(it.build(), captureCallback, client.defaultHandler)
                }
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
            Logger2.logError("Camera2Session", "setExposureCompensationIndex error:" + e.message)
        }
    }

    /**
     * Sends one capture with AF/AE regions at the point, AF_MODE_AUTO and both triggers set to
     * START, then restores the repeating preview. The callback reports success once that capture
     * completes, without waiting for the AF state to lock, and reports failure if the capture
     * fails or throws. The timeout and focusParam arguments are not read.
     */
    override fun startFocusAndMetering(point: Point, timeout: Long, focusParam: FocusParam?, callback: FocusAndMeteringResultCallback) {
        try {
            Logger2.logDebug(
                "Camera2Session",
                "startFocusAndMetering point:" + point.x + ", " + point.y + ", previewSize:" + previewSize?.width + ", " + previewSize?.height
            )
            if (previewRequestBuilder == null) {
                callback.onFocusAndMeteringResult(false, false)
                return
            }
            
            // The last argument selects the AF or the AE rectangle from the same point.
            val afRegion = focusRectManager.buildMeteringRectangle(point.x.toFloat(), point.y.toFloat(), true)
            val aeRegion = focusRectManager.buildMeteringRectangle(point.x.toFloat(), point.y.toFloat(), false)
            previewRequestBuilder!!.set(CaptureRequest.CONTROL_AF_REGIONS, arrayOf(afRegion))
            previewRequestBuilder!!.set(CaptureRequest.CONTROL_AE_REGIONS, arrayOf(aeRegion))
            // AF_MODE_AUTO stays in previewRequestBuilder after this call, until
            // buildPreviewRequest sets the continuous mode again, for example when the preview
            // restarts after a still capture.
            previewRequestBuilder!!.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO)
            previewRequestBuilder!!.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_START)
            previewRequestBuilder!!.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            captureSession.capture(previewRequestBuilder!!.build(), object : CaptureCallback() {
                override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                    super.onCaptureCompleted(session, request, result)
                    // AF and AE triggers go back to IDLE before the repeating request resumes, so
                    // they are not restarted on every frame.
                    previewRequestBuilder!!.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
                    previewRequestBuilder!!.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
                    captureSession.setRepeatingRequest(previewRequestBuilder!!.build(), captureCallback, client.defaultHandler)
                    callback.onFocusAndMeteringResult(true, false)

                }

                override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
                    super.onCaptureFailed(session, request, failure)
                    callback.onFocusAndMeteringResult(false, false)
                }
            }, client.defaultHandler)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.logError("Camera2Session", "startFocusAndMetering :" + e.message)
            callback.onFocusAndMeteringResult(false, false)
        }
    }

    /**
     * Idles the AF trigger and clears both metering regions. The AF mode set by
     * startFocusAndMetering is left as it is.
     */
    override fun cancelFocusAndMetering() {
        Logger2.logDebug("Camera2Session", "cancelFocusAndMetering")
        previewRequestBuilder?.let {
            it.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
            it.set(CaptureRequest.CONTROL_AF_REGIONS, null)
            it.set(CaptureRequest.CONTROL_AE_REGIONS, null)
            captureSession.setRepeatingRequest(it.build(), captureCallback, client.defaultHandler)
        }
    }

    /**
     * Shared by the repeating preview and the precapture requests. Every partial and total result
     * updates the cached exposure and AF state and advances the capture state machine.
     */
    private val captureCallback: CaptureCallback = object : CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult
        ) {
            super.onCaptureCompleted(session, request, result)
            // Only total results carry these values here, so previewExposureTime and
            // previewIsoValue follow the latest completed frame.
            result.get(CaptureResult.SENSOR_EXPOSURE_TIME)?.let {
                Logger2.logInfo(
                    "Camera2Session",
                    "onCaptureCompleted: exposureTime$it， mLatestAfState：$afState"
                )
                previewExposureTime = it
            }
            result.get(CaptureResult.SENSOR_SENSITIVITY)?.let {
                previewIsoValue = it
            }
            updateAfState(result)
            processPreCaptureResult(result)
        }

        override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
            super.onCaptureFailed(session, request, failure)
            val captureFailedReason = failure.reason
            Logger2.logWarn("Camera2Session", "onCaptureFailed reason:$captureFailedReason")
        }

        override fun onCaptureProgressed(session: CameraCaptureSession, request: CaptureRequest, partialResult: CaptureResult) {
            super.onCaptureProgressed(session, request, partialResult)
            Logger2.logInfo("Camera2Session", "updateAfState:" + partialResult[CaptureResult.CONTROL_AF_STATE])
            updateAfState(partialResult)
            processPreCaptureResult(partialResult)
        }
    }

    /**
     * Records the AF state only when the result contains one and it differs from the stored value.
     */
    private fun updateAfState(result: CaptureResult) {
        val newAfState = result[CaptureResult.CONTROL_AF_STATE]
        if (newAfState != null && afState != newAfState) {
            afState = newAfState
        }
    }

     /**
      * Starts the still capture at once from the current preview exposure values, without running
      * the AF/AE precapture sequence first.
      */
     override fun takePicture(callback: TakePictureCallback) {
        takePictureCallback = callback
        captureStillPicture()
    }

     override fun stopPicture() {
    }

    @UiThread
    override fun close(callback: CameraActionCallback) {
        openJob?.cancel()
        if (::captureSession.isInitialized) {
            captureSession.close()
        }
        cameraDevice?.close()
        if (::imageReader.isInitialized) {
            imageReader.close()
        }
        previewSurface?.release()
        previewSurface = null
        callback.onActionComplete(true)
    }

    private fun restartPreview() {
        resumePreview()
    }

    /**
     * Runs on the ImageReader listener thread. It measures the time from the still request, copies
     * the JPEG bytes, logs EXIF, decodes a full Bitmap, restarts the preview, and posts the result
     * to the camera thread.
     */
    private fun processCapturedImage(reader: ImageReader) {
        val duration = System.currentTimeMillis() - captureStartTime
        val jpegArray = readImageBytes(reader)
        val exifInfo: ImageExifInfo? = ExifUtils.log("Camera2Session", jpegArray)
        Logger2.logDebug("Camera2Session","takePicture: byte length = " + jpegArray.size)
        val bitmap: Bitmap = BitmapFactory.decodeByteArray(jpegArray, 0, jpegArray.size, null)
        // The JPEG is requested with orientation 0, so rotation is left to the receiver. It is
        // given the sensor orientation, or 90 when the device does not report one.
        val orientation = cameraCharacteristics2.get(CameraCharacteristics.SENSOR_ORIENTATION)?:90
        // Restart preview.
        restartPreview()
        client.postToCameraThread {
            takePictureCallback?.onCaptureSuccess(duration, bitmap, orientation, null, exifInfo)
        }
        Logger2.logDebug("Camera2Session","takePicture: finish")
    }

    /**
     * Turns the session configuration callback into a coroutine result: onConfigured resumes with
     * the session, and onConfigureFailed resumes with an exception that names the device.
     */
    private class SessionStateCallback constructor(
        private val continuation: Continuation<CameraCaptureSession>,
        private val device: CameraDevice
    ) : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            continuation.resume(session)
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
            val exception =
                RuntimeException("Camera " + device.id + " session configuration failed")
            Logger2.logException("Camera2Session", exception.message?:"createCaptureSession Exception", exception)
            continuation.resumeWithException(exception)
        }
    }

    /**
     * Holds a strong reference to the session and forwards each non-null reader to
     * processCapturedImage.
     */
    private class ImageAvailableListener constructor(private val session: Camera2Session) : ImageReader.OnImageAvailableListener {
        override fun onImageAvailable(reader: ImageReader?) {
            Logger2.logDebug("Camera2Session", "onImageAvailable: invoke")
            if (reader != null) {
                session.processCapturedImage(reader)
            }
        }
    }
    @SuppressLint("MissingPermission")
    private suspend fun openCamera(
        manager: CameraManager, cameraId: String, handler: Handler?
    ): CameraDevice = suspendCancellableCoroutine { continuation ->
        manager.openCamera(cameraId, object : CameraDevice.StateCallback() {
            // onOpened, onDisconnected and onError resume the suspended open.
            override fun onOpened(camera: CameraDevice) {
                Logger2.logDebug("Camera2Session", "onOpened: success.")

                addStateFlag(CaptureFlags.getOpenedState())
                // If the open was cancelled, for example by close, the device that arrives late is
                // closed so it is not left open.
                if (continuation.isActive) {
                    continuation.resume(camera)
                } else {
                    camera.close()
                }
            }

            override fun onDisconnected(camera: CameraDevice) {
                Logger2.logWarn("Camera2Session", "Camera $cameraId has been disconnected")
                // After a successful open the continuation is no longer active, so a later
                // disconnect only closes the device and reports nothing.
                camera.close()
                if (continuation.isActive) {
                    openCallback?.onOpenFailed(CameraException(-1, "Camera disconnected", null))
                    continuation.resumeWithException(RuntimeException("Camera $cameraId has been disconnected"))
                }
            }

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()
                val msg = when (error) {
                    ERROR_CAMERA_DEVICE -> "Fatal (device)"
                    ERROR_CAMERA_DISABLED -> "Device policy"
                    ERROR_CAMERA_IN_USE -> "Camera in use"
                    ERROR_CAMERA_SERVICE -> "Fatal (service)"
                    ERROR_MAX_CAMERAS_IN_USE -> "Maximum cameras in use"
                    else -> "Unknown"
                }
                val exc = RuntimeException("Camera $cameraId error: ($error) $msg")
                Logger2.logException("Camera2Session", exc.message?:"openCamera Exception", exc)
                // Reported even if the open had already succeeded, because the error can arrive at
                // any time during the device's life.
                openCallback?.onOpenFailed(CameraException(-1, "error Code = $error", null))
                if (continuation.isActive) {
                    continuation.resumeWithException(exc)
                }
            }
        }, handler)
    }

    /**
     * Sums the remaining bytes of all planes, then copies them in order into one array. For JPEG
     * there is a single plane, so the result is the encoded file. Copying consumes the plane
     * buffers, so the image is closed only after the copy.
     */
    private  fun readImageBytes(reader: ImageReader): ByteArray {
        val image = reader.acquireLatestImage()
        var totalLength = 0
        for (plane in image.planes) {
            totalLength += plane.buffer.remaining()
        }

        val buffer = ByteBuffer.allocate(totalLength)
        for (plane in image.planes) {
            buffer.put(plane.buffer)
        }

        image.close() // Closing the image frees its resources and allows the next capture to occur

        return buffer.array()
    }

    /**
     * Not cancellable. Once it starts, the coroutine waits for onConfigured or onConfigureFailed.
     */
    private suspend fun createCaptureSession(device: CameraDevice, targets: List<Surface>, handler: Handler): CameraCaptureSession = suspendCoroutine { cont ->
        device.createCaptureSession(targets, SessionStateCallback(cont, device), handler)
    }

    /**
     * Returns null if the device is closed or no longer accessible. Callers that use !! will then
     * throw.
     */
    private fun createRequestBuilder(type: Int, surface: Surface): CaptureRequest.Builder? {
        try {
            val requestBuilder = cameraDevice!!.createCaptureRequest(type)
            requestBuilder.addTarget(surface)
            return requestBuilder
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Rebuilds the preview request, which resets AF to continuous and the AF trigger to idle, and
     * restarts repeating on captureCallback.
     */
    private fun resumePreview() {
        val builder = previewRequestBuilder!!
        sendRepeatingRequest(buildPreviewRequest(builder), captureCallback, client.defaultHandler)
    }

    /**
     * Picks the range with the lowest lower bound, and the first one on ties. For example [15,30],
     * [30,30], [7,30] gives [7,30]. Returns null if the device lists none.
     */
    private fun computeTargetFpsRange(): Range<Int>? {
        val availableTargetFpsRangeArr = cameraCharacteristics2[CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES]
        var selSearchRange: Range<Int>? = null
        if (availableTargetFpsRangeArr != null) {
            for (fpsRange in availableTargetFpsRangeArr) {
                if (selSearchRange != null && fpsRange.lower >= selSearchRange.lower) {
                    continue
                }
                selSearchRange = fpsRange
            }
        }
        return selSearchRange
    }

    /**
     * Advances captureState: 1 waits for AF to lock, then captures if AE has converged or starts
     * precapture. 2 waits for AE to enter PRECAPTURE or FLASH_REQUIRED. 3 waits for AE to leave
     * PRECAPTURE, then captures. 4 marks that a capture has been sent, and 0 is idle.
     */
    private fun processPreCaptureResult(result: CaptureResult) {
        Logger2.logDebug("Camera2Session", "processPreCapture, mState:$captureState")
        when (captureState) {
            1 -> {
                result[CaptureResult.CONTROL_AF_STATE]?.let {
                    if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == it ||
                        CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == it
                    ) {
                        previewRequestBuilder!!.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
                        val aeState = result[CaptureResult.CONTROL_AE_STATE]
                        if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                            captureState = 4
                            captureStillPicture()
                        } else {
                            triggerPreCapture()
                        }
                    }
                } ?: captureStillPicture()
            }
            2 -> {
                val aeState = result[CaptureResult.CONTROL_AE_STATE]
                if (aeState == null ||
                    aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE ||
                    aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED
                ) {
                    captureState = 3
                }
            }
            3 -> {
                val aeState = result[CaptureResult.CONTROL_AE_STATE]
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    captureState = 4
                    captureStillPicture()
                }
            }
            5 -> {
                // The AF state is read here but leads to no action.
                result[CaptureResult.CONTROL_AF_STATE]
            }
        }
    }

    /**
     * Returns mode if the device lists it, otherwise the first listed mode. The device must report
     * a non-empty list.
     */
    private fun chooseAfMode(mode: Int): Int {
        val afList = cameraCharacteristics2[CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES]!!
        for (i in afList) {
            if (i == mode) {
                return mode
            }
        }
        Logger2.logDebug("Camera2Session", "not support af mode:$mode use mode:${afList[0]}")
        return afList[0]
    }

    /**
     * Same selection as chooseAfMode: the requested anti-banding mode if listed, otherwise the
     * first one.
     */
    private fun chooseAntibandingMode(mode: Int): Int {
        val antiBandingList = cameraCharacteristics2[CameraCharacteristics.CONTROL_AE_AVAILABLE_ANTIBANDING_MODES]!!
        for (i in antiBandingList) {
            if (i == mode) {
                return mode
            }
        }
        Logger2.logDebug("Camera2Session", "not support anti banding mode:$mode use mode:${antiBandingList[0]}")
        return antiBandingList[0]
    }

    private fun buildPreviewRequest(builder: CaptureRequest.Builder): CaptureRequest {
        Logger2.logDebug("Camera2Session", "getPreviewRequest")
        val afMode = chooseAfMode(CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
        val antiBandMode = chooseAntibandingMode(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE_AUTO)
        builder.set(CaptureRequest.CONTROL_AF_MODE, afMode)
        builder.set(CaptureRequest.CONTROL_AE_ANTIBANDING_MODE, antiBandMode)
        builder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO)
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
        return builder.build()
    }

    /**
     * Mutates and builds the cached still builder, so the orientation stays set for later
     * captures.
     */
    private fun buildJpegRequest(builder: CaptureRequest.Builder, rotation: Int): CaptureRequest {
        builder.set(CaptureRequest.JPEG_ORIENTATION, rotation)
        return builder.build()
    }

    /**
     * Exposure in seconds multiplied by ISO. For example 33,333,333 ns at ISO 3200 gives about
     * 106.7.
     */
    private fun calculateBrightness(exposureTime: Long, iso: Int): Double {
        return exposureTime / TimeUnit.SECONDS.toNanos(1L).toDouble() * iso
    }

    /**
     * Errors from a closed or failed session are logged and ignored, so callers continue as if the
     * request was sent.
     */
    private fun sendRepeatingRequest(request: CaptureRequest, callback: CaptureCallback, handler: Handler) {
        try {
            captureSession.setRepeatingRequest(request, callback, handler)
        } catch (e: CameraAccessException) {
            Logger2.logError("Camera2Session", "send repeating request error:" + e.message)
        } catch (e: IllegalStateException) {
            Logger2.logError("Camera2Session", "send repeating request error:" + e.message)
        }
    }

    private fun sendCaptureRequest(request: CaptureRequest, callback: CaptureCallback, handler: Handler) {
        try {
            captureSession.capture(request, callback, handler)
        } catch (e: CameraAccessException) {
            Logger2.logError("Camera2Session", "send capture request error:" + e.message)
        } catch (e: IllegalStateException) {
            Logger2.logError("Camera2Session", "send capture request error:" + e.message)
        }
    }

    /**
     * The start time is taken first so the measured duration includes stopping the preview.
     * Stopping repeating and aborting pending captures clears the queue, so the still request is
     * not held behind preview frames.
     */
    private fun sendStillCaptureRequest(request: CaptureRequest, callback: CaptureCallback, handler: Handler) {
        try {
            captureStartTime = System.currentTimeMillis()
            captureSession.stopRepeating()
            captureSession.abortCaptures()
            captureSession.capture(request, callback, handler)
        } catch (e: CameraAccessException) {
            Logger2.logError("Camera2Session", "send capture request error:" + e.message)
        } catch (e: IllegalStateException) {
            Logger2.logError("Camera2Session", "send capture request error:" + e.message)
        }
    }

    /**
     * Leaves the trigger at START in previewRequestBuilder until resetAndStartPreCapture sets it
     * back to idle. captureState becomes 2 before the request is sent, so its results are handled
     * as precapture results.
     */
    private fun triggerPreCapture() {
        val requestBuilder = previewRequestBuilder!!
        requestBuilder.set(
            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER,
            CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START
        )
        captureState = 2
        sendCaptureRequest(requestBuilder.build(), captureCallback, client.defaultHandler)
    }

    /**
     * Returns the state machine to idle, clears both triggers, resumes the repeating preview and
     * sends one extra capture with the idle triggers.
     */
    private fun resetAndStartPreCapture() {
        captureState = 0
        previewRequestBuilder?.let {
            it.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)
            it.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
            sendRepeatingRequest(it.build(), captureCallback, client.defaultHandler)
            sendCaptureRequest(it.build(), captureCallback, client.defaultHandler)
        }
    }


    /**
     * Decides the still exposure. In SuperNight mode a brightness computed from the preview values
     * selects the ISO and exposure, or a low-fps auto-exposure request. In Normal mode a target
     * exposure rescales the preview ISO. All settings go into the cached still builder, which is
     * then sent with a zoom crop.
     */
    private fun captureStillPicture() {
        val requestBuilder = getStillRequestBuilder(false, imageReader.surface)
        var brightness = 0.0
        var targetIso = sensitivity
        var exposureTime = targetExposureTime
        val changeFps: Boolean
        if (captureMode == Camera2CaptureMode.SuperNight) {
            brightness = calculateBrightness(previewExposureTime, previewIsoValue)
            // For example brightness 400 halves the preview ISO and fixes exposure at 1.5 s, and
            // onExposureBegin receives ceil(1.5) = 2.
            if (brightness > 300.0) {
                targetIso = previewIsoValue / 2
                exposureTime = 1500000000L
                takePictureCallback?.onExposureBegin(ceil(exposureTime / 1E9).toInt())
                changeFps = false
            } else {
                if (brightness > 200.0) {
                    targetIso = (previewIsoValue / 1.5).toInt()
                    // Exposure is brightness/300 seconds, for example brightness 240 gives 0.8 s,
                    // and onExposureBegin receives 1.
                    exposureTime = (brightness / 300 * TimeUnit.SECONDS.toNanos(1)).toLong()
                    takePictureCallback?.onExposureBegin(ceil(exposureTime / 1E9).toInt())
                    changeFps = false
                } else {
                    if (brightness > 140.0) {
                        targetIso = (previewIsoValue / 1.2).toInt()
                        // For example a preview of ISO 1200 at 50 ms gives ISO 1000 at 100 ms.
                        exposureTime = previewExposureTime * 2
                        takePictureCallback?.onExposureBegin(ceil(exposureTime / 1E9).toInt())
                        changeFps = false
                    } else {
                        // For brightness above 30 and up to 140, auto-exposure stays on and only
                        // the fps range changes, through the else branch below.
                        if (brightness > 30.0) {
                            Logger2.logDebug("Camera2Session", "sendStillPictureRequest setFps:false")
                            takePictureCallback?.onExposureBegin(1)
                            changeFps = true
                        } else {
                            Logger2.logDebug("Camera2Session", "sendStillPictureRequest night mode do nothing")

                            // For brightness of 30 or less, both values become zero, which selects
                            // auto-exposure below.
                            exposureTime = 0

                            targetIso = 0

                            changeFps = false
                        }
                    }
                }
            }
        } else {
            changeFps = false
        }
        if (!changeFps) {
            // Keeps preview exposure times ISO constant. For example preview 10 ms at ISO 400 with
            // a 40 ms target gives ISO 100. A target shorter than the preview exposure falls back
            // to auto-exposure.
            if (captureMode == Camera2CaptureMode.Normal && exposureTime != 0L) {
                if (previewExposureTime > exposureTime) {
                    exposureTime = 0
                    targetIso = 0
                } else {
                    targetIso = (previewExposureTime * previewIsoValue / exposureTime).toInt()
                }
            }
            // Auto-exposure is used only when both values are zero. If only one is non-zero, AE is
            // turned off and just that one is written, so the other value comes from whatever the
            // cached builder already holds.
            if (targetIso == 0 && exposureTime == 0L) {
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
            } else {
                requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_OFF)
            }
            requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO)
            requestBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF)
            if (targetIso != 0) {
                requestBuilder.set(CaptureRequest.SENSOR_SENSITIVITY, targetIso)
            }
            if (exposureTime != 0L) {
                requestBuilder.set(CaptureRequest.SENSOR_EXPOSURE_TIME, exposureTime)
            }
            // region 调试信息
            Logger2.logDebug(
                "Camera2Session",
                "sendStillPictureRequest: mCameraCaptureMode= ${captureMode}, brightness=${brightness}, sensitivity=${targetIso}, exposureTime=${exposureTime}, mPreviewIsoValue=$previewIsoValue, mPreviewExposureTime=$previewExposureTime"
            )

            // endregion
            try {
                // The !! on missing ranges throws inside this try, so a device without these
                // ranges only loses the onReport call.
                val isoRange = cameraCharacteristics2[CameraCharacteristics.SENSOR_INFO_SENSITIVITY_RANGE]!!
                val exposureRange = cameraCharacteristics2[CameraCharacteristics.SENSOR_INFO_EXPOSURE_TIME_RANGE]!!
                Logger2.logDebug(
                    "Camera2Session",
                    "sendStillPictureRequest isoRange:$isoRange  exposureRange:$exposureRange"
                )
                takePictureCallback?.onReport(previewExposureTime, previewIsoValue, exposureTime, targetIso, exposureRange.lower, exposureRange.upper, isoRange.lower, isoRange.upper)
            } catch (e: Exception) {
                Logger2.logError("Camera2Session", "report getIsoRange and exposureRange exception e:" + e.message)
            }
        } else {
            val computeTargetFpsRange = computeTargetFpsRange()
            // Lets auto-exposure run at the lowest available frame rate so it can choose longer
            // exposures, with AE unlocked and the AF trigger idle.
            requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON)
            requestBuilder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, computeTargetFpsRange)
            requestBuilder.set(CaptureRequest.CONTROL_AE_LOCK, false)
            requestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE)

            // region 调试信息
            Logger2.logDebug(
                "Camera2Session",
                "sendStillPictureRequest: mCameraCaptureMode= ${captureMode}, fpsRange = [${computeTargetFpsRange?.lower},${computeTargetFpsRange?.upper}], brightness=${brightness}, sensitivity=${targetIso}, exposureTime=${exposureTime}, mPreviewIsoValue=$previewIsoValue, mPreviewExposureTime=$previewExposureTime"
            )
            // endregion
        }



        // Reapplies the current zoom, since the still builder is separate from the preview builder
        // that setZoomRatio updates.
        val cropRegion = computeZoomCropRect(zoomRatio)
        requestBuilder.set(CaptureRequest.SCALER_CROP_REGION, cropRegion);
        // Send the capture request
        sendStillCaptureRequest(
            buildJpegRequest(
                getStillRequestBuilder(
                    false,
                    imageReader.surface
                ), 0
            ), object : CaptureCallback() {
                override fun onCaptureCompleted(
                    session: CameraCaptureSession,
                    request: CaptureRequest,
                    result: TotalCaptureResult
                ) {
                    super.onCaptureCompleted(session, request, result)
                    // After the still completes, the state machine is reset and the preview
                    // restarts. processCapturedImage also restarts the preview when the image
                    // arrives.
                    resetAndStartPreCapture()
                }
            }, client.defaultHandler
        )
    }

    /**
     * Creates the builder on first use, with the surface passed on that call, and returns the same
     * instance afterwards.
     */
    private fun getStillRequestBuilder(create: Boolean, surface: Surface): CaptureRequest.Builder {
        if (stillRequestBuilder == null) {
            stillRequestBuilder = createRequestBuilder(CameraDevice.TEMPLATE_STILL_CAPTURE, surface)
        }
        return stillRequestBuilder!!
    }


}
