/*
 * Deletes the item on the current pager page through the preview view model and shows a failure
 * toast if that returns false. It then posts a PhotoDeleteEvent whatever the result.
 */
package com.ai.marki.album.ui.activity

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.common.util.ToastUtil

import tv.athena.core.sly.Sly

internal suspend fun ImagePreviewForWorkerRecordActivity.deleteMedia(it: View) {
    // Blocks repeat taps while the suspended delete runs.
    it.isClickable = false
    val currentItem = findViewById<ViewPager2>(R.id.view_pager).currentItem
    val deleteAll = getPreviewViewModelOf().deleteImmediate(currentItem)
    if (!deleteAll) {
        ToastUtil.showToastRes(R.string.album_delete_fail)
    }
    it.isClickable = true
    Sly.postMessage(PhotoDeleteEvent())
}
