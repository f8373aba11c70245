/*
 * Cancels the view model's pending tasks and shows the share-cancelled toast, like
 * ShareCancelAction but without the click report.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

class ShareCancelNoReportAction(private val activity: MarkiAllImagePreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.cancelPendingTasks()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
    }
}
