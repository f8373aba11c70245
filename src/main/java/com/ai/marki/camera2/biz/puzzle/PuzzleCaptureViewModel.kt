/*
 * Keeps the state of a multi-shot puzzle capture: the taken pictures, the first watermarked shot's
 * location and time, and a JSON cache on disk from which an interrupted session can be restored.
 * Each add or revoke updates the LiveData list and rewrites the cache in the background.
 * startPuzzle snapshots the pictures and team ids, then asks the team Flutter service to stitch
 * them; progress and the result come back as Sly events and are forwarded into LiveData.
 * saveAndSync then writes exif, saves to the album when needed, reports statistics and posts the
 * stitched image to eligible teams. It reads the snapshot that startPuzzle stored, so startPuzzle
 * must run first.
 */
package com.ai.marki.camera2.biz.puzzle

import session.UserSession
import android.graphics.BitmapFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.camera2.R
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.XiaomiRatingOptimizationService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.bean.PuzzleCaptureCache
import com.ai.marki.camera2.bean.PuzzleCaptureCacheResult
import com.ai.marki.camera2.biz.capture.AfterCaptureHandler
import com.ai.marki.camera2.biz.capture.TakePictureResult
import com.ai.marki.camera2.config.PuzzleCaptureSaveResultWhichBy
import com.ai.marki.camera2.config.getCameraConfig
import com.ai.marki.camera2.event.AddTaskEvent
import com.ai.marki.camera2.util.TeamInfoHelper
import com.ai.marki.common.statistic.StatisticHolder
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.FileUtil2
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.ObjectConvertUtils
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.location.api.LocationService
import com.ai.marki.location.api.bean.Location
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.setting.api.SettingService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.team.api.bean.MarkInfo
import com.ai.marki.team.api.bean.MomentMedia
import com.ai.marki.team.api.bean.MomentRequest
import com.ai.marki.team.api.bean.TrustLevel
import com.ai.marki.team.api.event.SyncLimitErrorEvent
import com.ai.marki.team.flutter.api.TeamFlutterService
import com.ai.marki.team.flutter.api.event.OnPuzzleCaptureProgressEvent
import com.ai.marki.team.flutter.api.event.OnPuzzleCaptureResultEvent
import com.ai.marki.user.api.UserService
import com.ai.marki.user.api.bean.VipStatus
import com.ai.marki.watermark.api.WatermarkService
import com.ai.marki.watermark.api.bean.LocationAccurateResult
import com.ai.marki.watermark.api.bean.PuzzleCaptureWatermarkMeta
import com.ai.marki.watermark.api.bean.PuzzleCaptureWatermarkMetaItem
import com.ai.marki.watermark.api.bean.toStringStringList
import com.dralavo.arch.viewmodel.BaseViewModel
import com.dralavo.log.TaggedLog
import java.io.File
import java.text.SimpleDateFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils

/**
 * 拼图 ViewModel
 */
class PuzzleCaptureViewModel : BaseViewModel() {

    private val tag = "PuzzleCaptureViewModel"

    /** 自动开始 */
    private var autoStart: Boolean = false

    /** 最多拍照 N */
    val maxPictureCountLiveData = PuzzleCaptureConfig.maxPictureSizeLiveData

    /** Grid 布局, M 列 */
    val columnCountLiveData = PuzzleCaptureConfig.rowCountLiveData

    /** 自动保存 */
    val autoSaveLiveData = PuzzleCaptureConfig.hasHeaderLiveData

    /**
     * Holds a mutable list that addCapturePicture and revokeLastPicture change in place and then
     * repost; postValue lets these updates come from any thread.
     */
    val pictureListLiveData: MutableLiveData<List<TakePictureResult>> = MutableLiveData(mutableListOf())

    /** 首张带水印图片的定位 */
    private var firstWatermarkLocation: Location? = null

    /**
     * Time of the first watermarked shot, taken from NtpClient; 0 means unset, and
     * getWatermarkTime then falls back to the current NTP time.
     */
    private var firstWatermarkTime: Long = 0L

    /**
     * Index in the picture list of the first shot that had a watermark key, or null when there is
     * none; revokeLastPicture compares against it to detect when that shot is removed.
     */
    private var firstWatermarkIndex: Int? = null

