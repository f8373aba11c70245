/*
 * Wraps one Beizi NativeAd per load. Its listener turns load, show, close and click events into
 * calls on the inherited mLoader, and the loaded view is kept for displayAd. The bid notices go to
 * the same NativeAd, so they reach Beizi only after load has created it. onDestroy releases the
 * NativeAd and clears the view and mLoader.
 */
package com.ai.marki.common.gromore.customadn.beizi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import ads.common.SplashAd2
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.beizi.fusion.NativeAd
import com.beizi.fusion.NativeAdListener
import com.dralavo.log.TaggedLog

/**
 * Loads a Beizi native (template) ad for a non-standard slot through the SplashAd2 contract, like
 * JiguangNonStandardLoader; the loaded view is added to the container on display.
 */
@Keep
class BeiZiNonStandardLoader : SplashAd2() {
    private var nativeAd: NativeAd? = null
    private var adView: View? = null

    override fun load(
        context: Context?,
        slotId: String,
        flContainer: ViewGroup?,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean
    ) {
        super.load(context, slotId, flContainer, loader, isClientBidding)
        // If mContextRef holds no context after super.load, nothing is requested and the listener
        // never fires.
        val activity = mContextRef?.get() ?: return
        TaggedLog.info(TAG, "开始加载倍孜非标广告，slotId=$slotId")
        nativeAd = NativeAd(activity, slotId, object : NativeAdListener {
            override fun onAdFailed(errorCode: Int) {
                TaggedLog.info(TAG, "onAdFailed $errorCode")
                mLoader?.callLoadFail(errorCode, "no ad")
            }

            override fun onAdLoaded(view: View?) {
                adView = view
                // Reads the nativeAd field, which is assigned when the constructor returns and
                // before loadAd runs. A null ecpm reports 0.0.
                mLoader?.callLoadSuccess((nativeAd?.ecpm ?: 0).toDouble())
            }

            override fun onAdShown() {
                mLoader?.callAdShow()
            }

            override fun onAdClosed() {
                mLoader?.callAdDismiss()
            }

            override fun onAdClick() {
                mLoader?.callAdClicked()
            }
        }, 3000)
        nativeAd?.loadAd(0f, 0f)
    }

    fun displayAd(container: ViewGroup?) {
        val view = adView ?: return
        container ?: return
        container.removeAllViews()
        (view.parent as? ViewGroup)?.removeView(view)
        // Adding the view makes no mLoader call. The show is reported later through onAdShown.
        container.addView(view)
    }

    fun notifyBidWin(price: Int, secondPrice: Int, secondSource: PreLoaderType?) {
        nativeAd?.sendWinNotice(price, secondPrice)
    }

    fun notifyBidLoss(winPrice: Int, winner: PreLoaderType) {
        // The winner is sent by its enum name, so PreLoaderType.BaiDu goes out as "BaiDu".
        nativeAd?.sendLossNotice(winPrice, winner.name)
    }

    override fun isValid(): Boolean = adView != null

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destroy()
        nativeAd = null
        adView = null
        mLoader = null
    }
}
