/*
 * When sharing is cancelled, calls disposeAll on the activity's share view model and then shows
 * the share-cancelled toast.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal class ShareCancelListener(
    private val activity: MkAlbumPagerActivity,
) : (() -> Unit) {
    override fun invoke() {
        activity.getShareViewModelOf().disposeAll()
        ToastUtil.showToastRes(R.string.album_photo_share_cancel)
    }
}
