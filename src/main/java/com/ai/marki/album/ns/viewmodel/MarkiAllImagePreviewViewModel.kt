/*
 * Loads the device's images and videos into a list, sorts it and derives two grouped views: items
 * grouped by day under date headers (albumPhotoList) and items grouped into folder categories
 * (categoryLiveData). The same list is then filtered by keyword or time search, trimmed after
 * deletions and existence checks, and extended with new camera captures. Every rebuild goes
 * through setMediaList, which keeps rawMediaList in input order and mediaList sorted
 * newest-modified first. collectMediaCategory, getSortMediaList, getMediaCount, checkMediaExist
 * and the delete and search paths all read mediaList, so a load or search must fill it before they
 * give useful results. getMediaCount also relies on videoCount, which only getSortMediaList
 * recomputes. Work runs in Job-tracked coroutines that a newer call cancels, results reach the UI
 * through LiveData via postValue, and Sly bus events trigger reloads, inserts or the photoDeleted
 * flag from init until onCleared.
 */
package com.ai.marki.album.ns.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.LaunchAllPhotosFrom
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.api.bean.RefreshRecoverMediaEvent
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.activity.MarkiAllImageActivity
import com.ai.marki.album.ns.bean.MarkiAlbumCategoryBean
import com.ai.marki.album.ns.bean.MarkiAlbumPhotoInfo
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.recycle.AddRecycleMedia
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ns.util.MarkiAlbumSearchUtils
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.repository.HDPhotoRepository
import com.ai.marki.album.util.HDExtend
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.GsonUtils
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.commonutil.util.FileHelper
import com.ai.marki.common.util.FileUtil2
import com.dralavo.log.TaggedLog
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import app.capture.WmAbstract
import app.capture.WmAbstractList
import com.ai.marki.album.ns.viewmodel.insertToFirst as insertToFirstTask
import com.ai.marki.album.ns.viewmodel.recoverRecycleMedia as recoverRecycleMediaTask
import com.ai.marki.album.ns.viewmodel.deleteImmediate as deleteImmediateTask
import com.ai.marki.album.ns.viewmodel.deleteRequest as deleteRequestTask
import com.ai.marki.album.ns.viewmodel.startDeleteRequest as startDeleteRequestTask
import com.ai.marki.album.ns.viewmodel.startDeleteTask as startDeleteTaskWork
import com.ai.marki.album.ns.viewmodel.loadResultData as loadResultDataTask

/**
 * 多媒体库页面的ViewModel
 */
class MarkiAllImagePreviewViewModel(application: Application) : AndroidViewModel(application) {
    // 分类列表数据
    val categoryLiveData = MutableLiveData<List<MarkiAlbumCategoryBean>>()
    // 多媒体列表数据
    private val rawMediaList = CopyOnWriteArrayList<MediaInfo>()
    // 相册排序后的数据
    val mediaList = CopyOnWriteArrayList<MediaInfo>()
    // 多媒体数据加载状态
    val loadStatus = MutableLiveData<LoadStatus>()
    // 多媒体Item返回状态
    val mediaStatus = MutableLiveData<LoadStatus>()
    // 给多媒体排序，分组后的数据
    val albumPhotoList = MutableLiveData<List<AlbumPhoto>>()
    // 删除多媒体返回结果
    val deleteStatus = MutableLiveData<LoadStatus>()
    /**
     * collectMediaCategory posts an empty list here when mediaList is empty; non-empty category
     * results go to categoryLiveData instead.
     */
    val albumCategoryList = MutableLiveData<List<AlbumCategoryBean>>()
    // 已选数据数量
    val selectedCount = MutableLiveData<Int>()
    // 相册的多媒体数据
    val mediaInfoWrapper = MutableLiveData<MediaInfoWrapper>()

    /**
     * Each of these handles lets a newer request cancel the run still in progress, and each is
     * cancelled in onCleared.
     */
    private var collectCategoryJob: Job? = null
    private var sortMediaJob: Job? = null
    private var loadMediaJob: Job? = null
    private var searchJob: Job? = null

    /**
     * insertToFirst overwrites this handle without cancelling the earlier insert, so only the
     * latest one is cancelled in onCleared.
     */
    private var insertJob: Job? = null

    // 序列化器
    private val mGson: Gson by lazy {
        Gson()
    }

    val shareToTeamResultLiveData: MutableLiveData<LoadStatus> by lazy {
        MutableLiveData()
    }

    val shareToTeamProgressLiveData: MutableLiveData<Float> by lazy {
        MutableLiveData()
    }

    /**
     * compressVideo posts the progress value of every emission that is not yet complete.
     */
    val compressVideoProgressLiveData: MutableLiveData<Float> by lazy {
        MutableLiveData()
    }

    // 标记列表是否发生了变化
    var photoDeleted = false

    // 地址关键字列表
    val addressKeyWords = MutableLiveData<List<String>>()

    // 猜你想搜
    val guessKeyWords = MutableLiveData<List<String>>()

    var launchFrom = LaunchAllPhotosFrom.ALBUM_PREVIEW

    // 用于存放所有的disposable
    internal val compositeDisposable = io.reactivex.disposables.CompositeDisposable()

    // 可用的超清次数
    val countLiveData = MutableLiveData<Int>()

    /**
     * Cancelled before each new loadHDTimes run, so only the latest count query can post.
     */
    private var loadHdTimesJob: Job? = null

    // 标记超清引导弹窗是否显示了
    var hdGuideShown = false

    /**
     * A new call replaces this handle without cancelling the previous keyword job.
     */
    private var initKeyWordsJob: Job? = null

    /**
     * cancelPendingTasks disposes this before every share request.
     */
    internal var shareDisposable: Disposable? = null

    /**
     * Keyed by the source video path. An entry is removed when compression completes or fails, and
     * cancelPendingTasks disposes every value still present. A second compression of the same path
     * replaces the earlier entry.
     */
    private val compressVideoMap = HashMap<String, Disposable?>()

    /**
     * Handed to HDExtend.enhanceImageDefinition in requestHD; onCleared deletes every file in the
     * list that still exists.
     */
    val tempFiles = CopyOnWriteArrayList<File>()

    /**
     * Only loadHDTimes writes it, and only when the count lookup did not report an error.
     */
    val hdNumInfoLiveData = MutableLiveData<HDNumInfo>()

    init {
        // Registers with the Sly bus so the @MessageBinding handlers receive events; onCleared
        // unsubscribes.
        Sly.subscribe(this)
    }

