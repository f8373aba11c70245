/*
 * Error handler that logs the stack trace and shows a network-error toast.
 */
package com.ai.marki.album.ui.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal object AllImagePreviewActivityOnResumeError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        error.printStackTrace()
        ToastUtil.showToastRes(R.string.network_error)
    }
}
