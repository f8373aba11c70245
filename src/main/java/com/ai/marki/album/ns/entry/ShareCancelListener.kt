/*
 * Cancels a share by calling disposeAll on the share view model, then toasting the share-cancelled
 * message.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal class ShareCancelListener(private val activity: MarkiAlbumEntryActivity) : () -> Unit {
    override fun invoke() {
        activity.shareViewModel.disposeAll()
        ToastUtil.toastRes(R.string.album_photo_share_cancel)
    }

}
