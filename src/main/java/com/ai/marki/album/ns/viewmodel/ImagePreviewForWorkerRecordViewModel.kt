/*
 * Holds the media list for a preview screen that is built from a list of media IDs, and handles
 * inserting and deleting items in it. setMediaIdList must be called before loadMediaList, which
 * resolves each ID to a MediaInfo on the IO dispatcher and reports progress through loadStatus.
 * insertToFirst prepends a new item, resolves its MediaStore ID, reads its exif and stores a
 * watermark row. Both delete paths end in deleteInternal, which keeps mediaInfoList, mediaIdList
 * and removedPositionLiveData in step. Background coroutines mutate the shared lists, which is why
 * mediaInfoList is copy-on-write and all LiveData are updated with postValue.
 */
package com.ai.marki.album.ns.viewmodel

import android.app.Activity
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.R
import com.ai.marki.album.api.bean.MediaInfo
import com.ai.marki.album.bean.MediaInfoWrapper
import com.ai.marki.album.event.DeleteSingleMediaEvent
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.ns.dao.MarkiWatermarkDataBase
import com.ai.marki.album.ns.dao.WatermarkMediaDao
import com.ai.marki.album.ns.dao.WatermarkMediaEntity
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.album.ns.util.AlbumUtils
import com.ai.marki.album.ns.util.MarkiAlbumUtils
import com.ai.marki.album.ns.util.MarkiWatermarkUtils
import com.ai.marki.album.util.UriInOut
import com.ai.marki.camera2.api.CameraService
import com.ai.marki.common.util.AppCoroutineScope
import com.ai.marki.common.util.LoadStatus
import com.google.gson.GsonBuilder
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo
import tv.athena.util.common.FileUtils
import tv.athena.util.toast.ToastUtils

class ImagePreviewForWorkerRecordViewModel : ViewModel() {
    private val logTag = "ImagePreviewForWorkerRecordViewModel"
    /**
     * The Uri adapter makes any Uri field in the serialized exif go through UriInOut; the lazy
     * delegate builds Gson only on the first insertToFirst call that stores a watermark.
     */
    private val gsonDelegate = lazy {
        GsonBuilder()
            .registerTypeAdapter(Uri::class.java, UriInOut())
            .create()
    }

    private val gson by gsonDelegate

    //资源信息列表
    var mediaInfoList = CopyOnWriteArrayList<MediaInfo>()
        private set

    /**
     * All three LiveData are set with postValue, because every writer runs off the main thread.
     */
    val loadStatus = MutableLiveData<LoadStatus>()
    val mediaInfoLiveData = MutableLiveData<MediaInfoWrapper>()
    /**
     * Carries the index just removed by deleteInternal, so observers can drop the same slot from
     * their adapter.
     */
    val removedPositionLiveData = MutableLiveData<Int>()

    private var loadMediaListJob: Job? = null

    // 删除状态
    private var deleting = false
    private var insertToFirstJob: Job? = null

    /**
     * IDs as strings; loadMediaList queries them in this order, and deletions remove the matching
     * id.toString().
     */
    private val mediaIdList = ArrayList<String>()
    /**
     * Keeps every field of the original but swaps in a MediaStore ID and the file's last-modified
     * time.
     */
    private fun copyMediaInfo(
        newId: Int,
        original: MediaInfo,
        lastModifyTimeStamps: Long
    ): MediaInfo {
        return MediaInfo(
            newId,
            original.uri,
            original.path,
            original.name,
            original.size,
            original.duration,
            original.isPhoto,
            original.dateAdd,
            original.width,
            original.height,
            original.mimeType,
            original.dateTaken,
            lastModifyTimeStamps
        )
    }

