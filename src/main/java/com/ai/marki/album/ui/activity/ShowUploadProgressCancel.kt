/*
 * A singleton callback that shows the album_remove_watermark_cancel string as a toast each time it
 * is invoked.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal object ShowUploadProgressCancel : () -> Unit {
    override fun invoke() {
        ToastUtil.showToast(R.string.album_remove_watermark_cancel)
    }
}
