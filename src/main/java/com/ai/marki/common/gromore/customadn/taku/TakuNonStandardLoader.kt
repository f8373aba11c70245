/*
 * Drives one Taku ATNative request for a slot and forwards its outcome to the inherited mLoader.
 * The loaded NativeAd is kept for validity checks and display. No price is read from the ad, so
 * load success is reported without one. onDestroy destroys the ad and drops the request object and
 * mLoader.
 */
package com.ai.marki.common.gromore.customadn.taku

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import ads.common.SplashAd2
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.NativeAd
import com.dralavo.log.TaggedLog

/**
 * Loads a Taku native ad for a non-standard slot through the SplashAd2 contract. Taku bids on its
 * own side, so the win and loss notices only record the other side's price.
 */
@Keep
class TakuNonStandardLoader : SplashAd2() {
    /**
     * Kept so the loaded ad can be taken from it in onNativeAdLoaded.
     */
    private var atNative: ATNative? = null
    private var nativeAd: NativeAd? = null

    override fun load(
        context: Context?,
        slotId: String,
        flContainer: ViewGroup?,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean
    ) {
        super.load(context, slotId, flContainer, loader, isClientBidding)
        // Without a context in mContextRef after super.load, no request object is made.
        val activity = mContextRef?.get() ?: return
        TaggedLog.info(TAG, "开始加载Taku非标广告，slotId=$slotId")
        atNative = ATNative(activity, slotId, object : ATNativeNetworkListener {
            override fun onNativeAdLoaded() {
                // The ad is fetched from atNative when this callback fires. callLoadSuccess gets
                // no price argument.
                nativeAd = atNative?.nativeAd
                mLoader?.callLoadSuccess()
            }

            override fun onNativeAdLoadFail(error: AdError?) {
                TaggedLog.info(TAG, "onNativeAdLoadFail ${error?.fullErrorInfo}")
                // Taku's error code is text, so "4001" becomes 4001. A non-numeric code or a
                // missing error becomes -1, and the message is the error's desc.
                mLoader?.callLoadFail(error?.code?.toIntOrNull() ?: -1, error?.desc)
            }
        })
        atNative?.makeAdRequest()
    }

    fun displayAd(container: ViewGroup?) {
        // Reports a show only when an ad is loaded and a container is given. The container itself
        // is not changed here.
        if (nativeAd == null || container == null) return
        mLoader?.callAdShow()
    }

    fun notifyBidWin(secondPrice: Double, secondSource: String) {
        TaggedLog.info(TAG, "bid win, second $secondSource $secondPrice")
    }

    fun notifyBidLoss(winPrice: Double, winner: String) {
        TaggedLog.info(TAG, "bid loss to $winner $winPrice")
    }

    /**
     * False when no ad is loaded or when the loaded ad is already destroyed.
     */
    override fun isValid(): Boolean = nativeAd?.isDestroyed == false

    override fun onDestroy() {
        super.onDestroy()
        nativeAd?.destory()
        nativeAd = null
        atNative = null
        mLoader = null
    }
}