    /** 第一张图拍摄时使用的水印 key */
    private var firstUseWatermarkKey: String? = null

    /**
     * JSON of the watermark location built from a LocationAccurateResult. buildCacheData sets it
     * once per session, it is persisted in the cache, and it is attached to the exif and the team
     * post.
     */
    private var wmLocation: String? = null

    /** 接收拼图结果 */
    val resultEventLiveData = MutableLiveData<OnPuzzleCaptureResultEvent>()

    /** 拼接进度 */
    val progressEventLiveData = MutableLiveData<OnPuzzleCaptureProgressEvent>()

    /** 团队同步状态 */
    private val teamSyncStatus = mutableMapOf<Long, Boolean>()

    /**
     * Pictures handed to the stitcher by the last startPuzzle call; saveAndSync builds the
     * per-picture watermark meta from this list, not from the live one.
     */
    private val capturedPictures = mutableListOf<TakePictureResult>()

    /** 埋点字段 key5，小于 0 时不上报 */
    var sceneIndex = -1

    init {
        Sly.subscribe(this)
    }

    fun getPuzzleCaptureFile(): File? {
        return try {
            // The cache always sits under this fixed name in the app's files directory, so only
            // one session is saved at a time; any failure here yields null, which callers treat as
            // no cache.
            val path = RuntimeInfo.getAppContext().filesDir.absolutePath + File.separator + "puzzle_capture_cache.json"
            File(path)
        } catch (e: Exception) {
            TaggedLog.warn(tag, "puzzleCaptureFile exception ${e.message}")
            e.printStackTrace()
            null
        }
    }

    /**
     * With no configured value this is 0, so addCapturePicture reports the session as full after
     * the first shot.
     */
    fun getMaxPictureCount() = maxPictureCountLiveData.value ?: 0

    fun getColumnCount() = columnCountLiveData.value ?: 2

    fun isAutoSave() = autoSaveLiveData.value ?: false

    fun getWatermarkTime(): Long = if (firstWatermarkTime == 0L) NtpClient.instance.getTime() else firstWatermarkTime

    fun getPuzzleCaptureCache(): String? {
        return try {
            // Returns null when the file is missing or unreadable, because readText throws and the
            // exception is swallowed here.
            getPuzzleCaptureFile()?.readText()
        } catch (e: Exception) {
            TaggedLog.warn(tag, "getPuzzleCaptureCache exp ${e.message}")
            e.printStackTrace()
            null
        }
    }

    /**
     * 添加一张图片
     */
    fun addCapturePicture(result: TakePictureResult, locationAccurateResult: LocationAccurateResult?): Boolean {
        // Casting the live value lets the same list instance be mutated and reposted; if the value
        // is not a MutableList, a fresh empty list is used instead.
        val list = (pictureListLiveData.value as? MutableList<TakePictureResult>) ?: mutableListOf()
        try {
            // "-1" marks a shot with no watermark meta key.
            val key = result.watermarkMeta?.key ?: "-1"
            // 记录首张带水印图片的定位、时间及位置
            if (key != "-1" && firstWatermarkIndex == null) {
                val location = Axis.getService(LocationService::class.java)?.recent()
                firstWatermarkLocation = location
                firstWatermarkTime = NtpClient.instance.getTime()
                // The index is the list size before the add. With one unwatermarked shot already
                // taken, the first watermarked shot is recorded at index 1.
                firstWatermarkIndex = list.size
            }
        } catch (e: Exception) {
            TaggedLog.error(tag, "record first watermark location")
        }
        list.add(result)
        // The cache write happens before the post; cachePuzzleCapture takes its own copy of the
        // list.
        cachePuzzleCapture(list, locationAccurateResult)
        pictureListLiveData.postValue(list)

        // 记录第一张时使用的水印 key，用来“清除必需项功能”
        if (list.size == 1) {
            val watermarkSvc = Axis.getService(WatermarkService::class.java)!!
            // Reads the watermark currently selected on scene 1 when the first picture arrives;
            // startPuzzle later passes this key to tryToClearRequiredItem. The !! throws if the
            // watermark service is not registered.
            firstUseWatermarkKey = watermarkSvc.getScene(1).getWatermarkCell().key.key
            TaggedLog.info(tag, "WatermarkClearManager puzzle capture firstUseWatermarkKey: $firstUseWatermarkKey")
        }

        // True tells the caller the session is full; e.g. with a maximum of 4, the fourth shot
        // returns true.
        return list.size >= getMaxPictureCount()
    }

