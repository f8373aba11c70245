/*
 * Shared base for the watermark album list screens: it holds the current media list, derives date
 * labels and photo/video counts, keeps the list in step with MediaStore and the camera, and runs
 * deletion and recycle-bin work. Camera capture events arrive through Sly after init subscribes.
 * They feed insertCaptureResult, which either asks the subclass to reload through refreshMediaList
 * or pushes new rows to the front with insertToFirst. checkMediaList and the delete paths prune
 * mediaList in place and report through loadStatus and deleteStatus. Subclasses supply
 * refreshMediaList, loadResultData and currentMode, and onCleared cancels the held jobs,
 * unsubscribes and deletes tempFiles.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.AlbumPhoto
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.recycle.AddRecycleMedia
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ns.util.AlbumStatReporter
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LoadStatus
import com.google.gson.Gson
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

abstract class AbsMkAlbumViewModel(application: Application) : AndroidViewModel(application) {

    // region ViewModel 共用属性

    companion object {
        /**
         * Value of currentMode for the watermark category detail list; checkMediaList uses it to
         * pick the page name it reports.
         */
        @JvmStatic
        val CATEGORY_MODE = 1

        /**
         * Value of currentMode for the search result list.
         */
        @JvmStatic
        val SEARCH_MODE = 2
    }

    /**
     * Number of videos in mediaList. sortMediaList resets it to zero before sorting and posts it
     * to countLiveData afterwards, and countByType derives the photo count from it.
     */
    internal var videoCount = 0
    /**
     * Only one sort runs at a time: sortMediaList cancels this job if it is still active before
     * starting a new one.
     */
    private var sortJob: Job? = null
    internal var deleteJob: Job? = null
    private var insertJob: Job? = null

    // region LiveData 定义

    internal var mediaList = CopyOnWriteArrayList<MediaInfo>()
    /**
     * loadStatusIta and loadStatusData expose this same LiveData; checkMediaList posts START and
     * then SUCCESS on it.
     */
    internal val loadStatus = MutableLiveData<LoadStatus>()
    private val albumPhotos = MutableLiveData<List<AlbumPhoto>>()
    /**
     * Carries delete progress and the final success or failure message from every delete path in
     * this class.
     */
    private val deleteStatus = MutableLiveData<LoadStatus>()
    internal val countLiveData = MutableLiveData<Int>()
    private val mediaInfoLiveData: MutableLiveData<MediaInfoWrapper> = MutableLiveData()
    private val hdNumLiveData: MutableLiveData<HDNumInfo> = MutableLiveData()
    private val shareToTeamResultLiveData: MutableLiveData<Pair<Boolean, Boolean?>> by lazy {
        MutableLiveData()
    }
    private val shareToTeamProgressLiveData by lazy {
        MutableLiveData<Any>()
    }
    private val compressVideoProgressLiveData by lazy {
        MutableLiveData<Any>()
    }
    /**
     * Files collected here are deleted in onCleared; tempFileList hands callers this same list so
     * they can register files.
     */
    private val tempFiles = CopyOnWriteArrayList<File>()

    /**
     * mediaItas and mediaItems both return the mediaList object itself, not a copy, so removing
     * through either changes the list every other member reads; it is a CopyOnWriteArrayList
     * because IO and Main coroutines both mutate it.
     */
    val mediaItas: CopyOnWriteArrayList<MediaInfo>
        get() = mediaList

    val loadStatusIta: MutableLiveData<LoadStatus>
        get() = loadStatus

    /**
     * 是否正在搜索
     **/
    private var searching = false

    // endregion

    // region Start 生命周期方法

    init {
        // Registers the @MessageBinding handlers below with Sly so capture events reach this
        // instance; onCleared undoes it.
        Sly.subscribe(this)
    }

    // endregion

    // region Start 自定义方法

    abstract fun refreshMediaList()

    fun insertToFirst(mediaInfo: MediaInfo) {
        // Runs on Main. An empty list means nothing has been loaded yet, so the subclass rebuilds
        // the whole list instead of one row being inserted. Otherwise the row goes to index 0
        // unless an entry with the same path and id is already present.
        insertJob = viewModelScope.launch(Dispatchers.Main) {
            // 同一个文件只加入列表一次
            if (mediaList.isEmpty()) {
                refreshMediaList()
            } else {
                val index = mediaList.indexOfFirst { mediaInfo.path == it.path && mediaInfo.id == it.id }
                if (index < 0) {
                    mediaList.add(0, mediaInfo)
                }
            }
        }
    }

    /**
     * Only successful image captures are handled; both the capture event and the confirm event
     * lead to the same insert of the effect file and the original file.
     */
    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        if (!event.success) return
        if (event.type == MediaExif.mediaTypeImage) {
            insertCaptureResult(event.file, event.originalFile)
        }
    }

    @MessageBinding
    fun onConfirmCaptureMediaCompleteEvent(event: ConfirmCaptureMediaCompleteEvent) {
        if (!event.success) return
        if (event.type == MediaExif.mediaTypeImage) {
            insertCaptureResult(event.file, event.originalFile)
        }
    }

    /**
     * Cancelling the three jobs stops pending sort, delete and insert work; temp files are removed
     * last.
     */
    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
        sortJob?.cancel()
        deleteJob?.cancel()
        insertJob?.cancel()
        tempFiles.forEach {
            if (it != null && it.exists()) it.delete()
        }
    }

    // endregion

    // region 公用方法

    fun countByType(isPhoto: Boolean): Int {
        // Photos are the total minus videoCount, e.g. 12 items with videoCount 5 give 7 photos and
        // 5 videos; the figure is only current after sortMediaList has counted.
        return if (isPhoto) mediaItas.size - videoCount else videoCount
    }


    @SuppressLint("SimpleDateFormat")
    internal fun formatDateLabel(timeStamp: Long): String {
        val calendar = Calendar.getInstance()
        val oldCalendar = Calendar.getInstance()
        oldCalendar.timeInMillis = timeStamp
        // Same-year timestamps are labelled by their day-of-year difference from now: 0 gives the
        // today label, 1 the yesterday label, and any other value month and day. Timestamps from
        // another year also show the year. E.g. now on day 45 and a timestamp on day 44 give the
        // yesterday label.
        return if (calendar.get(Calendar.YEAR) == oldCalendar.get(Calendar.YEAR)) {
            val day = calendar.get(Calendar.DAY_OF_YEAR) - oldCalendar.get(Calendar.DAY_OF_YEAR)
            when (day) {
                0 -> "今天"
                1 -> "昨天"
                else -> SimpleDateFormat("MM月dd日").format(Date(timeStamp))
            }
        } else {
            SimpleDateFormat("yyyy年MM月dd日").format(Date(timeStamp))
        }
    }

    fun sortMediaList(selectedMap: Map<String, MediaInfo>?, selectMediaType: Boolean?) {
        if (sortJob?.isActive == true) sortJob?.cancel()
        // The sort itself is done by sortMediaListTask on IO with the caller's selection map and
        // type filter. videoCount is reset first so that task can count again, and the count is
        // posted to countLiveData afterwards. An empty list short-circuits with an empty
        // albumPhotos value.
        sortJob = viewModelScope.launch(Dispatchers.Main) {
            videoCount = 0
            if (mediaItems.isEmpty()) {
                albumPhotos.postValue(emptyList())
                return@launch
            }
            withContext(Dispatchers.IO) {
                sortMediaListTask(selectedMap, selectMediaType)
                countLiveData.postValue(videoCount)
            }
        }
    }

    /**
     * 将文件集合转为MediaInfo集合
     */
    fun convertEntitiesToMedia(entityList: List<WatermarkMediaEntity>): List<MediaInfo> {
        // 将文件集合转为MediaInfo集合
        val newList = entityList.map {
            // An entry with no path gets Uri.EMPTY and an empty name, so the name filter below
            // drops it.
            val file = if (!it.path.isNullOrEmpty()) File(it.path) else null
            // mediaType 1 marks a photo and any other value a video; size and duration are left at
            // 0, and the entity time becomes dateModify.
            MediaInfo(
                id = it.id,
                uri = file?.let { f -> Uri.fromFile(f) } ?: Uri.EMPTY,
                path = it.path,
                name = file?.name ?: "",
                size = 0,
                duration = 0,
                isPhoto = it.mediaType == 1,
                dateModify = it.time
            )
        }
        // 按文件名过滤
        val iterator = newList.iterator()
        val newEntityList = ArrayList<MediaInfo>()
        while (iterator.hasNext()) {
            val per = iterator.next()
            // Only rows whose file name passes MarkiAlbumUtils.isAlbumMediaName are kept, in input
            // order.
            val isExist = if (!per.name.isNullOrEmpty()) MarkiAlbumUtils.isAlbumMediaName(per.name!!) else false
            if (isExist) {
                newEntityList.add(per)
            }
        }
        return newEntityList
    }

    /**
     * Looks up the image row whose DATA column equals the file path exactly and returns the first
     * match's _ID. It returns -1 when the file is null, nothing matches or the column is absent.
     * Only the images table is searched, so a video path yields -1.
     */
    internal fun queryMediaId(file: File?) : Int {
        if (file == null) return -1
        val selection = MediaStore.Images.Media.DATA + "= ?"
        val cursor = RuntimeInfo.getAppContext().contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, arrayOf(file.path), null)
        var mediaId = -1
        if (cursor?.moveToFirst() == true) {
            val id = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
            if (id > -1) {
                mediaId = cursor.getInt(id)
            }
        }
        cursor?.close()
        TaggedLog.info("mkAlbumSearch", "queryMediaId file=${file.absolutePath},mediaId=$mediaId")
        return mediaId
    }


    /**
     * Builds a new MediaInfo with every listed field copied from mediaInfo except id, taken from
     * mediaId, and dateModify, taken from time.
     */
    internal fun copyWithTimestamp(mediaId: Int, mediaInfo: MediaInfo, time: Long): MediaInfo {
        return MediaInfo(
            id = mediaId,
            uri = mediaInfo.uri,
            path = mediaInfo.path,
            name = mediaInfo.name,
            size = mediaInfo.size,
            duration = mediaInfo.duration,
            isPhoto = mediaInfo.isPhoto,
            dateAdd = mediaInfo.dateAdd,
            width = mediaInfo.width,
            height = mediaInfo.height,
            mimeType = mediaInfo.mimeType,
            dateTaken = mediaInfo.dateTaken,
            dateModify = time
        )
    }

    /**
     * Linear search that returns the first item with a matching keyId, or null.
     */
    fun findMediaByKeyId(keyId: String): MediaInfo? {
        return mediaList.firstOrNull { it.keyId == keyId }
    }
    // endregion

    // region 搜索逻辑

    /**
     * 搜索媒体
     */
    abstract fun loadResultData(
        categoryId: String?,
        searchKeys: List<String>?,
        searchStartTime: Long,
        searchEndTime: Long
    )

    /**
     * 水印媒体 Dao
     */
    internal val watermarkDao: WatermarkMediaDao
        get() = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()

    /**
     * 校验媒体列表页面资源是否正常
     */
    fun checkMediaList() {
        // Nothing to verify on an empty list, and no status is posted in that case.
        if (mediaItas.isEmpty()) {
            return
        }
        // Splits the list into photo ids and video ids and checks both groups concurrently with
        // async; the ids that come back are treated as still present.
        viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            loadStatusIta.postValue(LoadStatus.START)
            // preMediaList is mediaList itself, so the clear and addAll below rewrite the live
            // list in place.
            val preMediaList = mediaItas
            val typeList = preMediaList.groupBy { it.isPhoto }
            val photoParams = typeList[true]?.map { it.id }?.toList()
            val photoTasks: Deferred<List<Int>>? = when {
                photoParams.isNullOrEmpty() -> null
                else -> async {
                    checkMediaListImages(photoParams)
                }
            }
            val videoParams = typeList[false]?.map { it.id }?.toList()
            val videoTasks: Deferred<List<Int>>? = when {
                videoParams.isNullOrEmpty() -> null
                else -> async {
                    checkMediaListVideos(videoParams)
                }
            }
            val photoResult = photoTasks?.await()
            val videoResult = videoTasks?.await()
            val aliveList = arrayListOf<Int>()
            photoResult?.let { aliveList.addAll(it) }
            videoResult?.let { aliveList.addAll(it) }
            // E.g. 10 items with 8 ids returned: the list is replaced by those 8 rows in their old
            // order, and the cost report receives 10 and 8. If neither check returns ids, every
            // row is removed.
            val newMediaList = preMediaList.filter { aliveList.contains(it.id) }
            val preCount = preMediaList.size
            val validCount = newMediaList.size
            if (newMediaList.size < preMediaList.size) {
                preMediaList.clear()
                preMediaList.addAll(newMediaList)
            }
            loadStatusIta.postValue(LoadStatus.SUCCESS)
            // The page name for the cost report follows currentMode; any other value leaves it as
            // unknown.
            var currentPageDes = "unknown"
            if(currentMode == CATEGORY_MODE){
                currentPageDes = "水印分类详情列表"
            }else if(currentMode == SEARCH_MODE){
                currentPageDes = "马克相册水印搜索结果列表"
            }
            AlbumStatReporter.reportPageCost(currentPageDes, preCount, validCount, startTime)
        }
    }

    /**
     * Shallow copy into a new ArrayList, so a later clear() on the source does not empty the copy.
     */
    fun List<MediaInfo>.copyMediaList(): List<MediaInfo> {
        val nexMediaList = ArrayList<MediaInfo>()
        nexMediaList.addAll(this)
        return nexMediaList
    }

    /**
     * The original file is handled before the effect file. Each goes in only when it exists and
     * MediaStore has an image id above 0 for it. Each insert launches its own coroutine on Main,
     * and insertJob keeps only the last of them.
     */
    private fun insertCaptureResult(effectFile: File?, originalFile: File?) {
        if (mediaList.isEmpty()) {
            refreshMediaList()
        } else {
            if (originalFile != null && originalFile.exists()) {
                val mediaId = queryMediaId(originalFile)
                if (mediaId > 0) {
                    insertToFirst(
                        MediaInfo(
                            id = mediaId,
                            uri = Uri.fromFile(originalFile),
                            path = originalFile.absolutePath,
                            name = originalFile.name,
                            size = originalFile.length(),
                            duration = 0,
                            isPhoto = true
                        )
                    )
                    TaggedLog.info("mkAlbumSearch", "insertToFirst originalFile=${originalFile.absolutePath}")
                }
            }
            if (effectFile != null && effectFile.exists())  {
                val mediaId = queryMediaId(effectFile)
                if (mediaId > 0) {
                    insertToFirst(
                        MediaInfo(
                            id = mediaId,
                            uri = Uri.fromFile(effectFile),
                            path = effectFile.absolutePath,
                            name = effectFile.name,
                            size = effectFile.length(),
                            duration = 0,
                            isPhoto = true
                        )
                    )
                    TaggedLog.info("mkAlbumSearch", "insertToFirst effectFile=${effectFile.absolutePath}")
                }
            }
        }
    }

    // endregion

    // region 回收站逻辑

    internal fun recyclePhoto(media: MediaInfo) {
        // Only photos with a path go to the recycle bin, and videos are skipped; dateAdd is passed
        // along with the path.
        if (media.isPhoto && media.path != null) {
            val addRecycleMedias = ArrayList<AddRecycleMedia>()
            addRecycleMedias.add(AddRecycleMedia(media.path!!, media.dateAdd))
            RecycleMediaManager.addRecycleMedias(addRecycleMedias)
        }
    }

    internal fun recycleMediaList(mediaList: List<MediaInfo>) {
        if (mediaList.isNotEmpty()) {
            // Same rule as recyclePhoto, applied to a whole list in one addRecycleMedias call; an
            // empty list makes no call.
            val list = mediaList.filter {
                it.isPhoto && it.path != null
            }
            val addRecycleMedias = list.map {
                AddRecycleMedia(it.path!!, it.dateAdd)
            }
            RecycleMediaManager.addRecycleMedias(addRecycleMedias)
        }
    }

    /**
     * 从回收站恢复
     */
    fun recoverRecycleMedia(path: String) {
        // Launched on AppCoroutineScope rather than viewModelScope, so clearing this view model
        // does not cancel the recovery.
        AppCoroutineScope.launch(Dispatchers.IO) {
            RecycleMediaManager.recoverMedias(listOf(path))
        }
    }

    /**
     * 从回收站恢复
     */
    fun recoverRecycleMediaList(paths: List<String>) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            RecycleMediaManager.recoverMedias(paths)
        }
    }

    // endregion

    // region 删除逻辑

    /**
     * 删除带水印图片的水印记录，并回传删除进度。
     */
    suspend fun deleteMediaList(deleteList: MutableList<MediaInfo>, successDelList: ArrayList<MediaInfo>) {
        // Every item is first sent to the recycle bin under recycleMediaList's rule. After that,
        // only watermarked items have their watermark record deleted by id and are counted as
        // successes.
        recycleMediaList(deleteList)
        deleteList.forEachIndexed { index, mediaInfo ->
            // 只处理带水印的图片
            val wasHasWatermark = MarkiAlbumUtils.hasWatermark(RuntimeContext.getApplicationContext(), mediaInfo)
            if (wasHasWatermark) {
                MarkiWatermarkUtils.deleteWatermarkById(mediaInfo.id)
                // Progress is position-based: with 4 items and the third watermarked it posts
                // 0.75, and items without a watermark post nothing.
                deleteStatus.postValue(LoadStatus.newLoading((index + 1).toFloat() / deleteList.size))
                successDelList.add(mediaInfo)
            }
        }
    }

    fun startDeleteRequest(activity: Activity, deleteList: List<MediaInfo>) {
        // Recycles first. On Android R and above it then asks MediaStore for one system delete
        // confirmation covering all items, built from the image or video content URI plus id, and
        // starts it on Main with request code 2103 so the result returns to the activity. On
        // earlier releases only the recycle step runs.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // 将选中的文件添加到回收站
                recycleMediaList(deleteList)
                withContext(Dispatchers.Main) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val pendingIntent =
                            MediaStore.createDeleteRequest(activity.contentResolver, deleteList.map {
                                ContentUris.withAppendedId(
                                    if (it.isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    it.id.toLong()
                                )
                            })
                        val intentSender = pendingIntent.intentSender
                        activity.startIntentSenderForResult(intentSender, 2103, null, 0, 0, 0, null)
                    }
                }
            } catch (e: Exception) {
                TaggedLog.error("mkAlbumSearch", "PartitionStorage startDeleteRequest Exception=${e.message}")
            }
        }
    }

    fun startDeleteTask(deleteList: List<MediaInfo>) {
        // Runs deleteMediaList on IO, removes the processed rows from mediaItems, triggers a
        // MediaUtils query and then posts one result message. A DeleteSingleMediaEvent is posted
        // in finally whatever happens.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                deleteStatus.postValue(LoadStatus.START)
                val successMedias = ArrayList<MediaInfo>()
                withContext(Dispatchers.IO) {
                    deleteMediaList(deleteList.toMutableList(), successMedias)
                }
                val failedCount = deleteList.size - successMedias.size
                val preMediaList = mediaItems.copyMediaList()
                mediaItems.clear()
                // Rows are matched against the processed items by path, not by id.
                mediaItems.addAll(preMediaList.filter { local -> successMedias.map { it.path }.toList().none { local.path == it } })
                MediaUtils.getMarkiMediaListByQuery(MediaType.ALL, true)
                // expectedCount is what would remain after removing every requested item, e.g. 10
                // items and 3 requested give 7 and the wait message formatted with 7; the success
                // count is only examined when nothing would remain.
                val expectedCount = preMediaList.size - deleteList.size
                if (expectedCount > 0) {
                    val tips = RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast)
                    deleteStatus.postValue(LoadStatus.newSuccess(String.format(Locale.ENGLISH, tips, expectedCount)))
                } else {
                    // E.g. 3 requested and 2 processed give failedCount 1 and the count message
                    // with 2; all processed give the finish message, and none processed the
                    // failure message.
                    if (failedCount == deleteList.size) {
                        deleteStatus.postValue(LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
                    } else {
                        if (failedCount > 0) {
                            val tipsFormat = RuntimeContext.getApplicationContext().getString(R.string.album_delete_success_count)
                            deleteStatus.postValue(LoadStatus.newSuccess(String.format(Locale.ENGLISH, tipsFormat, deleteList.size - failedCount)))
                        } else {
                            deleteStatus.postValue(LoadStatus.newSuccess(RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)))
                        }
                    }
                }
            } catch (e: Exception) {
                deleteStatus.postValue(LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
            } finally {
                Sly.postMessage(DeleteSingleMediaEvent())
            }
        }
    }

    /**
     * Deletes the item at position through MediaUtils.deleteMedia on IO. On success the row is
     * removed and the success status plus DeleteSingleMediaEvent are set on Main; on failure only
     * the failure status is set. An index outside mediaItas lands in the catch and posts failure.
     */
    suspend fun deleteInternal(mediaId: Int, position: Int): Any? {
        return withContext(Dispatchers.IO) {
            try {
                val failed = !MediaUtils.deleteMedia(getApplication(), mediaItas[position])
                if (failed) {
                    withContext(Dispatchers.Main) {
                        deleteStatus.value = LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        mediaItas.removeAt(position)
                        deleteStatus.value = LoadStatus.newSuccess(RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish))
                        // 通知相机页更新数据
                        Sly.postMessage(DeleteSingleMediaEvent())
                    }
                }
            } catch (t: Throwable) {
                deleteStatus.postValue(LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
            }
        }
    }

    /**
     * Recycles the single item. On Android R and above it builds the system delete request off the
     * main thread and starts it on Main with request code 2102; earlier releases delete directly
     * through deleteInternal. Errors are only logged.
     */
    suspend fun deleteRequest(activity: Activity, position: Int) {
        withContext(Dispatchers.IO) {
            try {
                val media = mediaItas[position]
                val successMedias = ArrayList<MediaInfo>()
                successMedias.add(media)
                // 将选中的文件添加到回收站
                recycleMediaList(successMedias)
                withContext(Dispatchers.Default) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        val pendingIntent =
                            MediaStore.createDeleteRequest(activity.contentResolver, successMedias.map {
                                ContentUris.withAppendedId(
                                    if (it.isPhoto) MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                    else MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                    it.id.toLong()
                                )
                            })
                        withContext(Dispatchers.Main) {
                            val intentSender = pendingIntent.intentSender
                            activity.startIntentSenderForResult(intentSender, 2102, null, 0, 0, 0, null)
                        }
                    } else {
                        deleteInternal(media.id, position)
                    }
                }
            } catch (t: Throwable) {
                TaggedLog.error("mkAlbumSearch", "deleteRequest error=${t.message}")
            }
        }
    }

    /**
     * Returns true when deletion failed, including when an exception is thrown, and false after
     * the row was removed and success posted.
     */
    suspend fun deleteImmediate(position: Int): Boolean? {
        return withContext(Dispatchers.IO) {
            try {
                val failed = !MediaUtils.deleteMedia(getApplication(), mediaItas[position])
                if (failed) {
                    deleteStatus.postValue(LoadStatus.newFailed(RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)))
                } else {
                    mediaItas.removeAt(position)
                    deleteStatus.postValue(LoadStatus.newSuccess(RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)))
                }
                return@withContext failed
            } catch (t: Throwable) {
            }
            return@withContext true
        }
    }

    // endregion

    // region 其他

    val loadStatusData: MutableLiveData<LoadStatus>
        get() = loadStatus

    val mediaItems: CopyOnWriteArrayList<MediaInfo>
        get() = mediaList

    val albumPhotosLiveData: MutableLiveData<List<AlbumPhoto>>
        get() = albumPhotos

    val deleteStatusData: MutableLiveData<LoadStatus>
        get() = deleteStatus

    val countData: MutableLiveData<Int>
        get() = countLiveData

    val mediaInfoData: MutableLiveData<MediaInfoWrapper>
        get() = mediaInfoLiveData

    val tempFileList: CopyOnWriteArrayList<File>
        get() = tempFiles

    /**
     * Subclasses report which list they serve, CATEGORY_MODE or SEARCH_MODE; checkMediaList reads
     * it.
     */
    abstract val currentMode: Int

    /**
     * Plain flag set by setSearching; nothing in this class reads it apart from this getter.
     */
    val isSearching: Boolean
        get() = searching

    fun setSearching(searching: Boolean) {
        this.searching = searching
    }

    /**
     * Stores a delete job launched elsewhere so that onCleared cancels it too.
     */
    fun setDeleteJob(job: Job?) {
        this.deleteJob = job
    }

    private val gson by lazy {
        Gson()
    }

    // endregion
}
