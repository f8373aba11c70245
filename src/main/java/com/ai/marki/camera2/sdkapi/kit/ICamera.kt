/*
 * Camera handle that sets flash and stabilization, reports the zoom ratio and takes two kinds of
 * snapshot. takePictureSnapshot reports through its own callback, while original preview snapshots
 * report through the listener set beforehand.
 */
package com.ai.marki.camera2.sdkapi.kit

import android.util.Size
import com.galvolia.camera.TakePictureSnapshotCallback

interface ICamera {
    val zoomRatio: Float
    fun setFlashMode(flashModeExt: FlashModeExt?)
    fun takePictureSnapshot(size: Size, imageHorizontalFlip: Boolean, callback: TakePictureSnapshotCallback)
    fun setOriginalPreviewSnapshotListener(iOriginalPreviewSnapshotListenerExt: IOriginalPreviewSnapshotListenerExt?)
    fun takeOriginalPreviewSnapshot(fileName: String?, width: Int, height: Int, encodeType: Int, quality: Int, isNeedFlip: Boolean)
    fun setStabilizationMode(stable: Boolean)
    fun isCurrentSdkSupportFlash() : Boolean

}
