/*
 * Keeps one shared in-memory list of media for the preview screen and publishes every change
 * through LiveData. The list is filled by a MediaUtils query, narrowed by loadResultData, extended
 * by capture events, and shrunk by deletions, and each of these paths recounts today's shots.
 * Category collection groups the list by watermark key, taking exif from cached database rows or
 * from CameraService, writes each result back to the album database and posts the sorted
 * categories. Load, sort and category coroutines are tracked as jobs so a newer request cancels an
 * older one. Team sharing can first compress videos through TeamCloudService, whose Rx stream is
 * turned into a suspend call, and then passes the URIs to TeamMomentService.
 */
package com.ai.marki.album.ui.activity

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.dao.AlbumMediaDao
import com.ai.marki.album.dao.AlbumMediaDatabase
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.google.gson.Gson
import com.dralavo.commonutil.system.RuntimeContext
import io.reactivex.disposables.Disposable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m.v.j.e
import main.app.base.config.daily.DailyShowChecker
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils

class ImagePreviewViewModel(application: Application) : AndroidViewModel(application) {

    private var mDisposable: Disposable? = null
    /**
     * Index into mediaList of the item to show; loadResultData sets it after narrowing the list,
     * and getPositionOffset reads it.
     */
    internal var currentIndex = 0

    /**
     * Handles for running coroutines. loadMediaList, getSortMediaList and
     * startCollectMediaCategory cancel their own job if it is still active before starting a new
     * one, and onCleared cancels all four.
     */
    private var collectCategoryJob: Job? = null
    private var sortJob: Job? = null
    private var loadMediaJob: Job? = null
    private var insertJob: Job? = null

    /**
     * Copy-on-write because it is changed from both Main and IO coroutines while others iterate
     * it; each iteration walks a snapshot, so a concurrent add or remove throws no
     * ConcurrentModificationException. Callers cannot replace the list, so loads refill it in
     * place with clear and addAll.
     */
    var mediaList = CopyOnWriteArrayList<MediaInfo>()
        private set

    /**
     * Posts LOADING and then SUCCESS around loadMediaList and loadResultData.
     */
    val loadStatusLiveData = MutableLiveData<LoadStatus>()

    val albumPhotoLiveData = MutableLiveData<List<AlbumPhoto>>()

    val deleteStatusLiveData = MutableLiveData<LoadStatus>()

    val categoryLiveData = MutableLiveData<List<AlbumCategoryBean>>()

    /**
     * Receives the index that deleteMedia removed, so an observer can drop that one item instead
     * of reloading.
     */
    val deletePositionLiveData = MutableLiveData<Int>()

    val mediaInfoLiveData = MutableLiveData<MediaInfoWrapper>()

    internal val compositeDisposable = p.c.i.a()

