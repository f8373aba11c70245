/*
 * Requests one Baidu express ad for a slot and carries its price, load failures, display and
 * bidding results between the Baidu SDK and the inherited mLoader. load must run first, because it
 * fills response. displayAd, both bid notices and isValid read response, and onDestroy clears it
 * along with mLoader.
 */
package com.ai.marki.common.gromore.customadn.baidu

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import ads.common.SplashAd2
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.util.NtpClient
import com.baidu.mobads.sdk.api.BaiduNativeManager
import com.baidu.mobads.sdk.api.ExpressResponse
import com.baidu.mobads.sdk.api.RequestParameters
import com.dralavo.log.TaggedLog

/**
 * Loads a Baidu express ad for a non-standard slot through the SplashAd2 contract, like
 * JiguangNonStandardLoader: the price goes to the loader on success, the view is added on display.
 */
@Keep
class BaiduNonStandardLoader : SplashAd2() {
    /**
     * Holds the first ad of the last successful load. It is null before any load succeeds and
     * after onDestroy, and isValid checks exactly that.
     */
    private var response: ExpressResponse? = null

    override fun load(
        context: Context?,
        slotId: String,
        flContainer: ViewGroup?,
        loader: ISplashLoaderAdapter?,
        isClientBidding: Boolean
    ) {
        super.load(context, slotId, flContainer, loader, isClientBidding)
        // This reads the context that mContextRef holds after super.load. If that context is gone,
        // no request is sent and mLoader gets no callback.
        val activity = mContextRef?.get() ?: return
        TaggedLog.info(TAG, "开始加载百度非标广告，slotId=$slotId")
        BaiduNativeManager(activity, slotId).loadExpressAd(
            RequestParameters.Builder().build(),
            object : BaiduNativeManager.ExpressAdListener {
                override fun onNativeLoad(responses: List<ExpressResponse>?) {
                    // Only the first response is kept. A null or empty list fails with -9998.
                    val ad = responses?.firstOrNull()
                    if (ad == null) {
                        mLoader?.callLoadFail(-9998, "empty response")
                        return
                    }
                    response = ad
                    // ecpmLevel is text. "150" reports 150.0, while null or a non-number such as
                    // "abc" reports 0.0.
                    mLoader?.callLoadSuccess(ad.ecpmLevel?.toDoubleOrNull() ?: 0.0)
                }

                override fun onNativeFail(errorCode: Int, message: String?, response: ExpressResponse?) {
                    TaggedLog.info(TAG, "onNativeFail $errorCode $message")
                    mLoader?.callLoadFail(errorCode, message)
                }
            }
        )
    }

    fun displayAd(container: ViewGroup?) {
        val ad = response ?: return
        container ?: return
        // Old children are removed first, so the container holds only this ad. render runs before
        // the view is added, and the show is reported even when expressAdView is null.
        container.removeAllViews()
        ad.render()
        ad.expressAdView?.let { container.addView(it) }
        mLoader?.callAdShow()
    }

    fun notifyBidWin(ecpm: Double) {
        // The price is sent as a whole number, so 123.9 becomes 123. ad_time is
        // NtpClient.getTime() divided by 1000, and linkedMapOf keeps the keys in insertion order.
        // Nothing is sent when no ad was loaded.
        response?.biddingSuccess(linkedMapOf("ecpm" to ecpm.toInt(), "ad_time" to NtpClient.getTime() / 1000)) { success, message, _ ->
            TaggedLog.info(TAG, "onBiddingResult-win: $success $message")
        }
    }

    fun notifyBidLoss(winPrice: Double, reason: Int) {
        // Sends the winning price truncated the same way, and the reason as a string, so 2 is sent
        // as "2".
        response?.biddingFail(linkedMapOf("ecpm" to winPrice.toInt(), "reason" to reason.toString())) { success, message, _ ->
            TaggedLog.info(TAG, "onBiddingResult-loss: $success $message")
        }
    }

    override fun isValid(): Boolean = response != null

    override fun onDestroy() {
        super.onDestroy()
        response = null
        mLoader = null
    }
}
