package com.ai.marki.album.ns.common.pager

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ai.marki.album.R
import com.ai.marki.album.event.PhotoDeleteEvent
import com.ai.marki.common.util.ToastUtil
import tv.athena.core.sly.Sly

/**
 * The button stays unclickable while the delete runs, so repeat taps cannot start overlapping
 * deletes.
 */
internal suspend fun MkAlbumPagerActivity.deleteMediaAsync(v: View) {
    v.isClickable = false
    val pos = this.findViewById<ViewPager2>(R.id.view_pager).currentItem
    val m = this.getAlbumViewModelOf()
    val succ = m.deleteImmediate(pos)
    if (succ != true) {
        ToastUtil.showToastRes(R.string.album_delete_fail)
    }
    v.isClickable = true
    // Posted whether or not the delete succeeded.
    Sly.postMessage(PhotoDeleteEvent())
}
