/*
 * Finishes a task shot after the camera has delivered it. handleTakePicture reports a shown
 * statistic and launches handleTakePictureLaunch without awaiting it. It then awaits
 * handleTakePictureCapture and reports whether that gave a result. render writes the effect
 * bitmap, and the original when it is kept, through save. save writes a JPEG, records its
 * MediaExif with CameraService and may copy it to the album. The two post methods build a
 * MomentRequest for team ids, post it through TeamMomentService and broadcast AddTaskEvent with
 * the returned id. The video post first compresses the file, keeping the compression's Disposable
 * in pendingDisposables under the source path.
 */
package com.ai.marki.camera2.task.capture

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.util.Size
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera.repository.ReportAEventRepository
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.bean.WmLocation
import com.ai.marki.camera2.biz.capture.AfterCaptureHandler
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.event.AddTaskEvent
import com.ai.marki.common.api.CommonService
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.BitmapUtils
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.ButtonEvent
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.flutter.api.WorkerRecordService
import com.ai.marki.watermark.api.bean.CaptureScene
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.WatermarkMeta
import com.dralavo.log.TaggedLog
import com.galvolia.prirolia.model.LayoutMode
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

/**
 * What the task capture (patrol, work order, third-party IMAGE_CAPTURE) does with a shot once the
 * camera has delivered it: the photo is written to the private file and the album, the video
 * copied to the album, each recorded as a worker record, synced to the task's teams, and handed
 * back as an [AssetEntity] with its [MediaExif].
 */
object TaskAfterCaptureHandler {

    private const val TAG = "TaskAfterCaptureHandler"

    /** Videos being compressed for upload, by source path. */
    internal val pendingDisposables = HashMap<String, Disposable>()

    /**
     * The files render produced: private and album copies of the original and of the effect
     * picture, each null when not written; render always leaves featureCode null.
     */
    class RenderResult2(
        val privOriginalPicture: File?,
        val privEffectPicture: File?,
        val originalPicture: File?,
        val effectPicture: File?,
        val featureCode: ByteArray?
    )

    /**
     * albumFile is the private file itself when no album copy was asked for. It is null when the
     * album copy gave no existing file.
     */
    class SaveResult(val privFile: File?, val albumFile: File?)

    suspend fun handleTakePicture(
        applyFilterDuration: Long,
        result: TakePictureResult,
        isLocalPath: Boolean,
        isFromPhotographicEvidence: Boolean,
        postTeamList: ArrayList<Long>,
        forceSaveToLocal: Boolean,
        takePictureExtendInfo: Map<String, Any>,
        locationAccurate: LocationAccurateResult?,
        watermarkCellIsNone: Boolean,
        isLogoHidden: Boolean,
        captureScene: CaptureScene
    ): Triple<AssetEntity, MediaExif, HashMap<Pair<Int, String>, String>>? {
        // Statistic 170048 is reported before any work; 170049 after it, with key1 "1" when a
        // triple came back and "2" when null.
        reportPageShown()
        // Launched separately and not awaited, so it may still be running when this method
        // returns.
        AppCoroutineScope.launch { handleTakePictureLaunch() }
        val triple = handleTakePictureCapture(
            result, locationAccurate, isLocalPath, captureScene, applyFilterDuration,
            isFromPhotographicEvidence, forceSaveToLocal, postTeamList, watermarkCellIsNone,
            isLogoHidden, takePictureExtendInfo
        )
        reportSuccess(triple != null)
        return triple
    }

    internal fun reportPageShown() {
        StatisticManager.reportShow("170048", mutableMapOf())
    }

    internal fun reportSuccess(success: Boolean) {
        StatisticManager.reportResult("170049", mapOf("key1" to if (success) "1" else "2"))
    }

    /**
     * key1 uses the same "1"/"2" coding as reportSuccess; key2 carries the error text, or an empty
     * string when there is none.
     */
    internal fun reportFailure(success: Boolean, error: String?) {
        StatisticManager.reportResult("90243", mapOf("key1" to if (success) "1" else "2", "key2" to (error ?: "")))
    }

    internal fun handleRecordVideoLaunch() {
        ReportAEventRepository.reportAEvent(ButtonEvent.EventShotVideo)
    }

    /** Where the phone is when the shot is handled, for the log. */
    internal fun logTakePictureLocation() {
        val service = Axis.getService(LocationService::class.java)
        // Reads the recent location and its status from one service; with no service both show as
        // null.
        TaggedLog.info(TAG, "takePicture location=${service?.recent()}, status=${service?.getLocationStatus(service.recent())}")
    }

    internal suspend fun getWmLocation(locationAccurate: LocationAccurateResult?): WmLocation =
        AfterCaptureHandler.getWmLocation(locationAccurate)

