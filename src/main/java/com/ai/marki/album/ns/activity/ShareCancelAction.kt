/*
 * Cancels the view model's pending tasks, shows the share-cancelled toast and reports a click with
 * code 90007 to StatisticManager.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil

class ShareCancelAction(private val activity: MarkiAllImagePreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.cancelPendingTasks()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
        StatisticManager.instance.reportClick("90007")
    }
}
