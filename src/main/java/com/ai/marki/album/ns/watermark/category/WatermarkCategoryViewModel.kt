/*
 * Loads watermark categories for the album screen and deletes media. loadCategory reads the
 * categories on the IO dispatcher and publishes them to categoryList at once. It then adds a "无水印"
 * category for media that no other category holds, and reports timing and size statistics.
 * checkCategory reloads when a categorised media id has left the device. startDeleteRequest and
 * startDeleteTask move photos to the recycle bin first, then delete. The task reports progress and
 * outcome through loadStatus, trims the shared mediaList and always posts DeleteSingleMediaEvent
 * at the end.
 */
package com.ai.marki.album.ns.watermark.category

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.MediaType
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.recycle.AddRecycleMedia
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ns.util.AllAlbumUtils
import com.ai.marki.album.ns.util.FirstTimeManager
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.album.ns.util.MarkiWatermarkUpdater
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.ai.marki.album.ns.watermark.category.bean.WatermarkCategory
import com.ai.marki.album.util.MediaUtils
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LoadStatus
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.team.api.TeamMomentService
import com.ai.marki.watermark.api.bean.WatermarkKey
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.common.FileUtils
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class WatermarkCategoryViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "wcVm"
        private const val KEY1 = "key1"
        private const val KEY2 = "key2"
        private const val KEY3 = "key3"
        private const val KEY4 = "key4"
        private const val KEY5 = "key5"
        private const val KEY6 = "key6"
    }

    /**
     * Is written with postValue from both IO and Main threads: START, then per-item progress, then
     * one success or failure message per delete task.
     */
    val loadStatus = MutableLiveData<LoadStatus>()

    /**
     * Holds only the coroutine from loadCategory. It is replaced on each call and cancelled in
     * onCleared.
     */
    private var loadJob: Job? = null

    /**
     * Copy-on-write, so reading it stays consistent while startDeleteTask clears it and refills it
     * with survivors.
     */
    private var mediaList = CopyOnWriteArrayList<MediaInfo>()

    /**
     * Set up to twice per load: first with the categories as read, then with the rebuilt
     * no-watermark category appended.
     */
    val categoryList = MutableLiveData<List<WatermarkCategory>>()

    /**
     * Does nothing until a category list has been published. Any entity id found in neither the
     * image nor the video id list triggers a full reload. Example: entity ids [5, 7], images [5],
     * videos [] → 7 is missing → loadCategory. Exceptions from the queries are printed and
     * dropped.
     */
    fun checkCategory() {
        val tempCategoryList = categoryList.value ?: return
        if (tempCategoryList.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // Both async blocks start before either await, so the image and video queries run side
            // by side.
            val imgListAsync = async { AllAlbumUtils.loadAllImageIds(getApplication<Application>()) }
            val videoListAsync = async { AllAlbumUtils.loadAllVideoIds(getApplication<Application>()) }
            try {
                val imgList = imgListAsync.await()
                val videoList = videoListAsync.await()

                val markiList = ArrayList<Int>()
                tempCategoryList.forEach { category ->
                    category.watermarkMediaEntityList?.let { markiList.addAll(it.map { entity -> entity.id }) }
                }
                // contains on the id lists is a linear scan, so the cost grows as entity count
                // times album size.
                val differenceList = ArrayList(markiList.filter { !imgList.contains(it) && !videoList.contains(it) })
                if (differenceList.isNotEmpty()) {
                    withContext(Dispatchers.Main) {
                        loadCategory()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies into a new ArrayList, so clearing the source afterwards leaves the copy intact.
     */
    fun List<MediaInfo>.copyList(): List<MediaInfo> {
        val list = ArrayList<MediaInfo>()
        list.addAll(this)
        return list
    }

    /**
     * Returns every marki media item except those being published to team moments. Both sides go
     * through normalizePath, so two spellings of one path still match. If either service is
     * missing, its list is empty; no album service means nothing to delete.
     */
    suspend fun getMarkiDeleteList(): List<MediaInfo> {
        val removeList = ArrayList<MediaInfo>()
        val publishingSet =
            Axis.getService(TeamMomentService::class.java)?.getPublishingFiles()?.map {
                FileUtils.normalizePath(it)
            } ?: ArrayList()
        val allAlbumList = Axis.getService(AlbumService::class.java)
            ?.getMarkiMediaListByQuery(MediaType.ALL) ?: ArrayList()
        removeList.addAll(allAlbumList.filter {
            val normalizedPath = FileUtils.normalizePath(it.path)
            !publishingSet.contains(normalizedPath)
        })
        return removeList
    }


    //加载水印分类以及无水印的图片和视频
    fun loadCategory() {
        // Cancelling the older load keeps it from writing a stale categoryList after a newer one.
        if (loadJob?.isActive == true) {
            loadJob?.cancel()
        }
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val startTime = System.currentTimeMillis()
            val context = getApplication<Application>()
            val wCList =
                MarkiWatermarkUtils.getWatermarkCategoryList(context)
            TaggedLog.i(
                TAG,
                "getWatermarkCategoryList cost time: ${System.currentTimeMillis() - startTime} ms"
            )
            // Publishing here lets the watermarked categories show before the slower no-watermark
            // analysis finishes.
            withContext(Dispatchers.Main) {
                categoryList.value = wCList
            }

            loadNoWatermarkCategory(wCList, startTime)
        }
    }


    /**
     * Rebuilds the NONE category from scratch. The incoming NONE entry is filtered out, and any
     * queried media whose id is not in another category becomes a no-watermark entity. If the
     * query is empty, it returns with no statistics. If nothing is left over, categoryList keeps
     * the value set in loadCategory, but the statistics use the list without NONE.
     */
    private suspend fun loadNoWatermarkCategory(
        wCList: List<WatermarkCategory>,
        startTime: Long
    ) {
        //分析不包含水印的图片和视频
        val noWMList = MediaUtils.getMarkiMediaListByQuery(MediaType.ALL)
        if (noWMList.isEmpty()) {
            return
        }
        val allMediaList =
            wCList.filter { it.categoryId != WatermarkKey.NONE.key }
        val markiList = ArrayList<Int>()
        allMediaList.forEach {
            it.watermarkMediaEntityList?.let { markiList.addAll(it.map { entity -> entity.id }) }
        }
        val differenceList = ArrayList(noWMList.filter { !markiList.contains(it.id) })
        // Each entity gets type 1 for photos and 2 otherwise, and dateModify × 1000 as its time.
        // The comparator then orders them newest first.
        val mediaEntityList = differenceList.map {
            WatermarkMediaEntity(
                it.id,
                WatermarkKey.NONE.key,
                "无水印",
                it.path ?: "",
                it.dateModify * 1000,
                if (it.isPhoto) 1 else 2,
                ""
            )
        }.sortedWith(MediaEntityTimeComparator())
        var finalList = allMediaList
        if (mediaEntityList.isNotEmpty()) {
            // After the descending sort, the first entity is the newest, so its path becomes the
            // category cover.
            val firstEntity = mediaEntityList.firstOrNull()
            val noWaterMarkCategory = WatermarkCategory(
                WatermarkKey.NONE.key,
                categoryName = "无水印",
                mediaEntityList.size,
                0,
                mediaEntityList.toMutableList(),
                firstEntity?.path
            )
            val newList = allMediaList.toMutableList()
            newList.add(noWaterMarkCategory)
            finalList = newList
            withContext(Dispatchers.Main) {
                categoryList.value = finalList
            }
        }
        // Measured from loadCategory's start, so it covers both the category read and the
        // no-watermark pass.
        val costTime = System.currentTimeMillis() - startTime
        //计算最大一个文件夹内的图片
        reportCategoryStats(costTime, finalList)
        TaggedLog.i(
            TAG,
            "getWatermarkCategoryList cost time: $costTime ms"
        )
    }


    override fun onCleared() {
        super.onCleared()
        loadJob?.cancel()
    }


    /**
     * Picks the category with the largest categoryCount; on an empty list the count is 0 and the
     * name "". It sends the duration, the category count, the largest category and two loader
     * flags under KEY1 to KEY6.
     */
    private fun reportCategoryStats(
        costTime: Long,
        tmpList: List<WatermarkCategory>
    ) {
        val maxFileFolder = tmpList.maxByOrNull { it.categoryCount }
        val maxFileCount = maxFileFolder?.categoryCount ?: kotlin.run { 0 }
        val maxFileFolderName = maxFileFolder?.categoryName ?: kotlin.run { "" }
        StatisticManager.reportResult(
            "20240101",
            hashMapOf<String, String>().apply {
                this[KEY1] = costTime.toString()
                this[KEY2] = tmpList.size.toString()
                this[KEY3] = maxFileFolderName
                this[KEY4] = maxFileCount.toString()
                this[KEY5] = FirstTimeManager.isMkWCList().toString()
                this[KEY6] = MarkiWatermarkUpdater.isDataLoaded().toString()
            }
        )
    }


    /**
     * 从回收站恢复
     * */
    fun recoverRecycleMedia(paths: List<String>) {
        // Launched on AppCoroutineScope.appScope rather than viewModelScope, so clearing this view
        // model does not cancel the recovery.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            RecycleMediaManager.recoverMedias(paths)
        }
    }


    /**
     * Only photos with a non-null path are recorded, so videos never reach the recycle bin. Both
     * delete paths call this before deleting.
     */
    private fun moveToRecycle(deleteList: List<MediaInfo>) {
        if (deleteList.isNotEmpty()) {
            val addRecycleDataList =
                deleteList.filter { it.isPhoto && it.path != null }.map {
                    AddRecycleMedia(it.path!!, it.dateAdd)
                }
            RecycleMediaManager.addRecycleMedias(addRecycleDataList)
        }
    }


    /**
     * 开始删除
     * 发起删除请求
     * */
    fun startDeleteRequest(activity: Activity) {
        // Deletes the whole marki list except publishing files through a request that needs the
        // activity on Main. An empty list just shows the finish toast. A false result shows the
        // failure toast and posts DeleteSingleMediaEvent. Exceptions are only logged.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val removeList = getMarkiDeleteList()
                if (removeList.isEmpty()) {
                    ToastUtil.showToastRes(R.string.album_delete_finish)
                    return@launch
                }
                moveToRecycle(removeList)
                withContext(Dispatchers.Main) {
                    TaggedLog.i(TAG, "PartitionStorage startDeleteRequest deleteMediaRequest")
                    val result = MarkiAlbumUtils.deleteMediaRequest(activity, removeList)
                    if (!result) {
                        ToastUtil.showToastRes(R.string.album_delete_fail)
                        Sly.postMessage(DeleteSingleMediaEvent())
                    }
                }
            } catch (e: Exception) {
                TaggedLog.e(TAG, "PartitionStorage startDeleteRequest Exception=${e.message}")
            }
        }
    }

    /**
     * 开始删除
     * 真正删除
     * */
    fun startDeleteTask(deleteList: List<MediaInfo>) {
        // Runs on Main, but the deletions themselves run in the IO block. Only successful
        // deletions post progress, remove their watermark record and join delToMediaList.
        viewModelScope.launch(Dispatchers.Main) {
            try {
                loadStatus.postValue(LoadStatus.START)
                val delToMediaList = ArrayList<MediaInfo>()
                withContext(Dispatchers.IO) {
                    moveToRecycle(deleteList)
                    val context = RuntimeContext.getApplicationContext()
                    deleteList.forEachIndexed { index, item ->
                        if (AllAlbumUtils.deleteMedia(context, item)) {
                            // 1.toFloat() binds first, so this is (index + 1) / size. Example: the
                            // third of four items gives 3 / 4 = 0.75.
                            val progress = (index + 1.toFloat()) / deleteList.size
                            loadStatus.postValue(LoadStatus.newLoading(progress))
                            MarkiWatermarkUtils.deleteWatermarkById(item.id)
                            delToMediaList.add(item)
                        }
                    }
                }

                // Example: 5 requested, 3 deleted → 2 failed.
                val deleteFailedSize = deleteList.size - delToMediaList.size
                // Snapshot, clear, then re-add only the items whose path matches no deleted item,
                // so readers never see the deleted ones again.
                val temp = mediaList.copyList()
                mediaList.clear()
                //源列表中剔除掉删除成功的媒体
                val remainMediaList = temp.filter { mediaInfo ->
                    delToMediaList.none {
                        it.path == mediaInfo.path
                    }
                }
                mediaList.addAll(remainMediaList)
                //刷新媒体列表
                MediaUtils.getMarkiMediaListByQuery(MediaType.ALL, true)
                // Counts mediaList items beyond those requested. Example: 10 held, 3 requested →
                // 7, and the wait message reports 7 whatever the failures.
                val waitDelSize = temp.size - deleteList.size
                if (waitDelSize > 0) {
                    loadStatus.postValue(
                        LoadStatus.newSuccess(
                            java.lang.String.format(
                                Locale.ENGLISH,
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast),
                                waitDelSize
                            )
                        )
                    )
                } else if (deleteFailedSize != deleteList.size) {
                    // At least one deletion succeeded: report the success count if some failed,
                    // otherwise the plain finish message.
                    if (deleteFailedSize > 0) {
                        loadStatus.postValue(
                            LoadStatus.newSuccess(
                                java.lang.String.format(
                                    Locale.ENGLISH,
                                    RuntimeContext.getApplicationContext().getString(R.string.album_delete_success_count),
                                    deleteList.size - deleteFailedSize
                                )
                            )
                        )

                    } else {
                        loadStatus.postValue(
                            LoadStatus.newSuccess(
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)
                            )
                        )
                    }
                } else {
                    // Every deletion failed. If marki media still exist it is a failure; if none
                    // are left there was nothing to delete, so report finish.
                    val mediaList = Axis.getService(AlbumService::class.java)
                        ?.getMarkiMediaListByQuery(MediaType.ALL)
                        ?: ArrayList()
                    TaggedLog.i(TAG, "loadMediaList mMediaList.size = ${mediaList.size}")
                    if (mediaList.isNotEmpty()) {
                        loadStatus.postValue(
                            LoadStatus.newFailed(
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)
                            )
                        )
                    } else {
                        loadStatus.postValue(
                            LoadStatus.newSuccess(
                                RuntimeContext.getApplicationContext().getString(R.string.album_delete_finish)
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception ends in the failure message, whatever progress was already posted.
                loadStatus.postValue(
                    LoadStatus.newFailed(
                        RuntimeContext.getApplicationContext().getString(R.string.album_delete_fail)
                    )
                )
            } finally {
                // Runs on every outcome, including exceptions, so listeners always refresh.
                Sly.postMessage(DeleteSingleMediaEvent())
            }

        }
    }

    /**
     * Arguments are swapped in compareValues, so larger times sort first.
     */
    class MediaEntityTimeComparator : Comparator<WatermarkMediaEntity> {
        override fun compare(o1: WatermarkMediaEntity, o2: WatermarkMediaEntity): Int {
            return compareValues(o2.time, o1.time)
        }
    }

}
