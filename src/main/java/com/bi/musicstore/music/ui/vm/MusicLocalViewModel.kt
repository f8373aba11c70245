/*
 * Queries on-device music within a duration range through MusicLocalRepository inside
 * viewModelScope and publishes the list on localMusicListLiveData, which callers observe instead
 * of receiving a return value.
 */
package com.bi.musicstore.music.ui.vm

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bi.musicstore.music.MusicItem
import com.bi.musicstore.music.ui.repo.MusicLocalRepository

import kotlinx.coroutines.launch

class MusicLocalViewModel(appContext: Application) : MSBaseViewModel(appContext) {

    private val mRepository = MusicLocalRepository(appContext)

    val localMusicListLiveData = MutableLiveData<List<MusicItem>>()

    fun loadLocalMusic(minDurationMs: Long, maxDurationMs: Long) {
        viewModelScope.launch {
            val localMusicList = mRepository.queryLocalMusic(minDurationMs, maxDurationMs)
            // postValue works from any thread, and loads that finish close together may be merged
            // so observers see only the latest list.
            localMusicListLiveData.postValue(localMusicList)
        }
    }
}
