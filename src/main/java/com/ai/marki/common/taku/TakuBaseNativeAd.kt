/*
 * Wraps a lazily created splash-ad object of type T so it can serve as a Taku custom native ad.
 * Loading, destroying, the media view and bid notifications all go through getAd(), which builds
 * the ad on its first call and returns the cached instance after that. Bid win and loss notices
 * reach the ad only when it implements IAdBiddingNotice; otherwise they are logged as errors. The
 * ad always reports itself as native express, with prices in RMB cents.
 */
package com.ai.marki.common.taku

import android.content.Context
import android.view.View
import ads.common.SizedSplashAd
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.anythink.core.api.ATAdConst
import com.anythink.core.api.ATBiddingNotice
import com.anythink.nativead.unitgroup.api.CustomNativeAd
import com.dralavo.log.TaggedLog

abstract class TakuBaseNativeAd<T: SizedSplashAd> : CustomNativeAd(), ATBiddingNotice {
    val tag: String = this::class.java.simpleName
    
    /**
     * Assigned only inside getAd; once set it is never cleared, because createAd returns a
     * non-null T.
     */
    private var ad: T? = null
    
    abstract fun createAd(): T
    
    /**
     * The first call runs createAd and every later call returns that same instance, so load,
     * destroy and bidding all act on one ad object.
     */
    fun getAd(): T? {
        if (ad == null) {
            ad = createAd()
        }
        return ad
    }
    
    fun loadAd(
        context: Context?, slotId: String, adapter: ISplashLoaderAdapter?,
        isClientBidding: Boolean, adWidth: Int, adHeight: Int
        ) {
        getAd()?.load(context, slotId, adapter, isClientBidding, adWidth, adHeight)
    }

    override fun destroy() {
        getAd()?.onDestroy()
    }

    override fun getAdMediaView(vararg obj: Any?): View? {
        return getAd()?.getAdView()
    }

    /**
     * The bid prices in notifyBidWin and notifyBidLoss are taken to be in this currency unit, RMB
     * cents.
     */
    override fun getNoticePriceCurrency(): ATAdConst.CURRENCY {
        return ATAdConst.CURRENCY.RMB_CENT
    }

    override fun isNativeExpress(): Boolean {
        return true
    }

    override fun notifyBidDisplay(p0: Boolean, p1: Double) {
        TaggedLog.info(tag, "notifyBidDisplay")
    }

    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>) {
        TaggedLog.info(tag, "notifyBidLoss lossCode:${lossCode}, winPrice:${winPrice}")
        // The cast only succeeds for ad classes that also implement IAdBiddingNotice, so the type
        // is checked first.
        if (getAd() is IAdBiddingNotice) {
            val bidding = getAd() as IAdBiddingNotice
            bidding.notifyBidLoss(lossCode, winPrice, extra)
        } else {
            TaggedLog.error(
                tag,
                "notifyBidLoss loader is not IAdBiddingNotice"
            )
        }
    }

    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>) {
        TaggedLog.info(tag, "notifyBidWin costPrice:${costPrice}, secondPrice:${secondPrice}")
        if (getAd() is IAdBiddingNotice) {
            val bidding = getAd() as IAdBiddingNotice
            bidding.notifyBidWin(costPrice, secondPrice, extra)
        } else {
            TaggedLog.error(
                tag,
                "notifyBidWin loader is not IAdBiddingNotice"
            )
        }
    }
}
