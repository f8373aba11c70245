/*
 * Cancels sharing from the preview. It calls disposeAll on the share view model, shows a cancel
 * toast and reports a click statistic.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil


internal class InitLiveDataListener5Lambda(
    private val activity: ImagePreviewForWorkerRecordActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.getShareViewModelOf().disposeAll()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
        StatisticManager.reportClick("90007")
    }
}
