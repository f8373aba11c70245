/*
 * Shows a toast only when loadDeleteList comes back empty: a wait message with the size of
 * mediaList while it still has items, otherwise a finished message.
 */
package com.ai.marki.album.viewmodel

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil
import com.dralavo.commonutil.system.RuntimeContext
import java.util.Locale

/**
 * 开始清理任务
 */
internal suspend fun AllImagePreviewViewModel.startClearTask() {
    if (loadDeleteList().size == 0) {
        if (mediaList.size > 0) {
            val string = RuntimeContext.getContext().getString(
                R.string.album_delete_wait_toast
            )
            // Locale.ENGLISH keeps the count's digits ASCII whatever the device locale.
            val format =
                java.lang.String.format(Locale.ENGLISH, string, mediaList.size)
            ToastUtil.showText(format)
        } else {
            ToastUtil.showToastRes(R.string.album_delete_finish)
        }
    }
}