    /**
     * Deleted in onCleared if still on disk; this class only cleans them up and never adds to the
     * list.
     */
    val tempFiles = CopyOnWriteArrayList<File>()

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
        // Only the most recent insertToFirst launch is referenced, because each call overwrites
        // this field.
        insertToFirstJob?.cancel()
        tempFiles.forEach {
            if (it.exists()) {
                it.delete()
            }
        }
    }
    fun setMediaIdList(mediaIdList: ArrayList<String>) {
        // Replaces rather than appends, so calling it twice keeps only the second list.
        this.mediaIdList.clear()
        this.mediaIdList.addAll(mediaIdList)
    }
    /**
     * Runs a blocking MediaStore query that matches the DATA column exactly against file.path.
     * Only the images collection is searched. Returns the first row's _ID, or -1 for a null file,
     * an empty result or a missing column.
     */
    fun queryMediaId(file: File?): Int {
        if (file == null) return -1
        var id = -1
        val cursor: Cursor? = RuntimeInfo.getAppContext().contentResolver
            .query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.MediaColumns.DATA + "= ?", arrayOf(file.path), null
            )
        if (cursor != null && cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)
            if (columnIndex > -1) {
                id = cursor.getInt(columnIndex)
            }
        }
        // Closed whether or not a row was found.
        cursor?.close()
        TaggedLog.i(logTag, "queryMediaId file=${file.absolutePath},mediaId=$id")
        return id
    }
    fun setDeleting(isDeleting: Boolean) {
        deleting = isDeleting
    }

    /**
     * Deletes the item at position directly and returns whether it succeeded. An out-of-range
     * position, such as 3 in a list of size 3, returns false without touching anything. A failed
     * delete still counts as success when the file no longer exists. Any exception yields false,
     * and the DeleteSingleMediaEvent in finally is posted only on success.
     */
    suspend fun deleteImmediate(position: Int) =
        withContext(Dispatchers.IO) {
            var result = false
            try {
                if (position < 0 || position >= mediaInfoList.size) {
                    return@withContext false
                }
                val media = mediaInfoList[position]
                result = MarkiAlbumUtils.deleteMedia(RuntimeContext.getApplicationContext(), media)

                //删除失败但文件已不存在时，视为删除成功
                if (!result) {
                    val mediaPath = media.path
                    if (!mediaPath.isNullOrEmpty() && !File(mediaPath).exists()) {
                        TaggedLog.i(logTag, "删除的图片/视频不存在")
                        result = true
                    }
                }

                if (!result) {
                    TaggedLog.e(
                        logTag,
                        "PartitionStorage deleteImmediate error,media = ${media.path}"
                    )

                    result = false
                } else {
                    deleteInternal(media.id, position)
                    TaggedLog.i(
                        logTag,
                        "PartitionStorage deleteImmediate success,media = ${media.path}"
                    )
                }
            } catch (e: Exception) {
                result = false
            } finally {
                if (result) {
                    // 通知其他页面列表变化
                    Sly.postMessage(DeleteSingleMediaEvent())
                }
            }
            result
        }
    /**
     * Removes the entry by index and its ID by value, then posts the index. An invalid position
     * throws here, which is caught and logged. The watermark delete runs as a child of
     * withContext, so this call returns only after it finishes.
     */
    suspend fun deleteInternal(id: Int, position: Int) =
        withContext(Dispatchers.IO) {
            try {
                TaggedLog.i(logTag, "PartitionStorage deleteInternal id=$id,position=$position")
                mediaInfoList.removeAt(position)
                mediaIdList.remove(id.toString())
                removedPositionLiveData.postValue(position)
                async {
                    MarkiWatermarkUtils.deleteWatermarkById(id)
                }
            } catch (e: Exception) {
                TaggedLog.e(logTag, "PartitionStorage deleteInternal Exception=${e.message}")
            }
        }

    /**
     * The actual request runs in a separately launched viewModelScope coroutine, so this function
     * returns before the outcome is known. The try/catch covers only the code up to that launch.
     */
    suspend fun deleteRequest(activity: Activity, position: Int) {
        withContext(Dispatchers.IO) {
            try {
                if (position >= 0 && position < mediaInfoList.size) {
                    val media = mediaInfoList[position]
                    viewModelScope.launch {
                        val deleteResult = MarkiAlbumUtils.deleteMediaRequest(
                            activity,
                            listOf(media),
                            listOf(position)
                        )
                        // On success only the ID is dropped here, and return@launch skips the
                        // PhotoDeleteEvent below.
                        if (deleteResult) {
                            mediaIdList.remove(media.id.toString())
                            return@launch
                        } else {
                            // A failure with no path, or with the file still present, shows a
                            // toast. When the file is already gone, the failure is treated as a
                            // deletion.
                            if (media.path.isNullOrEmpty()) {
                                TaggedLog.e(logTag, "PartitionStorage deleteRequest fail")
                                ToastUtils.showToast(R.string.album_delete_fail)
                            } else if (File(media.path ?: "").exists()) {
                                TaggedLog.e(logTag, "PartitionStorage deleteRequest fail")
                                ToastUtils.showToast(R.string.album_delete_fail)
                            } else {
                                TaggedLog.e(logTag, "PartitionStorage deleteRequest fail 文件不存在")

                                // 文件已经不存在，直接删除成功
                                deleteInternal(media.id, position)

                                // 通知其他页面列表变化
                                Sly.postMessage(DeleteSingleMediaEvent())
                            }
                        }

                        // Reached on every failure branch, toast or not.
                        Sly.postMessage(PhotoDeleteEvent())
                    }
                }
            } catch (e: Exception) {
                TaggedLog.e(logTag, "PartitionStorage deleteRequest Exception=${e.message}")
            }
        }
    }

    /**
     * Fetched from the database singleton on each call.
     */
    fun getWatermarkDao():WatermarkMediaDao = MarkiWatermarkDataBase.getInstance().getWatermarkMediaDao()
    fun isDeleting(): Boolean = deleting
    /**
     * IDs that resolve to nothing are dropped by mapNotNull, so 5 IDs with one missing give a list
     * of 4 and still post SUCCESS. The list is cleared before the new items are added, so a reader
     * can briefly see it empty. A new call starts another job without cancelling the previous one.
     */
    fun loadMediaList() {
        loadMediaListJob = viewModelScope.launch(Dispatchers.IO) {
            TaggedLog.i(logTag, "loadMediaList start mediaIDList: ${mediaIdList.size}")

            loadStatus.postValue(LoadStatus.START)

            val result = mediaIdList.mapNotNull {
                AlbumUtils.queryMediaInfoById(
                    RuntimeContext.getApplicationContext(),
                    it
                )
            }.toList()

            mediaInfoList.clear()

            TaggedLog.i(logTag, "media list:${result.size}")
            mediaInfoList.addAll(result)
            loadStatus.postValue(LoadStatus.SUCCESS)
        }
    }

    /**
     * 插入到第一个
     */
    fun insertToFirst(mediaInfo: MediaInfo) {
        // The duplicate check relies on MediaInfo equality. File time, exif and, when the item has
        // no ID yet, the MediaStore ID are fetched in parallel.
        insertToFirstJob = viewModelScope.launch(Dispatchers.Default) {
            TaggedLog.i(logTag, "insertToFirst mediaInfo = ${mediaInfo.path}")
            //去重逻辑
            if (mediaInfoList.indexOf(mediaInfo) != -1) return@launch

            withContext(Dispatchers.IO) {
                // Falls back to parsing the path when the item carries no Uri.
                val uri = mediaInfo.uri ?: Uri.parse(mediaInfo.path)
                val isPhoto = mediaInfo.isPhoto
                val lastModifyTimeStampsJob = async {
                    FileUtils.getFileLastModified(mediaInfo.path)
                }

                val exifJob = async {
                    val cameraService = Axis.getService(CameraService::class.java)
                    cameraService?.getMediaExifSuspend(uri, isPhoto)
                }
                val queryMediaJob = if (mediaInfo.id <= 0) {
                    async {
                        queryMediaId(mediaInfo.path?.let { File(it) })
                    }
                } else {
                    null
                }

                val lastModifyTimeStamps = lastModifyTimeStampsJob.await()
                val exif = exifJob.await()
                val fileMediaId = queryMediaJob?.await() ?: -1
                // Example: an item with id 0 whose path matches _ID 120 becomes a copy with id 120
                // and the file's timestamp. With no match the original object is used unchanged.
                val copyMediaInfo = if (fileMediaId > 0) {
                    copyMediaInfo(fileMediaId, mediaInfo, lastModifyTimeStamps)
                } else {
                    mediaInfo
                }


                // Always inserted at index 0, which is the index posted with the wrapper.
                mediaInfoList.add(0, copyMediaInfo)
                mediaInfoLiveData.postValue(MediaInfoWrapper(0, copyMediaInfo))

                // A watermark row is stored only when exif was read and the item has a positive
                // ID, because that ID becomes the row's mediaId.
                if (exif!= null && copyMediaInfo.id > 0) {
                    val watermarkKey = exif.watermarkKey
                    val watermarkName = exif.watermarkName
                    val mediaId = copyMediaInfo.id
                    val mediaPath = copyMediaInfo.path ?: ""
                    // 1: 图片, 2: 视频
                    val mediaType = if (copyMediaInfo.isPhoto) {
                        1
                    } else {
                        2
                    }
                    val exifStr = gson.toJson(exif)
                    val watermarkEntity = WatermarkMediaEntity(
                        mediaId,
                        watermarkKey,
                        watermarkName,
                        mediaPath,
                        lastModifyTimeStamps,
                        mediaType,
                        exifStr
                    )
                    getWatermarkDao().insert(watermarkEntity)
                }
            }
        }
    }

    /**
     * Launched in AppCoroutineScope instead of viewModelScope, so recovery continues after this
     * ViewModel is cleared. No result is reported back.
     */
    fun recoverRecycleMedia(path: String) {
        AppCoroutineScope.launch(Dispatchers.IO) {
            RecycleMediaManager.recoverMedias(listOf(path))
        }

    }
}
