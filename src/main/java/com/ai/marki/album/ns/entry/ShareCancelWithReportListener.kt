/*
 * Does what ShareCancelListener does, calling disposeAll on the share view model and toasting the
 * cancel message, then also reports a click statistic.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil

class ShareCancelWithReportListener(private val activity: MarkiAlbumEntryActivity) : () -> Unit {
    override fun invoke() {
        activity.shareViewModel.disposeAll()
        ToastUtil.toastRes(R.string.album_photo_share_cancel)

        StatisticManager.instance.reportClick("90007")
    }

}
