/*
 * Handles any Throwable by printing its stack trace and showing the network error toast.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

object OnResumeErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        ToastUtil.showToastRes(R.string.network_error)
    }
}
