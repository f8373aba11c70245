/*
 * Opens the resource selector over this activity with tabs and multi-select capped at the given
 * count, then broadcasts the chosen resources as an event through Sly.
 */
package com.ai.marki.album.ns.entry

import com.ai.marki.album.R
import com.ai.marki.album.event.AlbumSelectorResultEvent
import com.ai.marki.common.loader.AdLoaderImpl
import com.ai.marki.common.loader.ImageLoaderImpl
import com.dralavo.imageselector.LocalResource
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.SelectorReturnResultCallback
import com.dralavo.imageselector.filter.DurationSelectableFilter
import com.dralavo.imageselector.filter.FileTypeDisplayFilter
import tv.athena.core.sly.Sly

/**
 * 拉起相册选择器
 */
internal suspend fun MarkiAlbumEntryActivity.toAlbumSelector(photoEditSelectedMaxCount: Int) {
    // The builder starts with no preselected items, shows only files with the listed image
    // extensions or mp4, and restricts which items can be picked through DurationSelectableFilter
    // with 1800999L.
    ResourceSelectorAPI
        .createBuilderForActivity(this)
        .setImageLoader(ImageLoaderImpl::class.java)
        .setAdLoader(AdLoaderImpl::class.java)
        .setMultiTab(true)
        .setImageMultiSelect(true)
        .setMaxNumber(photoEditSelectedMaxCount)
        .setSelectedList(null)
        .setDisplayFilters(FileTypeDisplayFilter(1,"heic","png","jpg","jpeg",
            "mp4"))
        .setSelectableFilters(DurationSelectableFilter(1,1800999L
        ))
        .setConfirmBtnRes(
            R.drawable.common_img_selector_confirm_btn_bg_selector,
            R.color.common_white
        )
        .setCheckBtnRes(
            R.drawable.common_img_selector_checked_bg,
            R.drawable.common_img_selector_unchecked_bg,
            R.color.common_white
        )
        .setSelectorReturnResultCallback(
            object : SelectorReturnResultCallback {
                // Receives the list of LocalResource items that the selector returns.
                override fun onSelectReturnResult(results: ArrayList<LocalResource>) {
                    // This function does not wait for the selection, so subscribers to
                    // AlbumSelectorResultEvent must handle it.
                    Sly.postMessage(AlbumSelectorResultEvent(results))
                }
            }
        ).start()
}
