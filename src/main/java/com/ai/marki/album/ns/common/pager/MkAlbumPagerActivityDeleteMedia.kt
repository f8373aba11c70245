package com.ai.marki.album.ns.common.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.album.ns.common.viewmodel.deleteImmediate as deleteImmediateTask
import com.ai.marki.common.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tv.athena.core.sly.Sly

/**
 * The button stays unclickable while the delete runs, so repeat taps cannot start overlapping
 * deletes.
 */
internal suspend fun MkAlbumPagerActivity.deleteMediaAsync(v: View) {
    v.isClickable = false
    val pos = this.findViewById<ViewPager2>(R.id.view_pager).currentItem
    val viewModel = this.getAlbumViewModelOf()
    // The view model's own deleteImmediate (another version's: true when the delete failed, no recycle step) would
    // hide this extension, which recycles the photo and answers true on success; on IO, as the bin's database asks.
    val succ = withContext(Dispatchers.IO) { viewModel.deleteImmediateTask(pos) }
    if (succ != true) {
        ToastUtil.showToastRes(R.string.album_delete_fail)
    }
    v.isClickable = true
    // Posted whether or not the delete succeeded.
    Sly.postMessage(PhotoDeleteEvent())
}
