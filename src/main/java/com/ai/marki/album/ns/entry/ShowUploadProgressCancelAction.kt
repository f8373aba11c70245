/*
 * Function object that shows the remove-watermark cancel toast whenever it is invoked.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

object ShowUploadProgressCancelAction : () -> Unit {
    override fun invoke() {
        ToastUtil.showToastRes(R.string.album_remove_watermark_cancel)
    }
}
