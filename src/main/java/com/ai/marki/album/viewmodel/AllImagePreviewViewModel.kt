/*
 * Backs an album preview screen: it holds the device's images and videos in mediaList, filled from
 * the list MediaDataBaseHelper already caches or from a fresh MediaStore query, and turns that
 * list into date-grouped, selection-aware rows for display. The sort, load, search, category and
 * HD-quota tasks each keep their coroutine Job in a field, so a repeat call cancels the running
 * one and onCleared cancels them all. Results go out through LiveData with postValue. mediaList is
 * shared by these background jobs, so every replacement and insertion locks on it. Event-bus
 * handlers registered in init put captured images at the front of the list and mark deletions.
 * Side tasks cover keyword search in the album database, HD enhancement with its quota, video
 * compression before team sharing, and deletion with a result message.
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
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumCategoryBean
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.AlbumPhotoHeader
import com.ai.marki.album.bean.AlbumPhotoInfo
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.HDResultInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.dao.AlbumMediaDao
import com.ai.marki.album.dao.AlbumMediaDatabase
import com.ai.marki.album.dao.AlbumMediaEntity
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.MediaListToDatabaseEvent
import com.ai.marki.album.repository.HDPhotoRepository
import com.ai.marki.album.util.HDExtend
import com.ai.marki.album.util.MediaDataBaseHelper
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.protobuf.TeamInfo
import com.ai.marki.team.api.TeamCloudService
import com.ai.marki.team.api.TeamMomentService
import com.google.gson.Gson
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.random.Random

/**
 * 相册预览
 */

class AllImagePreviewViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Disposed by cancelCompressVideos, together with every pending compression stored in
     * compressVideoMap.
     */
    internal var disposable: Disposable? = null

    /**
     * Counts the items whose isPhoto is false. Each getSortMediaList pass rebuilds it from zero,
     * and getCountByType derives both counts from it.
     */
    private var photoCount = 0

    /**
     * Each Job field holds the latest task of its kind, so a repeat call can cancel one that is
     * still running and onCleared can cancel them all. Reassigning a field drops the handle to the
     * older job.
     */
    private var categoryJob: Job? = null

    private var sortJob: Job? = null
    private var mediaListJob: Job? = null
    private var searchJob: Job? = null
    private var insertJob: Job? = null
    private var hdTimesJob: Job? = null
    /**
     * Set from the result of the HD purchase dialog in requestHD, or directly through
     * setHdEnabled.
     */
    private var hdEnabled = false
    // 原始的图片视频的数据
    internal val mediaList: ArrayList<MediaInfo> = ArrayList()
    //搜索状态
    private val searchStatus = MutableLiveData<LoadStatus>()
    //加载状态
    internal val mediaLoadStatus = MutableLiveData<LoadStatus>()
    //更新的图片视频数据
    private val albumPhotos = MutableLiveData<List<AlbumPhoto>>()
    //删除状态
    internal val collectStatus = MutableLiveData<LoadStatus>()
    //分类数据
    private val categoryList = MutableLiveData<List<AlbumCategoryBean>>()

    internal val countLive = MutableLiveData<Int>()

    internal val mediaInfoLive = MutableLiveData<MediaInfoWrapper>()

    internal val compositeDisposable = CompositeDisposable()

    /**
     * Set true when a DeleteSingleMediaEvent arrives and reset to false when loadMediaList or
     * searchDataByPage starts. It is read through isDeleted.
     */
    private var deleted = false

    internal val sizeLive = MutableLiveData<Int>()
    /**
     * Receives the HD quota from loadHDTimes, but only when the lookup did not report an error.
     */
    internal val hdNumLive = MutableLiveData<HDNumInfo>()

    val shareToTeamResultLiveData: MutableLiveData<LoadStatus> by lazy { MutableLiveData<LoadStatus>() }
    val shareToTeamProgressLiveData: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
    /**
     * Receives every progress value that a running compressVideo emits before it completes.
     */
    val compressVideoProgressLiveData: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }


    // 压缩中的视频任务，key为视频路径
    private val compressVideoMap = HashMap<String, Disposable>()

    /**
     * Passed to HDExtend.enhanceImageDefinition and exposed through getTempFiles; onCleared
     * deletes any listed file that still exists. A copy-on-write list can be iterated while
     * another thread appends to it.
     */
    private val tempFiles = CopyOnWriteArrayList<File>()

    init {
        Sly.subscribe(this)
    }



    /**
     * Makes a shallow copy: a new ArrayList holding the same MediaInfo objects, so later changes
     * to mediaList do not change the copy's contents or order.
     */
    fun List<MediaInfo>.copyList(): List<MediaInfo> {
        val arrayList = ArrayList<MediaInfo>()
        arrayList.addAll(this)
        return arrayList
    }

    /**
     * Adds freshly captured image files to the front of mediaList without a full rescan; while the
     * list is still empty it falls back to loadMediaList instead. A file is inserted only if it
     * exists and MediaStore's image table already has a row for its path. queryMediaId returns -1
     * otherwise, which the > 0 check rejects.
     */
    private fun insertCapturedFiles(effectFile: File?, originalFile: File?) {
        if (getMediaList().isEmpty()) {
            loadMediaList()
        } else {
            originalFile?.let {
                if (it.exists()) {
                    val queryId = queryMediaId(it)
                    if (queryId > 0) {
                        val mediaInfo = MediaInfo(
                            queryId,
                            Uri.fromFile(it),
                            it.absolutePath,
                            it.name,
                            it.length(),
                            0L,
                            true
                        )
                        insertToFirst(mediaInfo)
                        TaggedLog.info(TAG, "insertToFirst originalFile=${it.absolutePath}")
                    }
                }
            }

            effectFile?.let {
                if (it.exists()) {
                    val queryId = queryMediaId(it)
                    if (queryId > 0) {
                        val mediaInfo = MediaInfo(
                            queryId,
                            Uri.fromFile(it),
                            it.absolutePath,
                            it.name,
                            it.length(),
                            0L, true
                        )
                        insertToFirst(mediaInfo)
                        TaggedLog.info(TAG, "insertToFirst effectFile=${it.absolutePath}")
                    }
                }
            }
        }
    }


    /**
     * Compresses the video at path into a new file under the app's external files directory and
     * suspends until the TeamCloudService stream reports completion, then returns a file Uri for
     * the result. It throws at once when the service is unavailable.
     */
    internal suspend fun compressVideo(path: String): Uri {
        if (Axis.getService(TeamCloudService::class.java) == null) {
            TaggedLog.debug(TAG, "compressVideo error=service is null")
            throw Throwable("compressVideo error=service is null")
        }
        TaggedLog.debug(TAG, "compressVideo")
        // The name is the current millis plus a random int, then the source extension; for a.mp4
        // it becomes <millis>_<random int>.mp4, so repeated compressions of one video do not
        // collide.
        var destPath = RuntimeInfo.getAppContext().getExternalFilesDir(null)?.absolutePath + "/" +
                System.currentTimeMillis() + "_" + Random.nextInt()
        // Takes everything from the last dot, so path must contain one. For an empty or dot-less
        // path, lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
        destPath += path.substring(path.lastIndexOf("."))
        TaggedLog.debug(TAG, "compressVideo destPath=$destPath")
        // suspendCoroutine does not react to cancellation of the calling coroutine. The Disposable
        // stored in compressVideoMap ends the wait instead: it disposes the stream and resumes
        // with CancellationException.
        return suspendCoroutine<Uri> { cont ->
            var isResume = false
            val subscribe = Axis.getService(TeamCloudService::class.java)!!.compressVideo(path, destPath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it.complete) {
                            TaggedLog.debug(
                                TAG,
                                "compressVideo=${it.complete}, srcPath = ${it.srcPath}, destPath=${it.destPath}"
                            )
                            // Removing the entry on completion or error means a later
                            // cancelCompressVideos no longer runs the dispose action for this
                            // finished task.
                            compressVideoMap.remove(path)
                            // isResume guards all three resume paths (completion, error and
                            // dispose), because a continuation may be resumed only once; a second
                            // resume throws IllegalStateException.
                            if (!isResume) {
                                isResume = true
                                cont.resume(Uri.fromFile(File(it.destPath)))
                            }
                        } else {
                            compressVideoProgressLiveData.postValue(it.progress)
                        }
                    },
                    {
                        TaggedLog.debug(TAG, "compressVideo error=${it}")
                        compressVideoMap.remove(path)
                        if (!isResume) {
                            isResume = true
                            cont.resumeWithException(it)
                        }
                    })
            // Keyed by source path, so a second compression of the same path replaces the earlier
            // handle in the map.
            compressVideoMap[path] = Disposables.fromAction {
                subscribe.dispose()
                if (!isResume) {
                    isResume = true
                    cont.resumeWithException(CancellationException("compressVideo disposed"))
                }
            }
        }
    }

    /**
     * Created on first use; handleSearchResult uses it to turn the stored JSON back into
     * MediaInfo.
     */
    internal val mGson: Gson by lazy {
        Gson()
    }

    /**
     * Returns the current media items minus those whose file name matches a file that
     * TeamMomentService reports as still publishing. Matching is by file name only, so a
     * same-named file in another folder is excluded too. With no service or no publishing list,
     * every item is kept.
     */
    private suspend fun getDeleteList(): MutableList<MediaInfo> {
        val service = Axis.getService(TeamMomentService::class.java)
        val fileNameList = ArrayList<String>()
        service?.run {
            getPublishingFiles()?.run {
                forEach {
                    fileNameList.add(FileUtils.getFileName(it))
                }
            }
        }
        val filterList = ArrayList<MediaInfo>()
        getMediaList().forEach {
            if (!fileNameList.contains(FileUtils.getFileName(it.path))) {
                filterList.add(it)
            }
        }
        return filterList
    }

    /**
     * Example: 10 items of which 3 are not photos gives 7 for isPhoto = true and 3 for false. The
     * counts reflect the last getSortMediaList pass, not later changes to the list.
     */
    fun getCountByType(isPhoto: Boolean): Int {
        return if (isPhoto) {
            getMediaList().size - photoCount
        } else {
            photoCount
        }
    }

    /**
     * Uses each item's stored uri when present; otherwise the path is parsed as a Uri, which for a
     * plain file path has no scheme.
     */
    private fun toUriList(mediaInfoList: List<MediaInfo>): List<Uri> {
        val uriList = ArrayList<Uri>()
        mediaInfoList.forEach {
            if (null != it.uri) {
                uriList.add(it.uri!!)
            } else {
                uriList.add(Uri.parse(it.path))
            }
        }
        return uriList
    }

    /**
     * 格式化日期
     */
    @SuppressLint("SimpleDateFormat")
    private fun formatDateLabel(timeStamp: Long): String {
        val currentCal = Calendar.getInstance()
        val itemCal = Calendar.getInstance()
        itemCal.timeInMillis = timeStamp
        // Compares year and day-of-year against now. In the same year, a difference of 0 gives 今天
        // (today), 1 gives 昨天 (yesterday), and anything else, including future days, gives MM月dd日.
        // Any other year, even yesterday across New Year, gets yyyy年MM月dd日.
        if (currentCal.get(Calendar.YEAR) == itemCal.get(Calendar.YEAR)) {
            return when (currentCal.get(Calendar.DAY_OF_YEAR) - itemCal.get(Calendar.DAY_OF_YEAR)) {
                0 -> "今天"
                1 -> "昨天"
                else -> SimpleDateFormat("MM月dd日").format(Date(timeStamp))
            }
        }
        return SimpleDateFormat("yyyy年MM月dd日").format(Date(timeStamp))
    }

    /**
     * 内部处理排序逻辑
     * selectedMap 已选择的map
     * selectMediaType 允许选择的类型，视频为false 图片为true
     */
    fun getSortMediaList(
        selectedMap: Map<String, MediaInfo>?,
        selectMediaType: Boolean?
    ) {
        // A repeat call cancels the running pass. ensureActive inside the loop makes the cancelled
        // pass stop at the next item rather than post stale rows.
        sortJob?.run {
            if (isActive) {
                cancel()
                TaggedLog.debug(TAG, "getSortMediaList cancel")
            }
        }
        sortJob = viewModelScope.launch(Dispatchers.IO) {
            TaggedLog.info(TAG, "getSortMediaList start")
            // Reset before the empty check, so an empty list leaves photoCount at 0.
            photoCount = 0
            if (getMediaList().isEmpty()) {
                albumPhotos.postValue(emptyList())
                return@launch
            }
            TaggedLog.info(TAG, "load sort data start")
            val tempPhotoHeaderList = ArrayList<AlbumPhotoHeader>()
            val tempPhotoList = ArrayList<AlbumPhotoInfo>()

            // Iterates a copy taken under the lock, so a concurrent replaceMediaList or
            // insertToFirst cannot change the list mid-loop.
            synchronized(mediaList) { getMediaList().toList() }.forEach {
                ensureActive()
                // Grouping uses the file's last-modified time on disk, read separately for each
                // item.
                val modifyTime = FileUtils.getFileLastModified(it.path)
                val formatDateLabel = formatDateLabel(modifyTime)
                // Headers are matched by label text with a linear search; each item either extends
                // its day's header or starts a new one.
                var header: AlbumPhotoHeader? =
                    tempPhotoHeaderList.firstOrNull { item -> item.modifyData == formatDateLabel }
                if (null != header) {
                    // The header keeps the newest time in its group, so after the descending sort
                    // in postAlbumPhotos it lands ahead of every item it heads.
                    if (header.timestamp < modifyTime) {
                        header.timestamp = modifyTime
                    }
                    header.mediaFileCount += 1
                    if (!it.isPhoto) {
                        header.videoFileCount = 1 + header.videoFileCount
                    }
                } else {
                    val h = AlbumPhotoHeader()
                    h.timestamp = modifyTime
                    h.modifyData = formatDateLabel(modifyTime)
                    h.mediaFileCount = 1
                    if (!it.isPhoto) {
                        h.videoFileCount = 1
                    }
                    header = h
                    tempPhotoHeaderList.add(h)
                }
                val photo = AlbumPhotoInfo(it)
                photo.timestamp = modifyTime
                photo.modifyData = formatDateLabel
                if (!it.isPhoto) {
                    photoCount++
                }
                // Selection state is filled in only when a non-empty selectedMap is passed;
                // otherwise every photo keeps its default isActive and isSelected.
                if (!selectedMap.isNullOrEmpty()) {
                    if (null != selectMediaType) {
                        // selectMediaType true activates only photos and false only videos; null
                        // leaves isActive untouched.
                        photo.isActive = selectMediaType == it.isPhoto
                    }
                    val key = it.keyId
                    // An item counts as selected only when it is active, its keyId is in the map
                    // and the stored entry has the same id. A keyId hit with a different id stays
                    // unselected.
                    photo.isSelected =
                        photo.isActive && selectedMap.containsKey(key) && it.id == selectedMap[key]?.id
                    if (photo.isSelected) {
                        if (header != null) {
                            header.selectedCount += 1
                        }
                    }
                }
                tempPhotoList.add(photo)
                // Posts one early snapshot when exactly 100 items are gathered, so the first rows
                // appear before the whole list is processed. Later items arrive only with the
                // final post.
                if (tempPhotoList.size == 100) {
                    postAlbumPhotos(tempPhotoHeaderList, tempPhotoList)
                }
            }
            ensureActive()
            TaggedLog.info(TAG, "load sort data add success")
            postAlbumPhotos(tempPhotoHeaderList, tempPhotoList)
            TaggedLog.info(TAG, "load sort data success, size=${getMediaList().size}")
        }
    }

    /**
     * 处理搜索结果状态存储
     */
    private fun handleSearchResult(list: List<AlbumMediaEntity>) {
        // Sorting happens only when the list is an ArrayList; searchDataByPage always passes one.
        if (list is ArrayList<AlbumMediaEntity>) {
            list.sortByDescending { it.time }
        }
        val sortList = ArrayList<MediaInfo>()
        list.forEach {
            // Each entity stores its MediaInfo as JSON, and Gson rebuilds the object, so the
            // stored JSON has to match MediaInfo's fields.
            sortList.add(mGson.fromJson(it.mediaInfo, MediaInfo::class.java))
        }
        // Replaces the whole list under the lock, so mediaList holds the merged results found so
        // far for all keywords.
        synchronized(mediaList) {
            mediaList.clear()
            mediaList.addAll(sortList)
        }
        TaggedLog.info(
            TAG,
            "handleSearchPageSize load result data success, size=${mediaList.size}"
        )
    }

    /**
     * Cancels a running refresh, then fetches the HD quota on IO. It posts the quota unless it
     * came back as an error, in which case the last posted value stays in place.
     */
    internal fun loadHDTimes() {
        hdTimesJob?.takeIf { it.isActive }?.run {
            cancel()
        }

        hdTimesJob = viewModelScope.launch(Dispatchers.IO) {
            val hdNumInfo = HDExtend.getHDNumInfo(TAG)

            TaggedLog.info(TAG, "hdNumInfo: $hdNumInfo")
            if (hdNumInfo.isError) {
                return@launch
            }

            getHdNumLive().postValue(hdNumInfo)
        }
    }

    /**
     * 加载媒体列表，优先使用已缓存的数据
     */
    fun loadMediaList(forceUpdate: Boolean = false) {
        mediaListJob?.run {
            if (isActive) {
                cancel()
            }
        }
        deleted = false
        mediaListJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // status lives in the companion object, so one value is shared by every instance
                // of this ViewModel.
                status = DBStatus.LOADING
                mediaLoadStatus.postValue(LoadStatus.LOADING)
                TaggedLog.info(TAG, "loadMediaList start")
                // Reuses the list MediaDataBaseHelper already holds when one exists; only an empty
                // cache or forceUpdate triggers a MediaStore query.
                val oldMediaList = MediaDataBaseHelper.mediaListLiveData.value?.toList()
                TaggedLog.info(TAG, "loadMediaList list ${oldMediaList?.size}")
                if (oldMediaList.isNullOrEmpty() || forceUpdate) {
                    TaggedLog.info(TAG, "before loadMediaList")
                    val queryMediaList =
                        MediaUtils.getMediaListByQuery(MediaType.ALL)
                    TaggedLog.info(TAG, "after loadMediaList 1 queryList ${queryMediaList.size}")
                    replaceMediaList(queryMediaList)
                    TaggedLog.info(TAG, "after loadMediaList 2")
                    // SUCCESS is posted before the database write, so observers can render while
                    // updateMediaInfoList is still running. MediaListToDatabaseEvent follows only
                    // after that write.
                    mediaLoadStatus.postValue(LoadStatus.SUCCESS)

                    TaggedLog.info(TAG, "after loadMediaList 3")
                    MediaDataBaseHelper.updateMediaInfoList(queryMediaList, true)

                    TaggedLog.info(TAG, "after loadMediaList 4")
                    Sly.postMessage(MediaListToDatabaseEvent())
                } else {
                    replaceMediaList(oldMediaList)
                    TaggedLog.info(TAG, "after loadMediaList 5")
                    mediaLoadStatus.postValue(LoadStatus.SUCCESS)
                }
            } catch (e: CancellationException) {
                // Only cancellation is caught here; the finally block still marks status COMPLETE
                // on every exit.
                TaggedLog.warn(TAG, "loadMediaList CancellationException", e)
                mediaLoadStatus.postValue(LoadStatus.CANCEL)
            } finally {
                status = DBStatus.COMPLETE
            }
        }
    }

    fun loadResultData(
        categoryId: String?,
        searchKeys: List<String>?,
        searchStartTime: Long,
        searchEndTime: Long,
        showLoading: Boolean = true
    ) {
        // Returns without posting any status when categoryId is null or empty.
        if (categoryId.isNullOrEmpty()) {
            return
        }
        mediaListJob = viewModelScope.launch(Dispatchers.IO) {
            if (showLoading) {
                searchStatus.postValue(LoadStatus.LOADING)
            }
            TaggedLog.info(TAG, "loadResultData categoryId=$categoryId")
            searchStatus.postValue(LoadStatus.SUCCESS)
        }
    }

    /**
     * 发布排序结果
     */
    private fun postAlbumPhotos(
        tempPhotoHeaderList: ArrayList<AlbumPhotoHeader>,
        tempPhotoList: ArrayList<AlbumPhotoInfo>
    ) {
        // Headers are added before photos, and the descending sort is stable. A header therefore
        // stays in front of a photo with the same timestamp, so each day's header leads its items.
        val resultList = ArrayList<AlbumPhoto>()
        resultList.addAll(tempPhotoHeaderList)
        resultList.addAll(tempPhotoList)

        resultList.sortByDescending { it.timestamp }
        albumPhotos.postValue(resultList)
        TaggedLog.info(TAG, "load sort data success,post ${tempPhotoList.size} data")
    }

    /**
     * Looks up MediaStore's image table by exact DATA path and returns the first row's _ID. It
     * returns -1 when the file is null, no row matches or the _ID column is missing.
     */
    private fun queryMediaId(file: File?): Int {
        var id = -1
        if (file == null) {
            return -1
        }
        val cursor = RuntimeInfo.getAppContext().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
            MediaStore.MediaColumns.DATA + "= ?", arrayOf(file.path), null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val index = cursor.getColumnIndex(MediaStore.Images.Media._ID)
            if (index >= 0) {
                id = cursor.getInt(index)
            } else {
                TaggedLog.error(TAG, "queryMediaId error, index = $index")
            }
        }
        cursor?.close()
        TaggedLog.info(TAG, "queryMediaId file=${file.absolutePath},mediaId=$id")
        return id
    }

    /**
     * 发起HD请求
     */
    suspend fun requestHD(
        activity: FragmentActivity,
        mediaInfo: MediaInfo,
        realPath: String,
    ): HDResultInfo? {
        // Has three outcomes. It returns an error-flagged HDResultInfo when the quota lookup
        // fails. It returns null when there is no quota or HD use is refused (both after the
        // purchase dialog), or when the permission check throws. Otherwise it returns the enhanced
        // result.
        val hdNumInfo = HDExtend.getHDNumInfo(TAG)
        if (hdNumInfo.isError) {
            TaggedLog.info(TAG, "hdNumInfo is error. $hdNumInfo")
            return HDResultInfo(null, true, -1, "hdNumInfo is error. $hdNumInfo")
        }
        if (hdNumInfo.realNum <= 0) {
            TaggedLog.info(
                TAG,
                "没有使用资格，code: ${hdNumInfo.errorCode}, msg: ${hdNumInfo.errorMsg}"
            )
            // hdEnabled takes whatever the purchase dialog returns, and the method still returns
            // null.
            hdEnabled = HDExtend.showHDPurchaseValidDialog(
                activity,
                hdNumInfo
            )
            return null
        }

        // 检测用户是否可以使用HD能力
        val canEraserWmRsp = try {
            // Any exception from the permission check ends the request with null and shows no
            // dialog.
            HDPhotoRepository.checkCanEraserWm()
        } catch (e: Exception) {
            TaggedLog.info(TAG, "canRealHDNum failure.$e")
            return null
        }
        canEraserWmRsp.run {
            if (canEarse) {
                // 刷新HD次数信息
                loadHDTimes()
                // tempFiles is passed along so that onCleared can later delete the files it lists.
                return HDExtend.enhanceImageDefinition(
                    TAG,
                    mediaInfo,
                    realPath,
                    tempFiles
                )
            } else {
                TaggedLog.info(TAG, "isCanRealHDNum failure: [$code, $msg, $canEarse ]")

                hdEnabled = HDExtend.showHDPurchaseValidDialog(
                    activity,
                    hdNumInfo
                )
            }
        }
        return null
    }

    fun searchDataByPage(
        searchKeys: List<String>?,
        pageSize: Int = 200,
        offset: Int = 0
    ) {
        // Searches the album database for each keyword in pages of pageSize, starting at offset,
        // and merges hits by entity name, keeping the first one seen. mediaList is rewritten after
        // every page, so it grows with partial results. deleted is reset even when no keywords are
        // given.
        deleted = false
        if (searchKeys.isNullOrEmpty()) {
            return
        }
        searchJob?.run {
            if (isActive) {
                cancel()
            }
        }
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                searchStatus.postValue(LoadStatus.LOADING)
                var currentOffset = offset
                val albumDao = getAlbumMediaDao()
                val allResultMap = HashMap<String, AlbumMediaEntity>()
                TaggedLog.info(
                    TAG,
                    "searchDataByPage result data by keywords=$searchKeys pageSize= $pageSize offset= $offset"
                )
                searchKeys.forEach {
                    // Each keyword restarts from the caller's offset.
                    currentOffset = offset
                    // Another page is read only after a full one. Example: with pageSize 200 and
                    // offset 0, pages of 200 then 50 give offsets 200 (200 % 200 == 0, so it
                    // continues) and then 250 (it stops). An offset that is not a multiple of
                    // pageSize stops after the first page.
                    do {
                        val list = albumDao.loadDataByKeyWordsByPage(it, pageSize, currentOffset)
                        currentOffset += list.size
                        list.forEach { item ->
                            if (allResultMap.containsKey(item.name)) return@forEach
                            allResultMap[item.name] = item
                        }
                        TaggedLog.info(
                            TAG,
                            "searchDataByPage result data by keyword=$it currentOffset= $currentOffset"
                        )
                        handleSearchResult(ArrayList(allResultMap.values))
                    } while (list.isNotEmpty() && currentOffset != 0 && currentOffset % pageSize == 0)
                }

                searchStatus.postValue(LoadStatus.SUCCESS)
            } catch (e: Exception) {
                // CancellationException is an Exception, so a search cancelled by a newer call
                // also posts FAILED.
                TaggedLog.warn(TAG, "searchDataByPage exception=$e")
                searchStatus.postValue(LoadStatus.FAILED)
            }
        }
    }



    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        // Only successful image captures are inserted, matching queryMediaId, which searches only
        // the image table.
        if (event.success && event.type == MediaExif.mediaTypeImage) {
            insertCapturedFiles(event.file, event.originalFile)
        }
    }

    /**
     * Tears everything down in one place: the event subscription, Rx work, every tracked Job,
     * pending compressions (each resumed with CancellationException) and leftover temp files.
     * Untracked launches, such as the share and delete tasks, end with viewModelScope itself.
     */
    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
        compositeDisposable.dispose()
        categoryJob?.cancel()
        sortJob?.cancel()
        mediaListJob?.cancel()
        insertJob?.cancel()
        searchJob?.cancel()
        hdTimesJob?.cancel()
        cancelCompressVideos()
        tempFiles.forEach {
            if (it?.exists() == true) {
                it.delete()
            }
        }
    }



    @MessageBinding
    fun onConfirmCaptureMediaCompleteEvent(event: ConfirmCaptureMediaCompleteEvent) {
        if (event.success && event.type == MediaExif.mediaTypeImage) {
            insertCapturedFiles(event.file, event.originalFile)
        }
    }

    @MessageBinding(scheduler = 0)
    fun onPhotoDeleteEvent(event: DeleteSingleMediaEvent) {
        TaggedLog.info(TAG, "onPhotoDeleteEvent")
        // startDeleteTask posts this event in its finally block, so any delete attempt, successful
        // or not, sets the flag.
        deleted = true
    }

    fun shareMultiToTeamWhenOnlyHasOneTeam(
        teamInfo: TeamInfo,
        mediaInfoList: List<MediaInfo>,
        isPhoto: Boolean
    ) {
        // Cancels pending compressions first and returns without any status for an empty list.
        // Otherwise it resets progress, posts LOADING, then SUCCESS, or FAILED if something
        // throws.
        cancelCompressVideos()
        if (mediaInfoList.isEmpty()) {
            TaggedLog.warn(TAG, "share more media files failed, size = 0")
            return
        }

        viewModelScope.launch {
            try {
                shareToTeamResultLiveData.postValue(LoadStatus.LOADING)
                shareToTeamProgressLiveData.postValue(0f)
                val uriList = toUriList(mediaInfoList)
                TaggedLog.info(TAG, "shareMultiToTeam teamInfo=$teamInfo, isPhoto=$isPhoto, size=${uriList.size}")
                shareToTeamResultLiveData.postValue(LoadStatus.SUCCESS)
            } catch (e: Throwable) {
                shareToTeamResultLiveData.postValue(LoadStatus.FAILED)
                TaggedLog.info(TAG, "shareMultiToTeam exception: ${e.message}")
            }
        }
    }


    fun shareToTeamWhenOnlyHasOneTeam(teamInfo: TeamInfo, mediaInfo: MediaInfo) {
        // Ignores an item without a uri. Photos use their uri directly; videos go through
        // compressVideo first, so this coroutine suspends until compression ends.
        cancelCompressVideos()
        if (mediaInfo.uri == null) {
            return
        }
        viewModelScope.launch {
            try {
                shareToTeamResultLiveData.postValue(LoadStatus.LOADING)
                shareToTeamProgressLiveData.postValue(0f)

                val shareUri = if (mediaInfo.isPhoto) {
                    mediaInfo.uri
                } else {
                    compressVideo(mediaInfo.path.orEmpty())
                }
                TaggedLog.info(TAG, "shareToTeam teamInfo=$teamInfo, uri=$shareUri")
                shareToTeamResultLiveData.postValue(LoadStatus.SUCCESS)
            } catch (e: Throwable) {
                // A cancelled compression surfaces as CancellationException and posts no FAILED. A
                // missing service, or an empty path that makes substring throw, does post FAILED.
                if (e !is CancellationException) shareToTeamResultLiveData.postValue(LoadStatus.FAILED)
                TaggedLog.info(TAG, "shareToTeam exception: ${e.message}")
            }
        }
    }

    private fun replaceMediaList(list: List<MediaInfo>) {
        // Writes to mediaList lock on the list itself, the same lock the snapshots in
        // getSortMediaList and startDeleteTask take.
        synchronized(mediaList) {
            mediaList.clear()
            mediaList.addAll(list)
        }
    }


    /**
     * Disposing each stored handle disposes its Rx stream and resumes the waiting compressVideo
     * with CancellationException if it has not resumed yet.
     */
    fun cancelCompressVideos(){
        disposable?.dispose()
        compressVideoMap.values.forEach {
            it.dispose()
        }
    }


    fun collectMediaCategory() {
        categoryJob?.run {
            if (isActive) {
                cancel()
            }
        }
        // Runs on Main. With an empty mediaList it publishes an empty category list; otherwise it
        // hands the work to MediaDataBaseHelper.collectMediaListToAlbum.
        categoryJob = viewModelScope.launch(Dispatchers.Main) {
            if (getMediaList().isEmpty()) {
                categoryList.postValue(emptyList())
                return@launch
            }
             MediaDataBaseHelper.collectMediaListToAlbum()
        }
    }

    private fun getAlbumMediaDao(): AlbumMediaDao {
        return AlbumMediaDatabase.getInstance().albumMediaDao()
    }

    fun getCollectStatus(): androidx.lifecycle.MutableLiveData<LoadStatus> {
        return collectStatus
    }

    fun getCountLive(): androidx.lifecycle.MutableLiveData<Int> {
        return countLive
    }

    fun getHdNumLive(): androidx.lifecycle.MutableLiveData<HDNumInfo> {
        return hdNumLive
    }

    fun getMediaInfoLive(): androidx.lifecycle.MutableLiveData<MediaInfoWrapper> {
        return mediaInfoLive
    }

    fun getMediaLoadStatus(): androidx.lifecycle.MutableLiveData<LoadStatus> {
        return mediaLoadStatus
    }

    companion object{
       private const val TAG = "AllImagePreviewViewModel"

       /**
        * Holds the load phase of the last loadMediaList: LOADING while it runs and COMPLETE
        * afterwards, whatever the outcome.
        */
       var  status = DBStatus.IDLE
    }
    /**
     * Returns the first match from a linear scan, read without taking the mediaList lock.
     */
    fun findMediaByKeyId(keyId: String): MediaInfo? {
        return getMediaList().firstOrNull { it.keyId == keyId }
    }

    /**
     * Returns the backing list, not a copy, so changes made through it are seen by every user; the
     * code here locks on mediaList when it writes to or copies it.
     */
    fun getMediaList(): ArrayList<MediaInfo> {
        return mediaList
    }


    fun getSearchStatus(): androidx.lifecycle.MutableLiveData<LoadStatus> {
        return searchStatus
    }

    fun isDeleted(): Boolean {
        return deleted
    }

    private var loadEnabled = true

    fun isLoadEnabled(): Boolean {
        return loadEnabled
    }

    fun getAlbumPhotoLive(): androidx.lifecycle.MutableLiveData<List<AlbumPhoto>> {
        return albumPhotos
    }

    fun getTempFiles(): CopyOnWriteArrayList<File> {
        return tempFiles
    }
    fun getSizeLive(): androidx.lifecycle.MutableLiveData<Int> {
        return sizeLive
    }

    fun insertToFirst(mediaInfo: MediaInfo) {
        // Skips an item already present (by MediaInfo equality through indexOf); otherwise it adds
        // the item at index 0 on IO. insertJob keeps only the latest launch.
        insertJob = viewModelScope.launch(Dispatchers.Main) {
            if (synchronized(mediaList) { getMediaList().indexOf(mediaInfo) } != -1) return@launch
            withContext(Dispatchers.IO) {
                synchronized(mediaList) { getMediaList().add(0, mediaInfo) }
            }
        }

    }

    fun isHdEnabled(): Boolean {
        return hdEnabled
    }


    fun isSearching(): Boolean {
        // True only while the latest searchDataByPage job is running.
        return searchJob?.isActive == true
    }

    suspend fun delete(position:Int): Boolean{
        return withContext(Dispatchers.IO) {
          false
        }
    }

    /**
     * 分类采集任务未结束时，取消它并强制重新加载媒体列表
     */
    fun restartCollectCategoryTaskIfNeed() {
        // Only a still-running category job triggers the restart: the job is cancelled and the
        // media list reloaded with forceUpdate, which bypasses the cached list.
        viewModelScope.launch {
            categoryJob?.let {
                if (it.isActive) {
                    it.cancel()
                    loadMediaList(true)
                }
            }
        }
    }




     fun setHdEnabled(enabled:Boolean){
         hdEnabled = enabled
     }

     fun setDeleted(deleted:Boolean){
         this.deleted = deleted
     }


     fun setLoadEnabled(enabled:Boolean){
         loadEnabled = enabled
     }

     fun startDeleteTask(deleteList:List<MediaInfo>){
         // Removes the given items from mediaList by path and deletes them through
         // MediaDataBaseHelper. It then posts a result message to collectStatus and always ends
         // with a DeleteSingleMediaEvent.
         viewModelScope.launch(Dispatchers.Main) {
             try {
                 collectStatus.postValue(LoadStatus.LOADING)

                 val uriList = ArrayList<MediaInfo>()
                 withContext(Dispatchers.IO) {
                     uriList.addAll(deleteList)
                 }
                 val deleteNum = deleteList.size - uriList.size
                 val beforeList = synchronized(mediaList) { getMediaList().copyList() }
                 val afterList = ArrayList<MediaInfo>()
                 beforeList.forEach {
                     // Matches by path, so every entry that shares a path with a deleted item is
                     // dropped.
                     val isDeleted = uriList.map { it.path }.contains(it.path)
                     if (!isDeleted) {
                         afterList.add(it)
                     }
                 }
                 replaceMediaList(afterList)
                 MediaDataBaseHelper.deleteMedias(uriList)

                 MediaUtils.getMediaList(2, true)

                 // Example: 10 items before and 3 deleted gives deleteCount 7, which picks the
                 // wait message formatted with 7. With deleteCount 0, the choice rests on
                 // deleteNum. An empty deleteList on an empty album gives 0 == 0 and the failure
                 // message. Deleting all 3 of 3 items gives deleteNum 0, not equal to 3, and the
                 // finish message.
                 val deleteCount = beforeList.size - deleteList.size
                 if (deleteCount > 0) {
                     collectStatus.postValue(
                         LoadStatus.newSuccess(
                             String.format(
                                 Locale.ENGLISH,
                                 RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast),
                                 deleteCount
                             )
                         )
                     )
                 } else if (deleteNum == deleteList.size) {
                     collectStatus.postValue(
                         LoadStatus.newFailed(
                             RuntimeContext.getApplicationContext()
                                 .getString(R.string.album_delete_fail)
                         )
                     )
                 } else if (deleteNum > 0) {
                     collectStatus.postValue(
                         LoadStatus.newSuccess(
                             String.format(
                                 Locale.ENGLISH,
                                 RuntimeContext.getApplicationContext().getString(R.string.album_delete_success_count),
                                 deleteList.size - deleteNum
                             )
                         )
                     )
                 } else {
                     collectStatus.postValue(
                         LoadStatus.newSuccess(
                             RuntimeContext.getApplicationContext()
                                 .getString(R.string.album_delete_finish)
                         )
                     )
                 }
             } catch (e: Exception) {
                 // Any exception, cancellation included, posts the failure message; the finally
                 // block below still posts the delete event.
                 collectStatus.postValue(
                     LoadStatus.newFailed(
                         RuntimeContext.getApplicationContext()
                             .getString(R.string.album_delete_fail)
                     )
                 )
             } finally {
                 Sly.postMessage(DeleteSingleMediaEvent())
             }
         }
     }
}
