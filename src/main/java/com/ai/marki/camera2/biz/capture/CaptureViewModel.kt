/*
 * Tracks where the photos and videos of the current day were taken, hands finished captures to
 * background handlers, retries copying cached videos into the album, and sends statistics events.
 * Capture points live in three pools: points loaded from the database, points whose capture task
 * succeeded, and points waiting on a task that has not finished yet. A point enters the waiting
 * pool through addCapturePoint and leaves it through removeCapturePoint with the same task id.
 * collectCapturePoints merges all three pools and keeps only the points dated today.
 * resetCapturePoints runs on construction and reloads the database pool asynchronously.
 */
package com.ai.marki.camera2.biz.capture

import android.content.Context
import android.media.MediaMetadataRetriever
import androidx.lifecycle.viewModelScope
import app.capture.CapturePoint
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.core.UseCase
import com.ai.marki.camera2.db.CameraDatabase
import com.ai.marki.common.barcode.BarcodeAnalyseProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.live_ai.api.LiveAIAnalyseProvider
import com.ai.marki.location.api.LocationService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkCell
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.util.common.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.SortedMap

class CaptureViewModel : BaseViewModel() {

    /**
     * Replaced as a whole by resetCapturePoints. It stays empty until that coroutine finishes, so
     * collectCapturePoints called right after construction sees no database points.
     */
    private var dbPoints: List<CapturePoint> = listOf()

    /**
     * Points whose task finished with success, keyed by task id so that iteration runs in
     * ascending id order. resetCapturePoints clears this pool.
     */
    private val memoryPoints: SortedMap<Int, CapturePoint> = sortedMapOf()

    /**
     * Points for tasks that have started but are not settled yet. Adding the same task id twice
     * overwrites the earlier point.
     */
    private val pendingPoints: SortedMap<Int, CapturePoint> = sortedMapOf()

    init {
        // Starts the asynchronous load, so no pool is populated when the constructor returns.
        resetCapturePoints()
    }

    /**
     * 上报扫码的结果
     */
    fun reportBarcodeScanResult() {
        // Reports the click first and then the result. key1 is "1" only when a result exists and
        // its rawValue is non-empty. key2 is added only when scanSdk is also non-null, and holds
        // the sdk name, format and content type joined by commas.
        val statisticRef = StatisticManager
        statisticRef.reportClick("1810044")
        val result = BarcodeAnalyseProvider.getCurrentResult()
        val params = hashMapOf<String, String>()
        if (result != null && result.rawValue.isNullOrEmpty().not()) {
            params.put("key1", "1")
            val sdk = result.scanSdk
            if (sdk != null) {
                params.put("key2", "${sdk.name},${result.format.name},${result.contentType.name}")
            }
        } else {
            params.put("key1", "0")
        }

        statisticRef.reportResult("1810045", params)
    }

    fun addCapturePoint(taskId: Int) {
        // Location and time are captured at the moment the task starts, not when it finishes.
        pendingPoints[taskId] = buildCapturePoint()
        val sum = dbPoints.size + memoryPoints.size + pendingPoints.size
        TaggedLog.i(TAG, "addCapturePoint: taskId=$taskId dbSize=${dbPoints.size} memorySize=${memoryPoints.size} pendingSize=${pendingPoints.size} sum=$sum")
    }

    private fun buildCapturePoint(): CapturePoint {
        // Returns null when LocationService is not registered or has no recent location. In that
        // case the point below gets 360.0 for both coordinates and an empty address.
        val location = Axis.getService(LocationService::class.java)?.recent()
        val time = NtpClient.currentTimeMillis()
        return if (location == null) {
            CapturePoint(time, 360.0, 360.0, "")
        } else {
            CapturePoint(time, location.latitude, location.longitude, location.address)
        }
    }

