/*
 * Uploads a local music file through MusicStoreRepository and, once the file is stored, posts the
 * music item with the returned URL, reporting each stage on postLoadStatus. The status moves from
 * start through progress updates sent by the upload listener, then to either an error or, after
 * postMusic's server call, success. Cancelling only sets a flag that the listener exposes through
 * isCancel, so the uploader decides when to stop.
 */
package com.bi.musicstore.music.ui.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bi.musicstore.music.MSUploadListener
import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.ui.repo.MusicStoreRepository
import com.bi.musicstore.music.utils.MSLoadStatus

import kotlinx.coroutines.launch

class MusicUploadViewModel(application: Application) : MSBaseViewModel(application) {
    private val mRepository = MusicStoreRepository()
    val postLoadStatus = MutableLiveData<MSLoadStatus<Any>>()

    /**
     * Read by the upload listener's isCancel; set by cancelPost or onCleared and cleared when each
     * new upload starts.
     */
    private var shouldCancelled = false

    override fun onCleared() {
        super.onCleared()
        shouldCancelled = true
    }

    fun uploadMusic(item: MusicItem) {
        // already in uploading
        if (postLoadStatus.value?.status == 1) {
            return
        }

        // Reset so that a cancel from an earlier upload does not stop this one.
        shouldCancelled = false
        postLoadStatus.postValue(MSLoadStatus.start())
        // musicPath must be non-null, or the !! throws before the upload begins.
        mRepository.uploadFile(item.musicPath!!, object : MSUploadListener {
            override fun onFailed(code: Int, message: String?, throwable: Throwable?) {
                throwable?.printStackTrace()
                postLoadStatus.postValue(MSLoadStatus.error("Failed to upload file.$code"))
            }

            override fun isCancel(): Boolean {
                return shouldCancelled
            }

            override fun onProgress(progress: Float) {
                postLoadStatus.postValue(MSLoadStatus.loading(progress))
            }

            // Success is not posted yet; the status stays at loading until postMusic reports the
            // server's answer.
            override fun onSuccess(filepath: String, url: String) {
                postMusic(item, url)
            }
        })
    }

    private fun postMusic(item: MusicItem, uploadUrl: String) {
        viewModelScope.launch {
            val result = mRepository.postMusic(item, uploadUrl)
            val dataList = result?.data

            @Suppress("USELESS_ELVIS")
            if ((result?.code ?: -49) >= 0 && dataList != null) {
                postLoadStatus.postValue(MSLoadStatus.success())
            } else {
                postLoadStatus.postValue(
                    MSLoadStatus.error(
                        "${result?.msg
                            ?: "Unknown Error"}(${result?.code ?: -49})"
                    )
                )
            }
        }
    }

    fun cancelPost() {
        // Takes effect only when the uploader next checks isCancel; an upload that has already
        // finished still goes on to postMusic.
        shouldCancelled = true
    }
}
