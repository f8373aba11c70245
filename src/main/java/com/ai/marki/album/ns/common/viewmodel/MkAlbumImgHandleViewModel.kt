/*
 * Holds the multi-select state of the album grid: whether selection mode is on, and the selected
 * items keyed by keyId. Each change mutates the map stored in the LiveData and sets it again, so
 * observers are notified while the same map instance is kept. Every update uses setValue, so it
 * must run on the main thread.
 */
package com.ai.marki.album.ns.common.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog as TagLog

class MkAlbumImgHandleViewModel(application: Application) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "ImageHandleViewModel"
    }

    private val mInSelectStatusLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    private val mSelectPhotosLiveData: MutableLiveData<MutableMap<String, MediaInfo>> by lazy {
        MutableLiveData<MutableMap<String, MediaInfo>>()
    }

    val selectPhotosData: MutableLiveData<MutableMap<String, MediaInfo>>
        get() = mSelectPhotosLiveData

    val inSelectStatusData: MutableLiveData<Boolean>
        get() = mInSelectStatusLiveData

    val selectedPhotos: MutableMap<String, MediaInfo>?
        get() = selectPhotosData.value

    fun addSelectedPhoto(mediaInfo: MediaInfo) {
        TagLog.e(TAG, "addSelectedPhoto: ${mediaInfo.keyId}, $mediaInfo")
        TagLog.e(TAG, "addSelectedPhoto: ${selectPhotosData.value?.size}")
        // The map is created on the first add; adding a keyId that is already present changes
        // nothing and notifies no one.
        val map = selectPhotosData.value ?: hashMapOf()
        if (!map.containsKey(mediaInfo.keyId)) {
            map[mediaInfo.keyId] = mediaInfo
            mSelectPhotosLiveData.value = map
            TagLog.e(TAG, "select a photo, photoId is ${mediaInfo.keyId}")
        }
    }

    fun addSelectedPhotoList(mediaInfoList: MutableList<MediaInfo>) {
        // Entries with an existing keyId are overwritten, and observers are notified even when
        // nothing changed.
        val map = selectPhotosData.value ?: hashMapOf()
        mediaInfoList.forEach {
            map[it.keyId] = it
        }
        mSelectPhotosLiveData.value = map
        TagLog.e(TAG, "addSelectedPhotoList, ${mediaInfoList.size}, ${map.size}")
    }

    fun clearSelectedPhotos() {
        val map = selectPhotosData.value
        // Clearing happens only in selection mode; outside it the map keeps its entries.
        if (map != null && isInSelectStatus()) {
            map.clear()
            mSelectPhotosLiveData.value = map
            TagLog.e(TAG, "delete all select photo")
        }
    }

    fun removeSelectedPhoto(mediaInfo: MediaInfo) {
        val map = selectPhotosData.value
        if (map != null) {
            if (map.containsKey(mediaInfo.keyId)) {
                map.remove(mediaInfo.keyId)
                mSelectPhotosLiveData.value = map
                TagLog.e(TAG, "delete a select photo, photoId is ${mediaInfo.keyId}")
            }
        }
    }

    fun removeSelectedPhotoList(mediaInfoList: MutableList<MediaInfo>) {
        // A null map, meaning nothing was ever added, makes this a no-op.
        val map = selectPhotosData.value
        if (map != null) {
            mediaInfoList.forEach {
                map.remove(it.keyId)
            }
            mSelectPhotosLiveData.value = map
            TagLog.e(TAG, "deleteSelectedPhotoList ${mediaInfoList.size}, ${map.size}")
        }
    }

    fun hasSelectedPhotos(): Boolean {
        val photosMap = selectPhotosData.value
        return photosMap != null && photosMap.isNotEmpty()
    }

    /**
     * A status that was never set counts as not selecting.
     */
    fun isInSelectStatus() = inSelectStatusData.value == true

    fun setInSelectStatus(isActive: Boolean) {
        inSelectStatusData.value = isActive
    }
}
