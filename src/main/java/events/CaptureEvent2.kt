package events

import android.graphics.Bitmap

/**
 * An image from one stage of a capture, for saving beside the photo when debugging: [type] names
 * the stage (the camera's original picture, its YUV frame, the pipeline's source, a filter, the
 * sink), [label] the camera client it came from.
 */
class CaptureEvent2(val type: Int, val data: Bitmap, val label: String? = null) {
    companion object {
        const val original = 0
        const val yuv = 1
        const val source = 2
        const val filter = 3
        const val sink = 4
    }
}
