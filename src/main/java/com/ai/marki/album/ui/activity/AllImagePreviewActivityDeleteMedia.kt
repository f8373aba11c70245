/*
 * Deletes the media at the pager's current page through the view model. It shows a failure toast
 * when the delete returns false, and posts a PhotoDeleteEvent after every attempt that returns.
 */
package com.ai.marki.album.ui.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.common.util.ToastUtil
import tv.athena.core.sly.Sly

internal class AllImagePreviewActivityDeleteMedia (private val view: View, private val activity: AllImagePreviewActivity) {
    suspend operator fun invoke() {
        // Blocks repeat taps while the suspending delete runs.
        view.isClickable = false
        val currentItem = activity.findViewById<ViewPager2>(R.id.view_pager).currentItem
        val deleteSuccess = activity.viewModel.delete(currentItem)
        if (!deleteSuccess) {
            ToastUtil.showToastRes(R.string.album_delete_fail)
        }
        view.isClickable = true
        Sly.postMessage(PhotoDeleteEvent())
    }
}
