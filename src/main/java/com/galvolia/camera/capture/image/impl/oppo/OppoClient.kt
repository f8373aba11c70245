/*
 * Connects the app's CameraClient and CameraSession interfaces to the CameraUnit SDK, covering
 * authentication, device open, session configuration, preview, parameter changes and still
 * capture. A caller opens a lens with open, then calls createSession, and gets a CameraSessionImpl
 * once the SDK reports the session configured. That session's open starts preview, and only after
 * that is takePicture accepted. SDK callbacks are registered on one Handler on dispatchThread's
 * looper, and every result to callers is posted there. The client and its sessions share the
 * device, device info, characteristics, preview surface, parameters and a state field that moves
 * Idle, Opened, SessionConfigured, Preview and falls back to Idle on close or error.
 */
package com.galvolia.camera.capture.image.impl.oppo

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.Range
import android.util.Size
import android.view.Surface
import androidx.annotation.RequiresApi
import app.camera.CameraInfoAdapter
import app.camera.ImageExifInfo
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
import com.galvolia.camera.capture.image.impl.oppo.feature.AeAfFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.ExposureCompensationFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.FlashFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.PhotoHdrFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.VideoHdrFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.VideoStabilizationFeature
import com.galvolia.camera.capture.image.impl.oppo.feature.ZoomFeature
import com.galvolia.camera.dispatchThread
import com.galvolia.camera.util.ExifUtils
import com.galvolia.glcore.utils.Logger2
import com.oplus.ocs.base.common.ConnectionResult
import com.oplus.ocs.camera.CameraDevice
import com.oplus.ocs.camera.CameraDeviceConfig
import com.oplus.ocs.camera.CameraDeviceInfo
import com.oplus.ocs.camera.CameraErrorResult
import com.oplus.ocs.camera.CameraParameter
import com.oplus.ocs.camera.CameraPictureCallback
import com.oplus.ocs.camera.CameraPictureImage
import com.oplus.ocs.camera.CameraPictureResult
import com.oplus.ocs.camera.CameraPreviewCallback
import com.oplus.ocs.camera.CameraPreviewResult
import com.oplus.ocs.camera.CameraStateCallback
import com.oplus.ocs.camera.CameraUnit
import com.oplus.ocs.camera.CameraUnitClient
import events.CaptureEvent2
import events.CaptureEventBus
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Client for opening the camera and creating camera sessions through the Oppo CameraUnit SDK.
 */
