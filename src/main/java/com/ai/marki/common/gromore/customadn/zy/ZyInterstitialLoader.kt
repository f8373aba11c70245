/*
 * Adapts an octopus InterstitialAd to the BiddingSplashAd contract by turning its listener
 * callbacks into ISplashLoaderAdapter calls. load builds the listener, then creates and loads the
 * ad in an IO coroutine. mInterstitialAd stays null until that coroutine runs, and until then
 * isValid returns false and showAd and the bid notices do nothing. In client bidding the loaded
 * price is clamped to zero or more, then reported to the adapter and to
 * PreLoadInterstitialAdManager. Bid outcomes go back to the ad as win or loss notices.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import ads.common.BiddingSplashAd
import com.ai.marki.common.gromore.interstitialad.PreLoadInterstitialAdManager
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.util.AppCoroutineScope
import com.octopus.ad.InterstitialAd
import com.octopus.ad.InterstitialAdListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class ZyInterstitialLoader : BiddingSplashAd() {

    companion object {
        private val TAG = ZyInterstitialLoader::class.java.simpleName
    }

    private var mInterstitialAd: InterstitialAd? = null

    override fun load(context: Context?, slotId: String, loader: ISplashLoaderAdapter?, isClientBidding: Boolean) {
        super.load(context, slotId, loader, isClientBidding)

        val interstitialAdListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onAdLoaded() {
                Log.i(TAG, "onAdLoaded")
                if (isClientBidding) {
                    // A missing ad or price becomes 0.0 and a negative price is clamped, so -3.0
                    // is reported as 0.0.
                    var ecpm: Double = mInterstitialAd?.price ?: 0.0
                    if (ecpm < 0) {
                        ecpm = 0.0
                    }
                    Log.i(TAG, "ecpm:$ecpm")
                    loader?.callLoadSuccess(ecpm)
                    // Uses the inherited mSlotId, not the slotId parameter.
                    PreLoadInterstitialAdManager.updatePrice(ecpm, mSlotId)
                } else {
                    loader?.callLoadSuccess()
                }
            }

            override fun onAdCacheLoaded(isSuccess: Boolean) {
                Log.i(TAG, "onAdCacheLoaded")
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                Log.i(TAG, "onAdFailedToLoad errorCode $errorCode")
                // The numeric code is sent both as the code and as the message text.
                loader?.callLoadFail(errorCode, "$errorCode")
            }

            override fun onAdShown() {
                Log.i(TAG, "onAdShown")
                loader?.callAdShow()
            }

            override fun onAdClosed() {
                Log.i(TAG, "onAdClosed")
                loader?.callAdDismiss()
            }

            override fun onAdClicked() {
                Log.i(TAG, "onAdClicked")
                loader?.callAdClicked()
            }
        }

        // The ad is built and loaded off the main thread; the listener above is attached at
        // construction.
        AppCoroutineScope.launch(Dispatchers.IO) {
            mInterstitialAd = InterstitialAd(context, mSlotId, interstitialAdListener)
            mInterstitialAd?.openAdInNativeBrowser(true)
            mInterstitialAd?.loadAd()
        }
    }


    override fun showAd(activity: Activity?) {
        Log.i(TAG, "showAd")
        // Showing is switched to the main thread, and is skipped if the ad is not yet created or
        // no activity was given.
        AppCoroutineScope.launch(Dispatchers.Main) {
            if (mInterstitialAd != null && activity != null) {
                mInterstitialAd?.show(activity)
            }
        }
    }

    override fun isValid(): Boolean {
        return mInterstitialAd != null && mInterstitialAd!!.isValid
    }

    override fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>) {
        super.notifyBidLoss(lossCode, winPrice, extra)
        // The winning price is truncated to an Int, so 12.9 is sent as 12.
        mInterstitialAd?.sendLossNotice(winPrice.toInt(), "1002", "OTHER");
    }

    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>) {
        super.notifyBidWin(costPrice, secondPrice, extra)
        // The win notice carries 0, not costPrice.
        mInterstitialAd?.sendWinNotice(0);
    }

    /**
     * Unlike the notifyBid methods, this does not call super and sends the notice straight to the
     * ad.
     */
    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: Map<String, Any>?) {
        Log.d(TAG, "receiveBidResult: win: $win, winnerPrice: $winnerPrice, loseReason: $loseReason, extra: $extra")
        mInterstitialAd?.let {
            if (win) {
                it.sendWinNotice(0);
            } else {
                it.sendLossNotice(winnerPrice.toInt(), "1002", "OTHER");
            }
        }
    }
}
