/*
 * Backs a capture screen by gating captures on free storage, handing finished photos and videos to
 * TaskAfterCaptureHandler on the IO dispatcher, deleting temporary video files and reporting
 * capture and barcode statistics. Both result handlers turn a handler exception into a null
 * return, so callers must treat null as failure. syncRecentMedia can follow a capture to re-query
 * the album, and its result is discarded here.
 */
package com.ai.marki.camera2.task.capture

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.biz.capture.RecordVideoResult
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.core.UseCase
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import java.io.File

class TaskCaptureViewModel : BaseViewModel() {



    companion object  {
        private const val TAG = "CaptureViewModel"

    }


    /**
     * Uses the free size from FileUtil2.getSdAvailableSize and shows the shortage toast on the
     * main dispatcher, since callers may be on a background one.
     */
    suspend fun checkAvailableStorageSpace(useCase: UseCase): Boolean {
        val availableStorageSpaceGB = FileUtil2.getSdAvailableSize()
        // Comparisons are strict, so 30 available fails an IMAGE check and 121 passes any other
        // use case.
        val isEnough = if (useCase == UseCase.IMAGE)
            availableStorageSpaceGB > 30
        else
            availableStorageSpaceGB > 120
        if (!isEnough) {
            withContext(Dispatchers.Main) {
                ToastUtil.showToastRes(R.string.common_sd_size_no_enough)
            }
        }
        return isEnough
    }

    fun deleteRecordVideoTempFile(file: File?) {
        TaggedLog.info(TAG, "deleteRecordVideoTempFile file=${file?.absolutePath}")
        // Runs on AppCoroutineScope rather than viewModelScope, so deletion is not bound to this
        // ViewModel; failures are only logged, and the caller gets no result.
        AppCoroutineScope.launch {
            try {
                FileUtil2.deleteFile(file)
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "deleteRecordVideoTempFile fail")
            }
        }
    }

    /**
     * Encodes success as "1" and failure as "2" in key1; a null error becomes an empty key2.
     */
    fun reportCaptureResult(success: Boolean, error: String?) {
        val data: Map<String, String> = mapOf(
            "key1" to if (success) "1" else "2",
            "key2" to (error ?: "")
        )
        StatisticManager.instance.reportResult("90243", data)
    }

    /**
     * The click event is reported first, then a result event built from the barcode result current
     * at call time.
     */
    fun reportBarcodeScan() {
        StatisticManager.instance.reportClick("1810044")
        val barcodeResult = BarcodeAnalyseProvider.getCurrentResult()

        val map = HashMap<String, String>()
        // A null result, null value or empty value all report key1 as "0".
        if (barcodeResult?.value?.isNotEmpty() == true) {
            map["key1"] = "1"
            val source = barcodeResult.scanSdk
            // key2 is omitted when no scan SDK is recorded; otherwise it joins SDK, format and
            // content type names with commas, e.g. "A,QR_CODE,TEXT".
            if (null != source) {
                val decodeSolution = "${source.name},${barcodeResult.format.name},${barcodeResult.contentType.name}"
                map["key2"] = decodeSolution
            }
        } else {
            map["key1"] = "0"
        }
        StatisticManager.instance.reportResult("1810045", map)
    }

    /**
     * Only failures are reported to statistics here; on success the handler's pair is returned
     * unchanged.
     */
    suspend fun handleRecordVideoResult(
        result: RecordVideoResult,
        focusAngle: Angle?,
        isNeedSaveToDCIM: Boolean,
        locationAccurate: LocationAccurateResult?,
        captureScene: CaptureScene,
    ): Pair<AssetEntity, MediaExif>? {
        return withContext(Dispatchers.IO) {
            val video: File? = result.videoResult.saveFile
            TaggedLog.info(TAG, "handleRecordVideoResult video=${video?.absolutePath}")
            try {
                TaskAfterCaptureHandler.handleRecordVideo(
                    result,
                    isNeedSaveToDCIM,
                    locationAccurate,
                    captureScene
                )
            } catch (e: Exception) {
                // Failure is reported with the exception message, which may be null and then
                // becomes an empty key2.
                reportCaptureResult(false, e.message)
                TaggedLog.error(TAG, e, "handTakePictureResult fail")
                null
            }
        }
    }

    /**
     * Unlike the video path, failures here are logged without a statistics report.
     */
    suspend fun handleTakePictureResult(
        result: TakePictureResult,
        isFromPhotographicEvidence: Boolean,
        isLocalPath: Boolean = false,
        postTeamList: ArrayList<Long> = arrayListOf(),
        forceSaveToLocal: Boolean = false,
        takePictureExtendInfo: Map<String, Any> = mapOf(),
        locationAccurate: LocationAccurateResult? = null,
        watermarkCellIsNone: Boolean,
        isLogoHidden: Boolean,
        captureScene: CaptureScene = CaptureScene.OTHER,
    ): Triple<AssetEntity, MediaExif, HashMap<Pair<Int, String>, String>>? {
        return withContext(Dispatchers.IO) {
            // Asserts the bitmap is non-null outside the try block, so a missing bitmap throws to
            // the caller instead of yielding null.
            val bitmap: Bitmap = result.imageResult.bitmap!!
            TaggedLog.info(TAG, "handleTakePictureResult isRecycled=${bitmap.isRecycled}")
            try {
                // The first argument is always 0L here, and the rest are forwarded as given.
                TaskAfterCaptureHandler.handleTakePicture(
                    0L, result, isLocalPath,
                    isFromPhotographicEvidence, postTeamList, forceSaveToLocal,
                    takePictureExtendInfo, locationAccurate,
                    watermarkCellIsNone = watermarkCellIsNone,
                    isLogoHidden = isLogoHidden,
                    captureScene=captureScene
                )
            } catch (e: Exception) {
                TaggedLog.error(TAG, e, "handleTakePictureResult fail")
                null
            }
        }
    }

    /**
     * Fire-and-forget on viewModelScope, so the query stops if the ViewModel is cleared.
     */
    fun syncRecentMedia() {
        viewModelScope.launch(Dispatchers.IO) {
            val albumService = Axis.getService(AlbumService::class.java)
            // If no AlbumService is registered, the safe call skips the query entirely.
            albumService?.getMarkiMediaListByQuery(2, true)
        }
    }

}
