/*
 * Deletes the media on the pager's current page through the view model and shows a toast if that
 * fails. PhotoDeleteEvent is posted in either case.
 */
package com.ai.marki.album.ns.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.common.util.ToastUtil
import tv.athena.core.sly.Sly

suspend fun MarkiAllImagePreviewActivity.deleteMediaAndNotify(clickView: View) {
    // The view stays unclickable while the suspending delete runs, so taps made during the delete
    // are ignored.
    clickView.isClickable = false
    val deletePosition = findViewById<ViewPager2>(R.id.view_pager).currentItem
    val deleteSuccess = viewModel.deleteImmediate(deletePosition)
    if (!deleteSuccess) {
        ToastUtil.showToastRes(R.string.album_delete_fail)
    }
    clickView.isClickable = true
    Sly.postMessage(PhotoDeleteEvent())
}
