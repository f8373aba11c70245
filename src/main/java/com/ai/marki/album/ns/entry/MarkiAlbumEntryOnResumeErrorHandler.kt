/*
 * Handles a Throwable by printing its stack trace and showing the network error toast.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.R
import com.ai.marki.common.util.ToastUtil

object MarkiAlbumEntryOnResumeErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()

        ToastUtil.toastRes(R.string.network_error)
    }

}
