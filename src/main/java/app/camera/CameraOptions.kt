/*
 * Holds nullable camera settings where null means unset; the class is open, so subclasses can
 * extend it and override reset.
 */
package app.camera

import android.util.Size
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing

open class CameraOptions {

    var lensFacing: LensFacing? = null
    var zoomRatio: Float? = null
    var exposureCompensationIndex: Int? = null
    var previewSize: Size? = null
    var pictureSize: Size? = null
    var flashMode: FlashMode? = null
    var sensitivity: Int? = null
    var exposureTime: Long? = null

    /**
     * Clears all eight settings; after this, any CameraInfoAdapter getter over these options
     * throws until values are set again.
     */
    open fun reset() {
        lensFacing = null
        zoomRatio = null
        exposureCompensationIndex = null
        previewSize = null
        pictureSize = null
        flashMode = null
        sensitivity = null
        exposureTime = null
    }
}
