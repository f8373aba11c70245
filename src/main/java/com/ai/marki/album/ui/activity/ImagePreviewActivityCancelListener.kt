/*
 * Cancel callback for sharing in ImagePreviewActivity: it keeps the activity so it can dispose the
 * view model's compress tasks, then shows a cancel toast.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

/**
 * 在[ImagePreviewActivity]中，取消分享时的lambda
 *
 * 这是一个class，因为它有闭包
 */
internal class ImagePreviewActivityCancelListener(private val activity: ImagePreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.disposeCompressTasks()
        //点击取消
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
    }
}
