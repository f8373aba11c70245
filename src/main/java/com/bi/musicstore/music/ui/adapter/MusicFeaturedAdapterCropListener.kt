/*
 * Receives callbacks from the running MyMusicCropper and posts their UI work to the adapter's
 * activity with runOnUiThread. Progress values feed the adapter's progress dialog. Error and end
 * both release the adapter's cropper and null the field; error then shows the failure, and end
 * hands the item to useMusic.
 */
package com.bi.musicstore.music.ui.adapter

import com.bi.musicstore.music.MusicItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvolia.camera.cmdline.IMediaListener
import tv.athena.klog.api.KLog

internal class MusicFeaturedAdapterCropListener(val adapter: MusicFeaturedAdapter, val music: MusicItem) : IMediaListener {
    override fun onProgress(progress: Float) {
        adapter.activity.runOnUiThread {
            // A fraction becomes a percentage, for example 0.42 becomes 42.
            adapter.progressDialog?.setProgress((progress * 100).toInt())
        }
    }

    override fun onExtraInfo(extraInfo: Int, msg: String?) {
    }

    override fun onError(errorCode: Int, msg: String?) {
        KLog.d(BaseQuickAdapter.TAG, "onError() called with: p0 = $errorCode, p1 = $msg")

        adapter.musicCropper?.release()
        adapter.musicCropper = null

        // The dialog and toast work runs in the runnable on the UI thread.
        adapter.activity.runOnUiThread(MusicFeaturedAdapterCropErrorRunnable(this))
    }

    override fun onEnd() {
        adapter.musicCropper?.release()
        adapter.musicCropper = null

        // Crop finished: close the dialog and hand the clipped music back
        adapter.activity.runOnUiThread {
            adapter.hideDownloadDialog()
            adapter.useMusic(music)
        }
    }
}
