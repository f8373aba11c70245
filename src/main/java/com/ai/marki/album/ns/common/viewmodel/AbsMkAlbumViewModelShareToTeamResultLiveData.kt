/*
 * Creates, once and under a lock, a file-private MutableLiveData of LoadStatus values, which holds
 * no value until one is first set.
 */
package com.ai.marki.album.ns.common.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ai.marki.common.util.LoadStatus

/** 分享到团队的结果 */
private val shareToTeamResultLiveData: MutableLiveData<LoadStatus> by lazy(
    LazyThreadSafetyMode.SYNCHRONIZED
) {
    MutableLiveData<LoadStatus>()
}
