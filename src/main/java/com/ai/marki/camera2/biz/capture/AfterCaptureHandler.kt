/*
 * Handles everything that happens after a photo or video is captured. For a photo,
 * handleTakePicture calls render, which calls getSaveFile to encode the original and effect
 * bitmaps into private files and optionally copy them to the DCIM album. It then adds a worker
 * record, posts CaptureMediaCompleteEvent and, when teams are selected, uploads a moment through
 * postImageToWorkMoment. For a video, handleRecordVideo adds the worker record and calls
 * postVideoToWorkMoment, which compresses the file through compressVideo before posting. Shared
 * state is the request counter and pendingCompressions, which maps each in-flight compression's
 * source path to its Rx subscription while holding the map's lock.
 */
package com.ai.marki.camera2.biz.capture

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Size
import android.util.TypedValue
import android.widget.Toast
import com.ai.prirolia.ImageStego
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.Camera2Service
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.camera2.config.Angle
import com.ai.marki.camera2.event.AddTaskEvent
import com.ai.marki.camera2.util.CameraSupport
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.realtime_ai.capture_standard.AiPhotoRuleDetResult
import com.ai.marki.common.realtime_ai.capture_standard.CaptureStandardProvider
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppConfigCenter
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.appScope
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.location.api.bean.LocationFrom
import com.ai.marki.location.api.bean.RegionLevel
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.PersonMomentRequest
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.api.event.SyncLimitErrorEvent
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.ai.marki.user.api.UserService
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.jni.WatermarkData
import com.galvolia.prirolia.jni.WatermarkDataJNI
import com.galvolia.prirolia.model.LayoutMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.json.JSONArray
import org.json.JSONObject
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.NetworkUtils
import tv.athena.util.RuntimeInfo

/**
 * Because this is a Kotlin object, counter and pendingCompressions are single instances shared by
 * every capture in the process, and calls can overlap across IO threads.
 */
object AfterCaptureHandler {

    private val TAG = "AfterCaptureHandler"

    /**
     * Starts at 1 and is only advanced by nextRequestId, whose value tags the log lines of one
     * stego run inside getSaveFile.
     */
    private var counter = AtomicInteger(1)

    /**
     * Keyed by the source video path. compressVideo stores an entry only if the compression has
     * not already finished when subscribe returns, and both Rx callbacks remove the entry under
     * the same lock.
     */
    private val pendingCompressions = HashMap<String, Disposable>()

    /**
     * The two priv files are the outputs written by getSaveFile. originalPicture and effectPicture
     * are the DCIM copies; when saving to the album is off, they are the private file itself.
     * featureCode comes only from the effect picture's stego step.
     */
    class RenderResult2(
            /**私有目录原图*/
            val privOriginalPicture: File?, // Original
            /**私有目录效果图*/
            val privEffectPicture: File?, // Effect
            val originalPicture: File?,
            val effectPicture: File?,
            val featureCode: ByteArray?)

    //保存结果
    class SaveResult(val privFile: File?, val albumFile: File?, val featureCode: ByteArray?)

    /**
     * key1 is 1 for the original picture and 2 for the effect picture. key4 reflects the
     * save-origin-photo setting as it stands when the report is sent, not when the save started.
     */
    fun reportPictureSave(originalBitmap: Boolean, result: Boolean, message: String = "") {
        val isAlbumPhotoRule = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() == true

        StatisticManager.reportResult("90230", mapOf(
                "key1" to "${if (originalBitmap) 1 else 2}", //原图: 1，效果图: 2
                "key2" to "${if (result) 1 else 2}", //成功：1，失败：2
                "key3" to message, // 失败原因
                "key4" to "${if (isAlbumPhotoRule) 1 else 2}"))
    }

    internal fun reportOutcome(success: Boolean) {
        StatisticManager.reportResult("170049", mapOf(
                "key1" to "${if (success) 1 else 2}"
        ))
    }

    /**
     * A null error is sent as an empty string.
     */
    internal fun reportErrorResult(success: Boolean, error: String?) {
        StatisticManager.reportResult("90243", mapOf(
                "key1" to "${if (success) 1 else 2}",
                "key2" to "${error ?: ""}"))
    }

    internal fun reportShow() {
        StatisticManager.reportShow("170048", mutableMapOf())
    }

    /**
     * Reports only the cases where nothing can be uploaded. "4" means the user is not logged in.
     * "3" means teams exist but none is checked, and "2" means there are no teams at all. "-1" is
     * an internal sentinel that suppresses the report; for example, a logged-in user with 2
     * checked teams sends nothing.
     */
    fun reportTeamStatus(mediaType: Int) {
        val totalTeamCount = TeamInfoHelper.teamWrappers.size
        val checkedTeamCount = TeamInfoHelper.getCheckedCount()

        val isLogin = Axis.getService(UserService::class.java)?.isLogin() == true

        val result = when {
            !isLogin -> {
                //未登录
                "4"
            }
            checkedTeamCount == 0 -> {
                //没勾选团队
                if (totalTeamCount > 0) {
                    "3"
                } else {
                    "2"
                }
            }
            else -> {
                "-1"
            }
        }

        if (result != "-1") {
            StatisticManager.reportResult("90231", mapOf(
                    "key1" to result,
                    "key6" to mediaType.toString()
            ))
        }
    }

