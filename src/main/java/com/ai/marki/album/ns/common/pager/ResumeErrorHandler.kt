/*
 * Handles a failure by printing its stack trace and then showing the network error toast.
 */
package com.ai.marki.album.ns.common.pager

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

internal object ResumeErrorHandler : ((Throwable) -> Unit) {
    override fun invoke(err: Throwable) {
        err.printStackTrace()
        ToastUtil.showToastRes(R.string.network_error)
    }
}
