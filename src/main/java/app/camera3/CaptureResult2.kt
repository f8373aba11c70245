/*
 * Holds the record of one photo capture as mutable fields: phase timings, sizes at three stages, a
 * result code and message, and the camera settings used. toString flattens these into one
 * space-separated line. The class only stores what it is given and never computes or checks any
 * duration.
 */
package app.camera3

import android.util.Size
import com.ai.marki.camera2.core.AspectRatio
import com.ai.marki.camera2.core.FlashMode
import com.ai.marki.camera2.core.LensFacing

class CaptureResult2 {

    var startTime: Long = 0
    var totalDuration = 0L
    var prepareDuration: Long = 0
    var captureDuration: Long = 0
    var renderDuration: Long = 0
    var watermarkDuration: Long = 0
    var afterHandleDuration: Long = 0

    var cameraClient = 0;

    /**
     * The three sizes are nullable and independent, so any stage may be left unset.
     */
    var configSize: Size? = null
    var captureSize: Size? = null
    var finalSize: Size? = null

    /**
     * Starts at -2000 until a caller assigns an outcome, so an unset result prints as
     * resultCode=-2000.
     */
    var resultCode: Int = -2000
    var resultMessage: String = ""

    var lensFacing = LensFacing.BACK
    var aspectRatio = AspectRatio.RATIO_4_3
    var flashMode = FlashMode.OFF
    var zoomRatio: Float = 1.0F
    var cameraEngine: String = ""

    var enabled = false

    var captureTime = 1

    var extensionNightMode = 0

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("resultCode=$resultCode resultMessage=$resultMessage ")
        sb.append("duration={total=$totalDuration prepare=$prepareDuration capture=$captureDuration render=$renderDuration watermark=$watermarkDuration afterHandle=$afterHandleDuration} ")
        sb.append("resolution={")
        // Each size is written only when non-null; with all three null the section reads
        // "resolution={} ".
        configSize?.let { configSize ->
            sb.append("config=${configSize.width}x${configSize.height} ")
        }
        captureSize?.let { captureSize ->
            sb.append("capture=${captureSize.width}x${captureSize.height} ")
        }
        finalSize?.let { finalSize ->
            sb.append("final=${finalSize.width}x${finalSize.height} ")
        }
        sb.append("} ")
        sb.append("cameraEngine=$cameraEngine cameraClient=$cameraClient lensFacing=$lensFacing aspectRatio=$aspectRatio flashMode=$flashMode zoomRatio=$zoomRatio captureTime=$captureTime extensionNightMode=$extensionNightMode")
        return sb.toString()
    }

}