    /**
     * Single-item form of moveToRecycle: a video or an item without a path is skipped with nothing
     * added.
     */
    internal fun addToRecycle(mediaInfo: MediaInfo) {
        if (mediaInfo.isPhoto && mediaInfo.path != null) {
            val list = arrayListOf<AddRecycleMedia>()
            list.add(
                AddRecycleMedia(
                    mediaInfo.path!!,
                    mediaInfo.dateAdd
                )
            )
            RecycleMediaManager.addRecycleMedias(
                list
            )
        }
    }

    /**
     * 将要删除的数据加入到回收站
     */
    internal fun moveToRecycle(deleteList: List<MediaInfo>) {
        // An empty list returns before RecycleMediaManager is called.
        if (deleteList.isEmpty()) {
            return
        }
        // 过滤掉视频
        val photos = mutableListOf<MediaInfo>().apply {
            // Only photos with a path are kept, so videos never reach the recycle bin.
            addAll(deleteList.filter {
                it.isPhoto && it.path != null
            })
        }
        // The filter above already checked that path is not null.
        val addRecycleMedias = photos.map {
            AddRecycleMedia(
                it.path!!,
                it.dateAdd
            )
        }
        RecycleMediaManager.addRecycleMedias(
            addRecycleMedias
        )
    }