    /** The scene a media record names as its source: "patrol", "work_order", or none. */
    internal fun getSourceLabel(captureScene: CaptureScene?): String? = when (captureScene) {
        CaptureScene.PATROL -> "patrol"
        CaptureScene.WORK_ORDER -> "work_order"
        else -> null
    }

    /**
     * Uses the default locale and time zone; any formatting exception gives null instead of
     * throwing.
     */
    internal fun formatTime(time: Long): String? =
        runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(time)) }.getOrNull()

    /** The size the album knows for a video, else the one its file declares. */
    internal fun getVideoSize(video: Map<String, Any>?, path: String): Size {
        // A width or height stored as anything but Int, a Long for example, counts as 0 and sends
        // the lookup to the file.
        val w = video?.get("width") as? Int ?: 0
        val h = video?.get("height") as? Int ?: 0
        // Both must be positive: width 1080 with height 0 still reads the file.
        if (w > 0 && h > 0) return Size(w, h)
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            // A missing or non-numeric metadata value becomes 0, so 0x0 can come back without an
            // exception.
            Size(
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0,
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            )
        } catch (e: Exception) {
            TaggedLog.warn(TAG, e, "getVideoSize fail path=$path")
            // Any failure to read the file gives 0x0; the finally releases the retriever on every
            // path.
            Size(0, 0)
        } finally {
            retriever.release()
        }
    }

    internal fun addWorkerRecord(effectFile: File?, address: String, time: Long, mediaType: Int) {
        Axis.getService(WorkerRecordService::class.java)?.addWorkerRecord(effectFile, address, time, mediaType)
    }

    /**
     * Writes the effect picture (and the original when it is kept) to its private file, then to
     * the album when the photo is saved locally; the record of each file goes to CameraService.
     */
    internal suspend fun render(
        takePictureResult: TakePictureResult,
        mediaExif: MediaExif,
        isSaveToLocal: Boolean,
        isSave2DCIM: Boolean,
        watermarkCellIsNone: Boolean,
        isLogoHidden: Boolean,
        needSyncOriginal: Boolean
    ): RenderResult2 = withContext(Dispatchers.IO) {
        val image = takePictureResult.imageResult
        // The original is kept when a team asked for it or the save-original setting is on.
        val saveOriginal = needSyncOriginal ||
            Axis.getService(SettingService::class.java)?.shouldSaveOriginPhoto() == true
        val original = if (saveOriginal) {
            // The original's exif record has its watermark key, name and meta blanked. Its album
            // copy depends on the same isSaveToLocal && isSave2DCIM test as the effect's.
            save(image.originalBitmap, image.originalSaveFile, mediaExif.copy(watermarkKey = "", watermarkName = "", watermarkMeta = ""),
                isSaveToLocal && isSave2DCIM)
        } else {
            null
        }
        // A failed or skipped save gives null, and both effect fields of the result are then null.
        val effect = save(image.bitmap, image.saveFile, mediaExif, isSaveToLocal && isSave2DCIM)
        TaggedLog.info(TAG, "render effect=${effect?.privFile?.absolutePath} album=${effect?.albumFile?.absolutePath}, " +
            "watermarkCellIsNone=$watermarkCellIsNone, isLogoHidden=$isLogoHidden")
        RenderResult2(original?.privFile, effect?.privFile, original?.albumFile, effect?.albumFile, null)
    }

    private suspend fun save(bitmap: Bitmap?, file: File?, mediaExif: MediaExif, toAlbum: Boolean): SaveResult? {
        if (bitmap == null || file == null) {
            TaggedLog.warn(TAG, "save: bitmap=$bitmap file=$file")
            return null
        }
        return try {
            // Quality comes from the picture-quality setting's level through the local compress
            // config; it is 95 when a service, the setting or the config is missing.
            val quality = Axis.getService(SettingService::class.java)?.pictureQuality?.let {
                Axis.getService(CommonService::class.java)?.getLocalCompressConfig(it.level, LayoutMode.LAYOUT_MODE_NORMAL)?.quality
            } ?: 95
            // Parent folders are created first so the JPEG write can open the file.
            file.parentFile?.mkdirs()
            BitmapUtils.saveJpegWithQuality(file, bitmap, quality)
            // The exif record names the private file, written before any album copy is tried.
            Axis.getService(CameraService::class.java)?.setMediaExif(mediaExif.copy(name = file.name, path = file.absolutePath))
            val album = if (toAlbum) {
                // An empty path, or one whose file does not exist, leaves the album file null
                // while the save still counts as done.
                Axis.getService(AlbumService::class.java)?.copyImgToDCIM(RuntimeInfo.getAppContext(), file.absolutePath)
                    ?.takeIf { it.isNotEmpty() && File(it).exists() }?.let { File(it) }
            } else {
                file
            }
            // Reported as a success even when the album copy came back null.
            AfterCaptureHandler.reportPictureSave(false, true)
            SaveResult(file, album)
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "save fail file=${file.absolutePath}")
            AfterCaptureHandler.reportPictureSave(false, false, e.message.toString())
            null
        }
    }

    /** Posts the photo to the task's teams; -1 when there is no team or no private file. */
    internal suspend fun postImageToWorkMoment(
        mediaExif: MediaExif,
        renderResult: RenderResult2,
        teamIdList: ArrayList<Long>,
        needOriginalPhotoTeamIdList: List<Long>,
        takePictureResult: TakePictureResult,
        takePictureExtendInfo: Map<String, Any>,
        location: Location?,
        locationStatus: Int,
        captureScene: CaptureScene
    ): Long {
        val effect = renderResult.privEffectPicture
        // Returns -1 without posting anything or sending AddTaskEvent.
        if (teamIdList.isEmpty() || effect == null) return -1L
        val markInfo = MarkInfo(mediaExif.watermarkKey, mediaExif.watermarkName, mediaExif.watermarkMeta, mediaExif.time)
        val request = MomentRequest.Builder(teamIdList).apply {
            setLocation(location, locationStatus)
            // The original is added only when it was written and some team needs it, and it goes
            // only to those teams.
            renderResult.privOriginalPicture?.takeIf { needOriginalPhotoTeamIdList.isNotEmpty() }?.let {
                addMedia(MomentMedia(1, it.absolutePath, TrustLevel.of(true), markInfo.copy(""), "", needOriginalPhotoTeamIdList))
            }
            // Media type 1 marks a photo here; the video post below uses 2.
            addMedia(MomentMedia(1, effect.absolutePath, TrustLevel.of(true), markInfo, mediaExif.wmLocation ?: "",
                watermarkData = takePictureResult.imageResult.watermarkData))
        }.build()
        // With no moment service the id is -1, and AddTaskEvent is still posted with that id.
        val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(request) ?: -1L
        TaggedLog.info(TAG, "postImageToWorkMoment scene=$captureScene taskId=$taskId extend=${takePictureExtendInfo.keys}")
        Sly.postMessage(AddTaskEvent(taskId))
        return taskId
    }

    /** Posts the recorded video, compressed, to the task's checked teams. */
    internal suspend fun postVideoToWorkMoment(
        mediaExif: MediaExif,
        videoFile: File,
        location: Location?,
        locationStatus: Int,
        watermarkMeta: WatermarkMeta?,
        captureScene: CaptureScene?
    ): Long {
        // The teams come from TeamInfoHelper, not from the caller: the checked teams that have not
        // reached their limit.
        val teamIdList = ArrayList(com.ai.marki.camera2.util.TeamInfoHelper.getCheckedNotLimitReachedTeams().map { it.lTeamId })
        if (teamIdList.isEmpty()) return -1L
        // A compression failure returns -1 before anything is posted or any event is sent.
        val compressed = try {
            compressVideo(videoFile.absolutePath)
        } catch (e: Throwable) {
            TaggedLog.error(TAG, "postVideoToWorkMoment: compressVideo fail, e=$e")
            return -1L
        }
        val markInfo = MarkInfo(mediaExif.watermarkKey, mediaExif.watermarkName, mediaExif.watermarkMeta, mediaExif.time)
        val request = MomentRequest.Builder(teamIdList).apply {
            // Location is set only when known, unlike the photo post, which always calls
            // setLocation.
            location?.let { setLocation(it, locationStatus) }
            addMedia(MomentMedia(2, compressed, TrustLevel.of(true), markInfo, mediaExif.wmLocation ?: ""))
        }.build()
        val taskId = Axis.getService(TeamMomentService::class.java)?.postMoment(request) ?: -1L
        TaggedLog.info(TAG, "postVideoToWorkMoment scene=$captureScene key=${watermarkMeta?.key} taskId=$taskId")
        Sly.postMessage(AddTaskEvent(taskId))
        return taskId
    }

    private suspend fun compressVideo(path: String): String {
        val service = Axis.getService(TeamCloudService::class.java) ?: throw Throwable("compressVideo error=service is null")
        // The temp video folder plus compress_ and the current milliseconds, with the source's
        // extension taken from its last dot: /x/a.mp4 gives compress_<millis>.mp4.
        val destPath = "${Axis.getService(AlbumService::class.java)?.tempVideoDir()?.absolutePath}/compress_${System.currentTimeMillis()}" +
            path.substring(path.lastIndexOf("."))
        // Suspends until the continuation handed to the two callbacks is resumed; both callbacks
        // also get the same resumed flag and the source path.
        return suspendCoroutine { continuation ->
            val resumed = Ref.BooleanRef()
            // Compression runs on the io scheduler and its callbacks on the main thread. A second
            // compression of the same path replaces the stored Disposable.
            pendingDisposables[path] = service.compressVideoAutoUpload(path, destPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CompressVideoSuccessCallback(path, resumed, continuation), CompressVideoErrorCallback(path, resumed, continuation))
        }
    }
}