    /**
     * 点击拍照后立即添加一张照片到列表头部
     */
    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        // When the list is empty, a full query runs instead of a single insert, so the new file
        // arrives together with everything else. Otherwise a MediaInfo is built from the event
        // file with zero for the id and for the other numeric field, and isPhoto is true only for
        // TYPE_PHOTO events.
        if (event.success) {
            if (mediaList.isEmpty()) {
                loadMediaList()
            } else {
                val mediaInfo = MediaInfo(
                    0,
                    Uri.fromFile(event.file),
                    event.file?.absolutePath,
                    event.file?.name,
                    event.file?.length() ?: 0,
                    0,
                    event.type == MediaExif.TYPE_PHOTO
                )
                insertToFirst(mediaInfo)
            }
        }
    }

    /**
     * Unsubscribing from Sly comes first, so no capture event can start a new job while the others
     * are being cancelled. disposeTasks stops any video compression still running.
     */
    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
        compositeDisposable.a()
        disposeTasks()
        collectCategoryJob?.cancel()
        sortJob?.cancel()
        loadMediaJob?.cancel()
        insertJob?.cancel()
    }


    init {
        Sly.subscribe(this)
    }

    fun loadMediaList() {
        // Cancels an unfinished load so an older query cannot keep refilling the list after this
        // one starts.
        if (loadMediaJob?.isActive == true) {
            loadMediaJob?.cancel()
        }
        loadMediaJob = viewModelScope.launch(Dispatchers.Main) {
            loadStatusLiveData.postValue(LoadStatus.LOADING)
            // The list is cleared before the query, so anything reading mediaList while LOADING is
            // posted sees it empty.
            mediaList.clear()
            val list = MediaUtils.getMediaListByQuery(2)
            mediaList.addAll(list)
            // Counts against the freshly queried list, not mediaList, though both hold the same
            // items at this point.
            countTodayTakePics(list)
            loadStatusLiveData.postValue(LoadStatus.SUCCESS)
        }
    }

    /**
     * 图集统计任务仍在进行时，清空数据库并重新加载媒体列表
     */
    fun restartCollectCategoryTaskIfNeed() {
        viewModelScope.launch {
            // Runs only when category collection was interrupted while active. The table then
            // holds rows for just part of the media, fewer rows than mediaList has items, so the
            // size check in clearAlbumDbIfNeed would keep it; manual=true forces the clear before
            // the reload.
            if (collectCategoryJob?.isActive == true) {
                collectCategoryJob?.cancel()
                clearAlbumDbIfNeed(true)
                loadMediaList()
            }
        }
    }

    /**
     * In-flight compression subscriptions keyed by source path. compressVideo2 removes its entry
     * on success or error, and disposeTasks disposes every value still here.
     */
    internal val compressVideoMap = HashMap<String, Disposable>()
    /**
     * Posted by countTodayTakePics; it is 0 whenever the daily check below returns false.
     */
    val todayTakeCountLiveData = MutableLiveData<Int>()


    //统计今日拍摄数量
    private fun countTodayTakePics(list: List<MediaInfo>) {
        // The day is taken from NtpClient time formatted as yyyyMMdd, not from the device clock;
        // startTime only measures how long the count takes.
        val startTime = System.currentTimeMillis()
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
        val today = dateFormat.format(Date(NtpClient.getCurrentTimeMillis()))
        val regex = "[0-9]+".toRegex()
        var takeCount = 0
        e.b(TAG, "getTodayTakePic today $today")
        // When this returns false the loop is skipped and 0 is posted as the count.
        val puzzleToggle = DailyShowChecker.shouldShowToday("ImagePreviewToPuzzle")
        if (puzzleToggle) {
            list.forEach { media ->
                if (media.isPhoto && !media.name.isNullOrEmpty()) {
                    //过滤拼图和编辑过的照片
                    if (media.name?.startsWith("Puzzle_", true) == false && media.name?.startsWith("Marki_edit_", true) == false) {
                        //名字分割后找到数组里匹配date规则的字符串判断是否是当天
                        val mediaNames = (media.name?.split("_") ?: listOf())
                        var findDate = ""
                        for (index in mediaNames.indices) {
                            // The last part still carries the extension, so it is cut at the first
                            // '.' before it is matched against the digits-only regex.
                            val checKDate = if (index == mediaNames.size - 1) {
                                mediaNames[index].substringBefore('.')
                            } else {
                                mediaNames[index]
                            }
                            // findDate becomes non-empty after the first match, so later digit
                            // runs in the same name are ignored and each file counts at most once.
                            if (checKDate.matches(regex) && findDate.isEmpty()) {
                                if (checKDate == today) {
                                    takeCount++
                                    findDate = checKDate
                                } else {
                                    break
                                }
                            }
                        }
                    }
                }
            }
            e.b(TAG, "getTodayTakePic count $takeCount,cost ${System.currentTimeMillis() - startTime}ms")
        } else {
            e.b(TAG, "getTodayTakePic 今日已展示过")
        }
        todayTakeCountLiveData.postValue(takeCount)

    }





    /**
     * Each item is deleted on IO; only items that MediaUtils reports as deleted leave mediaList
     * and have their database row removed by name. SUCCESS is posted even when some deletions
     * fail. Unlike deleteMedia, no position or first-item URI is posted.
     */
    fun startDeleteTask(deleteList: List<MediaInfo>) {
        viewModelScope.launch(Dispatchers.Main) {
            deleteStatusLiveData.postValue(LoadStatus.LOADING)
            withContext(Dispatchers.IO) {
                deleteList.forEach { media ->
                    if (MediaUtils.deleteMedia(RuntimeContext.getApplicationContext(), media)) {
                        mediaList.remove(media)
                        mediaDao.deleteData(media.name)
                    }
                }
            }
            countTodayTakePics(mediaList)
            deleteStatusLiveData.postValue(LoadStatus.SUCCESS)
        }
    }

    suspend fun getDeleteList(): MutableList<MediaInfo> {
        //过滤正在发布中的文件
        val service = Axis.getService(TeamMomentService::class.java)?.getPublishingFiles()
        var publishingPathList = ArrayList<String>()
        service?.apply {
            val remoteYunList = this
            if (remoteYunList.isNotEmpty()) {
                publishingPathList = ArrayList(remoteYunList.map { FileUtils.normalizePath(it) })
            }
        }
        val deleteList = mutableListOf<MediaInfo>()
        for (mediaInfo in mediaList) {
            if (!publishingPathList.contains(FileUtils.normalizePath(mediaInfo.path))) {
                deleteList.add(mediaInfo)
            }
        }
        return deleteList
    }

    fun findMediaByName(mediaName: String): MediaInfo? {
        // Returns the first item whose name matches, or null when none does.
        return mediaList.find { it.name == mediaName }
    }


    /**
     * Narrows mediaList to items whose path appears in mediaUris; null mediaUris leaves the list
     * empty. The result keeps mediaList's order, not the order of mediaUris. Example: list a,b,c
     * with mediaUris b,a and target b gives list a,b and currentIndex 1.
     */
    fun loadResultData(target: String?, mediaUris: List<String>?, imageReplace: Long, videoReplace: Long) {
        loadMediaJob = viewModelScope.launch(Dispatchers.Main) {
            loadStatusLiveData.postValue(LoadStatus.LOADING)
            val resultList = withContext(Dispatchers.IO) {
                mediaList.filter { media -> mediaUris?.contains(media.path) == true }
            }
            mediaList.clear()
            mediaList.addAll(resultList)
            // indexOfFirst returns -1 when target is missing, and coerceAtLeast turns that into 0.
            currentIndex = resultList.indexOfFirst { it.path == target }.coerceAtLeast(0)
            loadStatusLiveData.postValue(LoadStatus.SUCCESS)
        }
    }

    /**
     * Returns false without changing anything when position is out of range, when MediaUtils fails
     * to delete the file, or when an exception is thrown. After a successful delete, the list, the
     * position LiveData, the database row and today's count are all updated.
     */
    suspend fun deleteMedia(position: Int): Boolean {
        return withContext(Dispatchers.IO) {
            var result = false
            try {
                if (mediaList.size > position) {
                    val media = mediaList.get(position)
                    val deleted = MediaUtils.deleteMedia(RuntimeContext.getApplicationContext(), media)
                    if (deleted) {
                        mediaList.removeAt(position)
                        deletePositionLiveData.postValue(position)
                        // The first item's URI is shared through MediaUtils.firstMediaUriLiveData,
                        // so it is only republished when the head is removed: the new head's URI
                        // is posted, or null when the list is now empty.
                        if (position == 0) {
                            if (mediaList.size > 0) {
                                MediaUtils.firstMediaUriLiveData.postValue(mediaList.get(0).uri)
                            } else {
                                MediaUtils.firstMediaUriLiveData.postValue(null)
                            }
                        }
                        mediaDao.deleteData(media.name)
                        countTodayTakePics(mediaList)
                        e.c("ImagePreviewViewModel", "delete success,media = ${media.path}")
                    } else {
                        e.b("ImagePreviewViewModel", "delete error,mediaInfo = ${media.path}")
                    }
                    result = deleted
                }
            } catch (e: Exception) {
            }
            result
        }
    }

    fun insertToFirst(mediaInfo: MediaInfo) {
        // The new item goes to index 0, so position 0 and the first-item URI always refer to the
        // newest capture.
        insertJob = viewModelScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                mediaList.add(0, mediaInfo)
            }
            countTodayTakePics(mediaList)
            MediaUtils.firstMediaUriLiveData.postValue(mediaInfo.uri)
        }
    }

    /**
     * Keeps the items whose name is a key in mediaMap, or every item when mediaMap is null. Each
     * item gets its file's last-modified time and a day label. The sort is ascending only when
     * isDescending is exactly false; null or true sorts newest first.
     */
    fun getSortMediaList(mediaMap: Map<String, MediaInfo>?, isDescending: Boolean?) {
        if (sortJob?.isActive == true) {
            sortJob?.cancel()
        }
        sortJob = viewModelScope.launch(Dispatchers.Main) {
            val photoList = withContext(Dispatchers.IO) {
                mediaList.filter { mediaMap?.containsKey(it.name) ?: true }
                        .map { media ->
                            AlbumPhotoInfo().apply {
                                photoInfo = media
                                timestamp = FileUtils.getFileLastModified(media.path)
                                modifyData = formatDateLabel(timestamp)
                            }
                        }
            }
            albumPhotoLiveData.postValue(
                    if (isDescending == false) photoList.sortedBy { it.timestamp } else photoList.sortedByDescending { it.timestamp }
            )
        }
    }

    /**
     * Each pass over mediaList removes rows for files missing on disk and skips those files. It
     * builds one AlbumCategoryBean per category id, caches every processed item back into the
     * database, and then posts and returns the categories.
     */
    suspend fun collectInternalMediaCategory(): ArrayList<AlbumCategoryBean> {
        return withContext(Dispatchers.IO) {
            val categoryMap = ConcurrentHashMap<String, AlbumCategoryBean>()
            mediaList.forEach { media ->
                val timeStamp = FileUtils.getFileLastModified(media.path)
                val dateLabel = formatDateLabel(timeStamp ?: 0)
                val mediaEntity = mediaDao.loadDataByName(media.name)
                // A missing file is left out of every category, and its stale database row is
                // deleted, but the item stays in mediaList.
                if (!FileUtils.isFileExists(media.path)) {
                    if (mediaEntity != null) {
                        mediaDao.deleteData(media.name)
                    }
                    return@forEach
                }

                val albumPhotoInfo = AlbumPhotoInfo().apply {
                    photoInfo = media
                    timestamp = timeStamp ?: 0
                    modifyData = dateLabel
                }
                // A cached row supplies the exif as JSON, so only media without a row are read
                // through CameraService.
                if (mediaEntity != null) {
                    albumPhotoInfo.mediaExif = mGson.fromJson(mediaEntity.mediaExif, MediaExif::class.java)
                } else {
                    albumPhotoInfo.mediaExif = Axis.getService(CameraService::class.java)
                            ?.getMediaExifSuspend(media.uri ?: Uri.parse(media.path), media.isPhoto)
                }
                val watermarkKey = albumPhotoInfo.mediaExif?.watermarkKey
                // The no-watermark category takes media with a null or empty key, an empty
                // watermark name, or a key already equal to NONE.
                val categoryId = if (watermarkKey.isNullOrEmpty()
                        || albumPhotoInfo.mediaExif?.watermarkName.isNullOrEmpty()
                        || watermarkKey == WatermarkKey.NONE.key) {
                    WatermarkKey.NONE.key
                } else {
                    watermarkKey
                }

                if (categoryMap.containsKey(categoryId)) {
                    categoryMap[categoryId]?.let {
                        it.categoryCount++
                        if (it.categoryName.isEmpty()) {
                            it.categoryName = if (it.categoryId == WatermarkKey.NONE.key) "无水印" else albumPhotoInfo.mediaExif?.watermarkName
                                    ?: ""
                        }
                        // The newest item becomes the cover; with >=, an equal timestamp hands the
                        // cover to the later item.
                        if (albumPhotoInfo.timestamp >= (it.categoryCover?.timestamp ?: 0)) {
                            it.categoryCover = albumPhotoInfo
                        }
                        if (albumPhotoInfo.photoInfo?.isPhoto == true) {
                            it.categoryPhotoCount++
                        }
                        it.categoryMediaList.add(albumPhotoInfo)
                    }
                } else {
                    val categoryBean = AlbumCategoryBean()
                    categoryBean.categoryCount++
                    categoryBean.categoryId = categoryId
                    var watermarkName = "无水印"
                    if (categoryId != WatermarkKey.NONE.key) {
                        watermarkName = albumPhotoInfo.mediaExif?.watermarkName ?: ""
                        //与已有图集重名时，在水印名后追加序号，直到不再重名
                        repeat(categoryMap.values.size) {
                            for (bean in categoryMap.values) {
                                if (bean.categoryName == watermarkName) {
                                    var countText = 0
                                    try {
                                        countText = bean.categoryName.substring(bean.categoryName.length - 1).toInt()
                                    } catch (e: NumberFormatException) {
                                    }
                                    watermarkName = (albumPhotoInfo.mediaExif?.watermarkName ?: "") + (countText + 1)
                                    break
                                }
                            }
                        }
                    }
                    categoryBean.categoryName = watermarkName
                    categoryBean.categoryCover = albumPhotoInfo
                    if (albumPhotoInfo.photoInfo?.isPhoto == true) {
                        categoryBean.categoryPhotoCount++
                    }
                    categoryBean.categoryMediaList.add(albumPhotoInfo)
                    categoryMap[categoryId] = categoryBean
                }
                //缓存起来保存下次不用重新计算
                val name = albumPhotoInfo.photoInfo?.name ?: ""
                val path = albumPhotoInfo.photoInfo?.path ?: ""
                val time = albumPhotoInfo.timestamp
                // The entity stores 1 for photos and 2 for anything else, next to the media and
                // exif as Gson JSON.
                val type = if (albumPhotoInfo.photoInfo?.isPhoto == true) 1 else 2
                val mediaInfo = mGson.toJson(albumPhotoInfo.photoInfo)
                val mediaExif = mGson.toJson(albumPhotoInfo.mediaExif)
                val watermarkMeta = albumPhotoInfo.mediaExif?.watermarkMeta ?: ""
                val albumMediaEntity = AlbumMediaEntity(name, categoryId, path, time, type, mediaInfo, mediaExif, watermarkMeta)
                mediaDao.insertData(albumMediaEntity)
            }
            e.c(TAG, "get media category success")
            // The no-watermark category is taken out before sorting and appended after it, so it
            // always comes last. The other categories are ordered by item count, largest first.
            var nullCategoryBean = categoryMap.remove(WatermarkKey.NONE.key)
            val sortList = ArrayList(categoryMap.values)
            if (sortList.size > 1) sortList.sortWith(Comparator { item1, item2 -> compareValues(item2.categoryCount, item1.categoryCount) })
            if (nullCategoryBean != null) sortList.add(nullCategoryBean)
            categoryLiveData.postValue(sortList)
            sortList
        }
    }

    /**
     * Clears the whole table when it has more rows than mediaList has items, which means rows
     * exist for media no longer listed, or when manual is true. Example: 120 rows for 100 media
     * clears it; 80 rows keeps it. The DAO is returned either way.
     */
    suspend fun clearAlbumDbIfNeed(manual: Boolean = false): AlbumMediaDao {
        return withContext(Dispatchers.IO) {
            mediaDao.apply {
                //clear database
                if (loadAll().size > mediaList.size || manual) {
                    e.c(TAG, "album db is older than directory medias or delete manual")
                    deleteAll()
                }
            }
        }
    }

    /**
     * Earlier compressions are disposed first. Nothing happens when the media has no URI. A video
     * is compressed, and the original URI is used when compression returns null. A compression
     * failure ends the share without posting a result. SUCCESS is posted even if TeamMomentService
     * is absent.
     */
    fun shareToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        disposeTasks()
        mediaInfo.uri?.let { media ->
            viewModelScope.launch {
                var shareUri = media
                if (!mediaInfo.isPhoto) {
                    try {
                        shareUri = compressVideo2(mediaInfo.path ?: "") ?: media
                    } catch (t: Throwable) {
                        e.b(TAG, "shareToTeamWhenOnlyHasOneTeam failed,compress video error")
                        return@launch
                    }
                }
                shareToTeamProgressLiveData.postValue(80f)
                Axis.getService(TeamMomentService::class.java)?.shareMoreFilesToTeamCircle(
                        arrayListOf(shareUri), "", "", false,
                        0, teamInfo.id
                )
                shareToTeamProgressLiveData.postValue(100f)
                shareToTeamResultLiveData.postValue(LoadStatus.SUCCESS)
            }
        }
    }

    /**
     * An empty list returns at once. Progress 10 is posted only when videos are to be compressed.
     * One failed video compression cancels the share of the whole list.
     */
    fun shareMultiToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfoList: List<MediaInfo>, compressVideo: Boolean) {
        disposeTasks()
        if (mediaInfoList.isEmpty()) {
            e.e(TAG, "share more media files failed, size = 0")
            return
        }
        viewModelScope.launch {
            // toUriList yields exactly one URI per item in the same order, so uriList[index]
            // replaces the URI of the matching media item.
            val uriList = toUriList(mediaInfoList)
            if (compressVideo) {
                shareToTeamProgressLiveData.postValue(10f)
                mediaInfoList.forEachIndexed { index, media ->
                    if (!media.isPhoto) {
                        try {
                            compressVideo2(media.path ?: "")?.let { uriList[index] = it }
                        } catch (t: Throwable) {
                            e.b(TAG, "shareMultiToTeamWhenOnlyHasOneTeam failed,compress video error")
                            return@launch
                        }
                    }
                }
            }
            shareToTeamProgressLiveData.postValue(80f)
            Axis.getService(TeamMomentService::class.java)?.shareMoreFilesToTeamCircle(
                    uriList, "", "", false, 1,
                    teamInfo.id
            )
            shareToTeamProgressLiveData.postValue(100f)
            shareToTeamResultLiveData.postValue(LoadStatus.SUCCESS)
        }
    }

    /**
     * An empty list posts an empty category list and leaves the database alone. Otherwise a stale
     * table is cleared before collecting, so the cache never holds rows for media that are gone.
     */
    fun startCollectMediaCategory() {
        if (collectCategoryJob?.isActive == true) {
            collectCategoryJob?.cancel()
        }
        collectCategoryJob = viewModelScope.launch(Dispatchers.Main) {
            if (mediaList.isEmpty()) {
                categoryLiveData.postValue(emptyList())
                return@launch
            }
            clearAlbumDbIfNeed()
            collectInternalMediaCategory()
        }
    }

    /**
     * Prefers the item's URI and falls back to parsing its path, adding one entry per item.
     */
    private fun toUriList(mediaInfoList: List<MediaInfo>): MutableList<Uri> {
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

    //压缩视频到应用外部存储目录，返回压缩后文件的Uri
    suspend fun compressVideo2(url: String): Uri? {
        // Throws when TeamCloudService is missing; both share methods catch this and stop.
        if (Axis.getService(TeamCloudService::class.java) == null) {
            e.a(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
        e.a(TAG, "compressVideo")
        // Output goes to the app's external files dir, named by time and a random number, keeping
        // the source extension taken from the last '.' in the file name, or none when it has no '.'.
        val fileName = File(url).name
        val extension = if (fileName.contains('.')) fileName.substring(fileName.lastIndexOf('.')) else ""
        val path = "${RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath}/${System.currentTimeMillis()}_${Random.nextInt()}$extension"
        e.a("ImagePreviewViewModel", "compressVideo destPath=$path")
        // Turns the Rx compression into a suspend call. isResumed lets only the first terminal
        // callback resume the continuation, since resuming it twice throws. The subscription is
        // stored under url so disposeTasks can stop it.
        return suspendCoroutine { continuation ->
            var isResumed = false
            val service = Axis.getService(TeamCloudService::class.java)!!
            compressVideoMap[url] = service.compressVideo(url, path)
                    .subscribeOn(p.c.r.a.b())
                    .observeOn(p.c.h.c.a.a())
                    .subscribe({
                        if (!isResumed) {
                            isResumed = true
                            compressVideoMap.remove(url)
                            continuation.resume(Uri.fromFile(File(path)))
                        }
                    }, { throwable ->
                        if (!isResumed) {
                            isResumed = true
                            compressVideoMap.remove(url)
                            e.a(TAG, "compressVideo error=${throwable.message}")
                            continuation.resumeWithException(throwable)
                        }
                    })
        }
    }

    /**
     * Disposes mDisposable and every subscription held in compressVideoMap; the share methods call
     * this before starting, so an earlier compression cannot run alongside a new share.
     */
    fun disposeTasks() {
        mDisposable?.dispose()
        compressVideoMap.values.forEach {
            it?.dispose()
        }
    }

    /**
     * Shallow copy: the new list can be changed independently, but it holds the same MediaInfo
     * objects.
     */
    fun List<MediaInfo>.copyList(): List<MediaInfo> {
        val newList = mutableListOf<MediaInfo>()
        newList.addAll(this)
        return newList
    }

    //倒序时返回从列表末尾算起的位置，否则返回当前位置
    fun getPositionOffset(isReverse: Boolean): Int {
        // Example: with 10 items and currentIndex 3, reverse mode gives 7.
        return if (isReverse) mediaList.size - currentIndex else currentIndex
    }


    /**
     * Created on first access and posted by the share methods: progress 10, then 80, then 100, and
     * SUCCESS at the end.
     */
    val shareToTeamResultLiveData: MutableLiveData<LoadStatus> by lazy {
        MutableLiveData<LoadStatus>()
    }
    val shareToTeamProgressLiveData: MutableLiveData<Float> by lazy {
        MutableLiveData<Float>()
    }
    val compressVideoProgressLiveData: MutableLiveData<Float> by lazy {
        MutableLiveData<Float>()
    }

    /**
     * One Gson instance serves both reading the cached exif JSON and writing media and exif JSON
     * in collectInternalMediaCategory.
     */
    internal val mGson: Gson by lazy {
        Gson()
    }


    /**
     * Fetched from AlbumMediaDatabase.getInstance() on every access instead of being held in a
     * field.
     */
    internal val mediaDao: AlbumMediaDao
        get() = AlbumMediaDatabase.getInstance().albumMediaDao()

    @SuppressLint("SimpleDateFormat")
    internal fun formatDateLabel(timeStamp: Long): String {
        // Uses the device calendar, not NtpClient. Within the same year, a day-of-year difference
        // of 0 gives the today label and 1 gives the yesterday label. Any other difference,
        // including a negative one for a future timestamp, gives month and day; a different year
        // adds the year to the label.
        val calendarToday = Calendar.getInstance()
        val calendarCreateTime = Calendar.getInstance().apply {
            timeInMillis = timeStamp
        }
        return if (calendarToday.get(Calendar.YEAR) == calendarCreateTime.get(Calendar.YEAR)) {
            when (calendarToday.get(Calendar.DAY_OF_YEAR) - calendarCreateTime.get(Calendar.DAY_OF_YEAR)) {
                0 -> "今天"
                1 -> "昨天"
                else -> SimpleDateFormat("MM月dd日").format(Date(timeStamp))
            }
        } else {
            SimpleDateFormat("yyyy年MM月dd日").format(Date(timeStamp))
        }
    }

    companion object {
        private const val TAG = "ImagePreviewViewModel"
    }
}
