/*
 * Runs on the UI thread after a failed crop, closing the adapter's progress dialog and showing a
 * clip-failed toast.
 */
package com.bi.musicstore.music.ui.adapter

import com.bi.musicstore.R
import tv.athena.util.toast.ToastUtils

/**
 * 裁剪失败
 */
internal class MusicFeaturedAdapterCropErrorRunnable(private val listener: MusicFeaturedAdapterCropListener) :
    Runnable {
    override fun run() {
        listener.adapter.hideDownloadDialog()
        ToastUtils.showToast(R.string.music_store_clip_failed)
    }
}
