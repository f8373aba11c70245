/*
 * Backs an album entry screen: it keeps the shown media in `mediaList` and publishes load status,
 * counts, tips and related values through LiveData. In `init` it subscribes to the Sly bus, so
 * capture and image-store events can add items while the screen is open. Loading, inserting,
 * capture handling and deletion each hand off to a task function that receives this view model,
 * and these tasks run on IO or Main coroutines. The `Job` fields track the latest coroutine of
 * each kind, so a newer request can replace an older one and `onCleared` can stop them.
 * `onCleared` also unsubscribes from the bus and deletes leftover temp files.
 */
package com.ai.marki.album.ns.entry

import android.app.Activity
import android.app.Application
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.HDNumInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.recycle.AddRecycleMedia
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.camera2.api.event.CaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ConfirmCaptureMediaCompleteEvent
import com.ai.marki.camera2.api.event.ImageStoreUpdateEvent
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.NtpClient
import com.ai.marki.common.util.DailyFlagStore
import com.google.gson.Gson
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.annotation.MessageBinding
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class MarkiAlbumEntryViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Each job field holds only the most recent coroutine of its kind; assigning a new one drops
     * the reference to the old one.
     */
    private var initJob: Job? = null
    private var loadJob: Job? = null
    private var insertJob: Job? = null
    private var captureJob: Job? = null
    /**
     * This job is stopped only through `cancelPreLoad`, which `preLoadMeta` calls before it starts
     * a new run.
     */
    private var preLoadJob : Job? = null
    var pendingReload = false

    // 媒体文件集合
    val mediaList = CopyOnWriteArrayList<MediaInfo>()
    /**
     * `checkMediaList` posts START before its validation pass and SUCCESS after it.
     */
    val loadStatus = MutableLiveData<LoadStatus>()

    val count = MutableLiveData<Int>()
    val mediaInfoWrapper = MutableLiveData<MediaInfoWrapper>()

    /**
     * Filled by `getTodayTakePic` with a text chosen from two string resources.
     */
    val tip = MutableLiveData<String>()
    val hdNumInfo = MutableLiveData<HDNumInfo>()
    /**
     * Any file still on disk when `onCleared` runs is deleted there.
     */
    val tempFiles = CopyOnWriteArrayList<File>()

    internal val mediaHelper = MarkiAlbumEntryMediaHelper()
    /**
     * Lazy, so the Gson instance is built on first access from any caller.
     */
    internal val mGson by lazy { Gson() }

    init {
        // Registers the `@MessageBinding` handlers below with the bus; `onCleared` undoes this,
        // and without that call the bus could keep delivering events to a cleared view model.
        Sly.Companion.subscribe(this)
    }

    /**
     * Counts photos taken today by splitting each file name on "_" and looking at the first
     * segment made only of digits. For example, "IMG_<today>_5.jpg" gives segments IMG, <today>
     * and 5; the second segment matches today, so the photo is counted once, and `loadImageName`
     * then stops later digit segments from counting again. If the first digit segment is some
     * other day, the loop breaks and the photo is not counted.
     */
    private suspend fun getTodayTakePic() {
        val allMedia = MediaUtils.getMarkiMediaListByQuery(MediaType.ALL)
        val start = System.currentTimeMillis()
        // Today is taken from NTP time rather than the device clock and formatted as eight digits,
        // so it can match a digit-only name segment exactly.
        val todayTime = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
            .format(NtpClient.getTime())
        var count = 0
        val puzzleRegex = Regex("[0-9]+")
        TaggedLog.error(TAG, "getTodayTakePic today $todayTime")
        allMedia.forEach { media ->
            if (media.isPhoto) {
                val fileName = media.name
                if (fileName.isNullOrEmpty()) return@forEach
                // 过滤拼图图片与编辑图片
                if (fileName.startsWith("Puzzle_", true)) {
                    return@forEach
                }
                if (fileName.startsWith("Marki_edit_", true)) {
                    return@forEach
                }
                val names = fileName.split("_")
                var loopImageName = ""
                for (index in names.indices) {
                    var iName = names[index]
                    if (index == names.size - 1) {
                        // Only the last segment still carries the extension, so it is cut at the
                        // first "." before the digit check.
                        iName = iName.substringBefore(".")
                    }
                    if ((iName matches puzzleRegex) && loopImageName.isEmpty()) {
                        if (iName == todayTime) {
                            loopImageName += iName
                            count++
                        } else {
                            break
                        }
                    }
                }
            }
        }
        TaggedLog.error(TAG, "getTodayTakePic count ${count},cost ${System.currentTimeMillis() - start}ms")
        // The count tip is shown only when the daily flag reports a different day and at least one
        // photo matched; otherwise the generic puzzle text is posted.
        if (DailyFlagStore.isDifferentDay("ImagePreviewToPuzzle") && count > 0) {
            tip.postValue(RuntimeContext.getApplicationContext().resources.getString(R.string.album_today_take_pic_count, count))
        } else {
            TaggedLog.error(TAG, "getTodayTakePic 今日已展示过")
            tip.postValue(RuntimeContext.getApplicationContext().resources.getString(R.string.album_to_puzzle))
        }
    }

    /**
     * Ignored while the helper reports a load in progress; otherwise any earlier load is cancelled
     * before the new IO load starts.
     */
    fun loadMediaList(forceReset: Boolean = false, from: String = "default") {
        if (mediaHelper.isLoading()) return
        if (loadJob?.isActive == true) loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            loadMediaListTask(this, from, forceReset = forceReset)
        }
    }

    /**
     * 预加载所有图片与视频的 MediaInfo 数据，并据此更新水印数据
     */
    fun preLoadMeta() {
        cancelPreLoad()
        preLoadJob = viewModelScope.launch(Dispatchers.IO) {
            try {
                // Start time
                val startTime = System.currentTimeMillis()
                TaggedLog.info(TAG, "---------------preLoadMetaJob start------------------")
                val queryList = ArrayList<MediaInfo>()
                // Images and videos are queried at the same time; a null result from either query
                // is simply skipped.
                val queryImgDeferred = async {
                    queryImages()
                }
                val queryVideoDeferred = async {
                    queryVideos()
                }

                queryImgDeferred.await()?.let {
                    queryList.addAll(it)
                }
                queryVideoDeferred.await()?.let {
                    queryList.addAll(it)
                }
                // `queryList` is ordered by date added, and only the modify-date-sorted copy below
                // is handed to the watermark updater.
                queryList.sortWith(MediaUtils.dateAddComparator)
                TaggedLog.info(TAG, "preLoadMetaJob img video end")
                // 复制一份再排序，不影响 queryList
                val queryListTemp = ArrayList<MediaInfo>()
                queryListTemp.addAll(queryList)
                if (queryListTemp.size > 1) queryListTemp.sortWith(DateModifyComparator)
                val endTime = System.currentTimeMillis()
                val costTime = endTime - startTime
                TaggedLog.info(TAG, "preLoadMetaJob sort queryList ${queryList.size}, costTime:${costTime}")
                TaggedLog.info(TAG, "------------preLoadMetaJob end-------------------")

                MarkiWatermarkUpdater.updateWatermarkData(getApplication(), queryListTemp)
            } catch (e: Throwable) {
                TaggedLog.error(TAG, e, "preLoadMetaJob Exception=" + e.message)
            }
        }
    }

    /**
     * Looks up a MediaStore image whose DATA column equals the file path and returns the `_ID` of
     * the first row. It returns -1 for a null file, for no matching row, for a missing column and
     * for any exception.
     */
    internal fun queryMediaId(file: File?): Int {
        if (file == null) return -1
        try {
            val cursor: Cursor? = RuntimeInfo.getAppContext().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Images.Media.DATA + "= ?",
                arrayOf(file.path),
                null
            )

            var mediaId = -1
            if (cursor != null && cursor.moveToFirst()) {
                val indexOfId: Int =
                    cursor.getColumnIndex(MediaStore.Images.Media._ID)
                if (indexOfId > -1) {
                    mediaId = cursor.getInt(indexOfId)
                }
            }
            cursor?.close()
            TaggedLog.info(TAG, "queryMediaId file=" + file.absolutePath + ",mediaId=" + mediaId)
            return mediaId
        } catch (e: Exception) {
            TaggedLog.error(TAG, e, "queryMediaId Exception=" + e.message)
            return -1
        }
    }

    /**
     * Builds a new MediaInfo that copies every field of `mediaInfo` except the id, which becomes
     * `mediaId`, and the last constructor argument, which becomes `lastModifyTimeStamps`.
     */
    internal fun copyWithLastModify(mediaId: Int, mediaInfo: MediaInfo, lastModifyTimeStamps: Long): MediaInfo {
        return MediaInfo(
            mediaId,
            mediaInfo.uri,
            mediaInfo.path,
            mediaInfo.name,
            mediaInfo.size,
            mediaInfo.duration,
            mediaInfo.isPhoto,
            mediaInfo.dateAdd,
            mediaInfo.width,
            mediaInfo.height,
            mediaInfo.mimeType,
            mediaInfo.dateTaken,
            lastModifyTimeStamps
        )
    }

    /**
     * Only photos with a non-null path go to the recycle bin; videos and path-less items are
     * ignored without any notice.
     */
    internal fun addToRecycle(mediaInfo: MediaInfo) {
        if (!mediaInfo.isPhoto) return
        mediaInfo.path ?: return
        RecycleMediaManager.addRecycleMedias(
            arrayListOf(AddRecycleMedia(mediaInfo.path!!, mediaInfo.dateAdd))
        )
    }

    fun cancelPreLoad() {
        if (preLoadJob?.isActive == true) {
            preLoadJob?.cancel()
        }
    }

    /**
     * 检查媒体列表，过滤掉已失效的媒体
     */
    fun checkMediaList() {
        // With an empty list nothing is checked and no load status is posted.
        if (mediaList.isEmpty()) return
        viewModelScope.launch(Dispatchers.IO) {
            loadStatus.postValue(LoadStatus.START)
            // Ids are split by type so image and video ids can be checked in parallel; a type with
            // no items starts no query at all.
            val mediaMap = mediaList.groupBy { it.isPhoto }
            val photoListJob = mediaMap[true]?.map { it.id }?.let {
                if (it.isNotEmpty()) {
                    async { checkImageIds(it) }
                } else null
            }
            val videoListJob = mediaMap[false]?.map { it.id }?.let {
                if (it.isNotEmpty()) {
                    async { checkVideoIds(it) }
                } else null
            }
            val photoList = photoListJob?.await()
            val videoList = videoListJob?.await()
            val resultList = ArrayList<Int>().apply {
                photoList?.let {
                    addAll(it)
                }
                videoList?.let {
                    addAll(it)
                }
            }
            // Items keep their order and stay only if the checks returned their id. For example,
            // with 5 items and 4 returned ids, the list is replaced by those 4 and a reload
            // starts. `contains` scans `resultList` once for every item.
            val filterList = ArrayList<MediaInfo>().apply {
                mediaList.forEach {
                    if (resultList.contains(it.id)) {
                        add(it)
                    }
                }
            }
            if (filterList.size < mediaList.size) {
                mediaList.clear()
                mediaList.addAll(filterList)
                // The reload is not awaited, so SUCCESS below can be posted before it finishes,
                // although the outer launch completes only after the reload does.
                async {
                    reloadAfterCheck()
                }
            }
            loadStatus.postValue(LoadStatus.SUCCESS)
        }
    }

    /**
     * With nothing loaded yet, a full load runs instead of adding just the captured files.
     */
    fun dealCaptureMediaSuccessEvent(effectFile: File?, originalFile: File?) {
        if (mediaList.isEmpty()) {
            loadMediaList(false, "capture")
        } else {
            captureJob = viewModelScope.launch(Dispatchers.IO) {
                dealCaptureFiles(originalFile, effectFile)
            }
        }
    }

    @MessageBinding
    fun onCaptureMediaSuccess(event: CaptureMediaCompleteEvent) {
        // Only successful image captures are handled; the confirm event below uses the same filter
        // and the same route.
        if (!event.success || event.type != MediaExif.mediaTypeImage) return
        dealCaptureMediaSuccessEvent(event.file, event.originalFile)
    }

    /**
     * Cancels the jobs stored in its fields; the job started by `preLoadMeta` is not among them.
     */
    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
        initJob?.cancel()
        loadJob?.cancel()
        insertJob?.cancel()
        captureJob?.cancel()
        tempFiles.forEach {
            if (it == null || !it.exists()) return@forEach
            it.delete()
        }
    }

    @MessageBinding
    fun onConfirmCaptureMediaCompleteEvent(event: ConfirmCaptureMediaCompleteEvent) {
        if (!event.success || event.type != MediaExif.mediaTypeImage) return
        dealCaptureMediaSuccessEvent(event.file, event.originalFile)
    }

    @MessageBinding
    fun onImageUriUpdateEvent(event: ImageStoreUpdateEvent) {
        TaggedLog.info(TAG, "onImageUriUpdateEvent, uri=${event.uri}")
        viewModelScope.launch(Dispatchers.IO) {
            // The URI is resolved on IO. An unknown URI or an empty list means the event is only
            // logged.
            val info = mediaHelper.findMarkiMedia(event.uri)
            if (info == null) {
                TaggedLog.warn(TAG, "onImageUriUpdateEvent, info is null for uri=${event.uri}")
                return@launch
            }
            TaggedLog.info(TAG, "onImageUriUpdateEvent, info=${info.path}")
            if (mediaList.isEmpty()) {
                return@launch
            }
            val first = mediaList.first()
            TaggedLog.info(TAG, "onImageUriUpdateEvent, first=${first.name}, info=${info.name}")
            // Null names compare as empty strings. The item goes to the front only when its name
            // sorts after the current head by plain String.compareTo, for example "A_3.jpg"
            // against "A_2.jpg".
            if ((info.name ?: "").compareTo(first.name ?: "") > 0) {
                insertToFirst(info)
            }
        }
    }

    fun insertToFirst(mediaInfo: MediaInfo) {
        // Runs on Main; a second call replaces `insertJob` without cancelling the earlier insert.
        insertJob = viewModelScope.launch(Dispatchers.Main) {
            insertToFirstTask(mediaInfo)
        }
    }

    fun recoverRecycleMedia(path: String) {
        // Uses the app-wide scope, so recovery keeps running even after this view model is
        // cleared.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            RecoverRecycleMediaTask(path)()
        }
    }

    /**
     * The deletion variants only switch to IO and delegate; each returns whatever its task
     * function returns.
     */
    suspend fun deleteImmediate(position: Int): Boolean = withContext(Dispatchers.IO) {
        deleteImmediateTask(position)
    }

    suspend fun deleteInternal(mediaId: Int, position: Int) = withContext(Dispatchers.IO) {
        deleteInternalBody(this@MarkiAlbumEntryViewModel, mediaId, position)
    }

    suspend fun deleteRequest(activity: Activity, position: Int) {
        withContext(Dispatchers.IO) {
            deleteRequestBody(position, activity)
        }
    }

    internal fun getWatermarkMediaDao(): WatermarkMediaDao {
        // Each call fetches the DAO from the shared database instance.
        return MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()
    }

    /**
     * Scans `mediaList` in order and returns the first item with a matching `keyId`, or null if
     * none matches.
     */
    fun findByKeyId(keyId: String): MediaInfo? {
        return mediaList.find { it.keyId == keyId }
    }

    companion object {
        private const val TAG = "MarkiAlbumEntryViewModel"
    }
}
