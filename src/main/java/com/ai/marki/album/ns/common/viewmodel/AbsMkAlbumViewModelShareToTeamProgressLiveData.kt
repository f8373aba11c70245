/*
 * Creates, once and under a lock, a file-private MutableLiveData of Float values.
 */
package com.ai.marki.album.ns.common.viewmodel

import androidx.lifecycle.MutableLiveData

/** 分享到团队的进度 */
private val shareToTeamProgressLiveData: MutableLiveData<Float> by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED
) {
    MutableLiveData<Float>()
}
