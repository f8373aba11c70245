package com.ai.marki.album.ns.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 压缩视频进度
 */
internal val compressVideoProgressLiveData: MutableLiveData<Float> by lazy { MutableLiveData<Float>() }
