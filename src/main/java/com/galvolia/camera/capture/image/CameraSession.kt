/*
 * Defines a capture session: opening it reports the preview and picture sizes in use, and it then
 * takes pictures, runs focus and metering at a point, and changes flash, zoom, exposure and ISO.
 * Outcomes come back through the nested callback interfaces, and Config holds the textures and
 * target sizes passed to CameraClient.createSession.
 */
package com.galvolia.camera.capture.image

import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.util.Size
import app.camera.ImageExifInfo
import com.galvolia.camera.AspectRatio2
import com.galvolia.camera.CameraException
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.FocusParam
import com.galvolia.camera.capture.image.impl.camera2.Camera2CaptureMode
import com.galvolia.camera.process.StillImageProcessor
import java.lang.ref.WeakReference

interface CameraSession {

    fun getCameraInfo(): CameraInfo

    /**
     * By default the picture size is fixed and configurePictureSize does nothing, so its callback
     * is never invoked unless an implementation overrides both.
     */
    fun isPictureSizeConfigurable(): Boolean = false

    fun configurePictureSize(size: Size, callback: ConfigurePictureSizeCallback) {}

    @Throws(CameraAccessException::class)
    fun open(callback: OpenSessionCallback)

    fun close(callback: CameraClient.CameraActionCallback)

    fun takePicture(callback: TakePictureCallback)

    /**
     * The outcome arrives through the callback as success and cancel flags rather than as a return
     * value.
     */
    fun startFocusAndMetering(point: Point, timeout: Long, focusParam: FocusParam?, callback: FocusAndMeteringResultCallback)

    fun cancelFocusAndMetering()

    fun enableShutterSound(enable: Boolean) {}

    fun stopPicture()

    fun setFlashMode(flashMode: FlashMode)

    fun setZoomRatio(ratio: Float)

    fun setExposureCompensationIndex(index: Int)

    fun setCamera2Mode(mode: Camera2CaptureMode)

    fun setExposureTime(duration: Long)

    fun setSensitivity(isoValue: Int)

    interface FocusAndMeteringResultCallback {
        fun onFocusAndMeteringResult(success: Boolean, cancel: Boolean)
    }

    interface ConfigurePictureSizeCallback {
        fun onConfigured(pictureSize: Size)
        fun onConfigureFailed(exception: CameraException)
    }

    interface OpenSessionCallback {

        fun onOpened(previewSize: Size, pictureSize: Size)

        fun onOpenFailed(ex: CameraException)
    }

    /**
     * Textures are held weakly, so the config does not keep them reachable and get() may return
     * null once they are collected; the panorama texture is optional, and the target fields stay
     * mutable after construction.
     */
    data class Config(
            val previewTexture:WeakReference<SurfaceTexture>,
            val panoPreviewTexture:WeakReference<SurfaceTexture>?,
            val suggestPreviewSize:Size, val suggestPictureSize:Size,
            var targetAspectRatio: AspectRatio2,
            var targetPictureSize: Size?
    )

    interface TakePictureCallback {

        class TakePictureCallbackTag

        fun onExposureBegin(exposureTime: Int)

        /**
         * Reports the preview's exposure time and ISO alongside those used for the capture,
         * together with their allowed ranges.
         */
        fun onReport(
                previewExposureTime: Long,
                previewISOValue: Int,
                exposureTime: Long,
                isoValue: Int,
                minExposureTime: Long,
                maxExposureTime: Long,
                minIsoValue: Int,
                maxIsoValue: Int
        )

        fun onCaptureSuccess(captureDuration:Long,image: Bitmap?, rotationDegrees: Int, imageData: StillImageProcessor.ImageBuffer?, exifInfo: ImageExifInfo?)

        fun onCaptureError(ex: CameraException)
    }

}
