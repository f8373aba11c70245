package com.ai.marki.album.viewmodel

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil
import com.dralavo.commonutil.system.RuntimeContext

import java.util.Locale

/**
 * 开始清理任务
 * 如果仍有待删除的媒体，则提示用户等待
 */
internal suspend fun ImagePreviewViewModel.startClearTask() {
    val infoList = loadClearCandidates()
    // Toasts only when no clear candidates remain: a wait message with the mediaList count if
    // items remain, otherwise a finish message.
    if (infoList.size == 0) {
        if (mediaList.size > 0) {
            // 仍有媒体未删除，提示用户等待
            ToastUtil.showText(
                String.format(Locale.ENGLISH, RuntimeContext.getContext().getString(R.string.album_delete_wait_toast), mediaList.size))
        } else {
            ToastUtil.showToastRes(R.string.album_delete_finish)
        }
    }
}
