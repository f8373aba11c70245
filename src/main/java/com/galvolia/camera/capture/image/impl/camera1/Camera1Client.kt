/*
 * Drives one legacy android.hardware.Camera device through open, session creation and close,
 * posting results to callbacks on a Handler bound to dispatchThread's looper. open finds the first
 * camera with the requested facing, opens it and builds Camera1Characteristics from its
 * parameters. createSession must come after open, because it checks the requested picture and
 * preview sizes against those characteristics, writes them back and creates a Camera1Session.
 * camera, characteristics and session are shared state that closeCamera clears together, whether
 * it is called by close, by a failed open or by the device error callback.
 */
package com.galvolia.camera.capture.image.impl.camera1

import android.hardware.Camera
import android.os.Handler
import android.util.Size
import com.galvolia.camera.CameraCharacteristics
import com.galvolia.camera.CameraException
import com.galvolia.camera.LensFacing
import com.galvolia.camera.capture.image.CameraClient
import com.galvolia.camera.capture.image.CameraSession
import com.galvolia.camera.dispatchThread
import com.galvolia.glcore.utils.Logger2

class Camera1Client : CameraClient {
    companion object helper {
        private const val TAG = "Camera1Client"

        fun logError(op: String, code: Int, msg: String, tr: Throwable? = null) {
            Logger2.error(TAG, "$op code=$code msg=$msg", tr)
        }

        /**
         * Logs at fatal level and packs the code, message and cause into the CameraException
         * passed to failure callbacks. It returns the exception and does not throw it.
         */
        fun createCameraException(op: String, code: Int, msg: String, tr: Throwable?): CameraException {
            Logger2.fatal(TAG, "$op code=$code msg=$msg", tr)
            return CameraException(code, msg, tr)
        }

        /**
         * Returns 0 when no camera has this facing. rotation is fixed at 0, so only the sensor
         * orientation matters: a front sensor at 270 gives (360 - 270) % 360 = 90, and a back
         * sensor at 90 gives (90 - 0 + 360) % 360 = 90.
         */
        fun computeOrientation(lensFacing: LensFacing): Int {
            val cameraInfo = findCameraInfo(lensFacing) ?: return 0
            val rotation = 0
            return if (cameraInfo.facing == LensFacing.Front) {
                fun transformFrontCoordinate(rotation: Int): Int {
                    // 计算Camera中旋转角度
                    val result = (cameraInfo.orientation + rotation) % 360
                    return (360 - result) % 360
                }
                transformFrontCoordinate(rotation)
            } else {
                fun transformBackCoordinate(rotation: Int): Int {
                    return (cameraInfo.orientation - rotation + 360) % 360
                }
                transformBackCoordinate(rotation)
            }
        }

        /**
         * Walks camera ids in ascending order and returns the first one whose facing matches, so
         * with two back cameras only the lower id is ever chosen. Returns null when nothing
         * matches or the device reports zero cameras. A single CameraInfo is refilled for each id.
         */
        fun findCameraInfo(lensFacing: LensFacing): Camera1Info? {
            val isFront = lensFacing == LensFacing.Front
            val cameraCount = Camera.getNumberOfCameras()
            val cameraInfo = Camera.CameraInfo()
            for (cameraIndex in 0 until cameraCount) {
                Camera.getCameraInfo(cameraIndex, cameraInfo)
                if (cameraInfo.facing == if (isFront) Camera.CameraInfo.CAMERA_FACING_FRONT else Camera.CameraInfo.CAMERA_FACING_BACK) {
                    return Camera1Info(
                        cameraIndex,
                        lensFacing,
                        cameraInfo.orientation,
                        cameraInfo.canDisableShutterSound
                    )
                }
            }
            return null
        }
    }

    var camera: Camera? = null
        private set
    private var session: Camera1Session? = null
    /**
     * Non-null only while a camera is open. open and createSession check it together with camera
     * to decide whether the device can be used.
     */
    internal var characteristics: Camera1Characteristics? = null

    // Characteristics of the currently opened camera, or null when no camera is open
    val cameraCharacteristics: CameraCharacteristics?
        get() = characteristics

