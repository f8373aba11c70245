/*
 * Wraps one 优量汇 UnifiedInterstitialAD per load. The listener forwards open, show, click, leave and
 * close events to the inherited mLoader. showAd plays the loaded ad over an activity, and
 * receiveBidResult tells the SDK how the auction went. The same ad object backs isValid and is
 * destroyed in onDestroy, so load must run before any other call has an effect.
 */
package com.ai.marki.common.gromore.customadn.ylh

import android.app.Activity
import android.content.Context
import ads.common.BiddingSplashAd
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.dralavo.log.TaggedLog
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError

/** Loads a 优量汇 interstitial for the local interstitial and reports through the event adapter. */
class YLHInterstitialLoader : BiddingSplashAd() {
    private var interstitialAD: UnifiedInterstitialAD? = null

    override fun load(context: Context?, slotId: String, eventAdapter: ISplashLoaderAdapter?, enableTimeoutCheck: Boolean) {
        super.load(context, slotId, eventAdapter, enableTimeoutCheck)
        // Without a context in mContextRef after super.load, no ad object is made. isValid is then
        // false, and showAd, receiveBidResult and onDestroy do nothing.
        val activity = mContextRef?.get() ?: return
        interstitialAD = UnifiedInterstitialAD(activity, slotId, object : UnifiedInterstitialADListener {
            override fun onADReceive() {
                // The ad's ecpm is the bid price, and null reports 0.0.
                mLoader?.callLoadSuccess((interstitialAD?.ecpm ?: 0).toDouble())
            }

            // Video caching and render results are not forwarded. Only onADReceive reports
            // success.
            override fun onVideoCached() {}

            override fun onNoAD(error: AdError) {
                TaggedLog.info(TAG, "onNoAD ${error.errorCode} ${error.errorMsg}")
                mLoader?.callLoadFail(error.errorCode, error.errorMsg)
            }

            // ?: Unit gives these expression bodies a Unit result when mLoader is null.
            override fun onADOpened() = mLoader?.callAdOpened() ?: Unit

            override fun onADExposure() = mLoader?.callAdShow() ?: Unit

            override fun onADClicked() = mLoader?.callAdClicked() ?: Unit

            override fun onADLeftApplication() = mLoader?.callAdLeftApplication() ?: Unit

            override fun onADClosed() = mLoader?.callAdDismiss() ?: Unit

            override fun onRenderSuccess() {}

            override fun onRenderFail() {}
        })
        interstitialAD?.loadAD()
    }

    override fun isValid(): Boolean = interstitialAD?.isValid == true

    override fun showAd(activity: Activity?) {
        activity ?: return
        interstitialAD?.show(activity)
    }

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: Map<String, Any?>?) {
        // A win reports the ad's own ecpm, or 0 when it is null. A loss reports the winner's price
        // truncated to an Int, so 350.7 becomes 350, with the given reason.
        if (win) interstitialAD?.sendWinNotification((interstitialAD?.ecpm ?: 0))
        else interstitialAD?.sendLossNotification(winnerPrice.toInt(), loseReason, "")
    }

    override fun onDestroy() {
        interstitialAD?.destroy()
        interstitialAD = null
    }
}
