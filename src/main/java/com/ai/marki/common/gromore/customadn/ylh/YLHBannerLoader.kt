/*
 * Creates a 优量汇 UnifiedBannerView sized from the requested width and height, starts its load and
 * maps the banner's callbacks onto the inherited mLoader. The caller gets the view through
 * getAdView. isValid and onDestroy work on that same view.
 */
package com.ai.marki.common.gromore.customadn.ylh

import android.content.Context
import android.view.View
import android.view.ViewGroup
import ads.common.SizedSplashAd
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.dralavo.log.TaggedLog
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/** Loads a 优量汇 banner of the given size for the local banner; its view is the ad view. */
class YLHBannerLoader : SizedSplashAd() {
    private var bannerView: UnifiedBannerView? = null

    override fun load(context: Context?, slotId: String, loader: ISplashLoaderAdapter?, isClientBidding: Boolean, adWidth: Int, adHeight: Int) {
        super.load(context, slotId, loader, isClientBidding, adWidth, adHeight)
        // When mContextRef holds no context after super.load, no view is created and getAdView
        // stays null.
        val activity = mContextRef?.get() ?: return
        bannerView = UnifiedBannerView(activity, slotId, object : UnifiedBannerADListener {
            override fun onNoAD(error: AdError) {
                TaggedLog.info(TAG, "onNoAD ${error.errorCode} ${error.errorMsg}")
                mLoader?.callLoadFail(error.errorCode, error.errorMsg)
            }

            override fun onADReceive() {
                // The banner's ecpm is the price, and a null ecpm reports 0.0.
                mLoader?.callLoadSuccess((bannerView?.ecpm ?: 0).toDouble())
            }

            // Each mLoader call here yields Unit?, so ?: Unit keeps the expression body a plain
            // Unit when mLoader is null.
            override fun onADExposure() = mLoader?.callAdShow() ?: Unit

            override fun onADClosed() = mLoader?.callAdDismiss() ?: Unit

            override fun onADClicked() = mLoader?.callAdClicked() ?: Unit

            override fun onADLeftApplication() = mLoader?.callAdLeftApplication() ?: Unit
        }).apply { layoutParams = ViewGroup.LayoutParams(if (adWidth > 0) adWidth else -1, if (adHeight != 0) adHeight else -2) }
        bannerView?.loadAD()
    }

    override fun getAdView(): View? = bannerView

    /**
     * False before load and after onDestroy, since the view is null then.
     */
    override fun isValid(): Boolean = bannerView?.isValid == true

    override fun onDestroy() {
        bannerView?.destroy()
        bannerView = null
    }
}