class OppoClient(cameraType: String) : CameraClient {
    /**
     * Handler bound to the given looper. It is both the delivery target for SDK callbacks and the
     * queue for posted Runnables. handleMessage only logs the message code, because this class
     * only posts Runnables to it.
     */
    class CameraUnitHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            Logger2.info("CameraUnitHandler", "handleMessage " + msg.what)
        }
    }

    /**
     * Source-retained annotation whose companion holds the negative codes put into
     * CameraException. Only the companion constants matter at run time.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
    annotation class OppoErrorCode {
        /**
         * Each failure path picks one of these codes by stage: authentication, device open,
         * session configuration or capture.
         */
        companion object {
            const val CODE_AUTHENTICATE_FAILED = -1
            const val CODE_OPEN_CAMERA_ERROR = -2
            const val CODE_SESSION_ERROR = -3
            const val CODE_TAKE_PIC_ERROR = -4
            const val CODE_UNKNOWN_ERROR = -99
        }
    }


    //授权错误重试
    private var authRetryCount = 0

    /**
     * Created on first use, bound to dispatchThread's looper, so results reach callers on that
     * thread rather than on the thread that made the request.
     */
    private val cameraUnitHandler: CameraUnitHandler by lazy {
        CameraUnitHandler(dispatchThread.looper)
    }

    companion object {
        /**
         * Applies three gates in order: a configured capability mask, the device brand, then
         * whether CameraUnit returns a client. Example: mask 5 (binary 101) has bit 2 set and
         * passes, mask 3 (binary 011) fails, and -1 skips the mask check.
         */
        fun isOppoClientSupported(context: Context): Boolean {
            val nativeCameraSdkEnable = ExoCamera.config.nativeCameraSdkEnable
            // 配置了能力位但未包含Oppo位(bit 2)时，不在白名单
            if (nativeCameraSdkEnable > -1 && (nativeCameraSdkEnable and (1 shl 2)) == 0) {
                Logger2.info("OppoClient", "isOppoClientSupported: model=" + CameraConfigImpl.mode + " not in whitelist.")
                return false
            }
            // Lowercasing with Locale.US keeps the brand comparison independent of the device's
            // default locale.
            val wholeBrand = Build.BRAND.lowercase(Locale.US)
            if (!TextUtils.equals(wholeBrand, "oppo")) {
                Logger2.info("OppoClient", "Not oppo brand, is $wholeBrand")
                return false
            }
            // Any exception from the SDK lookup is logged and treated as unsupported instead of
            // propagating to the caller.
            return try {
                CameraUnit.getCameraClient(context) != null
            } catch (exception: Exception) {
                Logger2.error("OppoClient", "isOppoClientSupported eroor", exception)
                false
            }
        }
    }

    /**
     * 授权成功
     */
    private var authSucceeded = false
    /**
     * Lifecycle marker that takePicture requires to be Preview. onCameraOpened sets Opened,
     * onSessionConfigured sets SessionConfigured and startCameraPreview sets Preview. Close and
     * error paths set Idle.
     */
    private var state: CameraState = CameraState.Idle

    /**
     * Set in onCameraOpened and cleared by closeCamera, by onCameraClosed, or by an open whose
     * device info is missing. Nearly every SDK call checks it for null first.
     */
    private var cameraDevice: CameraDevice? = null
    private var cameraDeviceInfo: CameraDeviceInfo? = null

    /**
     * Built from device info once the device opens. createSession refuses to configure while it is
     * null, and each feature setter checks its support flags before touching the device.
     */
    private var oppoCharacteristics: OppoCameraCharacteristics? = null


    /**
     * 是否已经获取到第一帧
     */
    private var firstFrameArrived: Boolean = false

    private var previewSurface: Surface? = null
    /**
     * One mutable parameter set shared by the client and every session. Setters record the last
     * applied zoom, flash, exposure and focus area here, so applyParameters can replay them when
     * preview starts.
     */
    private var parameters = OppoCameraParameters().apply {
        cameraId = cameraType
    }

    private var sessionConfigured = false
    /**
     * Holds the texture from the last session config only weakly, so keeping it here does not stop
     * the owner of the texture from being collected.
     */
    private var previewTextureRef: WeakReference<SurfaceTexture> = WeakReference(null)

    /**
     * Reports every lens facing as available without asking the SDK.
     */
    override fun isAvailableLens(facing: LensFacing): Boolean {
        return true
    }

    enum class CameraState {
        Idle, Opened, SessionConfigured, Preview
    }

    /**
     * Session handed to callers after the SDK reports the session configured. It has no fields of
     * its own and reads and writes the enclosing client's device, surface, parameters and state
     * directly, so several instances act on the same camera.
     */
    inner class CameraSessionImpl : CameraSession {
        /**
         * Replays stored parameters onto the device before preview starts, with fallbacks of zoom
         * 1, flash Off and exposure index 0. Each setter called here restarts preview through
         * startCameraPreview. Preview can therefore be started several times before
         * startPreviewInternal starts it once more.
         */
        private fun applyParameters(parameters: OppoCameraParameters) {
            if (cameraDevice == null) {
                return
            }
            val cameraType: String = OppoClientConstant.getCameraType(parameters)
            val cameraMode: String = OppoClientConstant.getCameraMode(parameters)
            if ("photo_mode" == cameraMode) {
                setCaptureHdr(parameters.meteringEnabled)
            }
            val zoomRatio = parameters.zoomRatio
            setZoomRatio(zoomRatio?.toFloat() ?: 1f)
            val flashMode: FlashMode = parameters.flashMode ?: FlashMode.Off
            setFlashMode(flashMode)
            val exposureIndex = parameters.exposureCompensationIndex
            setExposureCompensationIndex(exposureIndex?.toInt() ?: 0)

            // Replays the focus area only for the rear_main camera type. A null area is passed
            // through unchanged.
            if ("rear_main" == cameraType) {
                startFocusAndMeteringInternal(parameters.focusArea, null)
            }

            // In video mode, pins the AE target range to a fixed 30 to 30 fps, and turns capture
            // flip on only for the front_main camera type.
            if ("video_mode" == cameraMode) {
                cameraDevice?.setParameter(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, Range(30, 30))
                val mirror: Boolean = "front_main" == cameraType
                cameraDevice?.setParameter(CameraParameter.CAPTURE_FLIP_MODE_ENABLE, mirror)
            }
        }

        /**
         * Returns false without changing state when the device or surface is missing. Any
         * throwable from applying parameters or starting preview resets state to Idle and is
         * reported as false.
         */
        private fun startPreviewInternal(): Boolean {
            return try {
                Logger2.info("OppoClient", "startPreview start")
                if (cameraDevice == null || previewSurface == null) {
                    Logger2.warn(
                        "OppoClient",
                        "startCameraPreview mCameraDevice " + cameraDevice + ", mPreviewSurface "
                                + previewSurface
                    )
                    return false
                }

                applyParameters(parameters)
                startCameraPreview()
                true
            } catch (e: Throwable) {
                state = CameraState.Idle
                Logger2.warn("OppoClient", "startPreview Exception " + e.message)
                false
            }
        }

        private fun startCameraPreview() {
            try {
                Logger2.info("OppoClient", "startPreviewReal start Thread " + Thread.currentThread().name)
                // Copies the fields into locals so the null check and the SDK call below see the
                // same values, even if a callback clears the fields in between.
                val cameraDevice = cameraDevice
                val previewSurface = previewSurface
                if (cameraDevice == null || previewSurface == null) {
                    Logger2.warn(
                        "OppoClient",
                        "startPreviewReal mCameraDevice " + cameraDevice + ", mPreviewSurface "
                                + previewSurface
                    )
                    return
                }
                val cameraType: String = OppoClientConstant.getCameraType(parameters)
                // Preview output is keyed by camera type, the same key used for the preview config
                // in configureDevice.
                val previewSurfaceMap: Map<String, Surface> = mapOf(cameraType to previewSurface)
                cameraDevice.startPreview(previewSurfaceMap, object : CameraPreviewCallback() {
                    override fun onPreviewMetaReceived(result: CameraPreviewResult) {
                        super.onPreviewMetaReceived(result)
                        // Only the first metadata callback after closeCamera resets the flag is
                        // logged as the first frame. Later restarts of preview in the same open do
                        // not log again.
                        if (!firstFrameArrived) {
                            firstFrameArrived = true
                            Logger2.info(
                                "OppoClient",
                                "onPreviewMetaReceived, first frame arrived Thread " + Thread.currentThread().name
                            )
                        }
                    }
                }, cameraUnitHandler)
                // State becomes Preview as soon as startPreview returns, before any frame has
                // arrived.
                state = CameraState.Preview
            } catch (e: Throwable) {
                state = CameraState.Idle
                Logger2.warn("OppoClient", "startCameraPreview Exception " + e.message)
            }
        }

        /**
         * State is set to Idle in finally, so it becomes Idle even when stopPreview throws or no
         * device is held.
         */
        private fun stopPreviewInternal(): Boolean {
            return try {
                Logger2.info("OppoClient", "stopPreview")
                cameraDevice?.stopPreview()
                true
            } catch (e: Exception) {
                Logger2.warn("OppoClient", "stopPreview Exception " + e.message)
                false
            } finally {
                state = CameraState.Idle
            }
        }

        /**
         * Starts preview synchronously on the caller's thread and delivers only the outcome
         * through the handler. It relies on configureSession having stored both sizes. A null size
         * would throw NullPointerException inside the posted Runnable on the handler thread.
         */
        override fun open(callback: CameraSession.OpenSessionCallback) {
            val openResult = startPreviewInternal()
            cameraUnitHandler.post {
                if (openResult) {
                    callback.onOpened(parameters.previewSize!!, parameters.pictureSize!!)
                } else {
                    callback.onOpenFailed(CameraException(OppoErrorCode.CODE_AUTHENTICATE_FAILED, "打开预览失败"))
                }
            }
        }

        override fun setCamera2Mode(mode: Camera2CaptureMode) {

        }

        /**
         * Clamps the requested ratio into the characteristics' range, except for camera id
         * rear_wide, which always uses 1. Example: with a range of 1 to 10, a request of 12 gives
         * 10 and a request of 0.5 gives 1. Nothing is stored or applied when zoom is unsupported.
         * Exceptions are logged and swallowed.
         */
        override fun setZoomRatio(ratio: Float) {
            try {
                if (cameraDevice == null) {
                    return
                }

                val zoomWill = when {
                    parameters.cameraId == "rear_wide" -> {
                        1f
                    }
                    oppoCharacteristics != null -> ratio.coerceIn(
                            oppoCharacteristics!!.minZoomRatio,
                            oppoCharacteristics!!.maxZoomRatio
                    )
                    else -> ratio
                }

                // The clamped value is stored before it is applied, so a later applyParameters
                // replays the same ratio. Preview is restarted so the change reaches the running
                // stream.
                if (oppoCharacteristics?.isZoomSupported == true) {
                    Logger2.info("OppoClient", "setZoom ratio=$ratio, setParameter=$zoomWill")
                    parameters.zoomRatio = zoomWill
                    ZoomFeature.setZoomRatio(cameraDevice!!, zoomWill)
                    startCameraPreview()
                } else {
                    Logger2.info("OppoClient", "setZoom no isFeatureSupport")
                }
            } catch (e: Exception) {
                Logger2.warn("OppoClient", "setZoom Exception " + e.message)
            }
        }

        override fun setExposureTime(duration: Long) {

        }

        override fun setSensitivity(isoValue: Int) {

        }

        /**
         * Clamps the index into the characteristics' exposure-compensation range, stores it,
         * applies it and restarts preview. Example: with a range of -8 to 8, an index of 10 stores
         * and applies 8, and -3 passes unchanged. When compensation is unsupported, parameters are
         * left untouched.
         */
        override fun setExposureCompensationIndex(index: Int) {
            try {
                if (cameraDevice == null) {
                    return
                }
                if (oppoCharacteristics?.isExposureCompensationSupported == true) {
                    Logger2.info("OppoClient", "setExposureCompensationIndex setParameter $index")
                    val maxExposure = when (oppoCharacteristics != null) {
                        true -> oppoCharacteristics!!.maxExposureCompensation
                        false -> 12
                    }

                    val minExposure = when (oppoCharacteristics != null) {
                        true -> oppoCharacteristics!!.minExposureCompensation
                        false -> -12
                    }
                    val exposureValue = when {
                        index < minExposure -> {
                            minExposure
                        }
                        index > maxExposure -> {
                            maxExposure
                        }
                        else -> index
                    }
                    parameters.exposureCompensationIndex = exposureValue
                    Logger2.info("OppoClient", "setExposureCompensationIndex exposureValue $exposureValue")

                    ExposureCompensationFeature.setExposureCompensation(cameraDevice!!, exposureValue)
                    startCameraPreview()
                } else {
                    Logger2.info("OppoClient", "setExposureCompensationIndex no isFeatureSupport")
                }
            } catch (e: Exception) {
                Logger2.warn("OppoClient", "setExposureCompensationIndex Exception " + e.message)
            }
        }

        /**
         * Stores the app-level mode, converts it to the SDK's flash value through
         * OppoClientConstant, and restarts preview. When flash is unsupported, the stored mode
         * stays as it was.
         */
        override fun setFlashMode(flashMode: FlashMode) {
            try {
                if (cameraDevice == null) {
                    return
                }
                if (oppoCharacteristics?.isFlashSupported == true) {
                    Logger2.info("OppoClient", "setFlashMode setParameter ${flashMode}")
                    parameters.flashMode = flashMode
                    FlashFeature.setFlashMode(cameraDevice!!,
                            OppoClientConstant.toOppoFlashMode(flashMode))
                    startCameraPreview()
                } else {
                    Logger2.info("OppoClient", "setFlashMode no isFeatureSupport")
                }
            } catch (e: Exception) {
                Logger2.warn("OppoClient", "setFlashMode Exception ${e.message}")
            }
        }

        /**
         * Builds a square 200 pixels wide around the tap and normalises it, dividing x by the
         * preview height and y by the preview width, with 1440 and 1080 as defaults. Example: tap
         * (540, 720) with preview 1920x1440 gives left 440/1440≈0.306, top 620/1920≈0.323, right
         * 640/1440≈0.444, bottom 820/1920≈0.427. Values are not clamped, so a tap within 100
         * pixels of an edge yields a coordinate below 0 or above 1.
         */
        override fun startFocusAndMetering(point: Point, timeout: Long, focusParam: FocusParam?, callback: CameraSession.FocusAndMeteringResultCallback) {
            val rectF =
                RectF((point.x - 100f) / (parameters.previewSize?.height ?: 1440), (point.y - 100f) / (parameters.previewSize?.width
                        ?: 1080),
                    (point.x + 100f) / (parameters.previewSize?.height ?: 1440), (point.y + 100f) / (parameters.previewSize?.width
                        ?: 1080))
            startFocusAndMeteringInternal(rectF, callback)
        }

        /**
         * Cancelling is expressed by storing a null focus area and passing null to the region
         * setter.
         */
        override fun cancelFocusAndMetering() {
            startFocusAndMeteringInternal(null)
        }

        /**
         * Needs device info as well as the device, because the region setter takes both. Success
         * is reported as (true, false) right after the regions are applied and preview restarts,
         * without waiting for focus to settle. The callback defaults to null, so a replay from
         * applyParameters reports nothing.
         */
        private fun startFocusAndMeteringInternal(rectF: RectF?, callback: CameraSession.FocusAndMeteringResultCallback? = null) {
            try {
                if (cameraDevice == null || cameraDeviceInfo == null) {
                    return
                }
                if (oppoCharacteristics?.isLowLightSupported == true) {
                    Logger2.info("OppoClient", "startFocusAndMetering setParameter rectF $rectF")

                    parameters.focusArea = rectF
                    //对焦
                    AeAfFeature.setAeAfRegions(cameraDevice, cameraDeviceInfo, rectF)
                    //更新预览
                    startCameraPreview()
                    cameraUnitHandler.post {
                        callback?.onFocusAndMeteringResult(true, false)
                    }
                } else {
                    Logger2.info("OppoClient", "startFocusAndMetering no isFeatureSupport")
                }
            } catch (e: Exception) {
                Logger2.warn("OppoClient", "startFocusAndMetering Exception ${e.message}")
            }
        }

        /**
         * Rejects capture unless state is Preview and posts that error to the handler. Two clocks
         * run: startTakeTime at entry for the logged cost, and element just before the SDK call
         * for the captureCost given to the callback.
         */
        override fun takePicture(callback: CameraSession.TakePictureCallback) {
            val startTakeTime = System.currentTimeMillis()
            Logger2.info("OppoClient", "takePicture start mCameraState $state,Thread ${Thread.currentThread().name}")
            if (state != CameraState.Preview) {
                cameraUnitHandler.post {
                    callback.onCaptureError(CameraException(OppoErrorCode.CODE_TAKE_PIC_ERROR, "相机未开启，不支持拍照"))
                }
                return
            }
            try {
                if (cameraDevice == null || cameraDeviceInfo == null) {
                    return
                }

                // 270 for the front lens and 90 otherwise, used only when the device info has no
                // sensor orientation.
                val defaultOrientation =
                    if (parameters.lensFacing == LensFacing.Front) 270 else 90

                val orientation = cameraDeviceInfo?.get(CameraCharacteristics.SENSOR_ORIENTATION)
                        ?: defaultOrientation

                // Requests a JPEG orientation of 0 and leaves rotation to the receiver, which gets
                // the orientation found above together with the bitmap.
                cameraDevice?.setParameter(CaptureRequest.JPEG_ORIENTATION, 0)
                val element = System.currentTimeMillis()
                cameraDevice?.takePicture(object : CameraPictureCallback() {
                    // An SDK-side capture failure becomes a capture error whose message includes
                    // the failure reason, which can print as null.
                    override fun onCaptureFailed(result: CameraPictureResult) {
                        super.onCaptureFailed(result)
                        Logger2.warn("OppoClient", "onCaptureFailed, result=$result")
                        cameraUnitHandler.post {
                            callback.onCaptureError(CameraException(OppoErrorCode.CODE_TAKE_PIC_ERROR, "onCaptureFailed, result: ${result.captureFailure?.reason}"))
                        }
                    }

                    override fun onCaptureMetaReceived(result: CameraPictureResult?) {
                        super.onCaptureMetaReceived(result)
                        Logger2.info("OppoClient", "onCaptureMetaReceived, result=$result")
                    }

                    override fun onCaptureShutter(timestamp: Long) {
                        super.onCaptureShutter(timestamp)
                        Logger2.info("OppoClient", "onCaptureShutter timestamp $timestamp")
                    }

                    override fun onImageReceived(image: CameraPictureImage?) {
                        // captureCost is taken before any other work, so EXIF parsing and decoding
                        // are not counted in it.
                        val captureCost = System.currentTimeMillis() - element
                        super.onImageReceived(image)
                        if (image == null) {
                            Logger2.warn("OppoClient", "onImageReceived, image is null")
                            cameraUnitHandler.post {
                                callback.onCaptureError(CameraException(OppoErrorCode.CODE_TAKE_PIC_ERROR, "拍照回调image null"))
                            }
                            return
                        }
                        try {
                            val endTakeTime = System.currentTimeMillis()
                            Logger2.info("OppoClient", "onImageReceived, cost=" + (endTakeTime - startTakeTime)
                                    .toString() + "ms," + image.width + "x" + image.height + ",orientation " + orientation + ",size " + image.image.size + ",image.orientation " + image.orientation + ",image.timestamp " + image.timestamp + " Thread " + Thread.currentThread().name)
                            // EXIF is read from the JPEG bytes before decoding, because the
                            // decoded Bitmap carries no metadata.
                            val dExif: ImageExifInfo? = ExifUtils.log("OppoClient", image.image)
                            val decodeBitmap = BitmapFactory.decodeByteArray(image.image, 0, image.image.size)
                            // The bitmap is published on the capture event bus with id 1 before
                            // the callback is posted. Bus listeners and the callback therefore
                            // receive the same Bitmap instance.
                            val event = CaptureEvent2(CaptureEvent2.original, decodeBitmap, "Oppo")
                            CaptureEventBus.post(1, event)
                            cameraUnitHandler.post {
                                callback.onCaptureSuccess(captureCost, decodeBitmap, orientation, null, dExif)
                            }
                        } catch (e: Throwable) {
                            // Any throwable while logging, parsing or decoding, including an
                            // OutOfMemoryError on a large image, becomes a capture error instead
                            // of escaping into the SDK callback.
                            Logger2.warn("OppoClient", "onImageReceived deal Exception " + e.message)
                            cameraUnitHandler.post {
                                callback.onCaptureError(CameraException(OppoErrorCode.CODE_TAKE_PIC_ERROR, "拍照回调处理失败", e))
                            }
                        }
                    }
                }, cameraUnitHandler)
            } catch (e: Throwable) {
                // A failure while issuing the request drops state to Idle. Later takePicture calls
                // are then rejected until preview is started again.
                state = CameraState.Idle
                Logger2.warn("OppoClient", "takePicture Exception " + e.message)
                cameraUnitHandler.post {
                    callback.onCaptureError(CameraException(OppoErrorCode.CODE_TAKE_PIC_ERROR, "takePicture Exception", e))
                }
            }
        }

        override fun stopPicture() {
            Logger2.warn("OppoClient", "oppo not support stopPicture")
        }

        override fun getCameraInfo(): CameraInfo {
            return CameraInfoAdapter(parameters)
        }

        /**
         * Closes only the session: preview is stopped and flags are reset, but the device stays
         * open for another createSession. The reported result is stopPreviewInternal's, because
         * closeSession returns true every time.
         */
        override fun close(callback: CameraClient.CameraActionCallback) {
            val closeResult = stopPreviewInternal()
            closeSession()
            cameraUnitHandler.post {
                callback.onActionComplete(closeResult)
            }
        }

        private fun closeSession(): Boolean {
            sessionConfigured = false
            state = CameraState.Idle
            Logger2.info("OppoClient", "onSessionConfigured: closeSession Thread " + Thread.currentThread().name)
            return true
        }

        /**
         * 拍照hdr
         */
        private fun setCaptureHdr(enable: Boolean) {
            // Attempts the HDR change only when the characteristics report HDR support. Unlike the
            // other setters it does not restart preview itself. The change reaches the stream
            // through the startCameraPreview calls that follow in applyParameters and
            // startPreviewInternal.
            try {
                if (cameraDevice == null) {
                    return
                }
                if (oppoCharacteristics?.isHdrSupported == true) {
                    Logger2.info("OppoClient", "setCaptureHDR setParameter $enable")
                    parameters.isRecording = enable
                    PhotoHdrFeature.setHdrMode(cameraDevice!!,
                            if (enable) "on" else "off")
                } else {
                    Logger2.info("OppoClient", "setCaptureHDR no isFeatureSupport")
                }
            } catch (e: Exception) {
                Logger2.warn("OppoClient", "setCaptureHDR Exception ${e.message}")
            }
        }

    }

    /**
     * 关闭相机
     */
    override fun close(callback: CameraClient.CameraActionCallback) {
        // Closes the device synchronously and posts the outcome. closeCamera releases the surface
        // and device directly, without calling stopPreview.
        val cameraResult = closeCamera()
        cameraUnitHandler.post {
            callback.onActionComplete(cameraResult)
        }
    }

    /**
     * Clears firstFrameArrived so the next preview logs its first frame again, releases the
     * preview surface and closes the device. The fields are nulled here even though onCameraClosed
     * may null them again. State ends at Idle in finally whether or not closing throws.
     */
    private fun closeCamera(): Boolean {
        return try {
            Logger2.info("OppoClient", "close")
            firstFrameArrived = false
            previewSurface?.release()
            cameraDevice?.close(true)
            cameraDevice = null
            cameraDeviceInfo = null
            true
        } catch (e: Exception) {
            Logger2.warn("OppoClient", "close Exception " + e.message)
            false
        } finally {
            state = CameraState.Idle
        }
    }

    /**
     * 创建相机会话
     */
    override fun createSession(config: CameraSession.Config, callback: CameraClient.CreateSessionCallback) {
        // Configuration needs the characteristics from a successful open. Without them the failure
        // is posted at once and the callback is not stored.
        Logger2.info("OppoClient", "startPreview mOppoCameraCharacteristics $oppoCharacteristics")
        if (oppoCharacteristics != null) {
            // The callback is kept in a field because the outcome arrives later through
            // onSessionConfigured or onSessionConfigureFail of the state callback registered in
            // openCameraInternal.
            createSessionCallback = callback
            configureSession(config)
        } else {
            cameraUnitHandler.post {
                callback.onConfigureFailed(CameraException(OppoErrorCode.CODE_SESSION_ERROR, "mOppoCameraCharacteristics == null"))
            }
        }
    }

    /**
     * Holds only the most recent createSession callback. A second createSession before the first
     * completes replaces it.
     */
    private var createSessionCallback: CameraClient.CreateSessionCallback? = null
    private fun configureSession(config: CameraSession.Config) {

        Logger2.info("OppoClient", "configureSession: start Thread " + Thread.currentThread().name)
        // A device closed after the characteristics were built, for example through
        // onCameraClosed, ends here with a posted configuration failure.
        if (cameraDevice == null) {
            Logger2.warn("OppoClient", "configureSession: camera device has already closed!")
            cameraUnitHandler.post {
                createSessionCallback?.onConfigureFailed(CameraException(OppoErrorCode.CODE_SESSION_ERROR, "configureSession: camera device has already closed!"))
            }
            return
        }
        // The old Surface is released before a new one wraps the new texture, so repeated sessions
        // do not pile up surfaces.
        if (previewSurface != null) {
            previewSurface?.release()
            previewSurface = null
        }
        previewTextureRef = config.previewTexture
        previewSurface = Surface(config.previewTexture.get())

        // CameraSessionImpl.open later forces these sizes non-null, and previewSize also feeds the
        // focus-area normalisation.
        parameters.previewSize = config.suggestPreviewSize
        parameters.pictureSize = config.suggestPictureSize
        Logger2.warn("OppoClient", "configureSession: previewSize ${parameters.previewSize},pictureSize ${parameters.pictureSize}")

        configureDevice(cameraDevice, parameters)
    }

    /**
     * Builds one device configuration for the current type and mode and submits it. It contains a
     * single preview output, a picture output only in photo_mode, and HDR and stabilization
     * options only in video_mode. The SDK answers through the session callbacks registered in
     * openCameraInternal.
     */
    private fun configureDevice(device: CameraDevice?, parameters: OppoCameraParameters) {
        if (device == null) {
            return
        }
        val cameraType: String = OppoClientConstant.getCameraType(parameters)
        val cameraMode: String = OppoClientConstant.getCameraMode(parameters)
        val configBuilder: CameraDeviceConfig.Builder = device.createCameraDeviceConfig()
        configBuilder.setMode(cameraMode)
        // Falls back to 1920x1440 when no preview size has been stored.
        val previewSize: Size = parameters.previewSize ?: Size(1920, 1440)
        val previewConfig: CameraDeviceConfig.PreviewConfig = CameraDeviceConfig.PreviewConfig(
                cameraType,
                previewSize,
                2)
        configBuilder.setPreviewConfig(listOf(previewConfig))
        if ("photo_mode" == cameraMode) {
            val pictureConfig: CameraDeviceConfig.PictureConfig = CameraDeviceConfig.PictureConfig(cameraType, parameters.pictureSize, 256)
            configBuilder.setPictureConfig(listOf(pictureConfig))
        }

        if ("video_mode" == cameraMode) {
            applyVideoHdr(configBuilder, parameters)
            applyStabilization(configBuilder, parameters)
        }
        device.configure(configBuilder.build())
    }

    /**
     * Writes video HDR into the builder before build. Any exception is logged and swallowed, so
     * configuration still goes ahead.
     */
    private fun applyVideoHdr(builder: CameraDeviceConfig.Builder, parameters: OppoCameraParameters) {
        try {
            if (cameraDevice == null) {
                return
            }
            if (oppoCharacteristics?.isAutoFocusSupported == true) {
                val videoHdr = parameters.isFlashAvailable
                Logger2.info("OppoClient", "setVideoHDR setConfigParameter $videoHdr")
                VideoHdrFeature.setHdrEnabled(builder, videoHdr)
            } else {
                Logger2.info("OppoClient", "setVideoHDR no isFeatureSupport")
            }
        } catch (e: Exception) {
            Logger2.warn("OppoClient", "setVideoHDR Exception ${e.message}")
        }
    }

    /**
     * Same pattern for stabilization: gated on a support flag, written to the builder rather than
     * to the device, and never allowed to stop configuration.
     */
    private fun applyStabilization(builder: CameraDeviceConfig.Builder, parameters: OppoCameraParameters) {
        try {
            if (cameraDevice == null) {
                return
            }
            if (oppoCharacteristics?.isOpticalStabilizationSupported == true) {
                val videoStabilization = parameters.isFocusLocked
                Logger2.info("OppoClient", "setStabilizationMode setConfigParameter $videoStabilization")
                VideoStabilizationFeature.setStabilizationEnabled(builder, videoStabilization)
            } else {
                Logger2.info("OppoClient", "setStabilizationMode no isFeatureSupport")
            }

        } catch (e: Exception) {
            Logger2.warn("OppoClient", "setStabilizationMode Exception ${e.message}")
        }
    }

    /**
     * 打开相机
     */
    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        // Checks that an SDK client exists, then authenticates on the first open. Once
        // authSucceeded is true, later opens go straight to openCameraInternal.
        if (!isPlatformSupported()) {
            Logger2.info("OppoClient", "open no isPlatformSupported")
            cameraUnitHandler.post {
                callback.onOpenFailed(CameraException(-1, "Not supported by this device!", Exception("Not supported by this device!")))
            }
        } else {
            Logger2.info("OppoClient", "mCameraState $state mAuthSuccess $authSucceeded")
            if (!authSucceeded) {
                authenticateAndOpen(facing, callback)
            } else {
                openCameraInternal(facing, callback)
            }
        }
    }

    private fun isAsyncAuthSupported(): Boolean {
        // Selects between the listener-based and the blocking authentication flows.
        val asyncAuthSupported = CameraUnitClient.isSupportAsyncAuthenticate(ExoCamera.appContext)
        Logger2.info("OppoClient", "isSupportAsyncAuthenticate: $asyncAuthSupported")
        return asyncAuthSupported
    }

    /**
     * Oppo授权
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun authenticateAndOpen(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        // On the async path the camera is opened from the success listener on the handler thread.
        // On the sync path it is opened on the caller's thread.
        if (isAsyncAuthSupported()) {
            authenticateAsync({
                openCameraInternal(facing, callback)
            }, { connectionResult ->
                cameraUnitHandler.post {
                    callback.onOpenFailed(CameraException(OppoErrorCode.CODE_AUTHENTICATE_FAILED, "authenticateAsync Fail! code=" + connectionResult.errorCode + ",msg=" + connectionResult.errorMessage
                    ))
                }
            }, cameraUnitHandler)
        } else {
            if (authenticateSync()) {
                openCameraInternal(facing, callback)
            } else {
                cameraUnitHandler.post {
                    callback.onOpenFailed(CameraException(OppoErrorCode.CODE_AUTHENTICATE_FAILED, "authenticateSync Fail!"))
                }
            }
        }
    }

    /**
     * 异步Oppo授权
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun authenticateAsync(authSucceedCallback: () -> Unit, authFailedCallback: (connectionResult: ConnectionResult) -> Unit, handler: Handler) {
        // Each attempt fetches the client and registers new success and failure listeners
        // delivered on the given handler. A failure retries while authRetryCount is below 2,
        // giving three attempts in all: counts 0 and 1 retry, and count 2 resets to 0 and reports
        // the error. Success also resets the count, so the next authentication starts from zero.
        Logger2.info("OppoClient", "authenticateAsync, start")
        CameraUnit.getCameraClient(ExoCamera.appContext)
            .addOnConnectionSucceedListener({
                Logger2.info("OppoClient", "authenticateAsync, onAuthSucceed")
                authSucceeded = true
                authRetryCount = 0
                authSucceedCallback.invoke()
            }, handler)
            .addOnConnectionFailedListener({ connectionError ->
                Logger2.info("OppoClient", "authenticateAsync, onAuthFailed, errorCode: ${connectionError.errorCode}, errorMessage: ${connectionError.errorMessage}")
                authSucceeded = false
                if (authRetryCount < 2) { // 授权失败时重试，最多重试2次
                    authRetryCount++
                    authenticateAsync(authSucceedCallback, authFailedCallback, handler)
                } else {
                    authRetryCount = 0
                    authFailedCallback.invoke(connectionError)
                }
            }, handler)
    }

    /**
     * 同步Oppo授权
     */
    private fun authenticateSync(): Boolean {
        // Fetches the client once and reports success as soon as the call returns. An exception
        // from the call propagates to open's caller.
        Logger2.info("OppoClient", "authenticateSync, start")
        CameraUnit.getCameraClient(ExoCamera.appContext)
        Logger2.info("OppoClient", "authenticateSync, onAuthSucceed")
        return true
    }

    /**
     * Refuses to open a second device while one is held. Lens facing is written into parameters
     * first, because camera type and mode are read from parameters.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private fun openCameraInternal(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        if (cameraDevice != null) {
            cameraUnitHandler.post {
                callback.onOpenFailed(CameraException(OppoErrorCode.CODE_OPEN_CAMERA_ERROR, "相机已经打开过"))
            }
            return
        }
        try {
            parameters.lensFacing = facing
            val cameraType: String = OppoClientConstant.getCameraType(parameters)
            val cameraMode: String = OppoClientConstant.getCameraMode(parameters)
            Logger2.info("OppoClient",
                    "openCamera cameraState=$state," +
                            " cameraType=${parameters.cameraId}, cameraMode=$cameraMode, Thread=${Thread.currentThread().name}")
            // One state callback, registered on the handler, serves the whole device lifetime. It
            // reports open results to this open's callback, and session results to whatever
            // createSessionCallback holds at that moment.
            CameraUnit.getCameraClient(ExoCamera.appContext)
                    .openCamera(cameraType, object : CameraStateCallback() {
                        // Device info is queried for the same type and mode that opened the
                        // device. The characteristics built from it are what callers and every
                        // feature setter use.
                        override fun onCameraOpened(cameraDevice: CameraDevice) {
                            Logger2.info("OppoClient", "onCameraOpened: $cameraDevice")
                            // The device is stored before cameraDeviceInfo is checked; if the info
                            // is null, it is cleared and closed again.
                            this@OppoClient.cameraDevice = cameraDevice
                            cameraDeviceInfo = CameraUnit.getCameraClient(ExoCamera.appContext)
                                    .getCameraDeviceInfo(cameraType, cameraMode)
                            cameraDeviceInfo?.let {
                                Logger2.info("OppoClient", "onCameraOpened Success Thread ${Thread.currentThread().name}")
                                oppoCharacteristics = OppoCameraCharacteristics(it, cameraType, cameraMode, parameters)
                                state = CameraState.Opened
                                cameraUnitHandler.post {
                                    callback.onOpened(oppoCharacteristics!!)
                                }
                            } ?: run {
                                Logger2.info("OppoClient", "onCameraOpened Fail mCameraDeviceInfo==null")
                                state = CameraState.Idle
                                cameraUnitHandler.post {
                                    callback.onOpenFailed(CameraException(OppoErrorCode.CODE_OPEN_CAMERA_ERROR, "onCameraOpened Fail mCameraDeviceInfo==null"))
                                }
                                this@OppoClient.cameraDevice = null
                                cameraDevice.close(true)
                            }
                        }

                        // Each successful configuration hands out a new CameraSessionImpl, and all
                        // of them share this client's fields.
                        override fun onSessionConfigured() {
                            sessionConfigured = true
                            Logger2.info("OppoClient", "onSessionConfigured: $sessionConfigured Thread ${Thread.currentThread().name}")
                            state = CameraState.SessionConfigured
                            cameraUnitHandler.post {
                                createSessionCallback?.onConfigured(CameraSessionImpl())
                            }
                        }

                        // A configuration failure resets state to Idle but keeps the device open,
                        // so createSession can be tried again.
                        override fun onSessionConfigureFail(result: CameraErrorResult) {
                            state = CameraState.Idle
                            Logger2.warn("OppoClient", "onSessionConfigureFail: ${result.errorCode}," +
                                    result.errorInfo)
                            cameraUnitHandler.post {
                                createSessionCallback?.onConfigureFailed(CameraException(OppoErrorCode.CODE_SESSION_ERROR, "onSessionConfigureFail: ${result.errorCode},${result.errorInfo}"))
                            }
                        }

                        // Errors after opening also go through the open callback, so onOpenFailed
                        // can follow an earlier onOpened.
                        override fun onCameraError(errorResult: CameraErrorResult?) {
                            state = CameraState.Idle
                            if (errorResult != null) {
                                Logger2.warn("OppoClient", "onCameraError: ${errorResult.errorCode},${errorResult.errorInfo}")
                                cameraUnitHandler.post {
                                    callback.onOpenFailed(CameraException(OppoErrorCode.CODE_OPEN_CAMERA_ERROR, "onCameraError: ${errorResult.errorCode},${errorResult.errorInfo}"))
                                }
                            } else {
                                Logger2.warn("OppoClient", "onCameraError: result null")
                                cameraUnitHandler.post {
                                    callback.onOpenFailed(CameraException(OppoErrorCode.CODE_OPEN_CAMERA_ERROR, "onCameraError: result null"))
                                }
                            }
                        }

                        override fun onSessionClosed() {
                            state = CameraState.Idle
                            Logger2.info("OppoClient", "onSessionClosed")
                        }

                        // Clears the device fields but not oppoCharacteristics. A later
                        // createSession therefore passes its null check and then fails in
                        // configureSession on the missing device.
                        override fun onCameraClosed() {
                            state = CameraState.Idle
                            Logger2.info("OppoClient", "onCameraClosed: $cameraDevice")
                            cameraDevice = null
                            cameraDeviceInfo = null
                        }

                        // Disconnection only logs. State and device fields stay as they are.
                        override fun onCameraDisconnected() {
                            Logger2.info("OppoClient", "onCameraDisconnected")
                        }
                    }, cameraUnitHandler)
        } catch (throwable: Throwable) {
            // Synchronous throws from getCameraClient or openCamera end up here.
            state = CameraState.Idle
            Logger2.warn("OppoClient", "openCamera Exception " + throwable.message)
            cameraUnitHandler.post {
                callback.onOpenFailed(CameraException(OppoErrorCode.CODE_OPEN_CAMERA_ERROR, "打开相机异常", throwable))
            }
        }
    }

    /**
     * Availability check used by open. Unlike isOppoClientSupported, it does not catch exceptions
     * from the SDK lookup.
     */
    private fun isPlatformSupported(): Boolean {
        return CameraUnit.getCameraClient(ExoCamera.appContext) != null
    }
}
