/*
 * Cancels sharing the same way as the listener above, by calling disposeAll and toasting, but it
 * reports no click statistic.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil


internal class InitLiveDataListener6Lambda(
    private val activity: ImagePreviewForWorkerRecordActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.getShareViewModelOf().disposeAll()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
    }
}
