/*
 * Holds the album preview's media list and exposes the results of loading, searching, deleting,
 * sharing, HD requests and category grouping through LiveData. Loading fills mediaList either from
 * a media query or from album database rows. collectCategories then walks that list, takes
 * watermark EXIF from the cached row or the camera service, groups the items into categories and
 * writes the rows back. Capture events that arrive through Sly put new files at the front of the
 * list, and deletion removes items from the list and the database. Coroutine jobs are cancelled
 * before each relaunch and in onCleared, and RxJava compress and share subscriptions are kept so
 * they can be disposed.
 */
package com.ai.marki.album.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.dao.AlbumMediaDao
import com.ai.marki.album.dao.AlbumMediaDatabase
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.repository.HDPhotoRepository
import com.ai.marki.album.util.HDExtend
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.DailyFlagStore
import com.ai.marki.protobuf.CanEraserWmRsp
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.google.gson.Gson
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import com.dralavo.commonutil.util.FileHelper
import com.ai.marki.common.util.ToastUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

/**
 * @Description: 相册预览数据存储
 */
class ImagePreviewViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Log tag used by nearly every log call in this class; the search methods log under a
         * different literal tag.
         */
        private const val TAG = "ImagePreviewViewModel"
    }

    //媒体数据
    internal var mediaList: CopyOnWriteArrayList<MediaInfo> = CopyOnWriteArrayList()

    //状态
    internal val loadStatus = MutableLiveData<LoadStatus>()

    //排序后的媒体数据
    internal val albumPhotosLiveData = MutableLiveData<List<AlbumPhoto>>()

    //批量删除状态
    internal val deleteStatus = MutableLiveData<LoadStatus>()

    //更新媒体分类
    private val categoriesLiveData = MutableLiveData<List<AlbumCategoryBean>>()

    //删除位置
    private val removedPositionLiveData = MutableLiveData<Int>()

    //更新媒体信息
    private val mediaInfoWrapperLiveData = MutableLiveData<MediaInfoWrapper>()

    //搜索状态
    private val searchStatus = MutableLiveData<LoadStatus>()

    //在onCleared中清除所有RxJava任务
    internal val disposables = CompositeDisposable()

    //今天拍摄照片数量
    private val todayTakeTip = MutableLiveData<String>()

    //高清次数信息
    private val hdNumInfoLiveData = MutableLiveData<HDNumInfo>()

    /**
     * The three share and compress LiveData objects are created lazily on first access, through
     * either the internal property or its getter.
     */
    internal val shareResultLiveData by lazy {
        MutableLiveData<LoadStatus>()
    }

    internal val shareProgressLiveData by lazy {
        MutableLiveData<Float>()
    }

    internal val compressProgressLiveData by lazy {
        MutableLiveData<Float>()
    }

    /**
     * Files created during HD processing are handed to HDExtend.enhanceImageDefinition here, and
     * onCleared deletes those that still exist.
     */
    internal val tempFiles = CopyOnWriteArrayList<File>()
    /**
     * Maps each source video path to its running compress subscription. It is guarded by
     * synchronized blocks, because compressVideo5 writes it from the caller's thread and removes
     * entries in the main-thread callbacks.
     */
    internal val compressVideoMap = HashMap<String, Disposable>()
    /**
     * Each job field keeps the latest launch so the matching method can cancel a still-running one
     * first. loadJob is shared by loadMediaList, searchDataByPage and loadResultData, so these
     * three replace one another.
     */
    private var collectJob: Job? = null
    private var sortJob: Job? = null
    private var loadJob: Job? = null
    private var cleanupJob: Job? = null
    private var hdTimesJob: Job? = null
    /**
     * The last team-share subscription. disposeCompressTasks disposes it together with the
     * compress tasks.
     */
    internal var pendingDisposable: Disposable? = null
    private val gson by lazy { Gson() }
    /**
     * Photo and video counts in countMedia are derived from this value. sortMediaList resets it to
     * 0.
     */
    internal var videoCount = 0
    /**
     * Set from the result of the HD purchase dialog in requestHd, and also settable through
     * setHdEnabled.
     */
    private var hdEnabled = false

    init {
        // Registers with Sly so the @MessageBinding capture handlers receive events. onCleared
        // removes the registration, which must happen or the bus keeps this instance.
        Sly.subscribe(this)
    }

    /**
     * 收集媒体分类数据
     * 分两步进行：
     * 1.按需清理分类数据库
     * 2.收集内部文件的分类数据入库
     */
    fun collectCategories() {
        // Only one collection runs at a time: a running job is cancelled before the new one
        // starts.
        collectJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        // When the list is empty, an empty category list is posted and the database is left
        // untouched. Otherwise stale rows are cleared first, so the counts read by the collection
        // step come from a fresh cache.
        collectJob = viewModelScope.launch(Dispatchers.Main) {
            //本地为空媒体目录
            if (mediaList.isEmpty()) {
                //1.内部文件空处理逻辑
                categoriesLiveData.postValue(emptyList())
                return@launch
            } else {
                clearAlbumDbIfNeed()
                //2.非空处理逻辑
                collectInternalMediaCategory()
            }
        }
    }

    /**
     * 压缩视频，返回压缩后文件的Uri
     */
    internal suspend fun compressVideo5(path: String): Uri {
        // Without the team cloud service the call fails at once with a Throwable, and
        // shareToTeamWhenOnlyHasOneTeam turns that into a failed share result.
        val videoService = Axis.getService(TeamCloudService::class.java)
        if (videoService == null) {
            TaggedLog.debug(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
        TaggedLog.debug(TAG, "compressVideo")
        // The output goes in the app's external files directory. The name joins the current millis
        // and a random int to keep concurrent outputs apart, then takes the source extension from
        // the last dot onward.
        val destPath = "${RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath}/${System.currentTimeMillis()}_${Random.nextInt()}${
            path.substring(
                path.lastIndexOf(".")
            )
        }"
        TaggedLog.debug(TAG, "compressVideo destPath=$destPath")
        // The callback stream is bridged into a suspending result. It resumes with the file Uri of
        // the compressed output on completion, or with the error on failure.
        return suspendCoroutine { con ->
            var isResume = false
            // The work is subscribed on the IO scheduler and observed on the main thread, so
            // progress posts and map removals run on main.
            val disposable = videoService.compressVideo(path, destPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Events that are not complete are treated as progress and posted to
                        // compressProgressLiveData as a float.
                        if (it != null && it.complete) {
                            //完成压缩
                            TaggedLog.debug(
                                TAG,
                                "compressVideo=${it.complete}, srcPath = ${it.srcPath}, destPath=${it.destPath}"
                            )
                            // The finished task is removed from the map so that
                            // disposeCompressTasks no longer disposes it.
                            synchronized(compressVideoMap) { compressVideoMap.remove(path) }
                            // The isResume flag keeps the continuation from being resumed twice if
                            // the stream emits a second completion or an error after completion.
                            if (!isResume) {
                                isResume = true
                                con.resume(Uri.fromFile(File(it.destPath)))
                            }
                        } else {
                            //压缩进度
                            compressProgressLiveData.postValue(it.progress)
                        }
                    },
                    {
                        TaggedLog.debug(TAG, "compressVideo error=${it}")
                        synchronized(compressVideoMap) { compressVideoMap.remove(path) }
                        if (!isResume) {
                            isResume = true
                            con.resumeWithException(it)
                        }
                    }
                )
            // The task is registered under its source path so disposeCompressTasks or onCleared
            // can dispose it while it is still running.
            synchronized(compressVideoMap) { compressVideoMap[path] = disposable }
        }
    }

    /**
     * 复制为新的ArrayList
     *
     * @return 新创建的ArrayList副本
     */
    fun List<MediaInfo>.copyMediaList(): List<MediaInfo> {
        // Returns a new ArrayList holding the same elements, so callers can clear and refill
        // mediaList without changing the copy they filter.
        return ArrayList(this)
    }

    fun insertCapturedFiles(cameraFile: File?, originalFile: File?) {
        // When nothing is loaded yet, the whole list is reloaded instead of inserting single
        // files, which would leave a list holding only the new capture.
        if (mediaList.isEmpty()) {
            loadMediaList()
        } else {
            originalFile?.also {
                if (it.exists()) {
                    // Only files that MediaStore already knows are inserted, because queryMediaId
                    // returns -1 for a missing or null file. Each inserted file starts with
                    // duration 0 and is marked as a photo.
                    queryMediaId(originalFile).also { mediaId ->
                        if (mediaId > 0) {
                            val mediaInfo = MediaInfo(
                                mediaId,
                                Uri.fromFile(originalFile),
                                originalFile.absolutePath,
                                originalFile.name,
                                originalFile.length(),
                                0L,
                                true
                            )
                            insertToFirst(mediaInfo)
                            TaggedLog.info(
                                TAG,
                                "insertToFirst originalFile=${originalFile.absolutePath}"
                            )
                        }
                    }
                }
            }

            // The processed camera file goes through the same check and is inserted separately
            // from the original file. The two insertions run as separate coroutines.
            cameraFile?.also {
                if (cameraFile.exists()) {
                    queryMediaId(cameraFile).also {
                        if (it > 0) {
                            val mediaInfo = MediaInfo(
                                it,
                                Uri.fromFile(cameraFile),
                                cameraFile.absolutePath,
                                cameraFile.name,
                                cameraFile.length(),
                                0L,
                                true
                            )
                            insertToFirst(mediaInfo)
                            TaggedLog.info(
                                TAG,
                                "insertToFirst effectFile=${cameraFile.absolutePath}"
                            )
                        }
                    }
                }
            }
        }
    }

    private suspend fun getDeleteList(): MutableList<MediaInfo> {
        // Collects the bare file names of media still being published to team moments. Media whose
        // names match are kept out of the result.
        var list: MutableList<String> = ArrayList()
        Axis.getService(TeamMomentService::class.java)?.also {
            it.getPublishingFiles()?.map { path ->
                list.add(FileUtils.getFileName(path))
            }
        }
        // Filters the in-memory list, unlike getMarkiDeleteList, which filters a fresh query from
        // AlbumService. Matching is by file name only, so same-named files in different folders
        // are excluded together.
        return getMediaList().filter { mediaInfo ->
            !list.contains(FileUtils.getFileName(mediaInfo.path))
        }.toMutableList()
    }

    suspend fun getMarkiDeleteList(): MutableList<MediaInfo> {
        var list: List<String> = ArrayList()
        // If TeamMomentService or its list is missing, nothing is excluded. If AlbumService is
        // missing, the result is empty.
        Axis.getService(TeamMomentService::class.java)?.also {
            list = it.getPublishingFiles()?.map { path ->
                FileUtils.getFileName(path)
            } ?: ArrayList()
        }
        var markiMediaList: List<MediaInfo> = ArrayList()
        Axis.getService(AlbumService::class.java)?.also {
            markiMediaList = it.getMarkiMediaListByQuery(MediaType.ALL) ?: ArrayList()
        }
        return markiMediaList.filter { mediaInfo ->
            !list.contains(FileUtils.getFileName(mediaInfo.path))
        }.toMutableList()
    }

    fun countMedia(isPhoto: Boolean): Int {
        // The photo count is the list size minus videoCount. For example, 12 items with videoCount
        // 3 give 9 photos and 3 videos.
        return if (isPhoto) getMediaList().size - videoCount else videoCount
    }

    private fun toUris(mediaInfoList: List<MediaInfo>): List<Uri> {
        // An item without a Uri falls back to a Uri parsed from its path.
        return mediaInfoList.mapNotNull { mediaInfo ->
            mediaInfo.uri ?: Uri.parse(mediaInfo.path)
        }
    }

    @SuppressLint("SimpleDateFormat")
    internal fun formatDateLabel(timeStamp: Long): String {
        // Both calendars use the default time zone. Days are compared by DAY_OF_YEAR only inside
        // the same year.
        val calendar = Calendar.getInstance()
        val originDatCalendar = Calendar.getInstance().also {
            it.timeInMillis = timeStamp
        }
        calendar.get(Calendar.YEAR).also { curentYear ->
            originDatCalendar.get(Calendar.YEAR).also { originYear ->
                if (curentYear == originYear) {
                    // The difference is today's day of the year minus the stamp's. 0 returns the
                    // first fixed label and 1 the second. Any other value, including a negative
                    // one for a future stamp, gives a month-day string; for example, a 5-day-old
                    // photo from the same year gets MM月dd日.
                    calendar.get(Calendar.DAY_OF_YEAR)
                        .minus(originDatCalendar.get(Calendar.DAY_OF_YEAR))
                        .also { count ->
                            if (count == 0) {//同一天
                                return "今天"
                            } else if (count == 1) {//隔一天
                                return "昨天"
                            } else {
                                return SimpleDateFormat("MM月dd日").format(Date(timeStamp))
                            }
                        }
                } else {
                    // A stamp from another year, even the day before on Dec 31, gets the full
                    // year-month-day format.
                    return SimpleDateFormat("yyyy年MM月dd日").format(Date(timeStamp))
                }
            }
        }
    }

    /**
     * 在子线程中进行遍历，防止主线程消耗过多
     */
    fun sortMediaList(
        selectedMap: Map<String, MediaInfo>?,
        selectMediaType: Boolean?
    ) {
        // A running sort is cancelled so only the latest selection state is applied.
        sortJob?.let {
            if (it.isActive) it.cancel()
        }

        sortJob = viewModelScope.launch(Dispatchers.Main) {
            // The video counter is reset before every sort, so countMedia starts from zero for
            // each pass.
            videoCount = 0
            if (mediaList.isEmpty()) {
                albumPhotosLiveData.postValue(emptyList())
                return@launch
            }
            withContext(Dispatchers.IO) {
            }
        }
    }

    internal fun getTodayTakeTip(
        medias: List<MediaInfo>
    ) {
        val startTime = System.currentTimeMillis()
        // The reference day comes from NtpClient time rather than the device clock, formatted as
        // yyyyMMdd in the CHINA locale.
        val today = SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(
            "${NtpClient.getTime()}".toLong()
        )
        val numNormalizer = "[0-9]+"
        val numnNormalizerPattern = numNormalizer.toRegex()
        TaggedLog.error(TAG, "getTodayTakePic today $today")
        // Only photos with a non-empty name that does not start with Puzzle_ or Marki_edit_
        // (case-insensitive) are checked.
        val count = medias.asSequence().filter { it.isPhoto }.filter { file ->
            file.takeIf { !it.name.isNullOrEmpty() }?.let { it.name ?: "" }?.let { fileName ->
                fileName.startsWith("Puzzle_", true).let {
                    !it && !fileName.startsWith("Marki_edit_", true)
                }
            } ?: false
        }.map { file ->
            var fileTimeStamp: CharSequence = ""
            var isCommonFile = false
            // The name is split on underscores, and the last part loses its extension. Only the
            // first all-digit part is compared with today's yyyyMMdd string. For example, in
            // A_123_456.jpg the part 123 is compared, and 456 is ignored.
            val nameParts = file.name?.split("_") ?: ArrayList()
            nameParts.forEachIndexed { index, it ->
                (if (index != nameParts.size - 1) {
                    it
                } else {
                    it.substringBefore(".")
                }).also { value ->
                    if (
                        value.matches(numnNormalizerPattern) &&
                        fileTimeStamp.isEmpty()
                    ) {
                        //因为格式中只有一个数字，因此这么写ok.如有其他符合条件逻辑，需要微调。
                        fileTimeStamp = value
                        isCommonFile = value == today
                    }
                }
            }
            // Each photo maps to true when its first numeric part equals today, and count then
            // totals the true values.
            isCommonFile
        }.count {
            it
        }
        TaggedLog.error(
            TAG,
            "getTodayTakePic count $count" +
                    ",cost ${System.currentTimeMillis() - startTime}ms"
        )
        // The count message is used only when the daily flag check returns true and at least one
        // photo matched. Otherwise the puzzle prompt string is posted.
        if (DailyFlagStore.isDifferentDay("ImagePreviewToPuzzle") && count > 0) {
            todayTakeTip.postValue(
                RuntimeContext.getApplicationContext().resources.getString(
                    R.string.album_today_take_pic_count,
                    count
                )
            )
        } else {
            TaggedLog.info(TAG, "getTodayTakePic 今日已展示过")
            todayTakeTip.postValue(
                RuntimeContext.getApplicationContext().resources.getString(
                    R.string.album_to_puzzle
                )
            )
        }
    }

    /**
     * @param entityList 当前查询出来的数据库实体列表
     */
    private fun handleSearchResult(entityList: List<AlbumMediaEntity>) {
        // Sorting newest first by time is done in place, and only when the input is a mutable
        // ArrayList with more than one item.
        if (entityList is ArrayList && entityList.size > 1) {
            //sort data
            entityList.sortWith(compareByDescending<AlbumMediaEntity> { it.time })
        }
        val mediaInfoList = arrayListOf<MediaInfo>()
        // Each row stores the MediaInfo as JSON, so the list is rebuilt by deserializing it with
        // the shared Gson.
        entityList.forEach {
            mediaInfoList.add(
                gson.fromJson(
                    it.mediaInfo,
                    MediaInfo::class.java
                )
            )
        }

        // The list is replaced as a whole. An empty result reports FAILED, not an empty SUCCESS.
        mediaList.also { mediaInfos ->
            mediaInfos.clear()
            mediaInfos.addAll(mediaInfoList)
        }
        TaggedLog.info(TAG, "handleSearchPageSize load result data success, size=${mediaList.size}")
        loadStatus.postValue(
            if (mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS
        )
    }

    fun loadHdTimes() {
        hdTimesJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }

        // HD quota info is fetched on IO. An error result is only logged, so observers keep the
        // last good value.
        hdTimesJob = viewModelScope.launch(Dispatchers.IO) {
            val hdNumInfo: HDNumInfo = HDExtend.getHDNumInfo(TAG)
            TaggedLog.info(TAG, "hdNumInfo: $hdNumInfo")
            if (hdNumInfo.isError) return@launch
            getHdNumInfoLiveData().postValue(hdNumInfo)
        }
    }

    fun loadMediaList() {
        loadJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }

        // The list is cleared before the query, so observers can briefly see an empty list between
        // START and SUCCESS. The today tip is recomputed from the same query result.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            loadStatus.postValue(LoadStatus.START)
            TaggedLog.error(TAG, "loadMarkiMediaList start")
            mediaList.clear()
            MediaUtils.getMarkiMediaListByQuery(MediaType.ALL).also { mediaInfoList ->
                TaggedLog.error(TAG, "loadMarkiMediaList after query")
                mediaList.addAll(mediaInfoList)
                getTodayTakeTip(mediaInfoList)
                TaggedLog.error(TAG, "loadMarkiMediaList after query  222")
                loadStatus.postValue(LoadStatus.SUCCESS)
            }
        }
    }

    /**
     * Works on a copy so the shared map, which the collection loop may still be changing, is never
     * reordered.
     */
    private fun postCategories(categoryMap: ConcurrentHashMap<String, AlbumCategoryBean>) {
        //sort categories list
        categoryMap.toMutableMap().also { mutableMap ->
            mutableMap.remove(WatermarkKey.NONE.key).also { defaultCategory ->
                mutableMap.values.toMutableList<AlbumCategoryBean?>().also { values ->
                    if (values.size > 1) {
                        // Categories are ordered by item count, highest first, and the
                        // no-watermark category is always appended last. For example, A=5, B=9 and
                        // NONE=3 give B, A, NONE. A missing NONE entry adds a null that
                        // filterNotNull drops.
                        values.sortWith(compareByDescending<AlbumCategoryBean?> { it?.categoryCount })
                    }
                    values.add(defaultCategory)
                }.also {
                    TaggedLog.info(TAG, "get media category post")
                    categoriesLiveData.postValue(it.filterNotNull())
                }
            }
        }
    }

    /**
     * Returns the MediaStore image _ID whose DATA column equals this exact path, or -1 when the
     * file is null, the query fails or no row matches. Only the image table is queried.
     */
    fun queryMediaId(file: File?): Int {
        if (file == null) return -1
        val cursor =
            RuntimeInfo.getAppContext()
                .contentResolver?.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    null,
                    MediaStore.Images.Media.DATA + "= ?",
                    arrayOf(file.path),
                    null
                )
        var photoId = -1
        cursor?.apply {
            // When several rows match, only the first is read, and the cursor is closed in both
            // cases.
            if (moveToFirst()) {
                photoId = getInt(getColumnIndex(MediaStore.Images.Media._ID))
            }
        }?.close()
        TaggedLog.info(TAG, "queryMediaId file=${file.absolutePath},mediaId=$photoId")
        return photoId
    }

    suspend fun requestHd(
        activity: FragmentActivity,
        mediaInfo: MediaInfo,
        realPath: String
    ): HDResultInfo? {
        // Three outcomes: a result holding an error code when the quota lookup fails, null when a
        // purchase dialog is shown or the eligibility check throws, or the enhancement result.
        val hdNumInfo: HDNumInfo = HDExtend.getHDNumInfo(TAG)
        if (hdNumInfo.isError) {
            TaggedLog.info(TAG, "hdNumInfo is error. $hdNumInfo")
            return HDResultInfo(null, true, -1, "hdNumInfo is error. $hdNumInfo")
        }
        //没有资格需要引导开通VIP
        if (hdNumInfo.realNum <= 0L) {
            TaggedLog.info(TAG, "没有使用资格，code: ${hdNumInfo.errorCode}, msg: ${hdNumInfo.errorMsg}")
            // hdEnabled keeps whatever the purchase dialog returns, so the screen can react after
            // the dialog.
            hdEnabled = HDExtend.showHDPurchaseValidDialog(activity, hdNumInfo)
            return null
        }
        val canEraserWmRsp: CanEraserWmRsp = try {
            HDPhotoRepository.checkCanEraserWm()
        } catch (e: Exception) {
            TaggedLog.info(TAG, "canRealHDNum failure.$e")
            return null
        }
        // Before the enhancement the quota is refreshed, so the LiveData shows the count the
        // server now holds. Temp files from the enhancement are kept in tempFiles for cleanup.
        if (canEraserWmRsp.canEarse) {
            //刷新权益
            loadHdTimes()
            //请求高清处理
            return HDExtend.enhanceImageDefinition(TAG, mediaInfo, realPath, tempFiles)
        } else {
            //不允许使用，引导Vip
            TaggedLog.info(TAG, "isCanRealHDNum failure: [${canEraserWmRsp.code}, ${canEraserWmRsp.msg}, ${canEraserWmRsp.canEarse} ]")
            hdEnabled = HDExtend.showHDPurchaseValidDialog(activity, hdNumInfo)
            return null
        }
    }

    /**
     * 响应拍照/录视频结束消息
     */
    @Suppress("UNUSED")
    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        // Only successful image captures are inserted. Video completions are ignored here.
        if (event.success &&
            event.type == MediaExif.mediaTypeImage
        ) {
            insertCapturedFiles(event.file, event.originalFile)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Unsubscribes from the bus, disposes the Rx work and cancels every job before removing
        // temp files, so no task writes after the view model is gone.
        Sly.unSubscribe(this)
        disposables.clear()
        disposeCompressTasks()
        collectJob?.cancel()
        sortJob?.cancel()
        loadJob?.cancel()
        cleanupJob?.cancel()
        hdTimesJob?.cancel()
        // Deletes leftover HD temp files. Files already removed are skipped by the exists check.
        tempFiles.forEach {
            it?.also {
                if (it.exists()) {
                    it.delete()
                }
            }
        }
    }

    @Suppress("UNUSED")
    @MessageBinding
    fun onConfirmCaptureMediaCompleteEvent(event: ConfirmCaptureMediaCompleteEvent) {
        // Confirmed captures go through the same path as plain capture events. Duplicates are
        // dropped by the indexOf check in insertToFirst.
        if (event.success &&
            event.type == MediaExif.mediaTypeImage
        ) {
            insertCapturedFiles(event.file, event.originalFile)
        }
    }

    fun searchDataByPage(searchKeys: List<String>?, pageSize: Int = 200, offset: Int = 0) {
        // Starting a search cancels any list load or earlier search, because they share loadJob.
        loadJob?.cancel()
        searchStatus.postValue(LoadStatus.START)
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                getAlbumMediaDao().also {
                    var tempOffset: Int
                    val tempMap = hashMapOf<String?, AlbumMediaEntity>()
                    // With null or empty keys nothing is queried, and SUCCESS is posted without
                    // changing mediaList.
                    if (searchKeys.isNullOrEmpty().not()) {
                        TaggedLog.info(
                            TAG, "searchDataByPage result data by " +
                                    "keywords=$searchKeys pageSize= $pageSize offset= $offset"
                        )
                        searchKeys?.forEach { eachSearchKey ->
                            tempOffset = offset
                            // Each key is paged from the caller's offset. Paging goes on while a
                            // page comes back non-empty and the running offset is a multiple of
                            // pageSize. For example, with pageSize 200, pages of 200 and 50 items
                            // give offsets 200 and 250, so paging stops after the second page.
                            do {
                                val eachItems = it.loadDataByKeyWordsByPage(
                                    eachSearchKey,
                                    pageSize,
                                    tempOffset
                                )
                                // A cancelled job returns here without posting any status, so the
                                // newer job owns the final state.
                                if (!isActive) return@launch
                                tempOffset += eachItems.size
                                eachItems.forEach { albumMediaEntity ->
                                    if (!tempMap.containsKey(albumMediaEntity.name)) {
                                        tempMap[albumMediaEntity.name] = albumMediaEntity
                                    }
                                }
                                // Publishes the merged result after every page, so mediaList and
                                // loadStatus update step by step during a long search.
                                handleSearchResult(ArrayList(tempMap.values))
                            } while (
                                eachItems.isNotEmpty() &&
                                tempOffset != 0 &&
                                tempOffset % pageSize == 0
                            )
                        }
                    }
                }
                TaggedLog.info("ImageAdapter", "searchDataByPage load result data success, size=${mediaList.size}")
                searchStatus.postValue(LoadStatus.SUCCESS)
            } catch (e: Exception) {
                TaggedLog.error("ImageAdapter", "searchDataByPage error =${e.message}")
                searchStatus.postValue(LoadStatus.FAILED)
            }
        }
    }

    fun shareMediaListToTeam(
        teamInfo: TeamInfo,
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean
    ) {
        // Earlier compress and share tasks are disposed before a new share, so their progress does
        // not mix with this one.
        disposeCompressTasks()
        if (mediaInfoList.isEmpty()) {
            TaggedLog.warn(TAG, "share more media files failed, size = ${0}")
            return
        }
        // Runs on the main dispatcher, because viewModelScope uses it when none is given.
        viewModelScope.launch {
            shareMultiToTeamWhenOnlyHasOneTeam(mediaInfoList, isPhoto, teamInfo)
        }
    }

    fun shareMediaToTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        disposeCompressTasks()
        // A single item without a Uri cannot be shared and is ignored without any status post.
        if (mediaInfo.uri == null) {
            return
        }
        viewModelScope.launch {
            shareToTeamWhenOnlyHasOneTeam(mediaInfo, teamInfo)
        }
    }

    fun disposeCompressTasks() {
        // The map is not cleared here: entries leave only through the compress callbacks. A
        // disposed task stays in the map and is disposed again on the next call.
        pendingDisposable?.also {
            it.dispose()
        }
        synchronized(compressVideoMap) {
            compressVideoMap.values.forEach {
                it?.dispose()
            }
        }
    }

    private suspend fun shareMultiToTeamWhenOnlyHasOneTeam(
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean,
        teamInfo: TeamInfo
    ) = ShareMultiToTeamWhenOnlyHasOneTeamCoroutine(mediaInfoList, isPhoto, this, teamInfo)()

    /**
     * Ref.ObjectRef holds the item being shared. The video branch swaps it for a copy with the
     * compressed Uri, and the result callbacks read it later.
     */
    private suspend fun shareToTeamWhenOnlyHasOneTeam(mediaInfo: MediaInfo, teamInfo: TeamInfo) {
        val info = Ref.ObjectRef<MediaInfo>().apply { element = mediaInfo }
        if (!mediaInfo.isPhoto) {
            // Progress restarts at 0 so the compress progress bar starts fresh for each video.
            compressProgressLiveData.postValue(0f)
            // 如果是视频，先压缩
            val compressVideoUri = withContext(Dispatchers.IO) {
                try {
                    // Compression needs a real file path, so the content Uri is resolved to a File
                    // first. Any failure posts a failed result carrying the original item and ends
                    // the share.
                    compressVideo5(FileHelper.getFileFromUri(RuntimeContext.getContext(), mediaInfo.uri).absolutePath)
                } catch (e: Throwable) {
                    TaggedLog.error(TAG, "shareToTeamWhenOnlyHasOneTeam 压缩视频异常: $e")
                    shareResultLiveData.postValue(LoadStatus.newFailedFromErrorWithData(e, info.element))
                    null
                }
            } ?: return
            info.element = MediaInfo(
                id = mediaInfo.id,
                uri = compressVideoUri,
                path = mediaInfo.path,
                name = mediaInfo.name,
                size = mediaInfo.size,
                duration = mediaInfo.duration,
                isPhoto = mediaInfo.isPhoto
            )
        }

        // If the service or its result is absent, nothing is shared and no disposable is kept.
        Axis.getService(AlbumService::class.java)?.run {
            // The service receives the original Uri and the item's current Uri, which for videos
            // is the compressed file. Success and failure both post to shareResultLiveData with
            // the item that was sent.
            shareToTeamDirectly(listOf(teamInfo.lTeamId),
                    info.element.isPhoto,
                    mediaInfo.uri!!,
                    info.element.uri)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(
                            { shareResultLiveData.postValue(LoadStatus.newSuccessWithData("", info.element)) },
                            { shareResultLiveData.postValue(LoadStatus.newFailedFromErrorWithData(it, info.element)) }
                    )
                    ?.let {
                        // The subscription is kept in the composite for onCleared and as
                        // pendingDisposable so the next share can cancel it.
                        disposables.add(it)
                        pendingDisposable = it
                    }
        }
    }

    /**
     * 逐个删除多媒体文件，并更新删除进度
     */
    private fun deleteMediaList(deleteList: List<MediaInfo>, successDelList: ArrayList<MediaInfo>) {
        // Progress is posted only after a successful delete, as the 1-based position over the
        // total. For example, success on the third of four items posts 0.75. Failed items are
        // skipped without progress.
        deleteList.forEachIndexed { index, mediaInfo ->
            val cur = index + 1
            // The database row is removed only when the media delete succeeds, so failed items
            // keep their cached category.
            if (MediaUtils.deleteMedia(RuntimeContext.getContext(), mediaInfo)) {
                getAlbumMediaDao().deleteData(mediaInfo.name)
                deleteStatus.postValue(LoadStatus.newLoading(cur.toFloat() / deleteList.size.toFloat()))
                successDelList.add(mediaInfo)
            }
        }
    }

    /**
     * 开始清理任务
     * 如果仍有待删除的媒体，则提示用户等待
     */
    internal suspend fun startClearTask() {
        // Only when no deletable media remain does it show a toast. It shows a wait message with
        // the current list size while items are still listed, and the finished message otherwise.
        val infoList = getDeleteList()
        if (infoList.size == 0) {
            if (mediaList.size > 0) {
                // 仍有媒体未删除，提示用户等待
                ToastUtil.showText(
                    String.format(Locale.ENGLISH, RuntimeContext.getContext().getString(R.string.album_delete_wait_toast), mediaList.size))
            } else {
                ToastUtil.showToastRes(R.string.album_delete_finish)
            }
        }
    }

    /**
     * Every DAO access goes through the singleton database, so all methods share one store.
     */
    private fun getAlbumMediaDao() = AlbumMediaDatabase.getInstance().albumMediaDao()

    fun getAlbumPhotosLiveData(): MutableLiveData<List<AlbumPhoto>> {
        return albumPhotosLiveData
    }

    /**
     * 获取删除状态
     */
    fun getDeleteStatus(): MutableLiveData<LoadStatus> {
        return deleteStatus
    }

    /**
     * 获取删除位置
     */
    fun getRemovedPositionLiveData(): MutableLiveData<Int> {
        return removedPositionLiveData
    }

    /**
     * 获得高清次数信息
     */
    fun getHdNumInfoLiveData(): MutableLiveData<HDNumInfo> {
        return hdNumInfoLiveData
    }

    /**
     * 获取媒体信息
     */
    fun getMediaInfoWrapperLiveData(): MutableLiveData<MediaInfoWrapper> {
        return mediaInfoWrapperLiveData
    }

    @JvmName("gsonInstance") private fun getGson(): Gson {
        return gson
    }

    fun getCategoriesLiveData(): MutableLiveData<List<AlbumCategoryBean>> {
        return categoriesLiveData
    }

    fun findMediaByKeyId(keyId: String): MediaInfo? {
        // Returns the first item whose keyId matches, or null.
        return mediaList.find { it.keyId== keyId }
    }
    /**
     * Returns the live list itself, not a copy, so callers' changes reach every path in this
     * class.
     */
    fun getMediaList(): CopyOnWriteArrayList<MediaInfo> {
        return mediaList
    }

    fun getLoadStatus(): MutableLiveData<LoadStatus> {
        return loadStatus
    }


    fun getSearchStatus(): MutableLiveData<LoadStatus> {
        return searchStatus
    }

    fun getShareProgressLiveData():  MutableLiveData<Float> {
        return shareProgressLiveData
    }

    fun getShareResultLiveData(): MutableLiveData<LoadStatus> {
        return shareResultLiveData
    }

    fun getCompressProgressLiveData(): MutableLiveData<Float> {
        return compressProgressLiveData
    }

    fun getTempFiles(): CopyOnWriteArrayList<File> {
        return tempFiles
    }

    fun getTodayTakeTipLiveData(): MutableLiveData<String> {
        return todayTakeTip
    }

    fun isHdEnabled(): Boolean {
        return hdEnabled
    }

    fun setHdEnabled(hdEnabled: Boolean) {
        this.hdEnabled = hdEnabled
    }

    private suspend fun clearAlbumDbIfNeed(delete: Boolean = false): AlbumMediaDao {
        // The whole cache is dropped when it has more rows than the loaded list or when the caller
        // forces it. For example, 120 rows against 100 listed items wipe the table. Fewer or equal
        // rows are kept and reused.
        return withContext(Dispatchers.IO) {
            getAlbumMediaDao().also {
                if (it.loadAll().size > mediaList.size || delete) {
                    //Delete if manually deleted or db files size > directory files size
                    TaggedLog.info(TAG, "album db is older than directory medias or delete manual")
                    it.deleteAll()
                }
            }
        }
    }

    private suspend fun collectInternalMediaCategory() {
        withContext(Dispatchers.IO) {
            // The concurrent map and list allow postCategories to copy them while this loop keeps
            // adding.
            val categoryMap = ConcurrentHashMap<String, AlbumCategoryBean>()
            TaggedLog.info(TAG, "get media category start")
            var count = 0
            val albumMediaEntities: MutableList<AlbumMediaEntity> = CopyOnWriteArrayList()
            // Each item becomes an AlbumPhotoInfo with its file-modified time and date label, and
            // it is added to its watermark category and to the rows that are written back at the
            // end.
            getMediaList().forEach { media ->
                val modifyTime = FileUtils.getFileLastModified(media.path)
                val dateString = formatDateLabel(modifyTime)
                // 缓存里面获取该文件的分类标签
                val albumMediaEntity = getAlbumMediaDao().loadDataByName(media.name)
                //1.查找媒体文件是否存在
                if (FileUtils.isFileExists(media.path)) {
                    //2.存在逻辑
                    //2.1.生成分类信息；缓存中没有该文件的分类标签时，从相机服务获取分类标签
                    val albumPhotoInfo = if (albumMediaEntity != null) {
                        // A cached row's stored EXIF JSON is reused, which avoids asking the
                        // camera service again for each file.
                        AlbumPhotoInfo(media).also {
                            it.timestamp = modifyTime
                            it.modifyData = dateString
                            it.mediaExif = gson.fromJson(
                                albumMediaEntity.mediaExif,
                                MediaExif::class.java
                            )
                        }
                    } else {
                        // Without a cached row, EXIF is read through the camera service. When the
                        // service is missing, the EXIF is null and the item falls into the
                        // no-watermark category.
                        val mediaExif = Axis.getService(
                            CameraService::class.java
                        )?.getMediaExifSuspend(
                            media.uri ?: Uri.parse(media.path),
                            media.isPhoto
                        )
                        AlbumPhotoInfo(media).also {
                            it.timestamp = modifyTime
                            it.modifyData = dateString
                            it.mediaExif = mediaExif
                        }
                    }

                    //2.2.获取媒体文件标签
                    val mediaKey = albumPhotoInfo.mediaExif?.watermarkKey
                    val watermarkName = albumPhotoInfo.mediaExif?.watermarkName
                    // An item counts as watermarked only when both key and name are non-empty and
                    // the key is not NONE. Otherwise it is filed under NONE.
                    val watermarkKey: String =
                        if (mediaKey.isNullOrEmpty() ||
                            watermarkName.isNullOrEmpty() ||
                            mediaKey == WatermarkKey.NONE.key
                        ) {
                            WatermarkKey.NONE.key
                        } else {
                            mediaKey
                        }

                    //2.3.将新的分类数据存储到列表，后续入库。
                    var categoryName = "无水印"
                    // Each existing category grows by one, and its name is filled in only if still
                    // empty.
                    if (categoryMap.containsKey(watermarkKey)) {
                        categoryMap[watermarkKey]?.also {
                            it.categoryCount += 1
                            if (it.categoryName.isEmpty()) {
                                if (it.categoryId != WatermarkKey.NONE.key) {
                                    categoryName = albumPhotoInfo.mediaExif?.watermarkName ?: ""
                                }
                                it.categoryName = categoryName
                            }
                            // The cover is the newest item by modified time, and on equal times
                            // the later item in the list wins.
                            if (albumPhotoInfo.timestamp >= (it.categoryCover?.timestamp ?: 0L)) {
                                it.categoryCover = albumPhotoInfo
                            }
                            if (albumPhotoInfo.photoInfo?.isPhoto == true) {
                                it.categoryPhotoCount += 1
                            }
                            it.categoryMediaList.add(albumPhotoInfo)
                        }
                    } else {
                        // A new category starts with this item as cover and a count of one.
                        AlbumCategoryBean().also { albumCategoryBean ->
                            albumCategoryBean.categoryCount += 1
                            albumCategoryBean.categoryId = watermarkKey
                            if (watermarkKey != WatermarkKey.NONE.key) {
                                categoryName = albumPhotoInfo.mediaExif?.watermarkName ?: ""
                                //与已有分类重名时，在名称后追加序号
                                val size = categoryMap.values.size
                                // Name clashes are resolved by adding a number from the last
                                // character of the clashing name. That character is read as a
                                // digit, or treated as 0 if it is not one. For example, an
                                // existing X gives X1, and a later clash with X1 gives X2. The
                                // pass repeats once per existing category, so chained clashes move
                                // the number on.
                                for (i in 0 until size) {
                                    for (category in categoryMap.values) {
                                        if (category.categoryName != categoryName) {
                                            continue
                                        }
                                        val lastChar = category.categoryName.substring(category.categoryName.length - 1)
                                        var index = 0
                                        try {
                                            index = lastChar.toInt()
                                        } catch (e: NumberFormatException) {
                                            // 名称不以数字结尾时从0开始
                                        }
                                        categoryName = "${albumPhotoInfo.mediaExif?.watermarkName}${index + 1}"
                                        break
                                    }
                                }
                            }
                            albumCategoryBean.categoryName = categoryName
                            albumCategoryBean.categoryCover = albumPhotoInfo
                            if (albumPhotoInfo.photoInfo.isPhoto) {
                                albumCategoryBean.categoryPhotoCount += 1
                            }
                            albumCategoryBean.categoryMediaList.add(albumPhotoInfo)
                            categoryMap[watermarkKey] = albumCategoryBean
                        }
                    }
                    //2.4.生成缓存数据
                    AlbumMediaEntity(
                        albumPhotoInfo.photoInfo.name ?: "",
                        watermarkKey,
                        albumPhotoInfo.photoInfo.path ?: "",
                        albumPhotoInfo.timestamp,
                        if (albumPhotoInfo.photoInfo.isPhoto) 1 else 2,
                        gson.toJson(albumPhotoInfo.photoInfo),
                        gson.toJson(albumPhotoInfo.mediaExif),
                        albumPhotoInfo.mediaExif?.watermarkMeta ?: ""
                    ).also {
                        albumMediaEntities.add(it)
                    }
                } else {
                    //3.不存在逻辑：删除缓存数据
                    albumMediaEntity?.also {
                        // A listed file that no longer exists loses its cached row and is left out
                        // of every category.
                        getAlbumMediaDao().deleteData(media.name)
                    }
                }
                //2.5.更新分类；每100次循环更新一次。
                if (count % 100 == 0) {
                    postCategories(categoryMap)
                }
                count++
            }
            //3.批量入库
            getAlbumMediaDao().insertListData(albumMediaEntities)
            TaggedLog.info(TAG, "get media category success")
            postCategories(categoryMap)
        }
    }

    /**
     * 删除媒体资源
     */
    suspend fun delete(position: Int): Boolean {
        // Returns whether the item at position was deleted. A position out of range returns false
        // and changes nothing.
        return withContext(Dispatchers.IO) {
            var deleteSuccess = false
            var result = false
            try {
                if (mediaList.size > position) {
                    val mediaInfo = mediaList[position]
                    // A failed media delete still counts as a success when the file at the path is
                    // already gone, so the list does not keep an entry for a missing file.
                    deleteSuccess = MediaUtils.deleteMedia(RuntimeContext.getApplicationContext(), mediaInfo)
                    //媒体库删除失败但文件已不存在时，视为删除成功
                    if (!deleteSuccess) {
                        val path = mediaInfo.path
                        if (!path.isNullOrEmpty() && !File(path).exists()) {
                            TaggedLog.info(TAG, "删除的图片/视频不存在")
                            deleteSuccess = true
                        }
                    }
                    if (deleteSuccess) {
                        mediaList.removeAt(position)
                        removedPositionLiveData.postValue(position)
                        // Removing the first item changes the leading Uri shared through
                        // MediaUtils. It becomes the new first item's Uri, or null when the list
                        // is now empty.
                        if (position == 0) {
                            MediaUtils.getUriData().postValue(
                                if (mediaList.size > 0) mediaList[0].uri
                                else null
                            )
                        }
                        getAlbumMediaDao().deleteData(mediaInfo.name)
                        // The today tip is recounted from the shorter list.
                        getTodayTakeTip(mediaList)
                        TaggedLog.info(TAG, "delete success,media = ${mediaInfo.path}")
                    } else {
                        TaggedLog.error(TAG, "delete error,mediaInfo = ${mediaInfo.path}")
                    }
                    result = deleteSuccess
                }
            } catch (e: Exception) {
                return@withContext false
            } catch (e: Throwable) {
                // Errors that are not Exceptions still announce a delete that already happened
                // before being rethrown.
                if (deleteSuccess) Sly.postMessage(DeleteSingleMediaEvent())
                throw e
            }
            result.also {
                // Listeners receive a DeleteSingleMediaEvent only for a successful delete.
                if (it) Sly.postMessage(DeleteSingleMediaEvent())
            }
        }
    }

    fun insertToFirst(mediaInfo: MediaInfo) {
        cleanupJob = viewModelScope.launch(Dispatchers.Main) {
            // Duplicates are found with indexOf, which uses MediaInfo equality. An item already
            // listed is neither inserted again nor written to the database.
            if (mediaList.indexOf(mediaInfo) != -1) {
                return@launch
            }
            withContext(Dispatchers.IO) {
                // The item goes in at index 0, and observers receive position 0 in the wrapper
                // after the database row is written.
                mediaList.add(0, mediaInfo)
                val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
                val isPhoto = mediaInfo.isPhoto
                val time = FileUtils.getFileLastModified(mediaInfo.path)
                val mediaExif = Axis.getService(CameraService::class.java)?.getMediaExifSuspend(uri, isPhoto)
                val watermarkKey = mediaExif?.watermarkKey
                val watermarkName = mediaExif?.watermarkName
                // Media without a complete watermark is stored under the NONE key
                val key = if (watermarkKey.isNullOrEmpty() || watermarkName.isNullOrEmpty()
                        || watermarkKey == WatermarkKey.NONE.key
                    ) WatermarkKey.NONE.key else watermarkKey
                val albumMediaEntity = AlbumMediaEntity(
                    mediaInfo.name.orEmpty(),
                    key,
                    mediaInfo.path.orEmpty(),
                    time,
                    if (isPhoto) 1 else 2,
                    gson.toJson(mediaInfo),
                    gson.toJson(mediaExif),
                    mediaExif?.watermarkMeta ?: ""
                )
                getAlbumMediaDao().insertData(albumMediaEntity)
                mediaInfoWrapperLiveData.postValue(MediaInfoWrapper(0, mediaInfo))
                TaggedLog.info(TAG, "insertToFirst mediaInfo = ${mediaInfo.path}")
            }
        }
    }

    fun loadResultData(categoryId: String?, searchKeys: List<String>?, searchStartTime: Long, searchEndTime: Long) {
        // Uses one filter in this order of priority: a category id, then keywords with both time
        // bounds, then both time bounds alone, and otherwise all rows.
        loadJob = viewModelScope.launch(Dispatchers.Main) {
            loadStatus.postValue(LoadStatus.START)
            val albumMediaDao = getAlbumMediaDao()
            val list = withContext(Dispatchers.IO) {
                val albumMediaEntityList: List<AlbumMediaEntity> = when {
                    categoryId != null && categoryId.isNotEmpty() -> {
                        TaggedLog.info(TAG, "load result data by category id=$categoryId")
                        albumMediaDao.loadDataById(categoryId)
                    }
                    // A keyword search needs both time bounds to be non-zero. With a zero bound,
                    // the keywords are ignored and every row is loaded.
                    !searchKeys.isNullOrEmpty() && searchStartTime != 0L && searchEndTime != 0L -> {
                        TaggedLog.info(TAG, "load result data by keywords=$searchKeys and time=$searchStartTime/$searchEndTime")
                        // Merge results of all keywords, keeping the first entity per name
                        val entities = HashMap<String, AlbumMediaEntity>()
                        searchKeys.forEach {
                            albumMediaDao.loadDataByKeyWordsAndTime(it, searchStartTime, searchEndTime).forEach { entity ->
                                if (!entities.containsKey(entity.name)) {
                                    entities[entity.name] = entity
                                }
                            }
                        }
                        entities.values.toList()
                    }
                    searchStartTime != 0L && searchEndTime != 0L -> {
                        TaggedLog.info(TAG, "load result data by time=$searchStartTime/$searchEndTime")
                        albumMediaDao.loadDataByTime(searchStartTime, searchEndTime)
                    }
                    else -> {
                        albumMediaDao.loadAll()
                    }
                }
                // Sorting in place is possible only on a mutable ArrayList with more than one
                // item. The comparator is MediaEntityTimeDescComparator.
                if (albumMediaEntityList is ArrayList && albumMediaEntityList.size > 1) {
                    albumMediaEntityList.sortWith(MediaEntityTimeDescComparator())
                }
                albumMediaEntityList.map { gson.fromJson(it.mediaInfo, MediaInfo::class.java) }
            }
            // The list is replaced on the main dispatcher after the IO query, and an empty result
            // reports FAILED.
            mediaList.clear()
            mediaList.addAll(list)
            TaggedLog.info(TAG, "load result data success, size=${mediaList.size}")
            loadStatus.postValue(if (mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)
        }
    }

    fun restartCollectCategoryTaskIfNeed() {
        viewModelScope.launch {
            // Acts only while a collection is running: it cancels it, wipes the cache with the
            // forced flag and reloads the media list.
            collectJob?.also {
                if (it.isActive) {
                    it.cancel()
                    //update catetories
                    clearAlbumDbIfNeed(true)
                    loadMediaList()
                }
            }
        }
    }

    /** The delete run is over: the list is loaded again from the media store. */
    fun startDeleteTaskDone() = loadMediaList()

    fun startDeleteTask(deleteList: List<MediaInfo>) {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                deleteStatus.postValue(LoadStatus.START)
                val deleteSuccessList = ArrayList<MediaInfo>()
                withContext(Dispatchers.IO) {
                    // Each item is deleted by its current index. Every successful delete already
                    // removes the item from mediaList, so later indexes are looked up after
                    // earlier removals.
                    deleteList.forEach {
                        if (delete(mediaList.indexOf(it))) {
                            deleteSuccessList.add(it)
                        }
                    }
                }
                val deleteFailCount = deleteList.size - deleteSuccessList.size
                val originMediaList = mediaList.copyMediaList()
                mediaList.clear()
                // The list is filtered again by path, so any successfully deleted item that is
                // still listed goes too.
                mediaList.addAll(originMediaList.filter {
                    !deleteSuccessList.any { itDelete ->
                        itDelete.path == it.path
                    }
                })
                MediaUtils.getMarkiMediaListByQuery(MediaType.ALL, true)

                // The remaining count is the post-delete list size plus successes minus requested
                // items. For example, deleting 3 of 10 gives 7 + 3 - 3 = 7, and the wait message
                // shows 7. Deleting all 10 gives 0 and the finished message. A partial failure
                // with 0 left shows the success count.
                originMediaList.size.plus(deleteSuccessList.size).minus(deleteList.size).also {
                    if (it > 0) {
                        deleteStatus.postValue(LoadStatus.newSuccess(
                            String.format(
                                Locale.ENGLISH,
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast),
                                it
                            )
                        ))
                    } else if (deleteFailCount != deleteList.size) {
                        if (deleteFailCount > 0) {
                            deleteStatus.postValue(LoadStatus.newSuccess(
                                String.format(
                                    Locale.ENGLISH,
                                    RuntimeContext.getApplicationContext().getString(R.string.album_delete_success_count),
                                    deleteList.size - deleteFailCount
                                )
                            ))
                        } else {
                            deleteStatus.postValue(LoadStatus.newSuccess(
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)
                            ))
                        }
                    } else {
                        // When every delete failed and the computed count is 0, a fresh query
                        // decides the outcome: an empty result reports finished, anything left
                        // reports failure.
                        val markiMediaList = Axis.getService(AlbumService::class.java)
                            ?.getMarkiMediaListByQuery(MediaType.ALL) ?: ArrayList()
                        TaggedLog.info(TAG, "loadMediaList mMediaList.size = ${markiMediaList.size}")
                        if (markiMediaList.isEmpty()) {
                            deleteStatus.postValue(LoadStatus.newSuccess(
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)
                            ))
                        } else {
                            deleteStatus.postValue(LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
                        }
                    }
                }
            } catch (e: Exception) {
                deleteStatus.postValue(LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
            } finally {
                // A DeleteSingleMediaEvent is posted once at the end, whatever the outcome,
                // including after an exception.
                Sly.postMessage(DeleteSingleMediaEvent())
            }
        }
    }

}