    suspend fun checkAvailableStorageSpace(useCase: UseCase): Boolean {
        val availableSpace = FileUtil2.getSdAvailableSize()
        // Comparisons are strict and use the unit returned by getSdAvailableSize. For IMAGE, 30
        // available gives false and 31 gives true. Every other use case needs more than 120.
        val isEnoughSpace = if (useCase == UseCase.IMAGE) availableSpace > 30L else availableSpace > 120L
        if (!isEnoughSpace) {
            // The toast is shown on the main thread. The caller still receives false.
            withContext(Dispatchers.Main) {
                ToastUtil.showToastRes(R.string.common_sd_size_no_enough)
            }
        }
        return isEnoughSpace
    }

    /**
     * 获取今天拍摄的点
     */
    fun collectCapturePoints(addDummyPoint: Boolean): List<CapturePoint> {
        // Merge order is database points, then succeeded points by task id, then pending points by
        // task id. The optional dummy point is built now, with the current location and time, and
        // goes last.
        val result = mutableListOf<CapturePoint>()
        result.addAll(dbPoints)
        result.addAll(memoryPoints.values)
        result.addAll(pendingPoints.values)

        if (addDummyPoint) {
            result.add(buildCapturePoint())
        }

        // Builds the bounds of today in the device's default time zone from NTP time: 00:00:00.000
        // to 23:59:59.999, both inclusive. For example, a database point taken yesterday at
        // 23:59:59.999 falls outside the bounds and is dropped, while one taken today at
        // 00:00:00.000 is kept.
        val calendarInstance = Calendar.getInstance()
        calendarInstance.timeInMillis = NtpClient.currentTimeMillis()
        calendarInstance.set(Calendar.HOUR_OF_DAY, 0)
        calendarInstance.set(Calendar.MINUTE, 0)
        calendarInstance.set(Calendar.SECOND, 0)
        calendarInstance.set(Calendar.MILLISECOND, 0)
        val startOfDay = calendarInstance.timeInMillis
        calendarInstance.set(Calendar.HOUR_OF_DAY, 23)
        calendarInstance.set(Calendar.MINUTE, 59)
        calendarInstance.set(Calendar.SECOND, 59)
        calendarInstance.set(Calendar.MILLISECOND, 999)
        val endOfDay = calendarInstance.timeInMillis

        // Filtering keeps the merge order. The logged count of filtered points is the merged size
        // minus the kept size.
        val filter = mutableListOf<CapturePoint>()
        result.forEach {
            val time = it.time
            if (startOfDay <= time && time <= endOfDay) {
                filter.add(it)
            }
        }

        TaggedLog.i(TAG, "collectCapturePoint: dbSize=${dbPoints.size} memorySize=${memoryPoints.size}" +
                " pendingSize=${pendingPoints.size} sum=${filter.size} addDummyPoint=$addDummyPoint" +
                " 过滤掉个数=${result.size - filter.size}")
        return filter
    }

