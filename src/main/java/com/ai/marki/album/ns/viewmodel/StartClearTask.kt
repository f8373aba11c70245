/*
 * Acts only when getDeleteList is empty. If mediaList still has items, the wait toast is formatted
 * with their count; if it is empty, the finished toast shows. A non-empty delete list does
 * nothing.
 */
package com.ai.marki.album.ns.viewmodel

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil
import com.dralavo.commonutil.system.RuntimeContext
import java.util.Locale

suspend fun MarkiAllImagePreviewViewModel.startClearTask() {
    val deleteList = getDeleteList()
    if (deleteList.size == 0) {
        if (mediaList.size > 0) {
            val formatString = RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast)
            ToastUtil.showText(String.format(Locale.ENGLISH, formatString, mediaList.size))
        } else {
            ToastUtil.showToastRes(R.string.album_delete_finish)
        }
    }
}
