/*
 * Runs one preview-and-capture session on a legacy android.hardware.Camera taken from a
 * Camera1Client, turning CameraSession calls into Camera.Parameters edits and preview start/stop
 * calls. The setters write pending values into captureOptions. applyParameters then pushes them to
 * the camera and reads the parameters back into cameraInfoOptions, which getCameraInfo reports.
 * The previewing flag gates capture and is kept in step by startPreview, stopPreview and the
 * restart after each photo. Results and errors for open, close, capture and picture-size changes
 * are posted to client.cameraHandler, while focus and metering go to Camera1FocusAndMetering.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.util.Size
import app.camera.CameraInfoAdapter
import app.camera.CameraOptions
import app.camera.ImageExifInfo
import com.galvolia.camera.CameraException
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.util.ExifUtils
import com.galvolia.glcore.utils.Logger2
import events.CaptureEvent2
import events.CaptureEventBus
import java.lang.ref.WeakReference

internal class Camera1Session(
    private val client: Camera1Client,
    config: CameraSession.Config,
) : CameraSession {

    /**
     * Pending changes from the setters; applyParameters reads each non-null value and then calls
     * reset() on this object.
     */
    private val captureOptions = CameraOptions()
    /**
     * Values reported through getCameraInfo: lens facing and sizes come from the config, and zoom,
     * exposure and flash are read back from the camera after each applyParameters.
     */
    private val cameraInfoOptions = CameraOptions()

    /**
     * Throws at construction if the client holds no camera; closeSession sets it to null, after
     * which every camera?. call in this class does nothing.
     */
    private var camera: Camera? = client.camera!!

    /**
     * True only between a successful startPreview and the next stopPreview or photo; takePicture
     * refuses to run while it is false.
     */
    private var previewing = false
    /**
     * Held weakly, so the texture can be collected; startPreview then fails with -201.
     */
    private val previewTexture: WeakReference<SurfaceTexture>

    // 预览显示方向
    private val displayOrientation: Int

    // 传感器方向
    private val sensorOrientation: Int

    // 相机1聚焦测光控制器
    private val focusController: Camera1FocusAndMetering

    /**
     * applyParameters(true) runs last, once the orientations and focus controller are set;
     * findCameraInfo must find the lens or the !! throws.
     */
    init {
        cameraInfoOptions.apply {
            this.lensFacing = client.lensFacing
            this.previewSize = config.suggestPreviewSize
            this.pictureSize = config.suggestPictureSize
        }
        this.previewTexture = config.previewTexture
        val displayOrientation = Camera1Client.helper.computeOrientation(client.lensFacing)
        val sensorOrientation = Camera1Client.helper.findCameraInfo(client.lensFacing)!!.orientation
        this.displayOrientation = displayOrientation
        this.sensorOrientation = sensorOrientation
        this.focusController = Camera1FocusAndMetering(client, config.suggestPreviewSize)
        this.applyParameters(true)
    }

    // --------------------------------------------------
    //  实现 CameraSession 接口
    // --------------------------------------------------

    override fun open(callback: CameraSession.OpenSessionCallback) {
        // Preview starts synchronously on the calling thread; only the callback is posted to
        // cameraHandler.
        val success = this.startPreview()
        this.client.cameraHandler.post { notifyOpened(success, callback) }
    }

    private fun notifyOpened(success: Boolean, callback: CameraSession.OpenSessionCallback) {
        if (success) {
            // Both sizes come from the config in init; the picture size may later be replaced by
            // configurePictureSize.
            val previewSize = cameraInfoOptions.previewSize!!
            val pictureSize = cameraInfoOptions.pictureSize!!
            callback.onOpened(previewSize, pictureSize)
        } else {
            callback.onOpenFailed(
                CameraException(
                    -1,
                    "开始预览失败"
                )
            )
        }
    }

    override fun close(callback: CameraClient.CameraActionCallback) {
        // closeSession always returns true, so the callback always receives success.
        val success = this.closeSession()
        this.client.cameraHandler.post { notifyActionComplete(callback, success) }
    }

    internal fun closeSession(): Boolean {
        Logger2.f(TAG, "CameraSession close")
        // Preview must be stopped before camera is nulled, because stopPreview returns false
        // without touching the camera once camera is null.
        this.focusController.release()
        this.stopPreview()
        this.camera = null
        return true
    }

    override fun enableShutterSound(enable: Boolean) {
        // Enabling is always attempted; disabling needs a found camera info whose
        // canDisableShutterSound is true, otherwise only a log line is written.
        val cameraInfo = Camera1Client.helper.findCameraInfo(this.client.lensFacing)
        if (enable) {
            this.camera?.enableShutterSound(true)
        } else if (cameraInfo != null && cameraInfo.canDisableShutterSound) {
            this.camera?.enableShutterSound(false)
        } else {
            Logger2.f(TAG, "不支持关闭拍照声音")
        }
    }

    override fun takePicture(callback: CameraSession.TakePictureCallback) {
        if (!this.previewing) {
            this.reportCaptureError(callback, -301, "预览未开启，不支持拍照")
            return
        }
        runCatching {
            val start = System.currentTimeMillis()
            // Only the JPEG callback is passed; the shutter and raw callbacks are null. start
            // marks the request time used for the cost given to the callback.
            this.camera?.takePicture(null, null) { bytes, camera ->
                onPictureTaken(start, callback, bytes, camera)
            }
        }.onFailure {
            // Only exceptions thrown by the takePicture call itself land here, as -300; failures
            // inside the JPEG callback are handled in onPictureTaken.
            this.reportCaptureError(callback, -300, "调用拍摄异常", it)
        }
    }

    private fun onPictureTaken(
        startTime: Long,
        callback: CameraSession.TakePictureCallback,
        bytes: ByteArray,
        camera: Camera,
    ) {
        // Milliseconds from the takePicture request to the JPEG arriving.
        val cost = System.currentTimeMillis() - startTime
        Logger2.f(TAG, "拍摄成功")
        // The legacy Camera stops preview after a picture, so previewing is cleared first;
        // otherwise startPreview would return early as already previewing.
        previewing = false
        startPreview()
        runCatching {
            val exif = ExifUtils.log(TAG, bytes)
            // A null decode result is reported as -302, and so is any exception from EXIF logging,
            // decoding or posting.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let {
                val captureEvent = CaptureEvent2(CaptureEvent2.original, it, "Camera1")
                // The bitmap goes to the event bus on this thread first; the callback is posted to
                // cameraHandler and receives the same bitmap.
                CaptureEventBus.post(1, captureEvent)
                client.cameraHandler.post {
                    notifyCaptureSuccess(callback, cost, it, exif)
                }
            } ?: reportCaptureError(callback, -302, "拍照回调处理失败")
        }.onFailure {
            reportCaptureError(callback, -302, "拍照回调处理失败", it)
        }
    }

    override fun setFlashMode(flashMode: FlashMode) {
        this.captureOptions.flashMode = flashMode
        this.applyParameters()
    }

    override fun setZoomRatio(ratio: Float) {
        this.captureOptions.zoomRatio = ratio
        this.applyParameters()
    }

    override fun setExposureCompensationIndex(index: Int) {
        this.captureOptions.exposureCompensationIndex = index
        this.applyParameters()
    }

    override fun getCameraInfo(): CameraInfoAdapter = CameraInfoAdapter(this.cameraInfoOptions)

    // --------------------------------------------------
    //  实现聚焦及测光
    // --------------------------------------------------

    override fun startFocusAndMetering(
        point: Point,
        timeout: Long,
        focusParam: FocusParam?,
        callback: CameraSession.FocusAndMeteringResultCallback,
    ) {
        this.focusController.startFocusAndMetering(point, timeout, callback)
    }

    override fun cancelFocusAndMetering() {
        this.focusController.cancelFocus()
    }

    // --------------------------------------------
    //  实现设置画质大小
    // --------------------------------------------

    override fun isPictureSizeConfigurable(): Boolean = true

    override fun configurePictureSize(
        size: Size,
        callback: CameraSession.ConfigurePictureSizeCallback
    ) {
        // Only an exact width and height match among supportedPictureSizes is accepted, and
        // missing characteristics also count as unsupported (-103). Example: asking for 4000x3000
        // when only 4032x3024 is listed fails.
        val targetSize = this.client.characteristics?.supportedPictureSizes?.firstOrNull {
            it.width == size.width && it.height == size.height
        }
        if (targetSize == null) {
            reportConfigureError(
                callback,
                -103,
                "设置的拍照尺寸 ${size.width}x${size.height} 不支持"
            )
            return
        }
        runCatching {
            // The parameters are read, edited and written back as a whole. A null camera throws at
            // the !! and, like a rejected setParameters, is reported as -1 with an empty message.
            val params = this.camera?.parameters!!
            params.setPictureSize(targetSize.width, targetSize.height)
            this.camera?.parameters = params
            // Stores the requested size, which has the same width and height as targetSize.
            this.cameraInfoOptions.pictureSize = size
            client.cameraHandler.post { notifyConfigured(callback, size) }
        }.onFailure {
            this.reportConfigureError(callback, -1, "", it)
        }
    }

    private fun reportConfigureError(
        callback: CameraSession.ConfigurePictureSizeCallback,
        errorCode: Int,
        message: String,
        cause: Throwable? = null,
    ) {
        // Errors are posted to cameraHandler just as successes are, so each callback runs on that
        // handler's thread.
        client.cameraHandler.post { notifyConfigureFailed(callback, errorCode, message, cause) }
    }

    private fun reportCaptureError(
        callback: CameraSession.TakePictureCallback,
        errorCode: Int,
        message: String,
        cause: Throwable? = null,
    ) {
        client.cameraHandler.post { notifyCaptureError(callback, errorCode, message, cause) }
    }

    // --------------------------------------------------
    //  私有方法
    // --------------------------------------------------

    private fun startPreview(): Boolean {
        val surfaceTexture = this.previewTexture.get()
        // -201: the weakly held texture has been collected.
        if (null == surfaceTexture) {
            Camera1Client.helper.logError("startPreview failed", -201, "预览的SurfaceTexture不存在")
            return false
        }
        // Already previewing is logged as -202 but still counts as success.
        if (this.previewing) {
            Camera1Client.helper.logError("startPreview failed", -202, "已经开始预览")
            return true
        }
        runCatching {
            // With no camera, the block yields false and previewing stays false, so the method
            // returns false.
            val params = this.camera ?: return@runCatching false
            // Orientation and texture are set before startPreview is called.
            params.setDisplayOrientation(this.displayOrientation)
            params.setPreviewTexture(surfaceTexture)
            params.startPreview()
            // Any focus in progress is cancelled each time preview starts, including the restart
            // after every photo.
            this.focusController.cancelFocus()
            this.previewing = true
            this.previewing
        }.onFailure {
            this.previewing = false
            Camera1Client.helper.logError("startPreview failed", -200, "开始预览失败", it)
        }
        // Returns the field rather than the runCatching result, so every path reports the flag's
        // final state.
        return previewing
    }

    private fun stopPreview(): Boolean {
        // With no camera, returns false and leaves previewing unchanged.
        val params = this.camera ?: return false
        return runCatching {
            if (this.previewing) {
                params.stopPreview()
            } else {
                // Stopping an idle preview is logged as -204 but still returns true.
                Camera1Client.helper.logError("stopPreview failed", -204, "已经停止预览")
            }
            true
        }.onFailure {
            Camera1Client.helper.logError("stopPreview failed", -203, "停止预览失败", it)
        }.getOrElse { false }.also {
            // previewing ends false on every path that reaches the camera, even when stopPreview
            // threw.
            this.previewing = false
        }
    }

    /**
     * Builds one Parameters object from the pending captureOptions values and writes it with a
     * single assignment; init adds fixed JPEG defaults. Any RuntimeException, including a rejected
     * parameter set, is logged and swallowed, and cameraInfoOptions is then not synced.
     */
    private fun applyParameters(init: Boolean = false) {
        try {
            val parameters = this.camera?.parameters ?: return
            if (init) {
                // 设置照片质量
                parameters.setJpegQuality(90)
                // Rotation 0 asks for no JPEG rotation; notifyCaptureSuccess passes
                // sensorOrientation alongside the bitmap instead.
                parameters.setRotation(0)
                parameters.setPictureFormat(ImageFormat.JPEG)
                parameters.flashMode = Camera.Parameters.FLASH_MODE_OFF
            }
            // 设置变焦值
            this.captureOptions.zoomRatio?.let {
                // zoomRatios are in hundredths (100 means 1x), so the ratio is scaled to match.
                // Example: 2.5 gives 250, and with ratios [100, 150, 200, 300] the first ratio at
                // or above it is 300, at index 3.
                val targetZoom = it * 100
                val zoomRatios = parameters.zoomRatios
                val zoomIndex = zoomRatios?.indexOfFirst { ratio -> ratio.toFloat() >= targetZoom } ?: -1
                // No list falls back to index 0; a target above the largest ratio uses the largest.
                parameters.zoom = if (zoomIndex == -1) {
                    // With the list above, 4.0 becomes 400, matches nothing and gets index 3.
                    if (zoomRatios.isNullOrEmpty()) 0 else zoomRatios.lastIndex
                } else {
                    zoomIndex
                }
            }
            // 设置曝光补偿值
            this.captureOptions.exposureCompensationIndex?.let {
                parameters.exposureCompensation = it
            }
            // 设置闪光灯模式
            this.captureOptions.flashMode?.let {
                // Unknown characteristics count as unsupported, and an unsupported mode leaves the
                // camera's current flash mode in place.
                val supported = this.client.characteristics?.supportedFlash?.contains(it) ?: false
                if (!supported) {
                    Logger2.f(TAG, "设置的闪光灯模式 $it 不支持")
                    return@let
                }
                val flashMode = it.flashModeToString()
                parameters.flashMode = flashMode
            }
            // reset() runs before the parameters are written, so it happens even when that write
            // throws.
            this.captureOptions.reset()
            this.camera?.parameters = parameters
            // Reads the parameters back, so cameraInfoOptions holds what the camera reports rather
            // than what was requested.
            this.camera?.parameters?.let {
                syncOptions(it, this.cameraInfoOptions)
            }
        } catch (t: RuntimeException) {
            Logger2.error(TAG, "applyOptions error", t)
        }
    }

    /**
     * Zoom index 3 with ratios [100, 150, 200, 300] gives 3.0. An index outside the list falls
     * back to 100, which gives 1.0, and no zoom support gives 1. A flash string unknown to
     * parseFlashMode becomes Off.
     */
    private fun syncOptions(parameters: Camera.Parameters, options: CameraOptions) {
        options.zoomRatio =
            if (parameters.isZoomSupported) {
                val zoomRatio = parameters.zoomRatios?.getOrNull(parameters.zoom) ?: 100
                zoomRatio.toFloat() / 100
            } else {
                1f
            }
        options.exposureCompensationIndex = parameters.exposureCompensation
        options.flashMode = FlashMode.parseFlashMode(parameters.flashMode) ?: FlashMode.Off
    }

    /**
     * Camera2-only controls: this override and the next two do nothing in this session.
     */
    override fun setCamera2Mode(mode: Camera2CaptureMode) {
    }

    override fun setSensitivity(isoValue: Int) {
    }

    override fun setExposureTime(duration: Long) {
    }

    override fun stopPicture() {
        Logger2.d(TAG, "Camera1 not support stopPicture")
    }

    private fun notifyConfigured(
        callback: CameraSession.ConfigurePictureSizeCallback,
        size: Size,
    ) {
        callback.onConfigured(size)
    }

    private fun notifyConfigureFailed(
        callback: CameraSession.ConfigurePictureSizeCallback,
        errorCode: Int,
        message: String,
        cause: Throwable?,
    ) {
        callback.onConfigureFailed(
            Camera1Client.helper.createCameraException("configurePictureSize failed", errorCode, message, cause)
        )
    }

    private fun notifyCaptureError(
        callback: CameraSession.TakePictureCallback,
        errorCode: Int,
        message: String,
        cause: Throwable?,
    ) {
        callback.onCaptureError(
            Camera1Client.helper.createCameraException("takePicture failed", errorCode, message, cause)
        )
    }

    private fun notifyActionComplete(
        callback: CameraClient.CameraActionCallback,
        success: Boolean,
    ) {
        callback.onActionComplete(success)
    }

    private fun notifyCaptureSuccess(
        callback: CameraSession.TakePictureCallback,
        takeTime: Long,
        bitmap: Bitmap,
        exif: ImageExifInfo?,
    ) {
        // The sensor orientation is sent with every bitmap, and the fourth argument is always null
        // in this session.
        callback.onCaptureSuccess(takeTime, bitmap, this.sensorOrientation, null, exif)
    }

    companion object {
        private const val TAG = "Camera1Session"
    }
}
