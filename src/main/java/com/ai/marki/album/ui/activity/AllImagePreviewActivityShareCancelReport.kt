/*
 * Does the same as the plain share-cancel callback, disposing all view-model work and showing a
 * toast, and also reports a click statistic with a fixed id.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil
import com.ai.marki.album.R

internal class AllImagePreviewActivityShareCancelReport (private val activity: AllImagePreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.disposeAll()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
        StatisticManager.reportClick("90007")
    }
}
