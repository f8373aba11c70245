/*
 * Deletes the item on the pager's current page through the view model, toasts on failure, and
 * posts a PhotoDeleteEvent either way.
 */
package com.ai.marki.album.ns.entry

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.common.util.ToastUtil
import tv.athena.core.sly.Sly

suspend fun MarkiAlbumEntryActivity.deleteMediaOf(v: View) {
    // Blocks repeat taps while the suspending delete runs.
    v.isClickable = false
    val vp = findViewById<ViewPager2>(R.id.view_pager)
    val index = vp.currentItem

    val deleteSuc = entryViewModel.deleteImmediate(index)
    if (!deleteSuc) {
        ToastUtil.toastRes(R.string.album_delete_fail)
    }
    v.isClickable = true
    Sly.postMessage(PhotoDeleteEvent())
}
