/*
 * Shows a toast only when the pending delete list is empty: the remaining count if
 * currentMediaList still has items, otherwise a finished message.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.common.util.ToastUtil
import com.ai.marki.album.R
import com.dralavo.commonutil.system.RuntimeContext
import java.util.Locale

/**
 * 待删除列表为空时，提示剩余数量或删除完成
 * @see ImagePreviewViewModel.startClearTask
 */
internal suspend fun ImagePreviewViewModel.startClearTask() {
    val deleteList=getDeleteList()
    if(deleteList.size==0){
        if (currentMediaList.size > 0) {
            var deleteStr = RuntimeContext.getApplicationContext().getString(R.string.album_delete_wait_toast)
            // Locale.ENGLISH keeps the count's digits ASCII whatever the device locale.
            deleteStr = String.format(Locale.ENGLISH, deleteStr, currentMediaList.size)
            ToastUtil.show(deleteStr)
        } else {
            ToastUtil.showToastRes(R.string.album_delete_finish)
        }
    }
}
