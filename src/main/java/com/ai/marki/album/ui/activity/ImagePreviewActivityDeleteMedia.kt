/*
 * Deletes the item on the pager's current page through the view model, shows a toast if that
 * fails, and always posts a PhotoDeleteEvent afterwards.
 */
package com.ai.marki.album.ui.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.common.util.ToastUtil
import tv.athena.core.sly.Sly

/**
 * ImagePreviewActivity的deleteMedia方法的lambda
 *
 * 这是一个suspend函数
 */
suspend fun ImagePreviewActivity.deleteMedia(view: View) {
    // The view stays unclickable while the suspend delete runs, so repeated taps cannot start a
    // second delete at the same time.
    view.isClickable = false
    val index = findViewById<ViewPager2>(R.id.view_pager).currentItem
    val res = viewModel.delete(index)
    if (!res) {
        ToastUtil.showToastRes(R.string.album_delete_fail)
    }
    view.isClickable = true
    // Posted whether the delete succeeded or failed.
    Sly.postMessage(PhotoDeleteEvent())
}
