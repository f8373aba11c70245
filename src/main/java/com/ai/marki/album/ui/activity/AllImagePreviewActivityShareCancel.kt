/*
 * Cancel callback that disposes all view-model work and shows a share-cancelled toast.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal class AllImagePreviewActivityShareCancel (private val activity: AllImagePreviewActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.disposeAll()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
    }
}