    /**
     * Bridges the team service's Rx compression into a suspend call. It resumes with the
     * compressed file's path, or throws the stream's error. When TeamCloudService is absent, it
     * throws a plain Throwable instead.
     */
    suspend fun compressVideo(path: String): String {
        Axis.getService(TeamCloudService::class.java)?.let { teamCloudService ->
            TaggedLog.d(TAG, "compressVideo")
            // Keeps the dot, so "/x/clip.mp4" gives ".mp4". A path with no dot makes lastIndexOf
            // return -1, and substring then throws before any compression starts.
            val videoType = path.substring(path.lastIndexOf("."))
            // The millisecond timestamp plus a random int keeps concurrent compressions of the
            // same source from sharing a destination name.
            val destPath =
                    "${Axis.getService(AlbumService::class.java)?.tempVideoDir()?.absolutePath}/compress_${System.currentTimeMillis()}_${Random.nextInt()}$videoType"
            TaggedLog.d(TAG, "compressVideo destPath=$destPath")
            // A continuation may be resumed only once. hasResumed stops a second callback from
            // resuming it again, which would throw.
            return suspendCoroutine { continuation ->
                var hasResumed = false
                var finished = false
                // Only the item flagged complete reaches the subscriber, so intermediate progress
                // items never resume the coroutine. The callbacks run on the main thread.
                val disposable = teamCloudService.compressVideoAutoUpload(path, destPath)
                        .subscribeOn(Schedulers.io())
                        .filter { it.complete }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ resultPath ->
                            synchronized(pendingCompressions) {
                                finished = true
                                pendingCompressions.remove(path)
                            }
                            if (!hasResumed) {
                                hasResumed = true
                                continuation.resume(resultPath.destPath)
                            }
                        }, { error ->
                            synchronized(pendingCompressions) {
                                finished = true
                                pendingCompressions.remove(path)
                            }
                            if (!hasResumed) {
                                hasResumed = true
                                continuation.resumeWithException(error)
                            }
                        })
                // finished covers the case where a callback has already run and removed the entry.
                // Without this check, a completed job would be stored and never removed.
                synchronized(pendingCompressions) {
                    if (!finished) pendingCompressions[path] = disposable
                }
            }
        } ?: run {
            TaggedLog.d(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
    }

    /**
     * Opening the raw resource only fills TypedValue with the resource's own density; the stream
     * is closed at once. Setting inTargetDensity to that same density makes decodeResource return
     * the bitmap at its stored pixel size, with no scaling to the screen density.
     */
    fun decodeRawBitmap(resources: Resources, id: Int): Bitmap? {
        val value = TypedValue()
        resources.openRawResource(id, value).close()
        val opts = BitmapFactory.Options()
        opts.inTargetDensity = value.density
        return BitmapFactory.decodeResource(resources, id, opts)
    }

    /**
     * Produces the colon-separated EXIF date layout, for example "2020:01:02 03:04:05" style, in
     * the default locale. A new SimpleDateFormat is created per call because instances are not
     * thread-safe.
     */
    internal fun formatTime(time: Long): String {
        return SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.getDefault()).format(Date(time))
    }

    /**
     * Builds the moment's extend-info JSON string in layers. It starts from the team service's
     * location JSON, or "" if there is none. Each step re-parses the current string (a blank
     * string counts as "{}"), adds one key, and serialises it again. For example, with no base,
     * takenTime 5 and visitId "v", the result is {"shootTime":5,"visitId":"v"}. If no condition
     * applies, the base string is returned unchanged, possibly "".
     */
    private suspend fun getPostMediaExtendInfo(
        bizContext: Map<String, Any> = mapOf(),
        takenTime: Long,
        visitId: String? = null,
        wmLocation: String? = null,
        aiPhotoRuleDetResult: AiPhotoRuleDetResult? = null,
        rectifyKeyCode: String? = null
    ): String {
        var extendInfo = Axis.getService(TeamMomentService::class.java)?.getPostMomentExtendLocation() ?: ""
        // A missing key becomes "". A present value that is not a String makes this cast throw.
        val navigateQrCodeId = (bizContext["NavigateQRCodeId"] ?: "") as String
        if (navigateQrCodeId.isNotEmpty()) {
            val jsonObj = JSONObject(extendInfo.takeIf { it.isNotBlank() } ?: "{}")
            jsonObj.put("mapCode", navigateQrCodeId)
            extendInfo = jsonObj.toString()
            TaggedLog.i(TAG, "navigateQrCodeId=$navigateQrCodeId")
        }
        // Zero or negative times are left out of the JSON.
        if (takenTime > 0) {
            val jsonObj = JSONObject(extendInfo.takeIf { it.isNotBlank() } ?: "{}")
            jsonObj.put("shootTime", takenTime)
            extendInfo = jsonObj.toString()
        }
        if (!visitId.isNullOrEmpty()) {
            val jsonObj = JSONObject(extendInfo.takeIf { it.isNotBlank() } ?: "{}")
            jsonObj.put("visitId", visitId)
            extendInfo = jsonObj.toString()
            TaggedLog.i(TAG, "getPostMediaExtendInfo: visitId=$visitId")
        }
        if (!wmLocation.isNullOrEmpty()) {
            val jsonObj = JSONObject(extendInfo.takeIf { it.isNotBlank() } ?: "{}")
            // The value is nested as an object, so wmLocation must be JSON object text, or
            // JSONException propagates to the caller.
            jsonObj.put("wmLocInfo", JSONObject(wmLocation))
            extendInfo = jsonObj.toString()
            TaggedLog.i(TAG, "getPostMediaExtendInfo: wmLocation=$wmLocation")
        }

        // Nothing is added unless the result has report data. In that case, aiPhotoRuleList is
        // added only when the list is non-empty, while nonConformityRList is always added.
        aiPhotoRuleDetResult?.let {
            if (it.hasReportData()) {
                val jsonObj = JSONObject(extendInfo.takeIf { it.isNotBlank() } ?: "{}")
                val ruleList = it.getReportAiPhotoRuleList()
                if (ruleList != null && ruleList.isNotEmpty()) {
                    val json = GsonUtils.toJson(ruleList)
                    val detResultArr = JSONArray(json)
                    jsonObj.put("aiPhotoRuleList", detResultArr)
                }
                val nonCList = GsonUtils.toJson(it.getReportNonConformityRList())
                val nonCResultArr = JSONArray(nonCList)
                jsonObj.put("nonConformityRList", nonCResultArr)
                extendInfo = jsonObj.toString()
                TaggedLog.i(TAG, "getPostMediaExtendInfo: cacheDetRes=$aiPhotoRuleDetResult, extendInfo=$extendInfo")
            }
        }

        val correctionQRCode = bizContext["CorrectionQRCode"] as? String
        // An explicit rectifyKeyCode wins over the CorrectionQRCode from bizContext. Either one
        // counts as absent when null or empty.
        val rectifyCode = rectifyKeyCode.takeIf { !it.isNullOrEmpty() } ?: correctionQRCode.takeIf { !it.isNullOrEmpty() }
        if (!rectifyCode.isNullOrEmpty()) {
            val json = extendInfo.takeIf { it.isNotBlank() } ?: "{}"
            val jsonObj = JSONObject(json)
            jsonObj.put("rectifyKeyCode", rectifyCode)
            extendInfo = jsonObj.toString()
            TaggedLog.i(TAG, "getPostMediaExtendInfo: rectifyKeyCode=$rectifyCode")
        }
        return extendInfo
    }

    /**
     * 保存虚实合一效果图
     */
    private suspend fun getSaveFile(
        saveBitmap: Bitmap?, watermarkData: WatermarkData?, saveFile: File?,
        isOriginal: Boolean, mediaExif: MediaExif, saveToLocal: Boolean,
        layoutMode: LayoutMode, innerSize: Size?, watermarkCellIsNone: Boolean, isLogoHidden: Boolean,
    ): SaveResult? {
        // Returns null only when the bitmap is null. When saveFile is null, it returns an empty
        // SaveResult. In every other case the result carries the private file once encoding
        // succeeded. From here on, each path recycles saveBitmap, so callers must not use it
        // afterwards.
        TaggedLog.i(TAG, "getSaveFile: Start, destFilePath=${saveFile?.absolutePath}")
        if (saveBitmap == null) {
            TaggedLog.w(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: saveBitmap is null.")
            return null
        }
        // Any existing file at the destination is removed first so that stale bytes never survive
        // a shorter write.
        if (saveFile != null && saveFile.exists()) {
            TaggedLog.w(TAG, "getSaveFile: Dest File exist, delete.")
            saveFile.delete()
        }

        var albumFile: File? = null
        var featureCode: ByteArray? = null
        // Set only after encoding finishes. The catch block uses it to keep returning the private
        // file when a later step, such as EXIF recording or the DCIM copy, throws.
        var written = false
        if (saveFile == null) {
            TaggedLog.w(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: saveFile is null.")
            saveBitmap.recycle()
            return SaveResult(null, null, null)
        }

        return try {
            TaggedLog.i(TAG, "getSaveFile: Start saveBitmap, isOriginal=$isOriginal")
            // If SettingService or CommonService is missing, the `!!` throws here. The catch below
            // reports that as a failed save.
            val pictureQuality = Axis.getService(SettingService::class.java)!!.pictureQuality
            val localCompressConfig = Axis.getService(CommonService::class.java)!!
                    .getLocalCompressConfig(pictureQuality.level, layoutMode)
            // Stego runs only for the effect picture, only when the config value is 1, and only
            // while the helper's timeout flag is clear. This file only ever sets that flag to
            // true, so after one timeout later captures skip the stego step.
            val imageStegoCfg = AppConfigCenter.getIntAsync("image_stego_cfg", 0)
            if (!isOriginal && imageStegoCfg == 1 && !ImageStegoHelper.isTimeout()) {
                val requestId = nextRequestId()
                val startTime = System.currentTimeMillis()
                val deferred = CompletableDeferred<Unit>()
                TaggedLog.i(TAG, "getSaveFile: (main_$requestId)ImageStego.writeImage start.")
                // The job runs in appScope rather than the caller's scope, so it outlives this
                // wait if needed. runCatching turns any stego failure into a null featureCode
                // instead of failing the save.
                val job = appScope.launch(Dispatchers.IO) {
                    featureCode = runCatching { performImageStego(saveBitmap, innerSize) }.getOrNull()
                    TaggedLog.i(TAG, "getSaveFile: (main_$requestId)ImageStego.writeImage end.")
                    deferred.complete(Unit)
                }
                try {
                    // Waits at most 2000 ms for the background job. The resulting timeout
                    // exception is caught by the Throwable handler below.
                    withTimeout(2000L) {
                        deferred.await()
                    }
                } catch (e: Throwable) {
                    TaggedLog.w(TAG, "getSaveFile: (main_$requestId)ImageStego.writeImage timeout, isRecycled=${saveBitmap.isRecycled}, error=${e.message}")
                    // The flag is set while holding the bitmap's lock, the same lock
                    // performImageStego holds when it checks the flag. Once this block runs, the
                    // job can no longer copy pixels into a bitmap that is about to be encoded and
                    // recycled.
                    synchronized(saveBitmap) {
                        ImageStegoHelper.setTimeout(true)
                    }
                    ImageStegoHelper.reportImageStegoTimeout("普通拍摄")
                    // Cancelling is cooperative, and performImageStego has no suspension points,
                    // so a native call already in progress keeps running. That is why the locked
                    // flag check is needed.
                    job.cancel()
                    TaggedLog.i(TAG, "getSaveFile: (main_$requestId)ImageStego.writeImage timeout, cancel job.")
                } finally {
                    TaggedLog.i(TAG, "getSaveFile: (main_$requestId)ImageStego.writeImage finally, spent=${System.currentTimeMillis() - startTime}")
                }
            }
            when {
                // Takes the diff path when watermark data exists and the watermark cell or the
                // logo is still shown. When both the cell is none and the logo is hidden, it
                // writes a plain JPEG instead.
                watermarkData != null && (watermarkCellIsNone.not() || isLogoHidden.not()) -> {
                    TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: RemoveWm watermarkData, start.")
                    // The file is the JPEG bytes followed by the watermark diff. The buffer is
                    // sized to JPEG length plus WatermarkDataJNI.size, and writeDiffData fills it.
                    val byteArray = BitmapUtils.toJpegBytes(saveBitmap, localCompressConfig.quality)
                    val size = WatermarkDataJNI.size(watermarkData)
                    val byteArrayDiff = ByteArray(byteArray.size + size)
                    WatermarkDataJNI.writeDiffData(watermarkData, byteArray, byteArrayDiff)
                    saveFile.writeBytes(byteArrayDiff)

                    // Both values are in KB by integer division. The check below fires above 50 ×
                    // 1024 KB, that is 51200 KB.
                    val diffSize = size / 1024
                    val fileSize = saveFile.length() / 1024
                    TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: RemoveWm watermarkData, diff size is =${diffSize}KB")
                    if (fileSize > 50 * 1024) {
                        TaggedLog.w(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: diffSize=$diffSize KB, fileSize=$fileSize KB")
                        StatisticManager.reportResult("Capture_Img_Too_Big", mapOf("key1" to diffSize.toString(), "key2" to fileSize.toString()))
                    }
                }
                else -> {
                    BitmapUtils.saveJpegWithQuality(saveFile, saveBitmap, localCompressConfig.quality)
                }
            }
            TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: 生成照片成功. size=${saveFile.length()}")
            written = true

            val name = saveFile.name
            val saveFilePath = saveFile.absolutePath
            val effectMediaExif = when (isOriginal) {
                true -> {
                    // The original picture carries no watermark, so its EXIF record has every
                    // watermark field cleared.
                    mediaExif.copy(
                            name = name,
                            path = saveFilePath,
                            watermarkKey = "",
                            watermarkName = "",
                            watermarkMeta = ""
                    )
                }
                false -> {
                    mediaExif.copy(name = name, path = saveFilePath)
                }
            }

            // Each getSaveFile call overwrites the camera service's EXIF. render saves the effect
            // picture last, so its EXIF is the one that remains.
            val cameraService = Axis.getService(CameraService::class.java)
            cameraService?.setMediaExif(effectMediaExif)
            TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: Set effectMediaExif info, isOriginal=$isOriginal, exif=$effectMediaExif")

            // When the album copy is skipped, the private file doubles as the album file. Callers
            // that read originalPicture or effectPicture then receive a private path.
            if (!saveToLocal) {
                TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: No need to save to local.")
                albumFile = saveFile
            } else {
                // If AlbumService is missing, filePath is null and the error branch runs. A failed
                // copy is only reported; albumFile stays null, but the save still counts as a
                // success.
                Axis.getService(AlbumService::class.java)?.copyImgToDCIM(RuntimeInfo.getAppContext(), saveFilePath)
                    .let { filePath ->
                        if (filePath.isNullOrEmpty() || File(filePath).exists().not()) {
                            TaggedLog.e(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: error filePath.isNullOrEmpty()=${filePath.isNullOrEmpty()}, file exists=${!filePath.isNullOrEmpty() && File(filePath).exists()}")
                            StatisticManager.reportResult("99008")
                        } else {
                            val newFile = File(filePath)
                            TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] getSaveFile: Save img to dcim success. NewFile length=${newFile.length()}")
                            albumFile = newFile
                        }
                    }
            }
            reportPictureSave(isOriginal, true)
            SaveResult(saveFile, albumFile, featureCode)
        } catch (ex: Exception) {
            reportPictureSave(isOriginal, false, ex.message.toString())
            StatisticManager.reportResult("99008")
            TaggedLog.e(TAG, ex, "[CAPTURE:FILE_ISSUE] getSaveFile: Save Bitmap Failed! isOriginal: $isOriginal")
            // Encoding failure returns no private file. Failure after encoding still returns the
            // private file. albumFile is always null on this path.
            SaveResult(saveFile.takeIf { written }, null, featureCode)
        } finally {
            // Recycling here can overlap a stego job that has timed out. performImageStego's
            // locked isRecycled check keeps it from writing into the recycled bitmap.
            saveBitmap.recycle()
        }
    }

    /**
     * Saves the original picture first, if requested, then the effect picture, through
     * getSaveFile. The original goes to the album only when album saving applies and the
     * save-origin-photo setting is on. needSyncOriginal forces only the private original. The
     * original's EXIF drops watermarkTags and wmLocation.
     */
    private suspend fun render(
        takePictureResult: TakePictureResult,
        mediaExif: MediaExif,
        forceSaveToLocal: Boolean,
        needSyncOriginal: Boolean,
        layoutMode: LayoutMode,
        watermarkCellIsNone: Boolean,
        isLogoHidden: Boolean
    ): RenderResult2 {
        // If the setting service is missing, album saving defaults to on.
        val shouldSaveToLocalAlbum = Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true
        val saveToLocal = forceSaveToLocal || shouldSaveToLocalAlbum
        TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] render: before, shouldSaveToLocalAlbum=$shouldSaveToLocalAlbum, forceSaveToLocal=$forceSaveToLocal")
        val originalBitmap = takePictureResult.imageResult.originalBitmap
        val originalFile = takePictureResult.imageResult.originalSaveFile
        val saveOriginPhoto = Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() == true

        var originalResult: SaveResult? = null
        if (needSyncOriginal || saveOriginPhoto) {
            TaggedLog.i(TAG, "render: Start generate original picture.")
            val originalMediaExif = mediaExif.copy(watermarkTags = "", wmLocation = "")
            originalResult = getSaveFile(
                    originalBitmap, null, originalFile, true, originalMediaExif,
                    saveToLocal && saveOriginPhoto, layoutMode, takePictureResult.imageResult.innerLayoutSize,
                    watermarkCellIsNone, isLogoHidden
            )
        }

        // The effect bitmap and its file must be non-null. Otherwise the `!!` throws out of
        // render, because nothing here catches it.
        val effectBitmap = takePictureResult.imageResult.bitmap!!
        val effectFile = takePictureResult.imageResult.saveFile!!
        TaggedLog.i(TAG, "render: Start generate effect picture.")
        val effectResult = getSaveFile(
                effectBitmap, takePictureResult.imageResult.watermarkData, effectFile, false, mediaExif,
                saveToLocal, layoutMode, takePictureResult.imageResult.innerLayoutSize,
                watermarkCellIsNone, isLogoHidden
        )

        TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] render: after render effectSize=${effectResult?.privFile?.length() ?: 0L} effectPath=${effectResult?.privFile?.absolutePath}, albumImgSize=${effectResult?.albumFile?.length() ?: 0L}, albumImgPath=${effectResult?.albumFile?.absolutePath}")
        if (needSyncOriginal || saveOriginPhoto) {
            TaggedLog.i(TAG, "[CAPTURE:FILE_ISSUE] render: after render originalSize=${originalResult?.privFile?.length() ?: 0L} originalPath=${originalResult?.privFile?.absolutePath}, albumImgSize=${originalResult?.albumFile?.length() ?: 0L}, albumImgPath=${originalResult?.albumFile?.absolutePath}")
        }
        // A null SaveResult leaves the matching fields null. For example, handleTakePicture passes
        // needSyncOriginal false, and with the setting off both original fields are null.
        return RenderResult2(
                originalResult?.privFile,
                effectResult?.privFile,
                originalResult?.albumFile,
                effectResult?.albumFile,
                effectResult?.featureCode
        )
    }

    /**
     * Picks a location from the scene's live value for the accurate result, falling back to the
     * recent watermark location. It then builds WmLocation from that location. The address is the
     * scene-level region name when it is non-empty, else the team-formatted address, else "".
     */
    suspend fun getWmLocation(locationAccurate: LocationAccurateResult?): WmLocation {
        val locationService = Axis.getService(LocationService::class.java)
        val scene = locationService?.getScene()
        val accurate = locationAccurate?.accurate
        val level = scene?.regionLevel
        val liveData = if (accurate != null && scene != null) {
            scene.observable(accurate)
        } else {
            null
        }
        val location = liveData?.value ?: Axis.getService(Camera2Service::class.java)?.getRecentLocationWithWatermark()
        val regionName = if (level != null && location != null) {
            location.getRegionAddress(level)
        } else {
            null
        } ?: ""
        // The team formatting is applied only when the location has a non-empty address; otherwise
        // the address stays "".
        val address: String = location?.address.takeIf({ !it.isNullOrEmpty() })?.let {
            location?.getTeamLocNameAddress(location.address ?: "")
        } ?: ""
        val address_new = when {
            regionName.length > 0 -> regionName
            address.length > 0 -> address
            else -> {
                ""
            }
        }
        // Only the two known sources get a label; any other source, or no location, gives "".
        val locationFromStr = when (location?.locationFrom) {
            LocationFrom.BAIDU.value -> "BaiDu"// 百度
            LocationFrom.TENCENT.value -> "Tencent"// 腾讯
            else -> ""
        }
        val wmLocation = WmLocation(
                location?.poiId,
                location?.poiName,
                location?.getRegionName(RegionLevel.ProvinceCityDistrictTown),
                locationFromStr,
                address_new,
                location?.latitude,
                location?.longitude
        )
        TaggedLog.i(TAG, "get wmLocation=$location")
        return wmLocation
    }

    /**
     * 计算媒体原图或效果图的特征嵌入图片，并返回 feature
     */
    private fun performImageStego(saveBitmap: Bitmap, innerSize: Size?): ByteArray {
        // Copies the bitmap's pixels into a direct buffer and runs ImageStego.writeImage2 on them.
        // It copies the buffer back into the bitmap and returns getFeature2 computed on the same
        // buffer. Any failure is logged and rethrown, and getSaveFile's runCatching turns it into
        // a null featureCode.
        try {
            TaggedLog.i(TAG, "performImageStego: ImageStego.writeImage start. isRecycled=${saveBitmap.isRecycled}")
            // Sized by allocationByteCount, which is never smaller than the pixel data that
            // copyPixelsToBuffer writes.
            val buffer: ByteBuffer = ByteBuffer.allocateDirect(saveBitmap.allocationByteCount)
            // The level is read from preferences and is 16 when unset.
            val detectLevel: Int = PreferenceUtil.getInt("wtp_embed_level", 16)
            saveBitmap.copyPixelsToBuffer(buffer)
            // flip sets the limit to the bytes copied and moves the position back to 0, so the
            // native call sees exactly the pixel data.
            buffer.flip()
            // A null innerSize is passed as 0 by 0.
            val code = ImageStego.writeImage2(buffer, saveBitmap.width, saveBitmap.height, "",
                detectLevel, innerSize?.width ?: 0, innerSize?.height ?: 0)
            if (code != 0) {
                TaggedLog.w(TAG, "performImageStego: ImageStego.writeImage failed. code=$code")
                throw IOException("ImageStego.writeImage failed. code=$code")
            }
            // Resets the position to 0 so that copyPixelsFromBuffer and getFeature2 both read from
            // the start.
            buffer.rewind()
            // After a timeout, getSaveFile may already be encoding this bitmap or have recycled it
            // in its finally block. Writing pixels back then must not happen, so this case is
            // turned into an exception.
            synchronized(saveBitmap) {
                if (saveBitmap.isRecycled || ImageStegoHelper.isTimeout()) {
                    TaggedLog.w(TAG, "performImageStego: ImageStego.writeImage failed. saveBitmap is recycled.")
                    throw IOException("ImageStego.writeImage failed. saveBitmap is recycled.")
                }
                saveBitmap.copyPixelsFromBuffer(buffer)
            }
            // A null feature is turned into an IOException, so a successful return always carries
            // a feature.
            return ImageStego.getFeature2(buffer, saveBitmap.width, saveBitmap.height)
                ?: throw IOException("ImageStego.getFeature2 failed.")
        } catch (e: Exception) {
            TaggedLog.w(TAG, e, "performImageStego: ImageStego operation failed")
            throw e
        } finally {
            TaggedLog.i(TAG, "performImageStego: ImageStego.writeImage finally")
        }
    }


    /**
     * @param teamIdList 上传的团队列表
     * @return 上传成功返回 taskId ，否则返回 -1L
     */
    private suspend fun postImageToWorkMoment(
        effectMediaExif: MediaExif,
        renderResult: RenderResult2,
        teamIdList: ArrayList<Long>,
        syncOriginalPhotoTeamIdList: List<Long>,
        needOriginalPhotoTeamIdList: List<Long>,
        takePictureResult: TakePictureResult,
        takePictureExtendInfo: Map<String, Any>,
        location: Location?,
        locationStatus: Int,
        visitId: String?,
        rectifyKeyCode: String?
    ): Long {
        // Returns -1 without posting anything when no private effect file exists. Otherwise it
        // returns the service's task id, or -1 when the service is missing.
        if (renderResult.privEffectPicture == null) {
            TaggedLog.w(TAG, "postImageToWorkMoment: EffectPicture is null, stop post.")
            return -1L
        }
        // A missing network only shows a toast; the post below still goes ahead.
        if (NetworkUtils.isNetworkAvailable(
                RuntimeInfo.getAppContext()
            ).not()
        ) {
            withContext(Dispatchers.Main) {
                Toast.makeText(RuntimeInfo.getAppContext(), R.string.network_anomaly, Toast.LENGTH_SHORT).show()
            }
        }

        val mediaList = mutableListOf<MomentMedia>()
        val trustLevel = TrustLevel.of(true)
        val markInfo = MarkInfo(effectMediaExif.watermarkKey, effectMediaExif.watermarkName, effectMediaExif.watermarkMeta, effectMediaExif.time)
        // The original is added only when a private original exists and the list of teams needing
        // it is non-empty. handleTakePicture passes empty lists, so from that path the moment
        // holds only the effect picture.
        if (renderResult.privOriginalPicture != null) {
            val originalImagePath = renderResult.privOriginalPicture.absolutePath
            TaggedLog.i(TAG, "handleTakePicture: teamIdList $teamIdList, syncOriginalPhotoTeamIdList=$syncOriginalPhotoTeamIdList, needOriginalPhotoTeamIdList=$needOriginalPhotoTeamIdList")
            if (needOriginalPhotoTeamIdList.isNotEmpty()) {
                var extendInfo = if (visitId == null) "" else JSONObject().apply {
                    put("visitId", visitId)
                }.toString()
                if(!effectMediaExif.wmLocation.isNullOrEmpty()){
                    val jsonObj = JSONObject(extendInfo.takeIf { it.isNotBlank() } ?: "{}")
                    jsonObj.put("wmLocInfo", JSONObject(effectMediaExif.wmLocation))
                    extendInfo = jsonObj.toString()
                }
                if (!rectifyKeyCode.isNullOrEmpty()) {
                    val json = extendInfo.takeIf { it.isNotBlank() } ?: "{}"
                    val jsonObj = JSONObject(json)
                    jsonObj.put("rectifyKeyCode", rectifyKeyCode)
                    extendInfo = jsonObj.toString()
                }
                // The original's mark info has its first field, filled from watermarkKey, emptied.
                // Its extend info carries only visitId, wmLocInfo and rectifyKeyCode.
                mediaList.add(MomentMedia(1,
                        originalImagePath, trustLevel, markInfo.copy(""), extendInfo, needOriginalPhotoTeamIdList))
            }
        }

        val privateMomentMedia = run {
            val effectImagePath = renderResult.privEffectPicture.absolutePath
            // A negative captureTaskId means the detection result travels with the image result.
            // Otherwise the result is recovered from CaptureStandardProvider by that id.
            val aiPhotoRuleDetResult = takePictureResult.imageResult.let {
                if (it.captureTaskId < 0) {
                    it.aiPhotoRuleDetResult
                } else {
                    CaptureStandardProvider.recoverDetResWithPost(it.captureTaskId)
                }
            }
            val extendInfo = getPostMediaExtendInfo(takePictureExtendInfo, effectMediaExif.time, visitId, effectMediaExif.wmLocation, aiPhotoRuleDetResult, rectifyKeyCode)
            // Media type 1 is the value used for images here, as opposed to 2 for video. Only the
            // effect picture carries watermarkData.
            MomentMedia(1, effectImagePath, trustLevel, markInfo, extendInfo, watermarkData = takePictureResult.imageResult.watermarkData)
        }
        mediaList.add(privateMomentMedia)

        (takePictureExtendInfo["CorrectionQRCode"] as? String)?.let {
            if (it.isNotEmpty()) {
                val singleMomentMedia = privateMomentMedia.copy(extendInfo = it)
                val request = PersonMomentRequest(singleMomentMedia, location, locationStatus)
                Axis.getService(TeamMomentService::class.java)?.postPersonMoment(request)
            }
        }

        val securityRiskQRCode = takePictureExtendInfo["SecurityRiskQRCode"]
        TaggedLog.i(TAG, "handleTakePicture: check Post moment, securityRiskQRCode=$securityRiskQRCode")
        // Same treatment as the correction code. If both codes are present, two personal moments
        // are posted.
        if (securityRiskQRCode is String && securityRiskQRCode.isNotEmpty()) {
            TaggedLog.i(TAG, "handleTakePicture: Post moment, securityRiskQRCode=$securityRiskQRCode")
            val singleMomentMedia = privateMomentMedia.copy(extendInfo = securityRiskQRCode)
            val request = PersonMomentRequest(singleMomentMedia, location, locationStatus)
            Axis.getService(TeamMomentService::class.java)?.postPersonMoment(request)
        }

        // Unlike the video path, setLocation is called even when location is null.
        val request = MomentRequest.Builder(teamIdList).apply {
            setLocation(location, locationStatus)
            mediaList.forEach {
                addMedia(it)
            }
        }.build()

        val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(request)
        TaggedLog.i(TAG, "handleTakePicture: Post moment, taskId=$taskId")
        // The event is posted even when the service is missing, carrying -1.
        Sly.postMessage(AddTaskEvent(taskId ?: -1))
        return taskId ?: -1
    }

    /**
     *  拍摄结束后，（私有目录）的文件处理结束后，上传朋友圈
     */
    internal suspend fun postVideoToWorkMoment(
            mediaExif: MediaExif,
            videoFileAtDCIM: File,
            location: Location?,
            locationStatus: Int,
            watermarkMeta: WatermarkMeta?
    ): Long {
        // As in the image path, a missing network only shows a toast.
        if (NetworkUtils.isNetworkAvailable(
                RuntimeInfo.getAppContext()
            ).not()
        ) {
            withContext(Dispatchers.Main) {
                Toast.makeText(RuntimeInfo.getAppContext(), R.string.network_anomaly, Toast.LENGTH_SHORT).show()
            }
        }
        // 准备团队ID列表
        val teamIdList = ArrayList<Long>()
        // Checked teams are split into those at their limit and those not at it. Only the second
        // group receives the upload.
        val overLimtTeamIdList = ArrayList<String>()
        TeamInfoHelper.getCheckedLimitReachedTeams().forEach {
            overLimtTeamIdList.add(it.lTeamId.toString())
        }
        TeamInfoHelper.getCheckedNotLimitReachedTeams().forEach {
            teamIdList.add(it.lTeamId)
        }
        if (overLimtTeamIdList.isNotEmpty()) {
            TaggedLog.e(TAG, "limitTeamIdList is not empty, show the fail sync dialog")
            // The first argument tells the dialog whether no team is left to upload to.
            Sly.postMessage(SyncLimitErrorEvent(teamIdList.isNullOrEmpty(), overLimtTeamIdList, true))
        }
        if (teamIdList.isEmpty()) {
            TaggedLog.e(TAG, "teamIdList is empty, no need to upload")
            return -1L
        }

        // Inserts "_low" before the extension, so "/d/v.mp4" becomes "/d/v_low.mp4".
        val compressPath = videoFileAtDCIM.absolutePath.substringBeforeLast(".") +
                "_low." + videoFileAtDCIM.absolutePath.substringAfterLast(".")
        // When multi-camera capture already produced a low-bitrate file, that file is uploaded and
        // the DCIM original is deleted. Otherwise the video is compressed. If an exception is
        // thrown, a toast is shown and the result is "".
        val compressResult = if (CameraSupport.multiCameraEnabled && File(compressPath).exists()) {
            TaggedLog.i(TAG, "postVideoToWorkMoment: 使用低码率视频上传==${compressPath}")
            File(videoFileAtDCIM.absolutePath).delete()
            compressPath
        } else {
            try {
                compressVideo(videoFileAtDCIM.absolutePath)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Toast.makeText(RuntimeInfo.getAppContext(), R.string.compress_video_fail, Toast.LENGTH_SHORT).show()
                }
                TaggedLog.e(TAG, "postVideoToWorkMoment: compressVideo fail, e=$e")
                ""
            }
        }

        // 压缩结果异常检验
        if (compressResult.isEmpty()) {
            return -1L
        }

        val trustLevel = TrustLevel.of(true)
        val list = mutableListOf<MomentMedia>()
        // Media type 2 marks video. Its extend info carries only shootTime and wmLocInfo on top of
        // the service's base JSON.
        list.add(MomentMedia(2,
                compressResult, trustLevel, MarkInfo(mediaExif.watermarkKey, mediaExif.watermarkName, mediaExif.watermarkMeta, mediaExif.time),
                getPostMediaExtendInfo(takenTime = mediaExif.time, wmLocation = mediaExif.wmLocation)))


        val request = MomentRequest.Builder(teamIdList).apply {
            // Location is attached only when it is known.
            location?.let { setLocation(it, locationStatus) }
            list.forEach {
                addMedia(it)
            }
        }.build()
        // 添加上传任务
        val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(request)

        // 通知public添加UI
        Sly.postMessage(AddTaskEvent(taskId ?: -1))
        // The team-status and watermark-meta reports run only after a post was attempted. The
        // early returns above skip them.
        reportTeamStatus(2)
        Axis.getService(WatermarkService::class.java)?.reportWatermarkMeta(
                "90300",
                watermarkMeta,
                location,
                mediaExif.time
        )
        return taskId ?: -1L
    }

    internal fun addWorkerRecord(
            effectFile: File,
            address: String?,
            time: Long,
            mediaType: Int
    ) {
        // A null address is recorded as "". Nothing happens if the service is missing.
        Axis.getService(WorkerRecordService::class.java)
                ?.addWorkerRecord(effectFile, address ?: "", time, mediaType)
    }

    /**
     * getAndIncrement returns the value before the increment, so ids run 1, 2, 3 and so on across
     * all captures.
     */
    private fun nextRequestId(): Int = counter.getAndIncrement()

    suspend fun handleRecordVideo(
        recordVideoResult: RecordVideoResult,
        focusAngle: Angle?,
        isVisitorWmShowConfirm: Boolean,
        locationAccurate: LocationAccurateResult?
    ): Boolean = withContext(Dispatchers.IO) {
        // Without a video file, the method returns false before any record or upload.
        val videoFile = recordVideoResult.videoFile ?: return@withContext false
        // The rotation is only logged here.
        val rotation = when (focusAngle) {
            Angle.ROTATE_90 -> 90
            Angle.ROTATE_270 -> 270
            Angle.ROTATE_180 -> 180
            else -> 0
        }
        TaggedLog.i(TAG, "handleRecordVideo: rotation=$rotation, isVisitorWmShowConfirm=$isVisitorWmShowConfirm")
        val wmLocation = getWmLocation(locationAccurate)
        val mediaExif = recordVideoResult.mediaExif
        // The worker record is added before the upload. A false result from an upload failure or
        // an empty team list still leaves this record in place.
        addWorkerRecord(videoFile, wmLocation.wmAddress, mediaExif.time, 2)
        val taskId = postVideoToWorkMoment(
                mediaExif,
                videoFile,
                recordVideoResult.location,
                recordVideoResult.locationStatus,
                recordVideoResult.watermarkMeta
        )
        // True only when a task id other than -1 came back from the post.
        taskId != -1L
    }

    suspend fun handleTakePicture(
        applyFilterDuration: Long,
        takePictureResult: TakePictureResult,
        isLocalPath: Boolean,
        layoutMode: LayoutMode,
        postTeamList: ArrayList<Long>?,
        forceSaveToLocal: Boolean,
        takePictureExtendInfo: Map<String, Any>,
        locationAccurate: LocationAccurateResult?,
        watermarkCellIsNone: Boolean,
        isLogoHidden: Boolean,
        needCheckRatingGuidance: Boolean,
        visitId: String?,
        isClockIn: Boolean,
        clockInNeedUpload: Boolean,
        rectifyKeyCode: String?
    ): Boolean = withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher in this order: render, completion event and worker record,
        // then the optional upload. The result is true whenever the effect picture was saved,
        // whether or not the upload happened.
        reportShow()
        val mediaExif = takePictureResult.mediaExif
        TaggedLog.i(TAG, "handleTakePicture: takenTime=${formatTime(mediaExif.time)}, applyFilterDuration=$applyFilterDuration, isLocalPath=$isLocalPath, needCheckRatingGuidance=$needCheckRatingGuidance")
        // An explicit postTeamList wins even when it is empty. Only a null list falls back to the
        // checked teams that have not reached their limit.
        val teamIdList = postTeamList ?: ArrayList(TeamInfoHelper.getCheckedNotLimitReachedTeams().map { it.lTeamId })
        // Clock-in captures upload only when clockInNeedUpload is set; others upload whenever
        // there is a team. For example, isClockIn true with clockInNeedUpload false gives no
        // upload.
        val needUpload = teamIdList.isNotEmpty() && (!isClockIn || clockInNeedUpload)
        // needSyncOriginal is false, so the original is saved only when the save-origin-photo
        // setting is on.
        val renderResult = render(takePictureResult, mediaExif, forceSaveToLocal, false, layoutMode, watermarkCellIsNone, isLogoHidden)
        val effectPicture = renderResult.privEffectPicture
        reportOutcome(effectPicture != null)
        if (effectPicture == null) {
            reportErrorResult(false, "render effect picture failed")
            Sly.postMessage(CaptureMediaCompleteEvent(false, null, null, MediaExif.mediaTypeImage))
            return@withContext false
        }
        val wmLocation = getWmLocation(locationAccurate)
        addWorkerRecord(effectPicture, wmLocation.wmAddress, mediaExif.time, 1)
        // The event carries the album-side files. These can be null when the DCIM copy failed,
        // even though the private effect file exists.
        Sly.postMessage(
            CaptureMediaCompleteEvent(
                true, renderResult.effectPicture, renderResult.originalPicture, MediaExif.mediaTypeImage,
                wmLocation = wmLocation
            )
        )
        if (needUpload) {
            // The returned task id is not checked, and the result below stays true.
            postImageToWorkMoment(
                    mediaExif,
                    renderResult,
                    teamIdList,
                    emptyList(),
                    emptyList(),
                    takePictureResult,
                    takePictureExtendInfo,
                    takePictureResult.location,
                    takePictureResult.locationStatus,
                    visitId,
                    rectifyKeyCode
            )
            reportTeamStatus(1)
        }
        true
    }
}