    var lensFacing: LensFacing = LensFacing.Back
        private set

    /**
     * Created on first use. Every callback in this class is posted here, so callers get results on
     * dispatchThread and not on the thread that made the call.
     */
    val cameraHandler: Handler by lazy {
        Handler(dispatchThread.looper)
    }

    override fun isAvailableLens(facing: LensFacing): Boolean {
        return findCameraInfo(facing) != null
    }

    override fun open(facing: LensFacing, callback: CameraClient.CameraOpenCallback) {
        Logger2.info(TAG, "open facing=$facing")
        // A second open, even with a different facing, does not reopen the device; it only reports
        // the existing characteristics.
        if (this.camera != null && this.characteristics != null) {
            cameraHandler.post { notifyAlreadyOpened(callback) }
            return
        }
        val cameraInfo = findCameraInfo(facing)
        if (cameraInfo == null) {
            reportOpenFailure(callback, -3, "获取不到对应朝向的有效相机")
            return
        }
        try {
            openDevice(cameraInfo, callback)
        } catch (throwable: Throwable) {
            // Releases whatever openDevice had already set up, for example a camera that was
            // opened before reading its parameters threw. The failure is then reported with code
            // -1.
            closeCamera()
            reportOpenFailure(callback, -1, "打开相机异常", throwable)
        }
    }

    private fun notifyAlreadyOpened(callback: CameraClient.CameraOpenCallback) {
        Logger2.info(TAG, "相机已经打开过")
        // State is read again inside the posted task, so a close that runs between posting and
        // execution means no callback is delivered.
        if (this.camera != null) {
            val rt = this.characteristics
            if (rt != null) {
                callback.onOpened(rt)
            }
        }
    }

    /**
     * Runs on the caller's thread. Camera.open and the parameter read can throw, and open catches
     * that.
     */
    private fun openDevice(cameraInfo: Camera1Info, callback: CameraClient.CameraOpenCallback) {
        this.camera = Camera.open(cameraInfo.id)
        // Registering the error callback lets device errors tear down client state through
        // onCameraError.
        this.camera?.setErrorCallback(this::onCameraError)
        this.camera?.setAutoFocusMoveCallback(this::onAutoFocusMove)
        val parameters = this.camera!!.parameters
        val orientation = cameraInfo.orientation
        this.characteristics = Camera1Characteristics(parameters, orientation)
        val facing = cameraInfo.facing
        this.lensFacing = facing
        cameraHandler.post { notifyOpened(callback) }
    }

    private fun notifyOpened(callback: CameraClient.CameraOpenCallback) {
        Logger2.info(TAG, "open success")
        val rt = this.characteristics
        if (rt != null) {
            callback.onOpened(rt)
        } else {
            Logger2.warn(TAG, "openReal failed, mCharacteristics is null")
        }
    }

    private fun reportOpenFailure(
        callback: CameraClient.CameraOpenCallback,
        code: Int,
        msg: String,
        tr: Throwable? = null
    ) {
        cameraHandler.post {
            callback.onOpenFailed(createCameraException("openCamera failed", code, msg, tr))
        }
    }

    override fun createSession(config: CameraSession.Config, callback: CameraClient.CreateSessionCallback) {
        Logger2.info(TAG, "createSession previewSize=${config.suggestPreviewSize} pictureSize=${config.suggestPictureSize}")
        // The earlier session is closed before the camera checks, so it is closed even when this
        // call then fails.
        this.session?.closeSession()
        val camera = this.camera
        val characteristics = this.characteristics
        if (camera == null || characteristics == null) {
            reportSessionFailure(callback, -101, "相机还未打开")
            return
        }

        try {
            val parameters: Camera.Parameters = camera.parameters
            // Picture size is checked before preview size, so when both are unsupported only -103
            // is reported.
            if (!applyPictureSize(characteristics, parameters, config.suggestPictureSize)) {
                reportSessionFailure(callback, -103, "拍摄尺寸不支持 ${config.suggestPictureSize}")
                return
            }
            if (!applyPreviewSize(characteristics, parameters, config.suggestPreviewSize)) {
                reportSessionFailure(callback, -102, "预览尺寸不支持 ${config.suggestPreviewSize}")
                return
            }
            // Parameters are written back only after both checks pass, so a rejected config leaves
            // the device settings as they were.
            camera.parameters = parameters
            this.session = Camera1Session(this, config)
            cameraHandler.post { notifySessionCreated(callback) }
        } catch (throwable: Throwable) {
            reportSessionFailure(callback, -100, "createSession fail", throwable)
        }
    }

