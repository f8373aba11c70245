/*
 * Backs a recycle-bin media screen: it loads recycled media records into photoList on the IO
 * dispatcher, tracks a select mode and a map of selected items keyed by getKeyId, and runs recover
 * and permanent-delete tasks. Every state change goes through postValue, so observers get it
 * asynchronously and a read of .value straight after a post may still return the old value. The
 * recover and delete tasks each report progress on their own status LiveData, post
 * RefreshRecoverMediaEvent through Sly, reload the list and end select mode.
 */
package com.ai.marki.album.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ai.marki.album.api.AlbumService
import com.ai.marki.album.api.bean.RefreshRecoverMediaEvent
import com.ai.marki.album.ns.bean.RecycleMediaInfoWrapper
import com.ai.marki.album.ns.recycle.RecycleMediaManager
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.LoadStatus
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.core.axis.Axis
import tv.athena.core.sly.Sly
import tv.athena.util.RuntimeInfo

class RecycleMediaViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Goes START, then SUCCESS after photoList is posted, or CANCEL if reading or wrapping the
     * records throws.
     */
    val loadStatus: MutableLiveData<LoadStatus> = MutableLiveData()

    //删除状态
    val deleteStatus: MutableLiveData<LoadStatus> = MutableLiveData()
    //恢复状态
    val coverStatus: MutableLiveData<LoadStatus> = MutableLiveData()

    /**
     * Holds the records in the reverse of the order RecycleMediaManager.getRecycleInfos returns
     * them, each wrapped in a RecycleMediaInfoWrapper.
     */
    val photoList: MutableLiveData<List<RecycleMediaInfoWrapper>> = MutableLiveData()

    //已选的素材数据
    private val mSelectPhotosLiveData: MutableLiveData<MutableMap<String, RecycleMediaInfoWrapper>> by lazy {
        MutableLiveData<MutableMap<String, RecycleMediaInfoWrapper>>()
    }

    //是否是在选择模式
    private val mInSelectStatusLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    fun getSelectPhotosLiveData(): MutableLiveData<MutableMap<String, RecycleMediaInfoWrapper>> {
        return mSelectPhotosLiveData
    }

    fun getInSelectStatusLiveData(): MutableLiveData<Boolean> {
        return mInSelectStatusLiveData
    }

    /**
     * Returns 0 before the first load has posted a list.
     */
    fun getPhotoCount(): Int {
        return photoList.value?.size ?: 0
    }

    /**
     * Null until some call has posted a selection map.
     */
    fun getSelectedPhotoMap(): Map<String, RecycleMediaInfoWrapper>? {
        return mSelectPhotosLiveData.value
    }

    /**
     * 选中全部素材
     */
    fun selectAll() {
        // Does nothing outside select mode.
        if (!isInSelectStatus()) {
            return
        }
        val photoList = photoList.value
        // Mutates the existing map in place. When no map exists yet this creates a HashMap, while
        // addSelectedPhoto creates a LinkedHashMap, so the iteration order depends on which call
        // created the map first.
        val currentSelectedPhotos = (mSelectPhotosLiveData.value ?: hashMapOf()).apply {
            photoList?.forEach {
                this[it.getKeyId()] = it
                // The flag is set on the wrappers themselves, and the same list instance is
                // reposted so that observers redraw the checked state.
                it.isSelected = true
            }
        }
        mSelectPhotosLiveData.postValue(currentSelectedPhotos)
        this.photoList.postValue(photoList)
        TaggedLog.i("ImageHandleViewModel", "add all photo to be selected")
    }

    /**
     * 添加已选的素材
     */
    fun addSelectedPhoto(mediaInfo: RecycleMediaInfoWrapper) {
        TaggedLog.i(TAG, "addSelectedPhoto: ${mSelectPhotosLiveData.value?.size}")
        // Keys already present are ignored, so a duplicate add posts nothing. Unlike selectAll,
        // this neither checks select mode nor sets isSelected.
        val currentSelectedPhotos = mSelectPhotosLiveData.value
                ?: linkedMapOf()
        if (!currentSelectedPhotos.containsKey(mediaInfo.getKeyId())) {
            currentSelectedPhotos[mediaInfo.getKeyId()] = mediaInfo
            mSelectPhotosLiveData.postValue(currentSelectedPhotos)
            TaggedLog.i(TAG, "select a photo, photoId is ${mediaInfo.getKeyId()}")
        }
    }

    /**
     * 清除所有已选素材
     */
    fun deselectAll() {
        val currentSelectedPhotos = mSelectPhotosLiveData.value
        // With no map yet or outside select mode, this returns early and the isSelected flags on
        // the wrappers are left as they are.
        if (currentSelectedPhotos == null || !isInSelectStatus()) {
            return
        }
        currentSelectedPhotos.clear()
        mSelectPhotosLiveData.postValue(currentSelectedPhotos)
        val photoList = photoList.value
        photoList?.forEach {
            it.isSelected = false
        }
        this.photoList.postValue(photoList)
        TaggedLog.i("ImageHandleViewModel", "delete all select photo")
    }

    /**
     * 删除已选的素材
     */
    fun removeSelectedPhoto(mediaInfo: RecycleMediaInfoWrapper) {
        // Only the map entry is removed; the wrapper's isSelected flag is not changed here.
        val currentSelectedPhotos = mSelectPhotosLiveData.value
        if (currentSelectedPhotos != null) {
            if (currentSelectedPhotos.containsKey(mediaInfo.getKeyId())) {
                currentSelectedPhotos.remove(mediaInfo.getKeyId())
                mSelectPhotosLiveData.postValue(currentSelectedPhotos)
                TaggedLog.i(TAG, "delete a select photo, photoId is ${mediaInfo.getKeyId()}")
            }
        }
    }

    /**
     * 退出或进入选择模式
     */
    fun exitSelectMode(isActive: Boolean) {
        // Deselecting has to come first: the mode flag is still the old value at that point, and
        // deselectAll returns early unless select mode is active. Passing true clears the
        // selection and keeps select mode on.
        deselectAll()
        setInSelectStatus(isActive)
    }

    fun hasSelectedPhotos(): Boolean {
        val currentSelectedPhotos = mSelectPhotosLiveData.value
        return currentSelectedPhotos != null && currentSelectedPhotos.isNotEmpty()
    }

    /**
     * 是否已进入选择模式
     */
    fun isInSelectStatus(): Boolean {
        // A mode value that was never set counts as false.
        return mInSelectStatusLiveData.value == true
    }

    fun loadData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadStatus.postValue(LoadStatus.START)
                val recycleMediaList = RecycleMediaManager.getRecycleInfos().reversed().map {
                    RecycleMediaInfoWrapper(it)
                }.toList()
                photoList.postValue(recycleMediaList)
                loadStatus.postValue(LoadStatus.SUCCESS)
            } catch (e: Exception) {
                TaggedLog.w(TAG, "loadData Exception", e)
                loadStatus.postValue(LoadStatus.CANCEL)
            }
        }
    }

    /**
     * 设置选择状态
     */
    fun setInSelectStatus(isActive: Boolean) {
        mInSelectStatusLiveData.postValue(isActive)
    }


    /**
     * 恢复
     */
    fun startCoverTask(recoverList: List<RecycleMediaInfoWrapper>) {
        viewModelScope.launch(Dispatchers.IO) {
            coverStatus.postValue(LoadStatus.START)
            var successSize = 0
            try {
                // The copies run one after another, so the first exception ends the loop.
                // successSize then counts the items before it; for example, with 3 items and the
                // second throwing, successSize is 1. If getService returns null, the safe call
                // skips the copy but the item is still counted.
                recoverList.forEach { item ->
                    Axis.getService(AlbumService::class.java)?.copyImgToDCIM(RuntimeInfo.getAppContext(), item.photoInfo.path, null, false)
                    successSize++
                }
            } catch (ignore: Exception) {
                // Records a failure with key1 "2"; key2 is "1" for a single item and "2" for
                // several.
                StatisticManager.reportClick("140925", hashMapOf(
                        "key1" to "2",
                        "key2" to if (recoverList.size == 1) "1" else "2"
                )
                )
                coverStatus.postValue(LoadStatus.FAILED)
            }

            //刷新素材
            if (successSize > 0) {
                // Posted whenever at least one item was recovered, including on partial failure.
                Sly.postMessage(RefreshRecoverMediaEvent())
                TaggedLog.i(TAG, "startCoverTask: recover success count = $successSize, RefreshRecoverMediaEvent")
            }

            // 清除本地map，删除该记录
            RecycleMediaManager.removeRecycleMedias(recoverList.take(successSize).map { it.photoInfo })

            // The success event is recorded only when every item was recovered.
            if (successSize == recoverList.size) {
                StatisticManager.reportClick("140925", hashMapOf(
                        "key1" to "1",
                        "key2" to if (recoverList.size == 1) "1" else "2"))
            }

            // 刷新回收站
            loadData()
            // loadData starts its own coroutine, so the reload finishes after this point; after a
            // partial failure FAILED stays the last coverStatus, because SUCCESS is skipped.
            exitSelectMode(false)
            if (successSize == recoverList.size) coverStatus.postValue(LoadStatus.SUCCESS)
        }
    }

    /**
     * 删除
     */
    fun startDeleteTask(deleteList: List<RecycleMediaInfoWrapper>) {
        viewModelScope.launch(Dispatchers.IO) {
            deleteStatus.postValue(LoadStatus.START)
            try {
                // 清除本地map
                RecycleMediaManager.removeRecycleMedias(deleteList.map { it.photoInfo })
            } catch (ignore: Exception) {
                // Returning here skips the refresh event, the reload and leaving select mode, so
                // the selection stays as it was.
                deleteStatus.postValue(LoadStatus.FAILED)
                // Uses the same event and parameters as the success report below, so this report
                // carries only the item count.
                StatisticManager.reportClick("140926", hashMapOf(
                        "key1" to if (deleteList.size == 1) "1" else "2"
                )
                )
                return@launch
            }
            TaggedLog.i(TAG, "startDeleteTask fire RefreshRecoverMediaEvent")
            // Sent only after every record has been removed without an exception.
            Sly.postMessage(RefreshRecoverMediaEvent())
            StatisticManager.reportClick("140926", hashMapOf(
                    "key1" to if (deleteList.size == 1) "1" else "2"
            )
            )
            loadData()
            exitSelectMode(false)
            // Posted after loadData has only been started, so the list may still be reloading.
            deleteStatus.postValue(LoadStatus.SUCCESS)

        }
    }

    companion object {
        private const val TAG = "RecycleMediaViewModel"
    }
}
