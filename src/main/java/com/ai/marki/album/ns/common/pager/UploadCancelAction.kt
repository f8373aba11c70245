/*
 * When an upload is cancelled, shows the watermark-removal-cancelled toast and does nothing more.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal object UploadCancelAction : (() -> Unit) {
    override fun invoke() {
        ToastUtil.showToastRes(R.string.album_remove_watermark_cancel)
    }
}
