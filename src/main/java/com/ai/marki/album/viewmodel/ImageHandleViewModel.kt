/*
 * Keeps a gallery's photo-selection state for observers: a select-mode flag and a map of chosen
 * MediaInfo keyed by keyId. Every change edits the one shared map in place, then assigns it back
 * to the LiveData so observers are told. Observers therefore get the same mutable map each time.
 * Setting value must happen on the main thread. Clearing all works only while select mode is on.
 */
package com.ai.marki.album.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog

class ImageHandleViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "ImageHandleViewModel"
    }

    /**
     * Both LiveData start with a null value until first set; readers below treat null as false or
     * empty.
     */
    internal val inSelectStatusLiveData by lazy { MutableLiveData<Boolean>() }
    internal val selectPhotosLiveData by lazy { MutableLiveData<MutableMap<String, MediaInfo>>() }

    fun getSelectPhotosLiveData(): MutableLiveData<MutableMap<String, MediaInfo>> = selectPhotosLiveData

    fun getInSelectStatusLiveData(): MutableLiveData<Boolean> = inSelectStatusLiveData

    fun getSelectedPhotos(): MutableMap<String, MediaInfo>? = selectPhotosLiveData.value

    fun setInSelectStatus(isActive: Boolean) {
        inSelectStatusLiveData.value = isActive
    }

    fun isInSelectStatus(): Boolean {
        return inSelectStatusLiveData.value == true
    }

    fun hasSelectedPhotos(): Boolean {
        return selectPhotosLiveData.value?.isNotEmpty() == true
    }

    fun addSelectedPhoto(mediaInfo: MediaInfo) {
        TaggedLog.e(TAG, "addSelectedPhoto: ${mediaInfo.keyId}, $mediaInfo")

        TaggedLog.e(TAG, "addSelectedPhoto: ${selectPhotosLiveData.value?.size}")

        // The first add creates the map; later adds reuse it.
        val photoMaps = selectPhotosLiveData.value ?: HashMap()
        // Duplicates by keyId are ignored and send no update, so the first entry kept wins.
        if (!photoMaps.containsKey(mediaInfo.keyId)) {
            photoMaps[mediaInfo.keyId] = mediaInfo
            selectPhotosLiveData.value = photoMaps

            TaggedLog.e(TAG, "select a photo, photoId is ${mediaInfo.keyId}")
        }
    }

    fun addSelectedPhotoList(mediaInfoList: List<MediaInfo>) {
        val photoMaps = selectPhotosLiveData.value ?: HashMap()
        // Unlike the single add, entries with the same keyId are overwritten: map {a}, list [a',
        // b] gives {a', b}, size 2.
        mediaInfoList.forEach { photoMap ->
            photoMaps[photoMap.keyId] = photoMap
        }
        selectPhotosLiveData.value = photoMaps

        TaggedLog.e(TAG, "addSelectedPhotoList, ${mediaInfoList.size}, ${photoMaps.size}")
    }

    fun deleteSelectedPhoto(mediaInfo: MediaInfo) {
        // With no map yet there is nothing to remove, so no update is sent.
        val photoMaps = selectPhotosLiveData.value
        if (photoMaps != null && photoMaps.containsKey(mediaInfo.keyId)) {
            photoMaps.remove(mediaInfo.keyId)
            selectPhotosLiveData.value = photoMaps

            TaggedLog.e(TAG, "delete a select photo, photoId is ${mediaInfo.keyId}")
        }
    }

    fun deleteSelectedPhotoList(mediaInfoList: List<MediaInfo>) {
        val photoMaps = selectPhotosLiveData.value
        if (photoMaps != null) {
            mediaInfoList.forEach {
                photoMaps.remove(it.keyId)
            }
            // Observers are notified even when no key matched.
            selectPhotosLiveData.value = photoMaps

            TaggedLog.e(TAG, "deleteSelectedPhotoList ${mediaInfoList.size}, ${photoMaps.size}")
        }
    }

    fun deleteAllSelectedPhotos() {
        val photoMaps = selectPhotosLiveData.value
        // Outside select mode this does nothing, even if photos are selected.
        if (photoMaps != null && isInSelectStatus()) {
            photoMaps.clear()
            selectPhotosLiveData.value = photoMaps

            TaggedLog.e(TAG, "delete all select photo")
        }
    }
}
