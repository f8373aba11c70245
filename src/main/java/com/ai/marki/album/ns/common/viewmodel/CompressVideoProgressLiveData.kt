/*
 * Attaches one lazily created progress LiveData to each album ViewModel, held in a weak-keyed map
 * so an entry is dropped once its ViewModel is collected.
 */
package com.ai.marki.album.ns.common.viewmodel

import androidx.lifecycle.MutableLiveData
import java.util.WeakHashMap

private val compressVideoProgressLiveDataMap = WeakHashMap<AbsMkAlbumViewModel, MutableLiveData<Float>>()

/**
 * 压缩视频进度，每个 ViewModel 实例各自懒加载一份
 */
internal val AbsMkAlbumViewModel.compressVideoProgressLiveData: MutableLiveData<Float>
    get() = synchronized(compressVideoProgressLiveDataMap) {
        // Locked because WeakHashMap is not thread-safe.
        compressVideoProgressLiveDataMap.getOrPut(this) { MutableLiveData<Float>() }
    }