    fun deleteRecordVideoTempFile(file: File?) {
        TaggedLog.i(TAG, "deleteRecordVideoTempFile: file=${file?.absolutePath}")
        // Runs as fire-and-forget on AppCoroutineScope, so it is not cancelled with this
        // ViewModel. A failure is only logged. A null file is passed through unchanged.
        AppCoroutineScope.launch {
            try {
                FileUtil2.deleteFile(file)
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "deleteRecordVideoTempFile: fail")
            }
        }
    }

    /**
     * 获取视频时长
     */
    fun getVideoDuration(videoFile: File): Long {
        // Returns 0 when the duration key is missing or when anything throws, including toLong on
        // a non-numeric string. The retriever is released in finally on every path. A non-zero
        // value is the METADATA_KEY_DURATION value in milliseconds.
        var duration = 0L
        val metadataRetriever = MediaMetadataRetriever()
        try {
            metadataRetriever.setDataSource(videoFile.absolutePath)
            val durationContent = metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = durationContent?.run {
                toLong()
            } ?: 0L
        } catch (e: Throwable) {
            TaggedLog.e(TAG, e, "getVideoDuration: Get video duration exception, path=${videoFile.absolutePath}")
        } finally {
            metadataRetriever.release()
        }
        return duration
    }

    /**
     * 保存视频
     */
    fun handleRecordVideoResult(result: RecordVideoResult, focusAngle: Angle?, isVisitorWmShowConfirm: Boolean,
                                locationAccurate: LocationAccurateResult?) {
        TaggedLog.i(TAG, "handleRecordVideoResult: video=${result.videoResult}")
        // Launched on AppCoroutineScope, so saving continues after this ViewModel is cleared. The
        // call is fully qualified so that it reaches the package-level function and not this
        // member of the same name. Any exception is reported as a failed save through
        // reportSaveResult before it is logged.
        AppCoroutineScope.launch {
            try {
                com.ai.marki.camera2.biz.capture.handleRecordVideoResult(result, focusAngle, isVisitorWmShowConfirm, locationAccurate)
            } catch (e: Exception) {
                reportSaveResult(false, e.message)
                TaggedLog.e(TAG, e, "handTakePictureResult: fail")
            }
        }
    }

    /**
     * 移除采集的点
     */
    fun removeCapturePoint(taskId: Int, success: Boolean) {
        // Only a point that is still pending moves. With success true it moves to the succeeded
        // pool. With success false it is discarded. An unknown or already removed task id changes
        // nothing and logs nothing.
        val capturePoint = pendingPoints.remove(taskId)
        if (capturePoint != null && success) {
            memoryPoints[taskId] = capturePoint
        }
        if (capturePoint != null) {
            val sum = dbPoints.size + memoryPoints.size + pendingPoints.size
            TaggedLog.i(TAG, "removeCapturePoint: taskId=$taskId success=$success dbSize=${dbPoints.size} memorySize=${memoryPoints.size} pendingSize=${pendingPoints.size} sum=$sum")
        }
    }

    suspend fun handleTakePictureResult(result: TakePictureResult, layoutMode: LayoutMode, isLocalPath: Boolean = false,
                                      postTeamList: ArrayList<Long>? = null, forceSaveToLocal: Boolean = false,
                                      takePictureExtendInfo: Map<String, Any> = mapOf(),
                                      locationAccurate: LocationAccurateResult? = null,
                                      watermarkCellIsNone: Boolean, isLogoHidden: Boolean, needCheckRatingGuidance: Boolean = true,
                                      visitId: String?, isClockIn: Boolean, clockInNeedUpload: Boolean, rectifyKeyCode: String?): Job {
        // The !! below throws inside the IO context when the bitmap is null, so the caller gets
        // the exception and no Job. Otherwise the returned value is the Job launched on
        // AppCoroutineScope. It is returned without being awaited, and the caller can join it.
        return withContext(Dispatchers.IO) {
            val imageBitmap = result.imageResult.bitmap
            imageBitmap!!
            TaggedLog.i(TAG, "handleTakePictureResult: isRecycled=${imageBitmap.isRecycled}")
            AppCoroutineScope.launch {
                try {
                    // applyFilterDuration is always 0 from here. Exceptions from the handler are
                    // only logged and are not reported as a failed save.
                    AfterCaptureHandler.handleTakePicture(
                        applyFilterDuration = 0L,
                        takePictureResult = result,
                        isLocalPath = isLocalPath,
                        layoutMode = layoutMode,
                        postTeamList = postTeamList,
                        forceSaveToLocal = forceSaveToLocal,
                        takePictureExtendInfo = takePictureExtendInfo,
                        locationAccurate = locationAccurate,
                        watermarkCellIsNone = watermarkCellIsNone,
                        isLogoHidden = isLogoHidden,
                        needCheckRatingGuidance = needCheckRatingGuidance,
                        visitId=visitId,
                        isClockIn = isClockIn,
                        clockInNeedUpload = clockInNeedUpload,
                        rectifyKeyCode = rectifyKeyCode
                    )
                } catch (e: Exception) {
                    TaggedLog.e(TAG, e, "handleTakePictureResult: fail")
                }
            }
        }
    }

    suspend fun handlerTakePuzzleResult(result: TakePictureResult, layoutMode: LayoutMode): Boolean {
        // Unlike handleTakePictureResult, this suspends until the handler finishes. Any exception
        // yields false.
        return withContext(Dispatchers.IO) {
            TaggedLog.i(TAG, "handlerTakePuzzleResult: $result")
            var isSuccess = false
            try {
                isSuccess = AfterPuzzleCaptureHandler.handleTakePicture(result, layoutMode)
            } catch (e: Exception) {
                TaggedLog.e(TAG, e, "handlerTakePuzzleResult: fail")
            }
            isSuccess
        }
    }

    fun resetCapturePoints() {
        // The pending pool is left untouched, so tasks already in progress keep their points. The
        // logged sum leaves out the succeeded pool because that pool has just been cleared.
        AppCoroutineScope.launch {
            dbPoints = CameraDatabase.getInstance().getMediaDao().loadCapturePoints()
            memoryPoints.clear()
            val sum = dbPoints.size + pendingPoints.size
            TaggedLog.i(TAG, "resetCapturePoints: dbSize=${dbPoints.size} pendingSize=${pendingPoints.size} sum=$sum")
        }
    }

    fun syncRecentMedia() {
        // The query result is not used. The call is made only for its side effects, and nothing
        // happens when AlbumService is not registered.
        viewModelScope.launch(Dispatchers.IO) {
            val albumService = Axis.getService(AlbumService::class.java)
            if (albumService != null) {
                albumService.getMarkiMediaListByQuery(2, true)
            }
        }
    }

    /**
     * 上报统计
     */
    private fun reportSaveResult(isSuccess: Boolean, error: String?) {
        // key1 is "1" for success and "2" for failure. key2 carries the error message, or an empty
        // string when the message is null. In this class it is only called with false.
        val params = mapOf(
            "key1" to (if (isSuccess) "1" else "2"),
            "key2" to (error ?: "")
        )

        val statisticRef = StatisticManager
        statisticRef.reportResult("90243", params)
    }

    /**
     * 上报统计
     */
    fun reportHelmetEqualResult(cell: WatermarkCell) {
        val reportHelmetEqualClick = "1810051"
        StatisticManager.reportClick(reportHelmetEqualClick)

        // isEqual stays true when there is no analysis result, when its data is null, or when
        // parsing throws. A parsed map that lacks a Boolean "isEqual" entry gives false.
        var isEqual = true
        val lastResult = LiveAIAnalyseProvider.getResult("helmet_mixed", false)
        val helmetEqualResult = lastResult?.data
        if (helmetEqualResult != null) {
            try {
                val resultMap = GsonUtils.fromJson(helmetEqualResult, Map::class.java)
                isEqual = resultMap["isEqual"] as? Boolean ?: false
            } catch (e: Exception) {
                //ignore
            }
        }
        // key1 is "1" when the cell has a positive teamId. key2 is "1" when the result is equal
        // and "0" otherwise.
        val params = mutableMapOf(
            "key1" to if (cell.teamId > 0) "1" else "0",
            "key2" to if (!isEqual) "0" else "1"
        )
        val reportHelmetEqualResult = "1810052"
        StatisticManager.reportResult(reportHelmetEqualResult, params)
    }

    /**
     * 重试拷贝图片任务
     */
    fun checkLocalImageCache() {
        viewModelScope.launch(Dispatchers.IO) {
            // Does nothing when AlbumService is not registered.
            Axis.getService(AlbumService::class.java)?.executeRetryCopyImageTask()
        }
    }

    /**
     * 保存视频出错时重试
     */
    fun checkLocalVideoCache(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            // For each task: a null path is skipped silently. A missing source file, or a source
            // that is not a regular file, removes the task. An empty file, or a file with zero
            // duration, is reported with key1 "4" and kept along with its task. A target of equal
            // size removes the source and the task without copying. Any other case copies the file
            // into DCIM.
            val videoCache = LocalVideoCacheHandler.loadTasks()
            TaggedLog.i(TAG, "checkLocalVideoCache: videoCache tasks size=${videoCache.size}")
            if (videoCache.isEmpty()) {
                return@launch
            }
            // 只拿到了path，需要判断Path
            videoCache.forEach { task ->
                task.path?.run {
                    if (this.isEmpty()) {
                        TaggedLog.i(TAG, "checkLocalVideoCache: path is empty.")
                        // return@run leaves only the current task's block, so forEach continues
                        // with the next task.
                        return@run
                    }
                    val srcFile = File(this)
                    if (srcFile.exists() && srcFile.isFile) {
                        TaggedLog.i(TAG, "checkLocalVideoCache: File exist, path=${srcFile.name}")
                        if (srcFile.length() == 0L) {
                            TaggedLog.w(TAG, "checkLocalVideoCache: Src file size equal 0!!!")
                            StatisticManager.reportShow("170028",
                                hashMapOf("key1" to "4") //4: 复制出错 文件大小为0
                            )
                            return@run
                        }

                        // Reading the duration also shows whether the file holds playable media. A
                        // zero here covers both a missing duration and an unreadable file.
                        val duration = getVideoDuration(srcFile)
                        if (duration == 0L) {
                            TaggedLog.w(TAG, "checkLocalVideoCache: No movie found in the file, duration equal zero.")
                            StatisticManager.reportShow(
                                "170028",
                                hashMapOf("key1" to "4") //4: 复制出错 获取不到时长
                            )
                            return@run
                        }

                        // 内层 lambda 带标签，this@run 指向缓存路径
                        Axis.getService(AlbumService::class.java)?.run album@{
                            TaggedLog.i(TAG, "checkLocalVideoCache: prepare copy to album")
                            // The DCIM target path is derived from the cache path. Equal length is
                            // taken to mean the copy already happened.
                            val targetFilePath = this.getFileAbsPathInDCIM(this@run)
                            val targetFile = File(targetFilePath)
                            if (targetFile.exists() && targetFile.isFile &&
                                (targetFile.length() == srcFile.length())) {
                                // 目标路径已经有文件了，那么需要删除原始文件，旨在清理掉缓存文件
                                TaggedLog.i(TAG, "checkLocalVideoCache: The target file already exists and is the same size as the source file. " +
                                        "targetFilePath=${targetFile.absolutePath}, size=${targetFile.length()}")
                                srcFile.delete()
                                // 删除任务
                                LocalVideoCacheHandler.deleteVideoCacheTask(this@run)
                            } else {
                                // Renaming is needed only when a file already sits at the target
                                // path with a different length. When no target exists, the
                                // original file name is reused.
                                val needRenameFile: Boolean
                                // 目标文件是否存在，存在且大小不一致，那么需要重命名文件
                                if (targetFile.exists() && targetFile.length() != srcFile.length()) {
                                    TaggedLog.w(TAG, "checkLocalVideoCache: Dcim file exist, length=${targetFile.length()}, srcFileLength=${srcFile.length()}")
                                    needRenameFile = true
                                } else {
                                    needRenameFile = false
                                }
                                // When the album service provides no name, one is built from NTP
                                // time as "Marki_" plus yyyyMMdd_HHmmssSSS in the default locale,
                                // plus ".mp4". Only the file name part is passed on.
                                val newFileName = if (needRenameFile) {
                                    val recordVideoName = this.createRecordVideoName()
                                    if (recordVideoName == null) {
                                        val sdf = SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.getDefault())
                                        "Marki_" + sdf.format(Date(NtpClient.currentTimeMillis())) + ".mp4"
                                    } else {
                                        FileUtils.getFileName(recordVideoName)
                                    }
                                } else {
                                    FileUtils.getFileName(this@run)
                                }
                                TaggedLog.i(TAG, "checkLocalVideoCache: needRenameFile=$needRenameFile, newFileName=$newFileName")
                                StatisticManager.reportShow("170028",
                                    hashMapOf("key1" to "1") //1: 执行复制操作
                                )
                                // key1 "1" has been reported before the copy starts, so every
                                // attempt counts even when the copy later fails.
                                val dcimFile = File(this.copyVideoToDCIM(context, this@run, newFileName))
                                // Success means the copied file at dcimFile matches the source size. On
                                // any mismatch, the source and the task stay so a later call can
                                // retry.
                                if (dcimFile.exists() &&
                                    dcimFile.length() == srcFile.length()) {
                                    TaggedLog.i(TAG, "checkLocalVideoCache: Copy success, start delete cache.")
                                    // 复制成功之后，删除掉缓存文件
                                    srcFile.delete()
                                    // 删除任务
                                    LocalVideoCacheHandler.deleteVideoCacheTask(this@run)
                                    StatisticManager.reportShow(
                                        "170028",
                                        hashMapOf("key1" to "2") //2: 复制完成 任务清除
                                    )
                                } else {
                                    // 复制没成功，同样任务继续保留
                                    TaggedLog.i(TAG, "checkLocalVideoCache: Dcim file exist?=${dcimFile.exists()}, " +
                                            "dcimFileLength=${dcimFile.length()}, orgFileLength=${srcFile.length()}")
                                    StatisticManager.reportShow("170028",
                                        hashMapOf("key1" to "3") //3: 复制完成 任务没清除
                                    )
                                }
                            }
                        }
                    } else {
                        // There is nothing left to copy, so the task is dropped without touching
                        // any file.
                        TaggedLog.i(TAG, "checkLocalVideoCache: Cache file not exit, delete cache.")
                        // 删除任务
                        LocalVideoCacheHandler.deleteVideoCacheTask(this@run)
                    }
                }
            }
        }
    }

    fun reportRecordVideoStart(eventId: String) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            // recent(false) is passed as is. A missing location or coordinate becomes 360, giving
            // "360,360" when no location exists.
            val location = Axis.getService(LocationService::class.java)?.recent(false)
            val locationStr = "${location?.latitude ?: 360},${location?.longitude ?: 360}"
            val params: MutableMap<String, String> = mutableMapOf(
                "key1" to eventId,
                "key2" to locationStr
            )
            StatisticManager.reportShow("190001", params)
        }
    }

    fun reportRecordVideoPause(eventId: String, durationStr: String) {
        // Same location handling as the start report, with the duration added as key2. All three
        // record reports use event 190001; pause uses reportClick.
        AppCoroutineScope.launch(Dispatchers.IO) {
            val location = Axis.getService(LocationService::class.java)?.recent(false)
            val locationStr = "${location?.latitude ?: 360},${location?.longitude ?: 360}"
            val params: MutableMap<String, String> = mutableMapOf(
                "key1" to eventId,
                "key2" to durationStr,
                "key3" to locationStr
            )
            StatisticManager.reportClick("190001", params)
        }
    }

    fun reportRecordVideoStop(eventId: String, durationStr: String) {
        // Same parameters as the pause report, but sent through reportResult.
        AppCoroutineScope.launch(Dispatchers.IO) {
            val location = Axis.getService(LocationService::class.java)?.recent(false)
            val locationStr = "${location?.latitude ?: 360},${location?.longitude ?: 360}"
            val params: MutableMap<String, String> = mutableMapOf(
                "key1" to eventId,
                "key2" to durationStr,
                "key3" to locationStr
            )
            StatisticManager.reportResult("190001", params)
        }
    }

    companion object {

        private const val TAG = "CaptureViewModel"
    }
}