    /**
     * 按关键字搜索
     */
    fun searchDataByPage(searchKeys: List<String>?) {
        // Reset before the argument check, so even an ignored search clears the flag.
        photoDeleted = false
        // Null or empty keys leave the running search and mediaStatus untouched.
        if (searchKeys == null || searchKeys.isEmpty()) {
            return
        }
        // Cancels the previous search, so only the latest one should deliver results.
        if (searchJob != null && searchJob?.isActive == true) {
            searchJob?.cancel()
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is used because this runs on the IO dispatcher.
                mediaStatus.postValue(LoadStatus.START)
                System.currentTimeMillis()
                val watermarkDao = getWatermarkDaoInstance()
                TaggedLog.info(TAG, "------searchDataByPage result data by keywords=$searchKeys")
                // The media query, the exclusion lookup and the keyword search run concurrently as
                // children of this job; all three are awaited before handleResults combines them.
                val mediaData = async { queryDeferred(this) }
                val excludeData = async { excludeSearchDeferred(searchKeys.orEmpty()) }
                val resultData = async { searchDeferred(searchKeys.orEmpty(), watermarkDao) }
                // Argument order is search results, full media list, exclusion list; handleResults
                // decides which one takes precedence.
                handleResults(resultData.await(), mediaData.await(), excludeData.await())
                mediaStatus.postValue(LoadStatus.SUCCESS)
            } catch (e: Exception) {
                TaggedLog.warn(TAG, "searchDataByPage exception=$e")
                mediaStatus.postValue(LoadStatus.FAILED)
            }
        }
    }

    /**
     * 取消挂起的任务
     */
    fun cancelPendingTasks() {
        // Disposes the share subscription and every compression subscription; compressVideoMap
        // entries stay in the map.
        shareDisposable?.dispose()
        compressVideoMap.values.forEach { it?.dispose() }
    }

    /**
     * 按时间搜索
     */
    fun searchDataByTime(startTime: Long, endTime: Long) {
        photoDeleted = false
        // A zero start or end time is treated as no time filter, and the method returns.
        if (startTime == 0L || endTime == 0L) {
            return
        }
        if (searchJob != null && searchJob?.isActive == true) {
            searchJob?.cancel()
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                mediaStatus.postValue(LoadStatus.START)
                val data = MarkiAlbumSearchUtils.searchMarkiRule(
                    getApplication<Application>(),
                    startTime,
                    endTime
                )
                // With null results and a null exclusion list, handleResults takes its first
                // branch and keeps every item searchMarkiRule returned.
                handleResults(null, data, null)
                mediaStatus.postValue(LoadStatus.SUCCESS)
            } catch (e: Exception) {
                TaggedLog.warn(TAG, "searchDataByTime exception=$e")
                mediaStatus.postValue(LoadStatus.FAILED)
            }
        }
    }


    /**
     * Splits mediaList into photos and videos, runs the two id checks concurrently, and keeps only
     * the items whose id comes back in the set for their kind. loadStatus is posted at the end:
     * FAILED when nothing remains, SUCCESS otherwise.
     */
    fun checkMediaExist() {
        if (mediaList.isEmpty()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            TaggedLog.info(TAG, "----checkMediaExist begin-----")
            // A second reference to the same list, not a copy; iterating a CopyOnWriteArrayList
            // walks a snapshot, so concurrent writes do not disturb the loops below.
            val newMediaList = mediaList
            val map = newMediaList.groupBy { it.isPhoto }

            // 照片判断文件是否存在
            val photoIds = map[true]?.map { it.id }
            // A kind with no items skips its check and leaves its deferred null.
            val photoDeferred = if (!photoIds.isNullOrEmpty()) {
                async { checkImageIdsExist(photoIds) }
            } else null

            // 视频判断文件是否存在
            val videoIds = map[false]?.map { it.id }
            val videoDeferred = if (!videoIds.isNullOrEmpty()) {
                async { checkVideoIdsExist(videoIds) }
            } else null

            val photoExistIds = HashSet<Int>()
            // If the check yields null, the set stays empty and every item of that kind counts as
            // missing.
            photoDeferred?.await()?.let { photoExistIds.addAll(it) }

            val videoExistIds = HashSet<Int>()
            videoDeferred?.await()?.let { videoExistIds.addAll(it) }

            TaggedLog.info(TAG, "checkMediaExist exist end")

            val exists = mutableListOf<MediaInfo>()
            newMediaList.forEach { media ->
                val exist = if (media.isPhoto) {
                    photoExistIds.contains(media.id)
                } else {
                    videoExistIds.contains(media.id)
                }
                if (exist) {
                    exists.add(media)
                }
            }
            // The list is rewritten only when something was dropped; setMediaList sorts the kept
            // items again by dateModify.
            if (exists.size < newMediaList.size) {
                // mediaList不存在的数据移除
                setMediaList(exists)
            }
            TaggedLog.info(TAG, "----checkMediaExist end-----")
            // Posted even when nothing changed.
            loadStatus.postValue(if (mediaList.isEmpty()) LoadStatus.FAILED else LoadStatus.SUCCESS)
        }
    }

    /**
     * 收集多媒体分类
     */
    fun collectMediaCategory() {
        // Cancels a collection still running so two passes do not post interleaved categories.
        if (collectCategoryJob != null) {
            collectCategoryJob?.let {
                if (it.isActive) {
                    it.cancel()
                }
            }
        }
        // Launched on Main; collectMediaListToAlbum switches to IO itself.
        collectCategoryJob = viewModelScope.launch(Dispatchers.Main) {
            if (mediaList.isEmpty()) {
                albumCategoryList.postValue(emptyList())
                return@launch
            }
            collectMediaListToAlbum()
        }
    }

    /**
     * 超清返回结果
     */
    suspend fun requestHD(
        activity: FragmentActivity,
        mediaInfo: MediaInfo,
        realPath: String
    ): HDResultInfo? {
        // Checks run in a fixed order: quota lookup, remaining count, eraser permission, then
        // enhancement. A failed lookup returns an error result; no quota or no permission shows
        // the purchase dialog and returns null; an exception from the permission check returns
        // null without a dialog.
        val hdNumInfo = HDExtend.getHDNumInfo(TAG)
        // 获取超清资格失败
        if (hdNumInfo.isError) {
            TaggedLog.info(TAG, "hdNumInfo is error. $hdNumInfo")
            // Returns an error result here, whereas the no-quota and not-allowed paths below
            // return null.
            return HDResultInfo(null, true, -1, "hdNumInfo is error. $hdNumInfo")
        }

        // 获取超清数量失败，或者超清数量不足
        val realHDNum = hdNumInfo.realNum
        // Zero or a negative count both count as no quota.
        if (realHDNum <= 0L) {
            TaggedLog.info(TAG, "没有使用资格，code: ${hdNumInfo.errorCode}, msg: ${hdNumInfo.errorMsg}")

            // Stores the dialog helper's return value, not a fixed true.
            hdGuideShown = HDExtend.showHDPurchaseValidDialog(activity, hdNumInfo)
            return null
        }

        // 是否允许去水印
        val eraserRsp = try {
            HDPhotoRepository.checkCanEraserWm()
        } catch (e: Exception) {
            TaggedLog.info(TAG, "canRealHDNum failure.$e")
            return null
        }
        if (eraserRsp.canEarse) {
            // 刷新超清数量
            loadHDTimes()
            return HDExtend.enhanceImageDefinition(TAG, mediaInfo, realPath, tempFiles)
        }
        TaggedLog.info(
            TAG,
            "isCanRealHDNum failure: " +
                    "[${eraserRsp.code}, ${eraserRsp.msg}, ${eraserRsp.canEarse} ]"
        )
        hdGuideShown = HDExtend.showHDPurchaseValidDialog(activity, hdNumInfo)
        return null
    }

    /**
     * 压缩视频
     */
    @Throws(Throwable::class)
    internal suspend fun compressVideo(path: String): Uri = run {
        // With no TeamCloudService the method throws before any file name is built.
        if (Axis.getService(TeamCloudService::class.java) == null) {
            TaggedLog.debug(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
        TaggedLog.debug(TAG, "compressVideo")
        val externalDir = RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath
        // The destination name joins the current millis, a random int and the source extension: id
        // 1000, subIndex 42 and path "/a/v.mp4" give "<externalDir>/1000_42.mp4". A path without a
        // dot makes lastIndexOf return -1, and substring then throws.
        val id = System.currentTimeMillis()
        val subIndex = Random.nextInt()
        val extName = path.substring(path.lastIndexOf("."))
        val getDestPath = "$externalDir/${id}_$subIndex$extName"
        TaggedLog.debug(TAG, "compressVideo destPath=$getDestPath")
        // Bridges the Rx stream to a suspend call. isResume ensures the continuation is resumed at
        // most once, whichever of completion or error arrives first.
        suspendCoroutine<Uri> {
            var isResume = false
            // Stored under the source path so cancelPendingTasks can dispose it.
            compressVideoMap[path] = Axis.getService(TeamCloudService::class.java)!!.compressVideo(path, getDestPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    if (result != null && result.complete) {
                        TaggedLog.debug(
                            TAG,
                            "compressVideo=${result.complete}, srcPath = ${result.srcPath}, destPath=${result.destPath}"
                        )
                        compressVideoMap.remove(path)
                        if (!isResume) {
                            isResume = true
                            it.resume(Uri.fromFile(File(result.destPath)))
                        }
                    } else {
                        // Every emission that is not complete is treated as a progress update.
                        compressVideoProgressLiveData.postValue(result.progress)
                    }
                }, { e ->
                    TaggedLog.debug(TAG, "compressVideo error=$e")
                    // On error the entry is removed and the exception is rethrown to the suspended
                    // caller.
                    compressVideoMap.remove(path)
                    if (!isResume) {
                        isResume = true
                        it.resumeWithException(e)
                    }
                })
        }
    }

    /**
     * Copies into a new list, so later changes to mediaList do not affect the result.
     */
    fun List<MediaInfo>.copyMediaList(): List<MediaInfo> {
        return mutableListOf<MediaInfo>().apply {
            addAll(this@copyMediaList)
        }
    }

    /**
     * 分享视频或照片给团队
     */
    fun shareMultiToTeamWhenOnlyHasOneTeam(
        teamInfo: TeamInfo,
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean
    ) {
        // Disposes any share or compression in flight before the empty check, so even an empty
        // request cancels earlier work.
        cancelPendingTasks()
        if (mediaInfoList.isEmpty()) {
            TaggedLog.warn(TAG, "share more media files failed, size = 0")
            return
        }
        viewModelScope.launch {
            // Builds the task with the list, the media kind, this view model and the team, then
            // invokes it within this coroutine.
            ShareMultiToTeamWhenOnlyHasOneTeamTask(
                mediaInfoList,
                isPhoto,
                this@MarkiAllImagePreviewViewModel,
                teamInfo
            )()
        }
    }

    /**
     * 插入相机拍摄的照片或视频到首位
     */
    private fun insertCaptureToFirst(effectFile: File?, originalFile: File?) {
        // With nothing loaded yet, a full reload is used instead of an incremental insert.
        if (mediaList.isEmpty()) {
            // 新拍摄的内容无需增量添加，直接重新加载最新列表即可
            loadMediaList()
            return
        }
        // The original and the effect file go through the same steps. Each file must exist and
        // have a MediaStore image id above zero, or it is skipped.
        originalFile?.let {
            if (it.exists()) {
                // queryMediaId runs its ContentResolver query on the thread that delivered the
                // capture event.
                val id = queryMediaId(originalFile)
                if (id > 0) {
                    insertToFirst(
                        MediaInfo(
                            id,
                            Uri.fromFile(originalFile),
                            originalFile.absolutePath,
                            originalFile.name,
                            originalFile.length(),
                            0L,
                            true
                        )
                    )
                    TaggedLog.info(TAG, "insertToFirst originalFile=${originalFile.absolutePath}")
                }
            }
        }
        effectFile?.let {
            if (it.exists()) {
                val id = queryMediaId(effectFile)
                if (id > 0) {
                    insertToFirst(
                        MediaInfo(
                            id,
                            Uri.fromFile(effectFile),
                            effectFile.absolutePath,
                            effectFile.name,
                            effectFile.length(),
                            0L,
                            true
                        )
                    )
                    TaggedLog.info(TAG, "insertToFirst effectFile=${effectFile.absolutePath}")
                }
            }
        }
    }

    /**
     * 分享视频或照片给团队
     */
    fun shareToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        // Cancels earlier share and compression work first, even when the media has no uri.
        cancelPendingTasks()
        if (mediaInfo.uri == null) {
            return
        }
        viewModelScope.launch {
            // The arguments in (mediaInfo, teamInfo) order select the suspending overload, not
            // this method.
            shareToTeamWhenOnlyHasOneTeam(
                mediaInfo,
                teamInfo
            )
        }
    }

    /**
     * rawMediaList keeps the caller's order; mediaList gets a copy sorted by dateModify
     * descending, for example 5, 9, 7 becomes 9, 7, 5. Lists of zero or one item skip the sort.
     */
    private fun setMediaList(data: List<MediaInfo>) {
        rawMediaList.clear()
        rawMediaList.addAll(data)
        val mediaData = mutableListOf<MediaInfo>().apply {
            addAll(data)
        }
        if (mediaData.size > 1) {
            mediaData.sortWith(compareByDescending { it.dateModify })
        }
        mediaList.clear()
        mediaList.addAll(mediaData)
    }

    /**
     * Drops every item whose file name matches a file the team moment service is still publishing.
     * Matching uses the name only, so "/y/IMG_1.jpg" is excluded while "/x/IMG_1.jpg" is
     * publishing. Without the service nothing is excluded.
     */
    internal suspend fun getDeleteList(): MutableList<MediaInfo> {
        val teamMomentService = Axis.getService(TeamMomentService::class.java)
        val publishPaths = mutableListOf<String>()
        teamMomentService?.getPublishingFiles()?.forEach {
            publishPaths.add(FileUtils.getFileName(it))
        }
        val filterList = mutableListOf<MediaInfo>().apply {
            mediaList.forEach {
                val path = FileUtils.getFileName(it.path)
                if (!publishPaths.contains(path)) {
                    add(it)
                }
            }
        }
        return filterList
    }

    /**
     * 获取多媒体所在文件夹的名称
     */
    internal fun getParentDirName(mediaInfo: MediaInfo): String? {
        // Media without a path is copied from its uri to a temp file, so the result is that temp
        // file's folder name; a null uri with no path throws.
        val file =
            if (mediaInfo.path.isNullOrEmpty()) FileUtil2.copyUriToTempFile(
                RuntimeContext.getApplicationContext(),
                mediaInfo.uri!!
            ) else File(mediaInfo.path!!)
        return file.parentFile?.name
    }

    /**
     * 照片或视频的数量
     */
    fun getMediaCount(isPhoto: Boolean): Int {
        // videoCount is only rebuilt by getSortMediaList; before that runs it stays 0, and every
        // item counts as a photo.
        return if (isPhoto) mediaList.size - videoCount else videoCount
    }

    /**
     * MediaInfo 转 Uri
     */
    internal fun toUriList(mediaInfoList: List<MediaInfo>): List<Uri> {
        // Items without a uri fall back to Uri.parse on the path; a plain path such as "/a/b.jpg"
        // gives a Uri with no scheme.
        val uriList = mutableListOf<Uri>()
        mediaInfoList.forEach {
            if (it.uri != null) {
                uriList.add(it.uri!!)
            } else {
                uriList.add(Uri.parse(it.path))
            }
        }
        return uriList
    }

    /**
     * 刷新更新我的媒体数据
     */
    @MessageBinding
    fun onRefreshMediaEvent(event: RefreshRecoverMediaEvent) {
        // Any recover event triggers a full reload rather than an incremental update.
        TaggedLog.info(TAG, "receive onRefreshMediaEvent, call loadMediaList")
        loadMediaList()
    }

    /**
     * 可用的超清次数
     */
    fun loadHDTimes() {
        // Cancels the previous query; an error result leaves hdNumInfoLiveData unchanged.
        loadHdTimesJob?.cancel()
        loadHdTimesJob = viewModelScope.launch(Dispatchers.IO) {
            val hdNumInfo = HDExtend.getHDNumInfo(TAG)
            TaggedLog.info(TAG, "hdNumInfo: $hdNumInfo")
            // 超清接口调用错误
            if (hdNumInfo.isError) {
                return@launch
            }

            hdNumInfoLiveData.postValue(hdNumInfo)
        }
    }

    /**
     * 加载媒体
     */
    fun loadMediaList() {
        // Cancels the previous load. loadResultData also stores its job here, so the two replace
        // each other.
        loadMediaJob?.cancel()
        photoDeleted = false
        loadMediaJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                loadStatus.postValue(LoadStatus.START)
                val startTime = System.currentTimeMillis()
                TaggedLog.info(TAG, "---------------loadMediaList start------------------")

                val sorted = ArrayList<MediaInfo>()
                // 图片
                val imgDeferred = async { queryImgDeferred() }
                // 视频
                val videoDeferred = async { queryVideoDeferred() }

                imgDeferred.await()?.let {
                    sorted.addAll(it)
                }
                videoDeferred.await()?.let {
                    sorted.addAll(it)
                }

                // The merged list is ordered with dateAddComparator, which is the order
                // rawMediaList keeps; setMediaList then orders mediaList by dateModify.
                Collections.sort(sorted, MediaUtils.dateAddComparator)
                TaggedLog.info(TAG, "loadMediaList img video end")

                setMediaList(sorted)
                val costTime = System.currentTimeMillis() - startTime
                TaggedLog.info(TAG, "loadMediaList sort queryList ${sorted.size}, costTime:$costTime")

                // SUCCESS is posted before the album and watermark steps below finish.
                loadStatus.postValue(LoadStatus.SUCCESS)
                TaggedLog.info(TAG, "------------loadMediaList end-------------------")

                // A child of this job that is not awaited. loadMediaJob stays active until it
                // completes, and cancelling the load cancels it too.
                async {
                    loadMediaListAlbums()
                }
                val context = getApplication<Application>()
                // Receives the live mediaList, not a copy.
                MarkiWatermarkUpdater.updateWatermarkData(context, mediaList)
            } catch (e: CancellationException) {
                TaggedLog.warn(TAG, e, "loadMediaList CancellationException")
                loadStatus.postValue(LoadStatus.CANCEL)
            }
        }
    }

    /**
     * 日期格式化
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDateLabel(timeStamp: Long): String {
        // Compares calendar fields in the default time zone. In the same year a day difference of
        // 0 gives "今天", 1 gives "昨天", and anything else, including future days, gives month and
        // day. For example, day 40 against day 39 gives "昨天". Other years, including Dec 31 seen
        // on Jan 1, get the full year format.
        val currentCalendar = Calendar.getInstance()
        val dateCalendar = Calendar.getInstance()
        dateCalendar.timeInMillis = timeStamp

        return if (currentCalendar.get(Calendar.YEAR) == dateCalendar.get(Calendar.YEAR)) {
            when (currentCalendar.get(Calendar.DAY_OF_YEAR) - dateCalendar.get(Calendar.DAY_OF_YEAR)
            ) {
                0 -> "今天"
                1 -> "昨天"
                else -> SimpleDateFormat("MM月dd日").format(Date(timeStamp))
            }
        } else {
            SimpleDateFormat("yyyy年MM月dd日").format(Date(timeStamp))
        }
    }

    /**
     * 发布相册数据
     */
    private fun publishAlbumPhotos(
        photoHeaderList: ArrayList<AlbumPhotoHeader>,
        photoInfoList: ArrayList<AlbumPhotoInfo>
    ) {
        // Headers and items are merged and sorted by timestamp descending. A header carries the
        // newest timestamp of its day, and the sort is stable with headers added first, so on
        // equal timestamps the header comes before its newest item.
        val photoList: MutableList<AlbumPhoto> = ArrayList()
        photoList.addAll(photoHeaderList)
        photoList.addAll(photoInfoList)
        if (photoList.size > 1) {
            photoList.sortWith(compareByDescending { it.timestamp })
        }
        albumPhotoList.postValue(photoList)
    }

    /**
     * 增量插入相机拍摄的照片到首位
     */
    fun insertToFirst(mediaInfo: MediaInfo) {
        // Skips media already in mediaList, judged by MediaInfo equality through indexOf.
        insertJob = viewModelScope.launch(Dispatchers.Main) {
            val index = mediaList.indexOf(mediaInfo)
            if (index != -1) {
                return@launch
            }
            // The insert itself runs on IO.
            withContext(Dispatchers.IO) {
                insertToFirstTask(mediaInfo)
            }
        }
    }

    /**
     * Looks up the images collection only by an exact _data match on file.path, so a video or an
     * unindexed file yields -1. When several rows match, the first one's id is used.
     */
    fun queryMediaId(file: File?): Int {
        file ?: return -1
        val contentResolver = RuntimeInfo.getAppContext().contentResolver
        var returnId = -1
        val cursor = contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            null,
            "_data= ?",
            arrayOf(file.path),
            null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            if (idIndex >= 0) {
                returnId = cursor.getInt(idIndex)
            } else {
                TaggedLog.error(TAG, "queryMediaId error, index = $idIndex")
            }
        }
        cursor?.close()
        TaggedLog.info(TAG, "queryMediaId file=${file.absolutePath},mediaId=$returnId")
        return returnId
    }

    fun recoverRecycleMedia(paths: List<String>) {
        // Launched on AppCoroutineScope rather than viewModelScope, so onCleared does not cancel
        // it.
        AppCoroutineScope.launch(Dispatchers.IO) {
            recoverRecycleMediaTask(paths)
        }
    }

    /**
     * 对多媒体根据文件夹名分相册，计算数量
     */
    internal suspend fun collectMediaListToAlbum() = withContext(Dispatchers.IO) {
        // Makes one pass over mediaList and groups items by parent folder name. Each group counts
        // its items and photos, and its newest item becomes the cover. Files whose names contain
        // "Marki_" or "Puzzle_" also go into a Marki album. The result orders folders by count
        // descending, puts the Marki album first and the recently deleted entry last, and drops
        // empty categories except recently deleted. On cancellation nothing is posted.
        try {
            TaggedLog.info(TAG, "------------collectMediaListToAlbum begin---------------")
            if (mediaList.isEmpty()) {
                TaggedLog.info(TAG, "媒体数据为空，无法收集分类相册")
                categoryLiveData.postValue(ArrayList())
                return@withContext
            }
            // Keyed by the folder name alone, so same-named folders on different paths merge into
            // one category.
            val categoryMap = ConcurrentHashMap<String, MarkiAlbumCategoryBean>()

            // Marki相册
            val markiAlbumBean = MarkiAlbumCategoryBean()
            markiAlbumBean.categoryName = ALBUM_MARKI_CATEGORY

            TaggedLog.info(TAG, "collectMediaListToAlbum load watermark entity end")
            // Excludes other code holding this list's monitor; setMediaList does not lock it.
            synchronized(mediaList) {
                for (mediaInfo in mediaList) {
                    // Checked for every item, so cancellation exits without posting partial
                    // categories.
                    if (!isActive) {
                        return@withContext
                    }
                    val file =
                        if (mediaInfo.path.isNullOrEmpty()) FileUtil2.copyUriToTempFile(
                            RuntimeContext.getApplicationContext(),
                            mediaInfo.uri!!
                        ) else File(mediaInfo.path!!)

                    // dateModify is treated as seconds and scaled to milliseconds for
                    // formatDateLabel: 1,000 becomes 1,000,000.
                    val timestamp = mediaInfo.dateModify * 1000
                    val modifyDate = formatDateLabel(timestamp)

                    val parentName = file.parentFile?.name
                    // Items without a folder name are skipped entirely, including from the Marki
                    // album.
                    if (parentName.isNullOrEmpty()) {
                        TaggedLog.info(TAG, "file :${file.name} 无法获取文件夹")
                        continue
                    }

                    val photoInfo = MarkiAlbumPhotoInfo(mediaInfo)
                    photoInfo.timestamp = timestamp
                    photoInfo.modifyData = modifyDate

                    val bean = if (categoryMap.containsKey(parentName)) {
                        categoryMap[parentName]!!
                    } else {
                        MarkiAlbumCategoryBean().also {
                            categoryMap[parentName] = it
                        }
                    }
                    bean.apply {
                        this.categoryCount += 1
                        if (this.categoryName.isEmpty()) {
                            this.categoryName = parentName
                        }
                        // A null cover compares as 0, so the first item becomes the cover. With
                        // >=, a later item with an equal timestamp replaces it.
                        if (photoInfo.timestamp >= (categoryCover?.timestamp ?: 0L)) {
                            categoryCover = photoInfo
                        }
                        if (photoInfo.photoInfo.isPhoto) {
                            this.categoryPhotoCount += 1
                        }
                        categoryMediaList.add(photoInfo)
                    }
                    // 添加所有Marki图片
                    if (file.name.contains("Marki_") || file.name.contains("Puzzle_")) {
                        markiAlbumBean.categoryCount += 1
                        if (photoInfo.timestamp >= (markiAlbumBean.categoryCover?.timestamp ?: 0L)) {
                            markiAlbumBean.categoryCover = photoInfo
                        }

                        if (photoInfo.photoInfo.isPhoto) {
                            markiAlbumBean.categoryPhotoCount += 1
                        }

                        markiAlbumBean.categoryMediaList.add(photoInfo)
                    }
                }
            }

            TaggedLog.info(TAG, "collectMediaListToAlbum get media category success")

            categoryMap[ALBUM_MARKI_CATEGORY] = markiAlbumBean

            if (!isActive) {
                return@withContext
            }

            // 加入最近删除分类
            val deleteBean = MarkiAlbumCategoryBean()
            deleteBean.categoryName = ALBUM_RECENT_DELETED
            // The count comes from RecycleMediaManager, not from mediaList; the cover is a fixed
            // drawable.
            deleteBean.categoryCount = RecycleMediaManager.getRecycleCount()
            deleteBean.categoryCoverResId = R.drawable.album_recycle_category_cover

            // Removed so the Marki album is not sorted among the folders; it is inserted at index
            // 0 below.
            categoryMap.remove(ALBUM_MARKI_CATEGORY)
            val resultList = ArrayList<MarkiAlbumCategoryBean>(categoryMap.values)
            if (resultList.size > 1) {
                resultList.sortWith(compareByDescending { it.categoryCount })
            }
            // 将默认分类Marki相册排在最前面
            resultList.add(0, markiAlbumBean)
            // 最近删除分类放在最后面
            resultList.add(deleteBean)
            // A Marki album with zero matches is dropped, while recently deleted stays even at
            // count 0.
            categoryLiveData.postValue(resultList.filter { it.categoryCount != 0 || it.categoryName == ALBUM_RECENT_DELETED }
                .toMutableList())
            categoryMap[ALBUM_MARKI_CATEGORY] = markiAlbumBean
            categoryMap[ALBUM_RECENT_DELETED] = deleteBean
            TaggedLog.info(TAG, "-----collectMediaListToAlbum end-----")
        } catch (e: Exception) {
            // Exceptions are only logged, and categoryLiveData keeps its previous value.
            TaggedLog.error(TAG, e, "-----collectMediaListToAlbum Exception=${e.message}-----")
        }
    }

    /**
     * 同步删除多媒体文件
     */
    suspend fun deleteImmediate(position: Int): Boolean = withContext(Dispatchers.IO) {
        // The deletion runs on IO, and its Boolean result is returned to the caller.
        deleteImmediateTask(position)
    }

    /**
     * 分类任务仍在运行时，取消并重新加载媒体
     */
    fun restartCollectCategoryTaskIfNeed() {
        // Only acts when a category pass is still running: it cancels that pass and reloads
        // everything; the category pass itself is not restarted here.
        viewModelScope.launch {
            if (collectCategoryJob?.isActive == true) {
                collectCategoryJob?.cancel()
                loadMediaList()
            }
        }
    }

    /**
     * 直接删除多媒体文件
     */
    suspend fun deleteRequest(activity: Activity, position: Int) {
        withContext(Dispatchers.IO) {
            // The request runs on IO with the given position and activity.
            deleteRequestTask(position, activity)
        }
    }

    /**
     * 准备删除任务
     */
    fun startDeleteRequest(activity: Activity, deleteList: List<MediaInfo>) {
        // moveToRecycle runs before the delete request, so photos are recorded in the recycle bin
        // before deletion is confirmed; the request then runs on Main with the activity.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                moveToRecycle(deleteList)
                withContext(Dispatchers.Main) {
                    startDeleteRequestTask(activity, deleteList.toMutableList())
                }
            } catch (e: java.lang.Exception) {
                TaggedLog.error(TAG, "PartitionStorage startDeleteRequest Exception=${e.message}")
            }
        }
    }

    /**
     * 开始删除任务
     */
    fun startDeleteTask(deleteList: List<MediaInfo>) {
        // Deletes on IO, removes the deleted paths from mediaList, then posts a message chosen by
        // counts. With 10 items, 3 requested and 2 deleted: failCount is 1, the list keeps 8, and
        // waitDeleteCount 10 - 3 = 7 selects the wait toast. Only when no items remain besides the
        // requested ones is the fail, partial-count or finish message chosen.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                deleteStatus.postValue(LoadStatus.START)
                // 已删除的多媒体
                val deletedList = ArrayList<MediaInfo>()
                withContext(Dispatchers.IO) {
                    startDeleteTaskWork(deleteList.toMutableList(), deletedList)
                }

                val failCount = deleteList.size - deletedList.size
                val copyList = mediaList.copyMediaList()
                // Items are matched by path, so any entry sharing a deleted item's path is removed
                // as well.
                val arrayList = copyList.filter { media ->
                    !deletedList.map { it.path }.contains(media.path)
                }
                setMediaList(arrayList)
                val waitDeleteCount = copyList.size - deleteList.size
                if (waitDeleteCount > 0) {
                    deleteStatus.postValue(
                        LoadStatus.newSuccess(
                            String.format(
                                Locale.ENGLISH,
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast),
                                waitDeleteCount
                            )
                        )
                    )
                } else {
                    if (failCount == deleteList.size) {
                        deleteStatus.postValue(
                            LoadStatus.newFailed(
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)
                            )
                        )
                    } else if (failCount > 0) {
                        deleteStatus.postValue(
                            LoadStatus.newSuccess(
                                String.format(
                                    Locale.ENGLISH,
                                    RuntimeContext.getApplicationContext().getString(R.string.album_delete_success_count),
                                    deleteList.size - failCount
                                )
                            )
                        )
                    } else {
                        deleteStatus.postValue(
                            LoadStatus.newSuccess(
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)
                            )
                        )
                    }
                }
            } catch (e: java.lang.Exception) {
                deleteStatus.postValue(
                    LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail))
                )
            } finally {
                // Posted on success or failure; onPhotoDeleteEvent in this class receives it and
                // sets photoDeleted.
                Sly.postMessage(DeleteSingleMediaEvent())
            }
        }
    }

    /**
     * 通过keyId在当前集合中获取对应的MediaInfo
     */
    fun findMediaByKeyId(keyId: String): MediaInfo? {
        // Returns the first match, or null if no item has that keyId.
        return mediaList.find {
            it.keyId == keyId
        }
    }

    internal fun getWatermarkDaoInstance(): WatermarkMediaDao {
        return MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()
    }

    /**
     * 处理搜索后的数据
     */
    internal fun handleResults(
        results: List<WatermarkMediaEntity>?,
        medias: List<MediaInfo>,
        excludeData: List<WatermarkMediaEntity>?
    ) {
        // Three cases. With no results and no exclusions, every media item is kept. With a
        // non-empty exclusion list, media whose id is excluded is dropped and results are ignored.
        // Otherwise only media whose id appears in results is kept. For media ids 1, 2, 3: results
        // 3, 5 give [3], while exclusions 2 give [1, 3]. An empty, non-null results list with no
        // exclusions gives an empty list.
        TaggedLog.info(TAG, "--------handleResults begin---entitySize:${results?.size}, mediasSize : ${medias.size}-----")
        // Keyed by id; with duplicate ids the last item wins.
        val map = mutableMapOf<Int, MediaInfo>().apply {
            medias.forEach {
                put(it.id, it)
            }
        }
        val dataList: MutableList<MediaInfo> = mutableListOf()
        if (results == null && (excludeData == null || excludeData.isEmpty())) {
            // 没有搜索结果，则表示不搜索
            dataList.addAll(medias)
        } else if (excludeData != null && excludeData.isNotEmpty()) {
            val ids = excludeData.map { it.id }.toList()
            val filterLocal = medias.filter { !ids.contains(it.id) }
            dataList.addAll(filterLocal.toList())
        } else {
            // Result ids with no matching media are skipped.
            results?.forEach {
                map[it.id]?.run {
                    dataList.add(this)
                }
            }
        }

        // setMediaList sorts the list again by dateModify for mediaList.
        Collections.sort(dataList, MediaUtils.dateAddComparator)
        setMediaList(dataList)
        TaggedLog.info(TAG, "--------handleResults end--------")
    }

    /**
     * 相机拍摄的照片成功回调，需将照片插入首位
     */
    @MessageBinding
    fun onCaptureMediaSuccess(captureMediaCompleteEvent: CaptureMediaCompleteEvent) {
        // Only successful image captures are inserted; videos are ignored.
        if (captureMediaCompleteEvent.success && captureMediaCompleteEvent.type == MediaExif.mediaTypeImage) {
            insertCaptureToFirst(captureMediaCompleteEvent.file, captureMediaCompleteEvent.originalFile)
        }
    }

    /**
     * 确认拍摄的照片回调，需将照片插入首位
     */
    @MessageBinding
    fun onConfirmCaptureMediaCompleteEvent(event: ConfirmCaptureMediaCompleteEvent) {
        // Same filter as onCaptureMediaSuccess.
        if (event.success && event.type == MediaExif.mediaTypeImage) {
            insertCaptureToFirst(event.file, event.originalFile)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops bus delivery before the jobs are cancelled.
        Sly.unSubscribe(this)
        compositeDisposable.dispose()
        collectCategoryJob?.cancel()
        sortMediaJob?.cancel()
        loadMediaJob?.cancel()
        insertJob?.cancel()
        searchJob?.cancel()
        loadHdTimesJob?.cancel()

        // Deletes the temp files collected by requestHD that still exist.
        tempFiles.filter { it != null && it.exists() }.forEach {
            it.delete()
        }
    }

    fun initKeyWordsData() {
        // Reads one page of watermark entities and collects up to 3 distinct address values and up
        // to 6 distinct guess words from their watermark content. The scan stops early once both
        // lists are full, and both lists are posted at the end, even when empty.
        initKeyWordsJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                val addressKeyWords = mutableListOf<String>()
                val guessKeyWords = mutableListOf<String>()
                val dao = getWatermarkDaoInstance()
                val entities = dao.getWatermarkMediaByPage(1000, 0)
                if (entities != null) {
                    for (entity in entities) {
                        if (entity.mediaExif.isNotEmpty()) {
                            // getString throws when either key is missing; the outer catch then
                            // ends the whole scan, and nothing is posted.
                            val json = JSONObject(entity.mediaExif)
                            val watermarkMeta = json.getString("watermarkMeta")
                            val localKey = json.getString("watermarkKey")
                            TaggedLog.info(TAG, "watermarkKey=$localKey,watermarkMeta=$watermarkMeta")
                            // Puzzle entries and entries without metadata give no keywords.
                            if (localKey == "puzzle" || watermarkMeta.isNullOrEmpty()) {
                                continue
                            }
                            // Prefers the content of the first markiList entry and otherwise
                            // parses the raw metadata with WmAbstract.
                            val wmAbstractList = GsonUtils.fromJson(watermarkMeta, WmAbstractList::class.java)
                            val markiList = wmAbstractList?.markiList
                            val content: List<List<String?>?>?
                            if (markiList != null && markiList.isNotEmpty()) {
                                content = markiList[0]?.content
                                TaggedLog.info(TAG, "WmAbstractList=${content?.size}")
                            } else {
                                content = WmAbstract(watermarkMeta).parsedContent
                                TaggedLog.info(TAG, "WmAbstract=${content?.size}")
                            }
                            content?.forEach { data ->
                                if (data == null || data.size < 2) {
                                    return@forEach
                                }
                                if (data[1].isNullOrEmpty()) {
                                    return@forEach
                                }
                                TaggedLog.debug(TAG, "watermarkMeta=${data[0]}=${data[1]}")
                                // Address values are taken from rows labelled 地点 or 地址; the same
                                // value can also become a guess word below.
                                if (data[0] == "地点" || data[0] == "地址") {
                                    if (addressKeyWords.size < 3) {
                                        if (!addressKeyWords.contains(data[1])) {
                                            addressKeyWords.add(data[1] ?: "")
                                        }
                                    }
                                }

                                if (!WmAbstract.isSkippableWord(data[0])
                                    && !WmAbstract.isSkippableWord(data[1])
                                ) {
                                    if (guessKeyWords.size < 6) {
                                        if (!guessKeyWords.contains(data[1])) {
                                            guessKeyWords.add(data[1] ?: "")
                                        }
                                    }
                                }
                            }
                        }
                        // Checked after each entity, so the loop ends as soon as both lists are
                        // full.
                        if (addressKeyWords.size >= 3 && guessKeyWords.size >= 6) {
                            addressKeyWords.forEach { keyWord ->
                                TaggedLog.info(TAG, "addressKeyWords=$keyWord")
                            }
                            guessKeyWords.forEach { guessKeyWord ->
                                TaggedLog.info(TAG, "guessKeyWords=$guessKeyWord")
                            }
                            break
                        }
                    }
                }
                // Qualified because the local lists shadow the LiveData properties of the same
                // names.
                this@MarkiAllImagePreviewViewModel.addressKeyWords.postValue(addressKeyWords)
                this@MarkiAllImagePreviewViewModel.guessKeyWords.postValue(guessKeyWords)
            } catch (e: Exception) {
                // Any exception, including JSON parsing errors, stops the scan without posting.
                TaggedLog.error(TAG, "initKeyWordsData Exception=${e.message}", e)
            }
        }
    }

    @MessageBinding(scheduler = 0)
    fun onPhotoDeleteEvent(event: DeleteSingleMediaEvent) {
        TaggedLog.info(TAG, "onPhotoDeleteEvent")
        // Stays true until the next load or search resets it.
        photoDeleted = true
    }

    /**
     * 对所有多媒体按天划分时间并排序
     */
    fun getSortMediaList(
        selectedMap: Map<String, MediaInfo>?,
        selectMediaType: Boolean?
    ) {
        // Cancels a sort still running before starting a new one.
        if (sortMediaJob != null && sortMediaJob?.isActive == true) {
            sortMediaJob?.cancel()
            TaggedLog.debug(TAG, "getSortMediaList cancel")
        }
        sortMediaJob = viewModelScope.launch(Dispatchers.IO) {
            TaggedLog.info(TAG, "----------getSortMediaList start----------")
            // Reset here and recounted in the loop; getMediaCount reads this value.
            videoCount = 0
            if (mediaList.isEmpty()) {
                albumPhotoList.postValue(emptyList())
                return@launch
            }

            val photoHeaderList = ArrayList<AlbumPhotoHeader>()
            val photoInfoList: ArrayList<AlbumPhotoInfo> = ArrayList()
            val newMediaList = ArrayList<MediaInfo>().apply {
                addAll(mediaList)
            }
            newMediaList.forEach { mediaInfo ->
                val timestamp = mediaInfo.dateModify * 1000
                val photoModifyData = formatDateLabel(timestamp)
                var photoHeader: AlbumPhotoHeader? = null
                // Headers are found by a linear search on the date label. Items labelled 今天, 今天,
                // 昨天 give two headers with counts 2 and 1, and each header keeps its newest
                // timestamp.
                for (index in 0 until photoHeaderList.size) {
                    if (photoHeaderList[index].modifyData == photoModifyData) {
                        photoHeader = photoHeaderList[index]
                        if (photoHeader.timestamp < timestamp) {
                            photoHeader.timestamp = timestamp
                        }
                        photoHeader.mediaFileCount = photoHeader.mediaFileCount + 1
                        if (!mediaInfo.isPhoto) {
                            photoHeader.videoFileCount = photoHeader.videoFileCount + 1
                        }
                        break
                    }
                }
                if (photoHeader == null) {
                    photoHeader = AlbumPhotoHeader()
                    photoHeader.timestamp = timestamp
                    photoHeader.modifyData = formatDateLabel(timestamp)
                    photoHeader.mediaFileCount = 1
                    if (!mediaInfo.isPhoto) {
                        photoHeader.videoFileCount = 1
                    }
                    photoHeaderList.add(photoHeader)
                }
                val photoInfo = AlbumPhotoInfo(mediaInfo)
                photoInfo.timestamp = timestamp
                photoInfo.modifyData = photoModifyData
                if (!mediaInfo.isPhoto) {
                    videoCount++
                }
                // Selection is only computed when selectedMap is not empty. A null selectMediaType
                // leaves isActive at its default, and otherwise an item is active only when its
                // kind matches. An item is selected only if it is active, its keyId is in the map
                // and the stored id matches.
                if (!selectedMap.isNullOrEmpty()) {
                    selectMediaType?.let {
                        photoInfo.isActive = it == mediaInfo.isPhoto
                    }
                    val keyId = mediaInfo.keyId
                    photoInfo.isSelected =
                        photoInfo.isActive && selectedMap.containsKey(keyId) && mediaInfo.id == selectedMap[keyId]?.id
                    if (photoInfo.isSelected) {
                        photoHeader.selectedCount = photoHeader.selectedCount + 1
                    }
                }
                photoInfoList.add(photoInfo)
                // Publishes once at exactly 100 items when nothing has been posted yet, so a first
                // page appears before the whole list is grouped.
                if (photoInfoList.size == 100 && albumPhotoList.value.isNullOrEmpty()) {
                    publishAlbumPhotos(photoHeaderList, photoInfoList)
                }
            }
            TaggedLog.info(TAG, "getSortMediaList sort data end")
            // Publishes the full grouping, replacing the early partial one.
            publishAlbumPhotos(photoHeaderList, photoInfoList)
            TaggedLog.info(TAG, "----------getSortMediaList end, size=${mediaList.size}----------")
        }
    }

    var autoLoadEnabled = true

    fun loadResultData(
        categoryName: String?,
        searchKeys: List<String>?,
        searchStartTime: Long,
        searchEndTime: Long,
        showLoading: Boolean = true
    ) {
        // Stored as loadMediaJob, so the next loadMediaList call cancels it; an earlier job
        // started here is replaced without being cancelled.
        loadMediaJob = viewModelScope.launch(Dispatchers.IO) {
            loadResultDataTask(
                this,
                showLoading,
                searchKeys,
                searchStartTime,
                searchEndTime,
                categoryName
            )
        }
    }

    fun isMarkiActivity(activity: Activity?): Boolean {
        return activity is MarkiAllImageActivity
    }

    fun isSearching(): Boolean {
        // True only while the latest keyword or time search job is still active.
        return searchJob != null && searchJob?.isActive == true
    }

    companion object {
        private const val TAG = "MarkiAllImagePreviewViewModel"
        /**
         * Used as the Marki album's category name; collectMediaListToAlbum always places it first.
         */
        private const val ALBUM_MARKI_CATEGORY = "马克相册"
        /**
         * The category kept in the result even at count 0, and always placed last.
         */
        private const val ALBUM_RECENT_DELETED = "最近删除"
    }

    // 视频个数
    private var videoCount = 0
}
