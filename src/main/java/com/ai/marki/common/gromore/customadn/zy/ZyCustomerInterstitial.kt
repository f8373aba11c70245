/*
 * Mediation interstitial adapter for the Zy network that hands loading, showing and bid results to
 * a ZyInterstitialLoader. Each load call replaces the loader with a new one, fed by a
 * LoaderEventAdapter wrapping this adapter so its events reach the mediation SDK. Unlike the
 * banner adapter, it starts loading directly, without first initializing through the preloader.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import ads.common.LoaderEventAdapter
import ads.isClientBiddingInterstitial

@Keep
class ZyCustomerInterstitial :
    MediationCustomInterstitialLoader() {
    companion object {
        private val TAG: String = ZyCustomerInterstitial::class.java.simpleName
    }
    var loader: ZyInterstitialLoader? = null
    /**
     * The ad is ready only when a loader exists and reports itself valid, so before load it is
     * always not ready.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        loader?.let {
            return if (it.isValid) {
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else {
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        return MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {
        val slotId = serviceConfig.adnNetworkSlotId ?: ""
        // Unwrap the plugin wrapper to reach the real Activity
        val originActivity: Context? = if (context is PluginActivityWrapper) {
            context.mOriginActivity
        } else context
        // The unwrapped context must be an Activity, since the cast throws otherwise.
        val act = originActivity as Activity
        // Each load call creates a fresh loader, and isReadyCondition, receiveBidResult and showAd
        // act on whichever loader was created last.
        loader = ZyInterstitialLoader()
        loader?.load(
            act,
            slotId,
            LoaderEventAdapter(this),
            isClientBiddingInterstitial(this)
        )
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        Log.d(
            TAG,
            "receiveBidResult: " +
                    "win: " +
                    win +
                    ", winnerPrice: " +
                    winnerPrice +
                    ", loseReason: " +
                    loseReason +
                    ", extra: " +
                    extra
        )
        // Unlike the banner adapter, bid outcomes are passed on to the loader after the base class
        // handles them.
        loader?.receiveBidResult(win, winnerPrice, loseReason, extra)
    }

    override fun showAd(activity: Activity?) {
        Log.i(TAG, "showAd")
        // This does nothing if load has not run yet.
        loader?.showAd(activity)
    }
}
