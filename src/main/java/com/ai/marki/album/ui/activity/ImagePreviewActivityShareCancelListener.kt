/*
 * Share-cancel callback: it disposes the view model's compress tasks and shows a cancel toast,
 * like the plain cancel listener, then also reports a click statistic.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.statistic.StatisticManager
import com.ai.marki.common.util.ToastUtil

/**
 * 在[ImagePreviewActivity]中，取消分享时的lambda
 *
 * 这是一个class，因为它有闭包
 */
internal class ImagePreviewActivityShareCancelListener(private val activity: ImagePreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.disposeCompressTasks()
        //点击取消
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
        StatisticManager.instance.reportClick("90007")
    }
}