    /**
     * Resets the first-watermark markers so the next watermarked shot becomes the new first;
     * wmLocation and firstUseWatermarkKey are left as they are.
     */
    fun clearFirstWatermarkInfo() {
        firstWatermarkTime = 0L
        firstWatermarkLocation = null
        firstWatermarkIndex = null
    }

    /**
     * Parses JSON written by cachePuzzleCapture and restores the first-watermark fields,
     * wmLocation and the picture list. firstUseWatermarkKey is not in the cache and keeps its
     * current value. Parse errors are only logged.
     */
    fun restoreCache(cache: String) {
        try {
            val puzzleCaptureCacheResult = GsonUtils.fromJson(cache, PuzzleCaptureCacheResult::class.java)
            if (null != puzzleCaptureCacheResult) {
                firstWatermarkIndex = puzzleCaptureCacheResult.firstWatermarkIndex
                firstWatermarkLocation = puzzleCaptureCacheResult.firstWatermarkLocation
                firstWatermarkTime = puzzleCaptureCacheResult.firstWatermarkTime
                wmLocation = puzzleCaptureCacheResult.wmLocation
                TaggedLog.info(tag, "restorePuzzleCaptureCache timestamp ${getWatermarkTime()}")
                TaggedLog.info(tag, "restorePuzzleCaptureCache location $firstWatermarkLocation")
                TaggedLog.info(tag, "restorePuzzleCaptureCache wmLocation=$wmLocation")
                // Each cached entry is turned back into a TakePictureResult by
                // convertToTakePictureResult.
                val list = puzzleCaptureCacheResult.cacheList.map { it.convertToTakePictureResult() }.toMutableList()
                TaggedLog.info(tag, "restorePuzzleCaptureCache size ${list.size}")
                pictureListLiveData.postValue(list)
            }
        } catch (e: Exception) {
            TaggedLog.warn(tag, "restorePuzzleCaptureCache exception ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 删除最新拍摄的一张
     */
    fun revokeLastPicture(): Boolean {
        // Returns true when nothing is left, including when the list was already empty.
        val list = pictureListLiveData.value as? MutableList<TakePictureResult> ?: mutableListOf()
        if (list.isEmpty()) return true
        val picture = list.removeAt(list.lastIndex)
        // After removal the size equals the removed picture's index, so equality means the first
        // watermarked shot was just removed. E.g. index 2 and three pictures: removing the third
        // leaves size 2 and clears the markers.
        if (list.size == firstWatermarkIndex) {
            clearFirstWatermarkInfo()
        }
        // Passes no location, so an existing wmLocation is kept; if the list is now empty, the
        // cache is deleted and the config reset instead.
        cachePuzzleCapture(list)
        pictureListLiveData.postValue(list)
        // 删除文件
        viewModelScope.launch(Dispatchers.Default) {
            try {
                val path = picture.imageResult.saveFile?.absolutePath
                if (!path.isNullOrEmpty()) deleteFile(path)
            } catch (e: Exception) {
                TaggedLog.error(tag, e, "revokePrePicture fail")
            }
        }

        return list.isEmpty()
    }

    /**
     * Runs on the stitched result at event.resultPath, using the teamSyncStatus and
     * capturedPictures stored by startPuzzle. Steps run in order: build the meta JSON, pick teams,
     * write exif, save, report statistics, then post to teams. A failed save returns before
     * statistics and sync.
     */
    suspend fun saveAndSync(event: OnPuzzleCaptureResultEvent) {
        // 团队相关
        val postTeamIdList = teamSyncStatus.keys.toList()
        // 构建 Marki Meta
        val itemList = mutableListOf<PuzzleCaptureWatermarkMetaItem>().apply {
            // Iterates a copy. Pictures without watermark meta are named "边拍边拼" with a null key
            // and content; a shot without a watermark (key "-1") has an empty meta and no content.
            capturedPictures.toList().let {
                for ((_, t) in it.withIndex()) {
                    val item = PuzzleCaptureWatermarkMetaItem()
                    item.markiId = t.watermarkMeta?.key
                    item.markiName = t.watermarkMeta?.name ?: "边拍边拼"
                    item.content = t.watermarkMeta?.meta?.takeIf { it.isNotBlank() }?.toStringStringList()
                    add(item)
                }
            }
        }

        val puzzleCaptureMeta = PuzzleCaptureWatermarkMeta()
        puzzleCaptureMeta.list = itemList
        // The same JSON serves as the exif watermark meta and as the MarkInfo meta of the team
        // post.
        val watermarkMetaValue = GsonUtils.toJson(puzzleCaptureMeta)

        TaggedLog.info(tag, "saveAndSync: puzzle capture json: $watermarkMetaValue")

        // 按需保存及同步
        val shouldPostToTeamOrNull: List<TeamInfo> = run {
            val shouldPostToTeamOrNull = mutableListOf<TeamInfo>()
            // A team with mark permission above 0 is posted only when the captured pictures
            // carried exactly one team id and it is that team's; teams with permission 0 or less
            // are always posted. E.g. ids [7]: team 7 with permission 1 is included, team 8 with
            // permission 1 is not.
            TeamInfoHelper.getCheckedNotLimitReachedTeams().forEach { t ->
                if (t.getTeamMarkPermission() > 0 && postTeamIdList.size == 1 && postTeamIdList[0] == t.getLTeamId()) {
                    shouldPostToTeamOrNull.add(t)
                } else if (t.getTeamMarkPermission() <= 0) {
                    // 正常的同步团队
                    shouldPostToTeamOrNull.add(t)
                }
            }
            val limitTeamIdList = mutableListOf<String>()
            // Limit-reached teams are never posted; they only feed the error event, whose first
            // argument tells whether no team is left to post at all.
            TeamInfoHelper.getCheckedLimitReachedTeams().forEach { t ->
                limitTeamIdList.add(t.getLTeamId().toString())
            }

            if (!limitTeamIdList.isNullOrEmpty()) {
                TaggedLog.error(tag, "limitTeamIdList is not empty, show the fail sync dialog")
                Sly.postMessage(SyncLimitErrorEvent(shouldPostToTeamOrNull.isEmpty(), limitTeamIdList, true))
            }
            shouldPostToTeamOrNull
        }
        val shouldPostToTeamList = mutableListOf<Long>().apply {
            for (item in shouldPostToTeamOrNull) {
                add(item.getLTeamId())
            }
        }
        val shouldSaveToLocalAlbum = Axis.getService(SettingService::class.java)?.shouldSaveToLocalAlbum() ?: true
        // Saves to the album when the setting asks for it or when there is no team to post to.
        // E.g. setting off and two eligible teams: the stitched file stays in the temp directory
        // and only goes to the teams.
        val shouldSaveToAlbum = shouldSaveToLocalAlbum || shouldPostToTeamOrNull.isNullOrEmpty()
        TaggedLog.info(tag, "saveAndSync: shouldSaveToAlbum:$shouldSaveToLocalAlbum, postTeamList=$shouldPostToTeamList")
        // 拼图
        val timestamp = if (getWatermarkTime() == 0L) NtpClient.instance.getTime() else getWatermarkTime()
        val resultPath: String = event.resultPath
        val watermarkName = "边拍边拼"
        val watermarkKey = "capture_puzzle"
        val sourceFile = File(resultPath)
        val displayName = FileUtils.getFileName(resultPath)
        val orientation = MediaExif.defaultType()

        // Prefers the first watermarked shot's location and falls back to the most recent fix.
        val exifLocation = firstWatermarkLocation ?: Axis.getService(LocationService::class.java)?.recent()

        val media = MediaExif(
            displayName,
            orientation,
            resultPath,
            timestamp,
            watermarkMetaValue ?: "",
            exifLocation,
            watermarkKey,
            watermarkName,
            UserSession.instance.getUid(),
            AboutApp.instance.getAppVersion(),
            5,
            postTeamIdList,
            wmLocation = wmLocation
        )

        // Exif is written to the file at resultPath before any album copy is made from it.
        Axis.getService(CameraService::class.java)?.setMediaExifSync(media)

        // With album saving, the saved path is whatever saveCapturePuzzleToDCIM returns; otherwise
        // the temp result path itself counts as saved.
        val savedPath: String? = if (shouldSaveToAlbum) {
            if (sourceFile.exists()) {
                TaggedLog.info(tag, "saveAndSync: oriFile size=${sourceFile.length()}")
            }
            val dcimPath = Axis.getService(AlbumService::class.java)
                ?.saveCapturePuzzleToDCIM(RuntimeInfo.getAppContext(), resultPath)
            val dcimFile = dcimPath?.let { File(it) }
            if (dcimFile != null && dcimFile.exists()) {
                TaggedLog.info(tag, "saveAndSync: dcim image size=${dcimFile.length()}")
            }
            dcimPath
        } else {
            resultPath
        }

        // An empty path means the album copy failed: the temp result is removed, and nothing is
        // reported or synced.
        if (savedPath.isNullOrEmpty()) {
            deleteFile(resultPath)
            TaggedLog.error(tag, "saveAndSync: 保存失败")
            withContext(Dispatchers.Main) {
                ToastUtil.showToastRes(R.string.common_save_fail)
            }
            return
        } else if (shouldSaveToAlbum) {
            val targetFile = File(savedPath)
            val srcFile = File(resultPath)
            // A size mismatch between the album copy and the source schedules a retry copy; the
            // success toast is still shown.
            if (targetFile.exists() && targetFile.length() != srcFile.length()) {
                TaggedLog.info(
                    tag,
                    "saveAndSync: srcFilePath=${srcFile.path}, size=${srcFile.length()}; targetFilePath=${targetFile.path}, size=${targetFile.length()}"
                )
                Axis.getService(AlbumService::class.java)?.createCopyRetryTask(srcFile.path, targetFile.absolutePath)
            }
            TaggedLog.error(tag, "saveAndSync: 保存成功")
            withContext(Dispatchers.Main) {
                // 展示成功
                ToastUtil.showToastRes(R.string.camera2_puzzle_capture_save_success)
                Axis.getService(XiaomiRatingOptimizationService::class.java)
                    ?.recordCaptureAndCheckShow()
            }
        }

        // 统计
        val resultWhich = if (autoStart) PuzzleCaptureSaveResultWhichBy.AUTO.value else PuzzleCaptureSaveResultWhichBy.CLICK_BTN.value
        // key2 is the current picture count, key3 the column count, and key4 is "2" for auto-save
        // or "1" otherwise. E.g. 6 pictures, 3 columns, auto-save on, started by the button: key1
        // is the CLICK_BTN value, key2 "6", key3 "3", key4 "2".
        val key2Value = "${pictureListLiveData.value?.size ?: 0}"
        val key3Value = "${getColumnCount()}"
        val key4Value = if (isAutoSave()) "2" else "1"
        val params = mutableMapOf<String, String>().apply {
            put("key1", resultWhich)
            put("key2", key2Value)
            put("key3", key3Value)
            put("key4", key4Value)
            if (sceneIndex > -1) {
                put("key5", sceneIndex.toString())
            }
        }
        StatisticHolder.getCameraConfig()
        StatisticManager.reportClick("140540", params)

        // 同步团队
        if (shouldPostToTeamList.run { this.size > 50 }) {
            TaggedLog.warn(tag, "saveAndSync: 上传的团队数超过 50 个，取消同步")
            withContext(Dispatchers.Main) {
                ToastUtil.showToastRes(R.string.camera2_post_moment_to_many_team)
            }
            return
        }

        if (shouldPostToTeamList.run { this.isEmpty() }) {
            TaggedLog.warn(tag, "saveAndSync: 上传的团队为空，忽略同步")
            return
        }

        val mediaList = arrayListOf<MomentMedia>()
        val diskLevel = TrustLevel.of(true)

        val targetFile = File(resultPath)
        // Reads back the exif just written. If it is missing or has an empty watermark name, a
        // MediaExif is rebuilt from the session fields, so the post still carries the puzzle key
        // and name.
        var exif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(targetFile, true)
        if (exif == null || exif.watermarkName.isEmpty()) {
            val location = firstWatermarkLocation ?: Axis.getService(LocationService::class.java)?.recent()
            exif = MediaExif(
                time = getWatermarkTime(),
                watermarkMeta = watermarkMetaValue,
                location = location,
                watermarkKey = watermarkKey,
                watermarkName = watermarkName,
                wmLocation = wmLocation
            )
        }
        // Builds one media item for the stitched file, with the disk trust level; its extend info
        // carries wmLocation through getPostMediaExtendInfo.
        val disk = MomentMedia(
            1,
            resultPath,
            diskLevel,
            MarkInfo(exif.watermarkKey, exif.watermarkName, exif.watermarkMeta, exif.time),
            getPostMediaExtendInfo(wmLocation)
        )
        mediaList.add(disk)

        // -1 is used when the location service is absent.
        val locationStatus = Axis.getService(LocationService::class.java)?.getLocationStatus(exif.location) ?: -1
        val momentRequest = MomentRequest.Builder(shouldPostToTeamList).let {
            it.setLocation(exif.location, locationStatus)
            for (m in mediaList) {
                it.addMedia(m)
            }
            it
        }.build()

        // A negative result, including -1 when the service is missing, deletes the temp file;
        // AddTaskEvent is still posted with that value.
        val createdAt = Axis.getService(TeamMomentService::class.java)?.postMoment(momentRequest) ?: -1L
        if (createdAt < 0) {
            TaggedLog.info(tag, "saveAndSync: No need to sync to work moment, delete private directory photos.")
            deleteFile(resultPath)
        }
        // 同步管理，推送事件
        Sly.postMessage(AddTaskEvent(createdAt))
    }

    /**
     * A null json deletes the cache file, which is how an ended session is recorded; errors are
     * only logged.
     */
    fun savePuzzleCaptureCache(json: String?) {
        try {
            val file = getPuzzleCaptureFile()
            if (null == json) {
                file?.delete()
            } else {
                file?.writeText(json)
            }
        } catch (e: Exception) {
            TaggedLog.warn(tag, "savePuzzleCaptureCache ${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 开始拼图
     */
    fun startPuzzle(fromAuto: Boolean) {
        // autoStart is read later by saveAndSync for the key1 statistic.
        autoStart = fromAuto
        viewModelScope.launch(Dispatchers.Default) {
            TaggedLog.info(tag, "开始拼图")
            val teamInfoList = mutableMapOf<Long, Boolean>()
            val pictures = mutableListOf<TakePictureResult>()

            val picturePath = Axis.getService(AlbumService::class.java)?.tempPhotoDir()
            if (null != picturePath && !picturePath.exists()) {
                picturePath.mkdirs()
            }

            // The output name is stamped with NTP time to the millisecond, while requestId uses
            // the device clock; the same requestId goes to the generation call and to the failure
            // event.
            val resultFile = File(picturePath, "Puzzle_${SimpleDateFormat("yyyyMMdd_HHmmssSSS").format(NtpClient.instance.getTime())}.jpg").absolutePath
            val requestId = System.currentTimeMillis().toString()
            val list = pictureListLiveData.value?.run {
                // Pictures without a saved file are skipped, so the stitcher may get fewer entries
                // than the list holds.
                mapNotNull { picture ->
                    val path = picture.imageResult.saveFile?.absolutePath ?: return@mapNotNull null

                    TaggedLog.info(tag, "meta: ${picture.watermarkMeta?.meta} marki: ${picture.watermarkMeta?.key}")
                    picture.watermarkMeta?.run {
                        // Each team id from the watermark meta becomes a map key set to false;
                        // repeats collapse into one key, so saveAndSync sees each distinct team
                        // once.
                        teamInfoList[teamId] = false
                    }
                    pictures.add(picture)

                    // Disk-cached pictures report their raw size; others use the bitmap size, or 0
                    // when there is no bitmap.
                    if (picture.imageResult.isPuzzleDiskCache) {
                        mapOf(
                            "width" to picture.imageResult.rawWidth,
                            "height" to picture.imageResult.rawHeight,
                            "path" to path
                        )
                    } else {
                        mapOf(
                            "width" to (picture.imageResult.bitmap?.width ?: 0),
                            "height" to (picture.imageResult.bitmap?.height ?: 0),
                            "path" to path
                        )
                    }
                }.toList()
            }

            TaggedLog.info(tag, "当前拍摄的图片数量: ${pictureListLiveData.value?.size}, list: ${list?.size}")
            // list is null only when the LiveData has no value; an empty list still goes on to the
            // stitcher.
            if (null == list) {
                Sly.postMessage(OnPuzzleCaptureResultEvent(false, "生成的 list 为空", resultFile, requestId))
                return@launch
            }

            // The snapshot for saveAndSync is replaced only after the list is built, so the null
            // case above keeps the previous snapshot.
            teamSyncStatus.clear()
            teamSyncStatus.putAll(teamInfoList)
            capturedPictures.clear()
            capturedPictures.addAll(pictures)

            // 移除第一张图所用水印的必需项
            if (firstUseWatermarkKey != null) {
                // Passes scene 1, the same scene addCapturePicture read the key from.
                Axis.getService(TeamFlutterService::class.java)?.tryToClearRequiredItem(
                    firstUseWatermarkKey!!,
                    1
                )
            }

            Axis.getService(XiaomiRatingOptimizationService::class.java)
                ?.recordCaptureAndCheckShow()

            Axis.getService(TeamFlutterService::class.java)?.generatePuzzleCapture(
                resultFile,
                requestId,
                list
            )
        }
    }

    /**
     * 封装缓存结果
     */
    private suspend fun buildCacheData(list: List<TakePictureResult>, locationAccurateResult: LocationAccurateResult?): PuzzleCaptureCacheResult {
        // When a picture has no bitmap, or a bitmap with a 0 dimension, the size is read by
        // decoding the saved file off the main thread; the decoded bitmap is recycled at once.
        val cacheList = list.map {
            var width = it.imageResult.bitmap?.width ?: 0
            var height = it.imageResult.bitmap?.height ?: 0
            val path = it.imageResult.saveFile?.absolutePath ?: ""

            try {
                TaggedLog.info(tag, "buildCacheData bitmap ${it.imageResult.bitmap} width: $width height: $height")
                if ((width == 0 || height == 0) && path.isNotEmpty()) {
                    val bitmap = withContext(Dispatchers.Default) {
                        BitmapFactory.decodeFile(path)
                    }
                    width = bitmap?.width ?: 0
                    height = bitmap?.height ?: 0
                    TaggedLog.info(tag, "buildCacheData decode from file width: $width height: $height")
                    bitmap?.recycle()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                TaggedLog.warn(tag, "buildCacheData exception ${e.message}")
            }

            PuzzleCaptureCache(width, height, path, it.watermarkMeta)
        }

        // wmLocation is set at most once per session: only while it is still empty, and only from
        // a valid coordinate; later calls keep the first value.
        locationAccurateResult?.let { accurateResult ->
            if (wmLocation.isNullOrEmpty()) {
                val wmLocationObj = AfterCaptureHandler.getWmLocation(accurateResult)
                if (wmLocationObj.isVailCoordinate()) {
                    wmLocation = ObjectConvertUtils.toJson(wmLocationObj)
                    TaggedLog.info(tag, "buildCacheData wmLocation=$wmLocation")
                }
            }
        }

        // getWatermarkTime gives the current NTP time when no watermarked shot exists yet, so that
        // time is what gets cached in that case.
        return PuzzleCaptureCacheResult(firstWatermarkLocation, getWatermarkTime(), firstWatermarkIndex, cacheList, wmLocation)
    }

    /**
     * 缓存拼图数据
     */
    fun cachePuzzleCapture(list: List<TakePictureResult>, locationAccurateResult: LocationAccurateResult? = null) {
        // An empty list ends the session: wmLocation is cleared, the cache file deleted, the VIP
        // flag set to false, and PuzzleCaptureConfig.checkAndReset is called.
        if (list.isEmpty()) {
            TaggedLog.info(tag, "cachePuzzleCapture wmLocation=null file delete")
            wmLocation = null
            savePuzzleCaptureCache(null)
            PuzzleCaptureConfig.cacheIsVip(false)
            PuzzleCaptureConfig.checkAndReset()
            return
        }

        // Copying before the coroutine starts keeps the background work from seeing later changes
        // to the caller's list.
        val snapshot = list.toList()
        viewModelScope.launch(Dispatchers.Default) {
            // The VIP flag is stored on every cache write and is true only for LOGIN_VIP.
            val vipStatus = Axis.getService(UserService::class.java)?.getVipStatus() == VipStatus.LOGIN_VIP
            PuzzleCaptureConfig.cacheIsVip(vipStatus)

            val result = buildCacheData(snapshot, locationAccurateResult)
            val resultJson = GsonUtils.toJson(result)
            TaggedLog.info(tag, "cachePuzzleCapture size ${result.cacheList.size}, resultJson $resultJson")
            savePuzzleCaptureCache(resultJson)
        }
    }

    /**
     * 清空当前拍摄的所有图片
     */
    fun clearAllPicture() {
        // 清除缓存
        cachePuzzleCapture(emptyList())

        // The cache is cleared even when there are no pictures; the copy keeps the file paths
        // after the LiveData is emptied.
        val list = pictureListLiveData.value?.toList() ?: mutableListOf()

        if (list.isEmpty()) {
            return
        }

        // 首先清除内存
        pictureListLiveData.postValue(mutableListOf())
        // 删除文件
        viewModelScope.launch(Dispatchers.Default) {
            // return@launch ends the whole coroutine once the first existing parent directory is
            // deleted, so later pictures are not visited.
            list.forEach { picture ->
                try {
                    val path = picture.imageResult.saveFile?.parentFile
                    if (null != path && path.exists()) {
                        FileUtil2.deleteFile(path)
                        return@launch
                    }
                } catch (e: Exception) {
                    TaggedLog.error(tag, e, "clearAllPicture fail")
                }
            }
        }
    }

    /**
     * Missing files are ignored and failures only logged.
     */
    private fun deleteFile(path: String) {
        try {
            val file = File(path)
            if (file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            TaggedLog.error(tag, e, "delete fail")
        }
    }

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
    }

    /**
     * Progress from the stitcher is forwarded unchanged; postValue allows delivery from any
     * thread.
     */
    @MessageBinding(scheduler = 1)
    fun onPuzzleCaptureProgressEvent(event: OnPuzzleCaptureProgressEvent) {
        TaggedLog.info(tag, "拼图中：${event.progress}")
        progressEventLiveData.postValue(event)
    }

    /**
     * The result event is forwarded unchanged for observers of resultEventLiveData.
     */
    @MessageBinding(scheduler = 1)
    fun onPuzzleCaptureResultEvent(event: OnPuzzleCaptureResultEvent) {
        TaggedLog.info(tag, "收到结果: $event")
        resultEventLiveData.postValue(event)
    }

    /**
     * Merges wmLocation into the extend info JSON under wmLocInfo; e.g. empty extend info and
     * wmLocation {"a":1} give {"wmLocInfo":{"a":1}}. Invalid JSON in either string makes
     * JSONObject throw, and the exception passes up through saveAndSync.
     */
    private suspend fun getPostMediaExtendInfo(wmLocation: String?): String {
        val teamService = Axis.getService(TeamMomentService::class.java)
        var extendInfo = teamService?.getPostMomentExtendLocation() ?: ""

        wmLocation?.takeIf { it.isNotEmpty() }?.let {
            if (extendInfo.isBlank()) {
                extendInfo = "{}"
            }
            val jsonObject = JSONObject(extendInfo)
            jsonObject.put("wmLocInfo", JSONObject(wmLocation))
            extendInfo = jsonObject.toString()
            TaggedLog.info(tag, "getPostMediaExtendInfo: wmLocation=$wmLocation")
        }
        return extendInfo
    }

    /**
     * Delegates to PuzzleCaptureConfig.refresh; the three config LiveData fields above refer to
     * that object's LiveData.
     */
    fun resetPuzzleConfig(){
        PuzzleCaptureConfig.refresh()
    }

}
