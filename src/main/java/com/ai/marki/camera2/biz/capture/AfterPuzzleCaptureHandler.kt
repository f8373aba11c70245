/*
 * Saves a captured photo as a JPEG and reports the shot. handleTakePicture fires a shot-photo
 * event and logs the recent location status. It then calls saveTakePictureResult, which passes the
 * result's bitmap and target file to saveBitmapToFile. JPEG quality comes from the local compress
 * config for the user's picture quality level and layout mode. The bitmap is recycled after
 * saving, so callers must not use it afterwards.
 */
package com.ai.marki.camera2.biz.capture

import android.graphics.Bitmap
import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.location.api.LocationService
import com.ai.marki.protobuf.ButtonEvent
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis

object AfterPuzzleCaptureHandler {
    private const val TAG = "AfterPuzzleCaptureHandler"

    /**
     *  保存拍摄结果
     */
    fun saveTakePictureResult(
        takePictureResult: TakePictureResult,
        layoutMode: LayoutMode
    ): File? {
        // The bitmap must be non-null here; a null bitmap throws before anything is written.
        val bitmap = takePictureResult.imageResult.bitmap!!
        return saveBitmapToFile(bitmap, takePictureResult.imageResult.saveFile, layoutMode)
    }


    /**
     * 保存bitmap
     */
    private fun saveBitmapToFile(
        saveBitmap: Bitmap?,
        saveFile: File?,
        layoutMode: LayoutMode
    ): File? {
        // With a null saveFile nothing is written, the null becomes the result, and the bitmap is
        // still recycled.
        var result: File? = saveFile
        if (saveBitmap == null) {
            return null
        }
        try {
            saveFile?.let {
                val settingService = Axis.getService(SettingService::class.java)!!
                val pictureQualityLevel = settingService.pictureQuality.level
                val commonService = Axis.getService(CommonService::class.java)!!
                val config = commonService.getLocalCompressConfig(pictureQualityLevel, layoutMode)
                BitmapUtils.saveJpegWithQuality(it, saveBitmap, config.quality)
            }
        } catch (e: Exception) {
            TaggedLog.e(TAG, e, "Save Bitmap Failed! ")
            result = null
        }
        // The bitmap is recycled on success and on failure alike.
        saveBitmap.recycle()

        TaggedLog.i(
            TAG,
            "after render effectSize=${result?.length() ?: 0} effectPath=${result?.absolutePath}"
        )
        return result
    }


    /**
     * 拍照事件处理
     */
    suspend fun handleTakePicture(
        takePictureResult: TakePictureResult,
        layoutMode: LayoutMode
    ): Boolean =
        withContext(Dispatchers.IO) {
            // This is launched on the app scope rather than inside withContext, so the report
            // neither delays the save nor passes its errors to it.
            AppCoroutineScope.launch {
                ReportAEventRepository.reportAEvent(ButtonEvent.EventShotPhoto)
            }
            val locationService = Axis.getService(LocationService::class.java)
            val location = locationService?.recent()
            // The status is -1 when no location service is registered.
            val locationStatus = locationService?.getLocationStatus(location) ?: -1
            TaggedLog.i(
                TAG,
                "handleTakePicture locationStatus=${locationStatus} location=${location} "
            )
            val savePath = saveTakePictureResult(takePictureResult, layoutMode)
            // True only when a file came back and it exists on disk.
            savePath != null && savePath.exists()
        }

}
