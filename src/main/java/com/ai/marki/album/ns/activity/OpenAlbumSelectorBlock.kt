/*
 * Opens the multi-tab image selector for the preview activity with multi-select, capped at the
 * given count. The user's picks come back through AlbumSelectorResultCallback, which posts them as
 * an event instead of returning them here.
 */
package com.ai.marki.album.ns.activity

import com.ai.marki.album.R
import com.ai.marki.common.loader.AdLoaderImpl
import com.ai.marki.common.loader.ImageLoaderImpl
import com.dralavo.imageselector.ResourceSelectorAPI
import com.dralavo.imageselector.filter.DurationSelectableFilter
import com.dralavo.imageselector.filter.FileTypeDisplayFilter

/**
 * 打开相册选择器
 */
internal suspend fun openAlbumSelector(activity: MarkiAllImagePreviewActivity, photoEditSelectedMaxCount: Int) {
    // The chain shows only heic, png, jpg, jpeg and mp4 files and starts with nothing preselected.
    // start() must stay the last call, after every setting has been applied.
    ResourceSelectorAPI.createBuilderForActivity(activity)
        .setImageLoader(ImageLoaderImpl::class.java)
        .setAdLoader(AdLoaderImpl::class.java)
        .setMultiTab(true)
        .setImageMultiSelect(true)
        .setMaxNumber(photoEditSelectedMaxCount)
        .setSelectedList(null)
        .setDisplayFilters(FileTypeDisplayFilter(1, "heic", "png", "jpg", "jpeg", "mp4"))
        .setSelectableFilters(DurationSelectableFilter(1, 1800999))
        .setConfirmBtnRes(R.drawable.common_img_selector_confirm_btn_bg_selector, R.color.common_white)
        .setCheckBtnRes(R.drawable.common_img_selector_checked_bg, R.drawable.common_img_selector_unchecked_bg, R.color.common_white)
        .setSelectorReturnResultCallback(AlbumSelectorResultCallback())
        .start()
}
