/*
 * Loads music categories, per-category music lists and search results from MusicStoreRepository
 * inside viewModelScope and hands each result back through a new LiveData made per call. List
 * requests wrap the response in MSLoadStatus: success carries the repository's items, next cursor
 * and end flag, while error carries a message and an empty MusicListData tagged with the category.
 * The instance registers with Sly when built and unregisters in onCleared, so those two calls must
 * stay paired.
 */
package com.bi.musicstore.music.ui.vm

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bi.musicstore.music.MusicCategory
import com.bi.musicstore.music.MusicListData
import com.bi.musicstore.music.ui.repo.MusicStoreRepository
import com.bi.musicstore.music.utils.MSLoadStatus

import kotlinx.coroutines.launch

import tv.athena.core.sly.Sly

class MusicStoreViewModel(app: Application) : MSBaseViewModel(app) {
    private val mRepository = MusicStoreRepository()

    init {
        // Undone in onCleared; dropping either side leaves this view model subscribed after it has
        // been cleared.
        Sly.subscribe(this)
    }

    fun fetchCategory(): LiveData<List<MusicCategory>> {
        // A new LiveData is made on every call, so callers must observe the instance returned;
        // observers of an earlier call never see later results.
        val liveData = MutableLiveData<List<MusicCategory>>()
        viewModelScope.launch {
            val result = mRepository.fetchCategory()
            val dataList = result?.data

            @Suppress("USELESS_ELVIS")
            if ((result?.code ?: -1) >= 0 && dataList != null) {
                liveData.postValue(result.data)
            }
        }

        return liveData
    }

    fun fetchMusicList(categoryId: Int, nextCursor: Long?): LiveData<MSLoadStatus<MusicListData>> {
        val liveData = MutableLiveData<MSLoadStatus<MusicListData>>()
        viewModelScope.launch {
            val result = mRepository.fetchMusicList(categoryId, nextCursor)
            val dataList = result?.data

            @Suppress("USELESS_ELVIS")
            if ((result?.code ?: -49) >= 0 && dataList != null) {
                liveData.postValue(
                    MSLoadStatus.success(
                        MusicListData(
                            dataList.dataList,
                            categoryId,
                            dataList.nextCursor,
                            dataList.isEnd
                        )
                    )
                )
            } else {
                liveData.postValue(
                    MSLoadStatus.error(
                        "${result?.msg
                            ?: "Unknown Error"}(${result?.code ?: -49})",
                        MusicListData(categoryId = categoryId)
                    )
                )
            }
        }

        return liveData
    }

    override fun onCleared() {
        super.onCleared()
        Sly.unSubscribe(this)
    }

    fun searchMusicList(searchKeyword: String, nextCursor: Long?): LiveData<MSLoadStatus<MusicListData>> {
        val liveData = MutableLiveData<MSLoadStatus<MusicListData>>()
        viewModelScope.launch {
            val result = mRepository.searchMusic(searchKeyword, nextCursor)
            val dataList = result?.data
            @Suppress("USELESS_ELVIS")
            if ((result?.code ?: -49) >= 0 && dataList != null) {
                liveData.postValue(
                    MSLoadStatus.success(
                        MusicListData(
                            dataList.dataList,
                            -99,
                            dataList.nextCursor,
                            dataList.isEnd
                        )
                    )
                )
            } else {
                liveData.postValue(
                    MSLoadStatus.error(
                        "${result?.msg
                            ?: "Unknown Error"}(${result?.code ?: -49})",
                        MusicListData(categoryId = -99)
                    )
                )
            }
        }

        return liveData
    }
}
