/*
 * Moves the current effect one place forward or back in the full effect list and selects the
 * result through selectEffect. The position comes from the md5 of CameraEffects.currentEffect, and
 * stepping past either end shows a toast instead.
 */
package com.ai.marki.camera2.biz.cameraeffect

import androidx.lifecycle.viewModelScope
import com.ai.marki.camera2.R
import com.ai.marki.camera2.biz.config.CameraEffects
import com.ai.marki.common.util.ToastUtil
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch

internal fun CameraEffectViewModel.switchFilter(
    next: Boolean,
    isFrontCamera: Boolean
) {
    viewModelScope.launch {
        val filterList = loadEffects()
        val currentFilterMd5 = CameraEffects.currentEffect.md5
        var currentIndex = -1
        // Keeps the last index whose md5 matches.
        for ((i, filter) in filterList.withIndex()) {
            if (currentFilterMd5 == filter.md5) {
                currentIndex = i
            }
        }
        // Only logs and stops when the current effect is not in the list.
        if (currentIndex == -1) {
            TaggedLog.error(CameraEffectViewModel.TAG, "找不到当前滤镜，不应该发生")
            return@launch
        }
        val nextIndex = if (next) currentIndex + 1 else currentIndex - 1
        val nextFilter = filterList.getOrNull(nextIndex)
        if (nextFilter == null) {
            ToastUtil.showToastRes(R.string.camera2_no_filters)
        } else {
            selectEffect(nextFilter, isFrontCamera)
        }
    }
}
