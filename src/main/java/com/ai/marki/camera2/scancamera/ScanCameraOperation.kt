package com.ai.marki.camera2.scancamera

import android.graphics.ImageFormat
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import com.dralavo.log.TaggedLog
import java.io.IOException
import kotlin.math.abs

/**
 * The back camera of the scan screens (ScanBarCodeActivity, ScanCameraActivity): opens it on the
 * screen's surface, previews in NV21 and hands one preview frame at a time to a decode handler.
 */
@Suppress("DEPRECATION")
class ScanCameraOperation {

    private var camera: Camera? = null

    @Synchronized
    fun open(holder: SurfaceHolder?) {
        close()
        val opened = Camera.open() ?: throw IOException("no back camera")
        try {
            val params = opened.parameters
            // The preview size nearest to 1920x1080, the size the screens lay the preview out for.
            params.supportedPreviewSizes?.minByOrNull { abs(it.width * it.height - 1920 * 1080) }
                ?.let { params.setPreviewSize(it.width, it.height) }
            params.previewFormat = ImageFormat.NV21
            if (params.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
            }
            opened.parameters = params
            opened.setPreviewDisplay(holder)
        } catch (e: Exception) {
            opened.release()
            throw e
        }
        camera = opened
    }

    @Synchronized
    fun close() {
        camera?.run {
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    @Synchronized
    fun startPreview() {
        camera?.startPreview()
    }

    @Synchronized
    fun stopPreview() {
        camera?.stopPreview()
    }

    /**
     * Sends the next preview frame to [handler] as message 0 (arg1 width, arg2 height, obj the NV21
     * bytes), after setting the zoom to [zoomValue] (1.0 = none) where the camera zooms.
     */
    @Synchronized
    fun callbackFrame(handler: Handler?, zoomValue: Double) {
        val camera = camera ?: return
        if (handler == null) return
        val params = camera.parameters
        if (params.isZoomSupported && zoomValue != 1.0) {
            // zoomRatios are in hundredths: 100 = 1.0x.
            val ratios = params.zoomRatios
            val index = ratios.indices.minByOrNull { abs(ratios[it] - zoomValue * 100) } ?: 0
            params.zoom = index.coerceAtMost(params.maxZoom)
            camera.parameters = params
        }
        camera.setOneShotPreviewCallback { data, cam ->
            val size = cam.parameters.previewSize
            handler.obtainMessage(0, size.width, size.height, data).sendToTarget()
        }
    }

    /** Torch on or off; gives the flash mode now set. */
    @Synchronized
    fun switchFlashMode(): String? {
        val camera = camera ?: return null
        val params = camera.parameters
        val next = if (params.flashMode == Camera.Parameters.FLASH_MODE_TORCH) {
            Camera.Parameters.FLASH_MODE_OFF
        } else {
            Camera.Parameters.FLASH_MODE_TORCH
        }
        if (params.supportedFlashModes?.contains(next) != true) {
            TaggedLog.info(TAG, "flash mode $next not supported")
            return params.flashMode
        }
        params.flashMode = next
        camera.parameters = params
        return next
    }

    @Synchronized
    fun currentFlashMode(): String? = camera?.parameters?.flashMode

    private companion object {
        const val TAG = "ScanCameraOperation"
    }
}
