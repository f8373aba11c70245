/*
 * Presents a mutable CameraOptions as a read-only CameraInfo; each getter reads the options anew,
 * so later changes show through.
 */
package app.camera

import android.util.Size
import com.galvolia.camera.CameraInfo
import com.galvolia.camera.FlashMode
import com.galvolia.camera.LensFacing

/**
 * Getters use !!, so reading any option that is still null, such as after reset, throws
 * NullPointerException.
 */
class CameraInfoAdapter(val options: CameraOptions) : CameraInfo {

    override val lensFacing: LensFacing
        get() = options.lensFacing!!
    override val zoomRatio: Float
        get() = options.zoomRatio!!
    override val exposureCompensationIndex: Int
        get() = options.exposureCompensationIndex!!
    override val previewSize: Size
        get() = options.previewSize!!
    override val pictureSize: Size
        get() = options.pictureSize!!
    override val flashMode: FlashMode
        get() = options.flashMode!!
    override val exposureTime: Long
        get() = options.exposureTime!!
    override val sensitivity: Int
        get() = options.sensitivity!!
}
