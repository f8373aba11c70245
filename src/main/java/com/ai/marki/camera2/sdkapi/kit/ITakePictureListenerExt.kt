/*
 * Photo capture listener: onCaptureBegin, onCaptureExposureBegin and onCaptureComplete mark
 * stages, and onComplete delivers a CaptureResult2 or null. CaptureResult2 is a mutable holder for
 * a result code, bitmaps, paths, sizes, watermark and layout data, and the companion holds
 * negative result codes and a default quality of 100.
 */
package com.ai.marki.camera2.sdkapi.kit

import android.graphics.Bitmap
import com.galvolia.camera.WhichClient
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.model.Size
import java.util.HashMap

interface ITakePictureListenerExt {
    class CaptureResult2 {
        companion object

        /**
         * Starts at 0, which matches none of the negative codes in the companion below.
         */
        var result: Int = 0
        var sessionId: String = ""
        var bitmap: Bitmap? = null
        var thumbnail: Bitmap? = null
        var status: Int = 0
        var rotation: Int = 0
        var quality: Int = 0
        var watermark: WatermarkData? = null
        var path: String? = null
        var outputPath: String? = null
        var width: Int = 0
        var height: Int = 0
        /**
         * Defaults to CameraX until set.
         */
        var client: WhichClient = WhichClient.CameraX
        /**
         * This field uses the prirolia Size, while previewSize uses android.util.Size, and the two
         * types are not interchangeable.
         */
        var targetSize: Size? = null
        var previewSize: android.util.Size? = null
        var layoutRect: AllLayoutRectResult? = null
        var extras: HashMap<Pair<Int, String>, String>? = null
        var exifInfo: ImageExifInfoExt? = null
        var tag: String? = null
        var flag: Boolean = false
    }

    // 拍照结果码与默认质量
    companion object {
        var RESULT_NONE = -1
        var RESULT_ERROR = -2
        var RESULT_CANCEL = -3
        var RESULT_TIMEOUT = -4
        var RESULT_BUSY = -5
        var DEFAULT_QUALITY: Int = 100
    }

    fun onCaptureBegin()
    fun onCaptureExposureBegin(exposureTime: Int)
    fun onCaptureComplete(duration: Int)
    fun onComplete(result: CaptureResult2?)
}
