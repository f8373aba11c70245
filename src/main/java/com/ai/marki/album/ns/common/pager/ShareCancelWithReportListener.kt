/*
 * Does the same cancel handling as the plain share-cancel listener, calling disposeAll and showing
 * a toast, and then also reports click statistic 90007.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil

internal class ShareCancelWithReportListener(
    private val activity: MkAlbumPagerActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.getShareViewModelOf().disposeAll()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
        StatisticManager.instance.reportClick("90007")
    }
}
