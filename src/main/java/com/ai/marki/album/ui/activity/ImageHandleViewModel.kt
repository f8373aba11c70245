/*
 * Holds photo multi-selection state: a flag for whether selection mode is on, and a map of
 * selected MediaInfo keyed by photo name. Both LiveData objects are created lazily on first access
 * through the private getters at the bottom. Mutators change the existing map in place and then
 * reassign it, so observers are notified and always receive the same map instance.
 */
package com.ai.marki.album.ui.activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.ai.marki.album.api.bean.MediaInfo
import com.dralavo.log.TaggedLog

class ImageHandleViewModel(application: Application) : AndroidViewModel(application) {

    private val inSelectStatusLazy: Lazy<MutableLiveData<Boolean>> =
        lazy { MutableLiveData<Boolean>() }

    private val selectPhotosLazy: Lazy<MutableLiveData<MutableMap<String, MediaInfo>>> =
        lazy { MutableLiveData<MutableMap<String, MediaInfo>>() }

    /**
     * A name that is already present is ignored, so the first MediaInfo stored under that name is
     * kept and no update is emitted.
     */
    fun selectPhoto(photoName: String, mediaInfo: MediaInfo) {
        val set = mSelectPhotosLiveData.value ?: hashMapOf()
        if (!set.containsKey(photoName)) {
            set[photoName] = mediaInfo
            mSelectPhotosLiveData.value = set
            TaggedLog.debug(TAG, "select a photo, photoId is ${mediaInfo.id}")
        }
    }

    fun observeSelectPhotos(): MutableLiveData<MutableMap<String, MediaInfo>> {
        return mSelectPhotosLiveData
    }

    fun getInSelectStatus(): MutableLiveData<Boolean> {
        return mInSelectStatusLiveData
    }

    fun getSelectedPhotos() = mSelectPhotosLiveData.value

    fun hasSelectedPhotos(): Boolean {
        return mSelectPhotosLiveData.value?.isNotEmpty() ?: false
    }

    /**
     * A status that was never set counts as false.
     */
    fun isInSelectStatus(): Boolean {
        val inSelect = mInSelectStatusLiveData.value
        return inSelect != null && inSelect
    }

    /**
     * Does nothing before any selection has created the map.
     */
    fun removeSelectPhoto(photoName: String) {
        mSelectPhotosLiveData.value?.let {
            if (it.containsKey(photoName)) {
                it.remove(photoName)
                mSelectPhotosLiveData.value = it
                TaggedLog.debug(TAG, "delete a select photo, photoId is $photoName")
            }
        }
    }

    /**
     * Runs only when selection mode is on and a map exists; the same map is emptied rather than
     * replaced.
     */
    fun clearSelectPhotos() {
        mSelectPhotosLiveData.value?.let {
            if (isInSelectStatus()) {
                it.clear()
                mSelectPhotosLiveData.value = it
                TaggedLog.debug(TAG, "delete all select photo")
            }
        }
    }

    /**
     * Unlike selectPhoto, this overwrites entries with the same name and emits an update even for
     * an empty list; a null name throws.
     */
    fun selectAllPhotos(photoList: List<MediaInfo>) {
        val photosMap = mSelectPhotosLiveData.value ?: hashMapOf()
        photoList.forEach {
            photosMap[it.name!!] = it
        }
        mSelectPhotosLiveData.value = photosMap
        TaggedLog.debug(TAG, "add all photo to be selected")
    }

    fun setInSelectStatus(inSelect: Boolean) {
        mInSelectStatusLiveData.value = inSelect
    }

    private val mInSelectStatusLiveData: MutableLiveData<Boolean>
        get() = inSelectStatusLazy.value

    private val mSelectPhotosLiveData: MutableLiveData<MutableMap<String, MediaInfo>>
        get() = selectPhotosLazy.value

    companion object {
        private const val TAG = "ImageHandleViewModel"
    }
}
