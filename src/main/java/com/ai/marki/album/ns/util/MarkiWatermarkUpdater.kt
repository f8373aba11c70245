/*
 * Rebuilds a cache table that maps gallery media to the watermark found on each item. A scan takes
 * the given media list, or loads images and videos concurrently when the list is null. It then
 * processes chunks of ten in parallel. Each item reuses a stored row that has exif, is skipped
 * when its ID was saved as watermark-free, or else has its watermark read by the camera service.
 * saveWatermarkData replaces the whole table and the stored ID string, then posts to the LiveData
 * observers. The updating flag stops overlapping scans.
 */
package com.ai.marki.album.ns.util

import android.content.Context
import android.net.Uri
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.exhaustion.MarkiWaterIODispatcher
import com.ai.marki.album.util.UriInOut
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.camera2.api.bean.MediaExif
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.google.gson.GsonBuilder
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis

/**
 * 扫描相册媒体数据库创建图库水印数据缓存表
 */
object MarkiWatermarkUpdater {

    /**
     * Checked and set with no suspension point between them, and cleared both on success and in
     * the catch block.
     */
    private var updating = false
    /**
     * False for the whole scan and set true only after a scan finishes; it stays false if the scan
     * throws.
     */
    private var dataLoaded = false

    /**
     * Splits on exactly ", ", the separator saveNoWatermarkIds writes. Any non-numeric entry
     * becomes 0, so "12, x" gives [12, 0]. Returns null when nothing is stored.
     */
    private val noWatermarkIds: List<Int>?
        get() {
            val noWatermarkString = PreferenceUtil.getString("no_watermark_ids", "")
            return if (noWatermarkString.isNotEmpty()) {
                noWatermarkString.split(", ").map { it.toIntOrNull() ?: 0 }
            } else {
                null
            }
        }

    /**
     * Runs the outer scan coroutine; the per-chunk work runs on waterCollectIODispatcher instead.
     */
    val customIODispatcher: ExecutorCoroutineDispatcher by lazy {
        MarkiWaterIODispatcher.createSingleThreadDispatcher()
    }

    fun isDataLoaded(): Boolean {
        return dataLoaded
    }

