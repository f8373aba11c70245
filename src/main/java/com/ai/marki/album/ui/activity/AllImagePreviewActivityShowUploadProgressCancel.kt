/*
 * Upload-progress cancel callback that only shows a cancellation toast.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal object AllImagePreviewActivityShowUploadProgressCancel : () -> Unit {
    override fun invoke() {
        ToastUtil.showToastRes(R.string.album_remove_watermark_cancel)
    }
}
