/*
 * Only shows the toast saying that watermark removal was cancelled. It cancels no task itself.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

object ShowUploadProgressCancelAction : () -> Unit {
    override fun invoke() {
        ToastUtil.showToastRes(R.string.album_remove_watermark_cancel)
    }
}
