/*
 * Runs camera preview and JPEG still capture through the vendor camera object held by the client.
 * open() builds a preview Surface and a JPEG ImageReader, then asks client.miCamera to create the
 * capture session. Once the session is configured, it starts a repeating preview request and
 * reports the sizes. One shared preview CaptureRequest.Builder backs the preview, exposure, flash,
 * metering and trigger requests, so settings written to it carry into every later request built
 * from it. takePicture either sends the still request at once or first runs an AF and AE
 * precapture sequence, tracked by triggerState and driven by results on afAeCallback;
 * imageListener receives the JPEG, decodes it, restarts preview and reports it.
 */
package com.galvolia.camera.capture.image.impl.xiaomi

import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import android.media.ImageReader
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Size
import android.view.Surface
import androidx.annotation.RequiresApi
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.dispatchThread
import com.galvolia.camera.util.ExifUtils
import com.galvolia.glcore.utils.Logger2
import events.CaptureEvent2
import events.CaptureEventBus
import app.camera.CameraInfoAdapter
import app.camera.CameraOptions
import com.xiaomi.camera.sdk.bean.BeautyConfig

/**
 * open() must run before any request method, because getPreviewRequestBuilder needs previewSurface
 * and every capture call needs captureSession.
 */
@RequiresApi(Build.VERSION_CODES.P)
class XiaomiSession(
    private val client: XiaomiClient,
    private val config: CameraSession.Config,
) : CameraSession {
    private var openCallback: CameraSession.OpenSessionCallback? = null
    private var takePictureCallback: CameraSession.TakePictureCallback? = null

    /**
     * Set only in open(); reading it earlier, for example through getCameraInfo, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var previewSize: Size
    /**
     * Read with !! in recreateImageReader and notifySessionOpened, so open() must have stored a
     * non-null size before the session is built.
     */
    private var pictureSize: Size? = null

    private var captureSession: CameraCaptureSession? = null
    private var previewSurface: Surface? = null
    private var imageReader: ImageReader? = null

    //预览请求的Builder
    private var previewBuilder: CaptureRequest.Builder? = null

    //拍照单独使用的Builder
    private var pictureBuilder: CaptureRequest.Builder? = null

    //追踪当前拍照状态
    private var triggerState = 0

    //记录拍照开始时间
    private var captureStartTime = 0L

    private val requestManager: RequestManager2 by lazy { RequestManager2() }
    private val focusRectManager by lazy { FocusAreaCalculator() }
    private var focusRatio = 0.6f
    private var exposureIndex: Int = 0
    private var flashMode: FlashMode = FlashMode.Off
    /**
     * Runs the session executor's runnables, while capture callbacks below are delivered on
     * mainHandler's main looper.
     */
    private val backgroundHandler by lazy { Handler(dispatchThread.looper) }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Force-unwraps cameraDevice, so the device must already be open; every given surface becomes
     * an output target.
     */
    private fun createRequestBuilder(templateType: Int, vararg surfaces: Surface): CaptureRequest.Builder {
        return client.cameraDevice!!.createCaptureRequest(templateType).apply {
            surfaces.forEach { surface ->
                addTarget(surface)
            }
        }
    }

    private fun recreateImageReader() {
        imageReader?.close()
        imageReader = null
        // Holds at most 2 JPEG images at once, so each acquired image must be closed before more
        // can be acquired.
        imageReader = ImageReader.newInstance(
            pictureSize!!.width,
            pictureSize!!.height,
            ImageFormat.JPEG,
            2
        )

        // A null handler makes the listener run on the looper of the thread that calls this
        // method.
        imageReader?.setOnImageAvailableListener(imageListener, null)
    }

    @Throws(CameraAccessException::class)
    private fun openCaptureSession() {
        // The executor posts each non-null runnable to backgroundHandler and drops nulls; the
        // session callbacks then arrive on stateCallback.
        client.miCamera?.createCaptureSession(
            0xff0a,
            client.cameraDevice!!,
            1,
            0,
            createPreviewSurfaces(),
            { runnable ->
                if (runnable != null) {
                    backgroundHandler.post(runnable)
                }
            },
            stateCallback
        )
    }

    /**
     * Re-applies request manager and vendor common params to the shared preview builder and
     * restarts the repeating request. It runs when the session opens and again after each picture
     * to resume preview.
     */
    private fun applyCommonParams() {
        val previewBuilder = getPreviewRequestBuilder()
        requestManager.applyPreviewParams(previewBuilder)
        client.miCamera?.applyCommonParam(previewBuilder)
        startRepeating(previewBuilder.build(), afAeCallback, mainHandler)
    }

    /**
     * Builds a fresh still request, copies the preview's current AE, AF and flash modes into it,
     * and sends it once; stillCallback's completion resets the trigger state.
     */
    private fun setStillPictureRequest() {
        Logger2.i(TAG, "setStillPictureRequest")
        val stillBuilder = buildCaptureRequest(true, imageReader!!.surface)

        val previewAeMode = getPreviewRequestBuilder().get(CaptureRequest.CONTROL_AE_MODE)
        val previewAfMode = getPreviewRequestBuilder().get(CaptureRequest.CONTROL_AF_MODE)
        val previewFlashMode = getPreviewRequestBuilder().get(CaptureRequest.FLASH_MODE)
        Log.i(TAG,"kpw, sendStillPictureRequest, aeFlash=$previewAeMode, afMode=$previewAfMode, flashMode=$previewFlashMode")
        // Without these copies the still would keep the still-capture template's defaults instead
        // of the modes the preview is running with.
        stillBuilder.set(CaptureRequest.CONTROL_AE_MODE, previewAeMode)
        stillBuilder.set(CaptureRequest.CONTROL_AF_MODE, previewAfMode)
        stillBuilder.set(CaptureRequest.FLASH_MODE, previewFlashMode)

        val request = requestManager
            .buildStillRequest(stillBuilder, 90)

        captureOnce(request, stillCallback, mainHandler)
    }

    /**
     * With isRelease true a new builder is made on each call; otherwise pictureBuilder is created
     * once and reused. Either way the default BeautyConfig is applied through miCamera.
     */
    private fun buildCaptureRequest(isRelease: Boolean, surface: Surface):
            CaptureRequest.Builder {
        val builder = if (isRelease) {
            createRequestBuilder(CameraDevice.TEMPLATE_STILL_CAPTURE, imageReader!!.surface,
                surface)
        } else {
            if (pictureBuilder == null) {
                pictureBuilder = createRequestBuilder(CameraDevice.TEMPLATE_STILL_CAPTURE,
                    imageReader!!.surface, surface)
            }
            pictureBuilder!!
        }

        builder.apply {
            BeautyConfig.Builder().build().apply {
                client.miCamera?.applyBeauty(builder, this)
            }
        }

        return builder
    }

    private fun notifySessionOpened() {
        applyCommonParams()
        openCallback?.onOpened(previewSize, pictureSize!!)
    }

    /**
     * Handles the JPEG from the still request: copies and decodes it, resumes preview, posts the
     * event, then calls onCaptureSuccess with the elapsed time and sensor orientation.
     */
    private val imageListener =
        ImageReader.OnImageAvailableListener {
            val duration = System.currentTimeMillis() - captureStartTime
            val image = it.acquireNextImage()!!
            Logger2.i(TAG, "Current sensor, widht=${image.width}, height=${image.height}")
            val exifInfo = ExifUtils.logInfo(TAG, image.planes[0].buffer)
            // A JPEG image carries its data in plane 0, so the whole buffer capacity is copied.
            val bytes = ByteArray(image.planes[0].buffer.capacity()).also { byteArray ->
                image.planes[0].buffer.get(byteArray)
            }
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, null)
            // Closed right after copying so the reader's limit of 2 images is not reached on later
            // shots.
            image.close()
            // Falls back to 90 when the characteristics give no orientation.
            val sensorOrientation = client.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 90

            Logger2.i(TAG, "Capture success. imageSize=(${bitmap.width}, ${bitmap.height})")
            // Restarts the repeating preview request after the capture.
            applyCommonParams()
            CaptureEventBus.post(1, CaptureEvent2(
                CaptureEvent2.original, bitmap, "Xiaomi"))
            takePictureCallback?.onCaptureSuccess(duration, bitmap, sensorOrientation, null, exifInfo)
        }

    private val stateCallback = object : CameraCaptureSession.StateCallback() {
        override fun onConfigured(session: CameraCaptureSession) {
            this@XiaomiSession.captureSession = session
            notifySessionOpened()
        }

        override fun onConfigureFailed(session: CameraCaptureSession) {
        }
    }

    private val afAeCallback = object : CameraCaptureSession.CaptureCallback() {
        // Starts at -1 so the first non-null AF state is always stored.
        var afState: Int = -1

        private fun updateAfState(result: CaptureResult) {
            val newAfState = result.get(CaptureResult.CONTROL_AF_STATE)
            // Null or unchanged states are ignored.
            if (newAfState == null || afState == newAfState) {
                return
            }
            afState = newAfState
        }

        // Both partial and total results feed the trigger state machine, so a step can advance on
        // whichever arrives first.
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult,
        ) {
            super.onCaptureCompleted(session, request, result)
            updateAfState(result)
            updateCaptureState(result)
        }

        override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
            super.onCaptureFailed(session, request, failure)
            Logger2.e(TAG, "onCaptureFailed reason:${failure.reason}")
            // A failed capture sent with this callback while a capture sequence runs is reported
            // to the current takePicture callback as error -300.
            if (triggerState != 0) {
                takePictureCallback?.onCaptureError(CameraException(-300, "reason=${failure.reason}"))
            }
        }

        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult,
        ) {
            super.onCaptureProgressed(session, request, partialResult)
            updateAfState(partialResult)
            updateCaptureState(partialResult)
        }
    }

    private val stillCallback = object : CameraCaptureSession.CaptureCallback() {
        override fun onCaptureCompleted(
            session: CameraCaptureSession,
            request: CaptureRequest,
            result: TotalCaptureResult,
        ) {
            super.onCaptureCompleted(session, request, result)
            Logger2.i(TAG, "CaptureCallback onCaptureCompleted")
            resetTriggerState()
        }

        override fun onCaptureProgressed(
            session: CameraCaptureSession,
            request: CaptureRequest,
            partialResult: CaptureResult,
        ) {
            super.onCaptureProgressed(session, request, partialResult)
        }
    }

    /**
     * Advances the capture sequence from each result. Example: state 1 with AF state 4 (focused
     * locked) and AE state 2 (converged) sends the still at once. Otherwise it triggers precapture
     * (2), waits for AE state 5 or 4 (3), then sends the still once AE leaves 5.
     */
    private fun updateCaptureState(result: CaptureResult) {
        when(triggerState) {
            1 -> {
                val afState = result.get(CaptureResult.CONTROL_AF_STATE)
                if (afState == null) {
                    triggerState = 4
                    setStillPictureRequest()
                } else if (4 == afState || 5 == afState) {
                    val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                    if (aeState == null || aeState == 2) {
                        triggerState = 4
                        setStillPictureRequest()
                    } else {
                        triggerAePrecapture()
                    }
                }
            }
            2 -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                // 5 is precapture in progress and 4 is flash required; either means the precapture
                // trigger took effect.
                if (aeState == null || aeState == 5 || aeState == 4) {
                    triggerState = 3
                }
            }
            3 -> {
                val aeState = result.get(CaptureResult.CONTROL_AE_STATE)
                if (aeState == null || aeState != 5) {
                    triggerState = 4
                    setStillPictureRequest()
                }
            }
        }
    }

    /**
     * The start trigger stays in the shared preview builder until resetTriggerState writes 0 back.
     */
    private fun triggerAePrecapture() {
        Logger2.i(TAG, "trigger AE CaptureSequence")
        val builder = getPreviewRequestBuilder()
        builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 1)
        // Set before the capture is sent, so its first result is already handled as state 2.
        triggerState = 2
        captureOnce(builder.build(), afAeCallback, mainHandler)
    }

    private fun triggerAutoFocus() {
        Logger2.i(TAG, "trigger AF CaptureSequence")
        val builder = getPreviewRequestBuilder()
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, 1)
        // Moves to state 1 first, so results from this AF start request are checked for a locked
        // focus.
        triggerState = 1
        captureOnce(builder.build(), afAeCallback, mainHandler)
    }

    /**
     * Clears both triggers to idle on the shared builder, then restarts the repeating request and
     * sends one single capture with the same cleared request.
     */
    private fun resetTriggerState() {
        Logger2.i(TAG, "resetTriggerState")
        triggerState = 0
        val builder = getPreviewRequestBuilder()
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, 0)
        builder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, 0)
        startRepeating(builder.build(), afAeCallback, mainHandler)
        captureOnce(builder.build(), afAeCallback, mainHandler)
    }

    /**
     * Does nothing while no session is configured.
     */
    private fun captureOnce(
        request: CaptureRequest,
        callback: CameraCaptureSession.CaptureCallback?,
        handler: Handler,
    ) {
        captureSession?.capture(request, callback, handler)
    }

    private fun startRepeating(request: CaptureRequest, callback: CameraCaptureSession.CaptureCallback?, mainHandler: Handler) {
        captureSession?.setRepeatingRequest(request, callback, mainHandler)
    }

    override fun cancelFocusAndMetering() {
    }

    /**
     * Detaches the preview surface from the shared builder before releasing it, then reports
     * completion as true.
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        previewSurface?.apply {
            previewBuilder?.removeTarget(this)
        }
        imageReader?.close()
        captureSession?.close()
        previewSurface?.release()
        previewSurface = null
        callback.onActionComplete(true)
    }

    override fun configurePictureSize(
        pictureSize: Size,
        callback: CameraSession.ConfigurePictureSizeCallback,
    ) {
        // Defers to the interface's default behaviour.
        super.configurePictureSize(pictureSize, callback)
    }

    override fun enableShutterSound(enabled: Boolean) {
        super.enableShutterSound(enabled)
    }

    /**
     * Copies the current session values into CameraOptions and wraps them in a CameraInfoAdapter.
     */
    override fun getCameraInfo(): CameraInfo {
        val options = CameraOptions().apply {
            lensFacing = client.lensFacing
            zoomRatio = focusRatio
            exposureCompensationIndex = exposureIndex
            previewSize = this@XiaomiSession.previewSize
            pictureSize = this@XiaomiSession.pictureSize
            flashMode = this@XiaomiSession.flashMode
        }
        return CameraInfoAdapter(options)
    }

    override fun isPictureSizeConfigurable(): Boolean {
        return super.isPictureSizeConfigurable()
    }

    @Throws(CameraAccessException::class)
    override fun open(callback: CameraSession.OpenSessionCallback) {
        openCallback = callback
        previewSize = config.suggestPreviewSize
        pictureSize = config.suggestPictureSize
        focusRectManager.setPreviewSize(previewSize.width, previewSize.height, client.characteristics)
        requestManager.setCharacteristics(client.characteristics)
        openCaptureSession()
    }

    /**
     * Created on first use and then reused, so every preview, exposure, flash, metering and
     * trigger request shares its settings; creation needs previewSurface to exist.
     */
    private fun getPreviewRequestBuilder(): CaptureRequest.Builder {
        if (previewBuilder != null) {
            return previewBuilder!!
        }
        val builder = createRequestBuilder(CameraDevice.TEMPLATE_PREVIEW, previewSurface!!)
        previewBuilder = builder
        return builder
    }

    /**
     * Returns [preview surface, JPEG reader surface], both sized from the stored sizes.
     */
    private fun createPreviewSurfaces(): List<Surface> {
        Logger2.d(TAG, "createCameraPreviewSession: ")
        val outputConfigs = mutableListOf<Surface>()

        val surfaceTexture = config.previewTexture.get()

        if (surfaceTexture == null) {
            Logger2.i(TAG, "SurfaceProvider onSurfaceRequested willNotProvideSurface")
            // On this path neither the preview Surface nor the ImageReader is created.
            return emptyList()
        }

        val size = Size(previewSize.width, previewSize.height)
        Logger2.i(TAG, "createCameraPreviewSession, setDefaultBufferSize=$size")
        surfaceTexture.setDefaultBufferSize(size.width, size.height)

        // A Surface left over from an earlier open is released before a new one is made from the
        // texture.
        previewSurface?.apply { release() }
        previewSurface = null
        previewSurface = Surface(surfaceTexture)

        recreateImageReader()

        outputConfigs.add(previewSurface!!)
        outputConfigs.add(imageReader!!.surface)
        return outputConfigs
    }

    override fun setCamera2Mode(mode: Camera2CaptureMode) {
    }

    /**
     * The index is kept for getCameraInfo and applied to the repeating preview through the shared
     * builder.
     */
    override fun setExposureCompensationIndex(index: Int) {
        exposureIndex = index
        val request = requestManager.setExposureCompensation(getPreviewRequestBuilder(), index)
        startRepeating(request, afAeCallback, mainHandler)
    }

    override fun setExposureTime(duration: Long) {
    }

    /**
     * The mode is kept for takePicture's flash check and getCameraInfo, and applied to the
     * repeating preview.
     */
    override fun setFlashMode(flashMode: FlashMode) {
        this.flashMode = flashMode
        val request = requestManager.setFlashMode(getPreviewRequestBuilder(), flashMode)
        startRepeating(request, afAeCallback, mainHandler)
    }

    override fun setSensitivity(isoValue: Int) {
    }

    override fun setZoomRatio(zoomRatio: Float) {
        Logger2.d(TAG, "setZoomRatio=$zoomRatio")
    }

    /**
     * Applies AF and AE metering rectangles from the tapped point, restarts preview with them, and
     * sends a single AF start capture. Success is reported at once, without waiting for focus to
     * lock.
     */
    override fun startFocusAndMetering(
        point: Point,
        autoCancelDuration: Long,
        focusParam: FocusParam?,
        callback: CameraSession.FocusAndMeteringResultCallback,
    ) {
        Logger2.i(TAG, "startFocusAndMetering, point=(${point.x}, ${point.y})")
        val afRect: MeteringRectangle = focusRectManager.createMeteringArea(point.x.toFloat(), point.y.toFloat(), true)
        val aeRect: MeteringRectangle = focusRectManager.createMeteringArea(point.x.toFloat(), point.y.toFloat(), false)
        val builder = getPreviewRequestBuilder()
        var request = requestManager.setMeteringAreas(builder, afRect, aeRect)
        startRepeating(request, afAeCallback, mainHandler)
        // The AF trigger is written into the shared preview builder for this single capture, then
        // set back to 0 so later requests built from it do not start it again.
        request = builder.apply {
            this.set(CaptureRequest.CONTROL_AF_TRIGGER, 1)
        }.build()
        captureOnce(request, null, mainHandler)
        builder.set(CaptureRequest.CONTROL_AF_TRIGGER, 0)
        callback.onFocusAndMeteringResult(true, false)
    }

    override fun stopPicture() {
        Logger2.w(TAG, "xiaomi not support stopPicture")
    }

    /**
     * Keeps the callback and start time for imageListener, then picks the AF-first sequence or a
     * direct still.
     */
    override fun takePicture(callback: CameraSession.TakePictureCallback) {
        takePictureCallback = callback
        captureStartTime = System.currentTimeMillis()
        val shouldAutoFlash = requestManager.shouldAutoFlash()
        // The AF and precapture sequence runs only when the request manager says auto flash
        // applies and the mode is On or Auto; otherwise the still is sent with triggerState left
        // at 0.
        if (shouldAutoFlash && flashMode in arrayListOf(FlashMode.On, FlashMode.Auto)) {
            triggerAutoFocus()
        } else {
            setStillPictureRequest()
        }
    }

    companion object {
        const val TAG = "XiaomiSession3"
    }
}
