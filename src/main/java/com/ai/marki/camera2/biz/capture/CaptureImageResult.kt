/*
 * Carries the outcome of one image capture: a status code, the result bitmap and saved file,
 * optional original and second bitmaps, timing figures, watermark and layout data, and EXIF
 * details. Three predicates classify the outcome using only code, bitmap and message.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap

import com.ai.marki.camera2.sdkapi.kit.CameraType
import com.ai.marki.camera2.sdkapi.kit.ImageExifInfoExt
import com.ai.marki.common.realtime_ai.capture_standard.AiPhotoRuleDetResult
import com.galvolia.prirolia.jni.AllLayoutRectResult
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.model.Size

import java.io.File
import java.util.HashMap

data class CaptureImageResult(
    var code: Int,
    var saveFile: File?,
    val bitmap: Bitmap?,
    var watermarkData: WatermarkData? = null,
    var meta: String? = null,
    var originalBitmap: Bitmap? = null,
    var originalSaveFile: File? = null,
    val captureTime: Int = 0,
    val renderTime: Int = 0,
    val watermarkTime: Int = 0,
    val message: String = "",
    val cameraClient: Int = CameraType.CameraIDEL.value,
    val rawWidth: Int = 0,
    val rawHeight: Int = 0,
    val glErrors: String? = null,
    var secondBitmap: Bitmap? = null,
    val routeMapSize: Size? = null,
    val innerLayoutSize: android.util.Size? = null,
    val markRects: AllLayoutRectResult? = null,
    val snapShotData: HashMap<Pair<Int, String>, String>? = null,
    val exifInfo: ImageExifInfoExt? = null,
    var isPuzzleDiskCache: Boolean = false, // 是否是拼图从本地缓存取的图
    val navigateQrCodeId: String? = null,
    var isUseSnapshot: Boolean = false,
    var aiPhotoRuleDetResult: AiPhotoRuleDetResult? = null,
    var captureTaskId: Int = -1,
) {
    /**
     * An empty companion gives a target for extension functions declared on
     * CaptureImageResult.Companion.
     */
    companion object

    /**
     * 是否成功
     * */
    fun isSuccess(): Boolean {
        // A non-negative code is not enough on its own: code 0 with a null bitmap returns false.
        return code >= 0 && bitmap != null
    }


    /**
     * 任务被手动取消
     */
    fun isCancelled(): Boolean {
        // Cancellation uses a negative code, so a cancelled result never passes isSuccess.
        return code == -99
    }

    /**
     * 是否GL OOM
     */
    fun isGlOutOfMemory(): Boolean {
        // Both conditions must hold: code -6 with message "gl_out_of_memory" matches, because case
        // is ignored, but -6 with any other message does not.
        return code == -6 && message.contains("GL_OUT_OF_MEMORY", true)
    }
}
