package host

import android.hardware.Camera
import android.os.Handler
import android.os.Looper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowCamera

/**
 * Host stand-in for the legacy camera API's preview frames (Robolectric's camera delivers none): while the preview
 * runs, a preview callback gets the host camera's frames (HostCamera) in NV21 at the preview size on the main thread,
 * a frame time (66 ms) apart; a one-shot callback gets one frame, at the main thread's next turn. Registered in
 * robolectric.properties.
 */
@Suppress("DEPRECATION")
@Implements(Camera::class)
class ShadowHostCamera1 : ShadowCamera() {
    private var oneShot = false
    private var streaming = false
    private val main by lazy { Handler(Looper.getMainLooper()) }
    private val frameTask = Runnable { deliver() }

    @Implementation
    override fun setOneShotPreviewCallback(callback: Camera.PreviewCallback?) {
        super.setOneShotPreviewCallback(callback)
        oneShot = callback != null
        streaming = false
        nextFrame()
    }

    @Implementation
    override fun setPreviewCallback(callback: Camera.PreviewCallback?) {
        super.setPreviewCallback(callback)
        oneShot = false
        streaming = callback != null
        nextFrame()
    }

    @Implementation
    override fun startPreview() {
        super.startPreview()
        nextFrame()
    }

    private fun nextFrame() {
        main.removeCallbacks(frameTask)
        if (oneShot || streaming) main.postDelayed(frameTask, if (oneShot) 0L else 66L)
    }

    private fun deliver() {
        if (!isPreviewing || isReleased || !(oneShot || streaming)) return
        val size = getParameters().previewSize
        val (y, u, v) = HostCamera.yuv(ShadowCamera.getLastOpenedCameraId().toString(), size.width, size.height)
        // NV21: the luma plane, then V and U interleaved.
        val frame = y + ByteArray(u.size * 2) { if (it % 2 == 0) v[it / 2] else u[it / 2] }
        if (oneShot) {
            oneShot = false
            invokePreviewCallback(frame)
            if (!oneShot) super.setOneShotPreviewCallback(null)
        } else {
            invokePreviewCallback(frame)
            nextFrame()
        }
    }
}