    private val gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriInOut()).create()
    }

    private val waterCollectIODispatcher: ExecutorCoroutineDispatcher by lazy {
        MarkiWaterIODispatcher.createThreadPoolDispatcher()
    }

    /**
     * Returns the launched job at once; callers that need the result should observe
     * updatingLiveData or join the job.
     */
    fun updateWatermarkData(context: Context, mediaInfoList: List<MediaInfo>?): Job = GlobalScope.launch(
        customIODispatcher
    ) {
        try {
            val appContext = context.applicationContext
            if (updating) {
                TaggedLog.info("mkwUpdater", "updateWatermarkDoing true")
                return@launch
            }
            val beginTime = System.currentTimeMillis()
            dataLoaded = false
            updating = true
            TaggedLog.info(
                "mkwUpdater",
                "----------updateWatermarkData begin-----------"
            )
            //load media
            val allMedia = mediaInfoList?.let {
                // A non-null list is copied and used as is, and the album loaders are not called.
                mediaInfoList.toMutableList()
            } ?: let {
                mutableListOf<MediaInfo>().apply {
                    // Both queries run at the same time, but images are always added before
                    // videos.
                    val asyncImgList = async {
                        AllAlbumUtils.loadMediaImg(appContext).orEmpty()
                    }
                    val asyncVideoList = async {
                        AllAlbumUtils.loadMediaVideo(appContext).orEmpty()
                    }

                    asyncImgList.await()?.let {
                        addAll(it)
                    }
                    asyncVideoList.await()?.let {
                        addAll(it)
                    }

                    TaggedLog.info(
                        "mkwUpdater",
                        "loadMediaList img video end"
                    )
                }
            }
            //no watermark
            val noWatermarkIDs = noWatermarkIds
            TaggedLog.info(
                "mkwUpdater",
                "getNotWatermarkIds size = " + (noWatermarkIDs?.size ?: 0)
            )

            // These lists are thread-safe because every chunk job appends to them from pool
            // threads at the same time.
            val resultNoWatermarkIds =
                CopyOnWriteArrayList<Int>()
            val resultMediaList = CopyOnWriteArrayList<WatermarkMediaEntity>()
            // Snapshot of the table, read once before processing. Each item then searches it
            // linearly by ID.
            val watermarkMediaList = mutableListOf<WatermarkMediaEntity>().apply {
                MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().getAllWatermarkMedia()?.let {
                    addAll(it)
                }
            }

            val notFoundRecord = CopyOnWriteArrayList<MediaInfo>()
            TaggedLog.info(
                "mkwUpdater",
                "updateWatermarkData foreach begin mediaSize : ${allMedia.size}, watermarkSize : ${watermarkMediaList.size}, noWatermarkIdList : ${noWatermarkIDs?.size}"
            )
            // A counter shared by all chunks that gives the total number of items processed so
            // far.
            val index = AtomicInteger(0)
            // For example, 25 items make three jobs of 10, 10 and 5 items.
            val listChunked = allMedia.chunked(10)
            val jobs = mutableListOf<Deferred<Unit>>()
            listChunked.forEach { itemList ->
                jobs.add(
                    async(waterCollectIODispatcher) {
                        itemList.forEach { mediaInfo ->
                            val modifyMills = mediaInfo.dateModify * 1000

                            val matchWatermark =
                                watermarkMediaList.firstOrNull { it.id == mediaInfo.id }

                            var wmKey = ""
                            var wmName = ""
                            var wmExif: String? = null

                            // A stored row is reused only when its exif is non-empty; otherwise
                            // the item is resolved again.
                            if (matchWatermark != null && matchWatermark.mediaExif?.isNotEmpty() == true) {
                                wmKey = matchWatermark.watermarkKey
                                wmName = matchWatermark.watermarkName
                                wmExif = matchWatermark.mediaExif
                            } else {
                                // Known watermark-free IDs skip the file read. The empty key sends
                                // them back into resultNoWatermarkIds.
                                if (noWatermarkIDs != null && noWatermarkIDs.contains(mediaInfo.id)) {
                                    wmKey = ""
                                    wmName = ""
                                    wmExif = ""
                                } else {
                                    notFoundRecord.add(mediaInfo)

                                    var mediaExif: MediaExif? = null
                                    // When the service is absent or has no uri, the path is parsed
                                    // instead. A null exif leaves the key empty, so the item
                                    // counts as watermark-free.
                                    Axis.getService(CameraService::class.java)?.let { service ->
                                        val mediaUri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
                                        mediaExif = service.getWatermark(
                                            mediaUri,
                                            mediaInfo.isPhoto
                                        )
                                    }
                                    wmKey = mediaExif?.watermarkKey ?: ""
                                    wmName = mediaExif?.watermarkName ?: ""
                                    wmExif = gson.toJson(mediaExif)
                                }
                            }

                            // An empty key, or the NONE key's ID, marks the item as
                            // watermark-free; any other key becomes an entity of type 1 (photo) or
                            // 2 (video).
                            if (wmKey.isEmpty() || wmKey == WatermarkKey.NONE.watermarkId.toString()) {
                                resultNoWatermarkIds.add(mediaInfo.id)
                            } else {
                                resultMediaList.add(
                                    WatermarkMediaEntity(
                                        mediaInfo.id,
                                        wmKey,
                                        wmName,
                                        mediaInfo.path ?: "",
                                        modifyMills,
                                        if (mediaInfo.isPhoto) 1 else 2,
                                        wmExif ?: ""
                                    )
                                )
                            }

                            val processed = index.incrementAndGet()

                            // persist intermediate results every 1000 items while many remain
                            if (processed % 1000 == 0 && (allMedia.size - processed) > 500) {
                                saveWatermarkData(processed, resultMediaList, resultNoWatermarkIds)
                            }
                        }
                    })
            }
            // All chunks must finish before the final save, or it would write partial lists.
            jobs.awaitAll()
            TaggedLog.info(
                "mkwUpdater",
                "updateWatermarkData foreach end mediaSize : ${allMedia.size}, watermarkSize : ${resultMediaList.size}, noWatermarkSize : ${resultNoWatermarkIds.size}"
            )
            // The first argument is used only in log text.
            saveWatermarkData(jobs.size, resultMediaList, resultNoWatermarkIds)

            TaggedLog.info(
                "mkwUpdater",
                "----------updateWatermarkData end-----not found size ${notFoundRecord.size}------"
            )
            // Flags change only after the final save has returned.
            updating = false
            dataLoaded = true
            AlbumStatReporter.reportFileScan(beginTime, allMedia.size)
            FirstTimeManager.disableWmCollect()
        } catch (e: Exception) {
            // Any rows that checkpoints wrote stay in the table, and dataLoaded stays false.
            updating = false
            TaggedLog.error(
                "mkwUpdater",
                e,
                "updateWatermarkData Exception=" + e.message
            )
        }
    }

    /**
     * Deletes the table before inserting, so each call replaces everything instead of merging. A
     * checkpoint therefore leaves the table with only the items processed so far.
     */
    private fun saveWatermarkData(
        index: Int,
        resultMediaList: CopyOnWriteArrayList<WatermarkMediaEntity>,
        resultNoWatermarkIds: CopyOnWriteArrayList<Int>
    ) {
        MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().deleteAllWatermark()
        TaggedLog.info(
            "mkwUpdater",
            "updateWatermarkData delete watermark end jobsProcessed: $index"
        )
        MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao().insert(resultMediaList)
        TaggedLog.info(
            "mkwUpdater",
            "updateWatermarkData insert or update end jobsProcessed: $index"
        )
        saveNoWatermarkIds(resultNoWatermarkIds)
        // Posts true after every save, checkpoints included.
        updatingLiveData.postValue(true)
    }

    private fun saveNoWatermarkIds(ids: List<Int>) {
        // Overwrites the earlier list; IDs not found in this scan are dropped.
        PreferenceUtil.putString2("no_watermark_ids", ids.joinToString(", "))
    }


    /**
     * Starts false. The only value this object ever posts is true.
     */
    private val updatingLiveData = MutableLiveData(false)

    @MainThread
    fun observeUpdating(observer: Observer<Boolean>) {
        // observeForever has no lifecycle, so each observer stays registered until
        // removeUpdatingObserver is called.
        updatingLiveData.observeForever(observer)
    }

    @MainThread
    fun removeUpdatingObserver(observer: Observer<Boolean>) {
        updatingLiveData.removeObserver(observer)
    }

    /**
     * postValue delivers asynchronously, so this value can lag behind a save that has just
     * happened.
     */
    fun isUpdatingNow(): Boolean = updatingLiveData.value ?: false
}
