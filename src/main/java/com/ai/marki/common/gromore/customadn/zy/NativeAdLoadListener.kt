/*
 * Receives native ad SDK load callbacks for a ZyBannerLoader and reports them to that loader's
 * mediation adapter. A failure passes the SDK code through, and a null response becomes failure
 * 9999. A real response is stored on the loader before success is reported, and under client
 * bidding that report carries a clamped price.
 */
package com.ai.marki.common.gromore.customadn.zy

import com.ai.marki.common.gromore.bannerad.PreLoadBannerAdManager
import com.dralavo.log.TaggedLog
import com.octopus.ad.NativeAdListener
import com.octopus.ad.NativeAdResponse

class NativeAdLoadListener(
    private val loader: ZyBannerLoader,
    private val isClientBidding: Boolean
) : NativeAdListener {
    override fun onAdFailed(code: Int) {
        TaggedLog.info(loader.TAG, "onAdFailed code $code")
        loader.mLoader?.callLoadFail(code, "")
    }

    override fun onAdLoaded(adResult: NativeAdResponse?) {
        TaggedLog.info(loader.TAG, "$adResult")
        if (adResult == null) {
            loader.mLoader?.callLoadFail(9999, "没有返回数据")
            return
        }
        loader.adResult = adResult

        if (isClientBidding) {
            // Null and negative prices both become 0.0. For example, -1.5 reports 0.0 and 12.0
            // reports 12.0, and the same value goes to the preload manager for this slot.
            val price = if (loader.adResult?.price ?: 0.0 < 0.0) 0.0 else loader.adResult?.price ?: 0.0
            TaggedLog.debug(loader.TAG, "$price")
            loader.mLoader?.callLoadSuccess(price)
            PreLoadBannerAdManager.setCustomPrice(price, loader.mSlotId)
        } else {
            loader.mLoader?.callLoadSuccess()
        }
    }
}
