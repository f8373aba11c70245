package com.ai.marki.common.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.bannerad.view.BannerNativeAdView
import com.dralavo.imageselector.AdLoader

/** The resource selector's ad slot: the banner of the second edit page. */
class AdLoaderImpl : AdLoader {
    override fun createAdView(context: Context, viewGroup: ViewGroup): View =
        BannerNativeAdView(context, mapOf("adPosition" to BannerPos.BANNER_SECOND_PAGE_EDIT.value))
}