    private fun applyPictureSize(
        characteristics: Camera1Characteristics,
        parameters: Camera.Parameters,
        size: Size
    ): Boolean {
        // Only an exact match is accepted and no nearest size is chosen. A request for 4000x3000
        // matches only a listed 4000x3000, and 3000x4000 fails.
        val pictureSize = characteristics.supportedPictureSizes.firstOrNull {
            it.width == size.width && it.height == size.height
        }
        if (pictureSize == null) {
            Logger2.info(TAG, "设置的拍照尺寸 ${size.width}x${size.height} 不支持")
            return false
        }
        parameters.setPictureSize(pictureSize.width, pictureSize.height)
        return true
    }

    private fun applyPreviewSize(characteristics: Camera1Characteristics, parameters: Camera.Parameters, size: Size): Boolean {
        val previewSize = characteristics.supportedPreviewSizes.firstOrNull {
            it.width == size.width && it.height == size.height
        }
        if (previewSize == null) {
            Logger2.info(TAG, "设置的预览尺寸 ${size.width}x${size.height} 不支持")
            return false
        }
        parameters.setPreviewSize(previewSize.width, previewSize.height)
        return true
    }

    private fun notifySessionCreated(callback: CameraClient.CreateSessionCallback) {
        Logger2.info(TAG, "createSession success")
        val cameraSession = this.session
        if (cameraSession != null) {
            callback.onConfigured(cameraSession)
        } else {
            Logger2.warn(TAG, "createSession fail, cameraSession is null")
            // If the session was cleared before this task ran, a failure is posted again to the
            // handler in place of onConfigured.
            reportSessionFailure(callback, -100, "createSession fail", null)
        }
    }

    private fun reportSessionFailure(
        callback: CameraClient.CreateSessionCallback,
        code: Int,
        msg: String,
        tr: Throwable? = null
    ) {
        cameraHandler.post {
            callback.onConfigureFailed(createCameraException("createSession failed", code, msg, tr))
        }
    }

    override fun close(callback: CameraClient.CameraActionCallback) {
        // Closing happens at once on the calling thread; only the result notification is posted.
        val closed = closeCamera()
        cameraHandler.post {
            notifyCloseComplete(callback, closed)
        }
    }

    /**
     * Returns false when closing the session or releasing the device throws. The finally block
     * still clears all three references, so the client counts as closed and a later open starts
     * fresh in either case.
     */
    private fun closeCamera(): Boolean {
        Logger2.info(TAG, "camera close")
        try {
            this.session?.closeSession()
            // The error callback is cleared before release so that a released device no longer
            // calls onCameraError.
            this.camera?.setErrorCallback(null)
            this.camera?.release()
            return true
        } catch (e: Exception) {
            Logger2.error(TAG, "关闭异常", e)
            return false
        } finally {
            this.session = null
            this.characteristics = null
            this.camera = null
        }
    }

    private fun notifyCloseComplete(callback: CameraClient.CameraActionCallback, success: Boolean) {
        callback.onActionComplete(success)
    }

    /**
     * State is torn down only for an error from the current device or one that passes no camera;
     * errors from an earlier camera are ignored. No caller callback is notified here.
     */
    private fun onCameraError(error: Int, camera: Camera?) {
        Logger2.info(TAG, "ErrorCallback onError $error")
        if (camera == null || camera == this.camera) {
            closeCamera()
        }
    }

    /**
     * Only logs when focus movement starts or stops.
     */
    private fun onAutoFocusMove(start: Boolean, camera: Camera?) {
        Logger2.info(TAG, "autoFocusMoveCallback  start=$start")
    }
}
