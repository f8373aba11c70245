/*
 * Adapts a Baye interstitial to the mediation interstitial loader contract. load finds the real
 * Activity, keeps it only through a weak reference, and starts a new BayeInterstitialLoader with
 * this adapter as the event target. showAd, isReadyCondition and receiveBidResult then hand off to
 * that loader. Unlike the banner, loading runs synchronously on the caller's thread.
 */
package com.ai.marki.common.gromore.customadn.baye

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import ads.common.LoaderEventAdapter
import ads.common.isClientBiddingInterstitial
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

@Keep
class BayeCustomerInterstitial : MediationCustomInterstitialLoader() {

    companion object {
        private val TAG = BayeCustomerInterstitial::class.java.simpleName
    }

    private var mContextRef: WeakReference<Activity>? = null
    private var loader: BayeInterstitialLoader? = null
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        return if (loader?.isValid() == true) {
            MediationConstant.AdIsReadyStatus.AD_IS_READY
        } else {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?
    ) {
        TaggedLog.info(TAG, "load slotId ${serviceConfig?.adnNetworkSlotId}")
        // A PluginActivityWrapper is unwrapped to its mOriginActivity so the loader receives the
        // real Activity.
        mContextRef = WeakReference(context.run { if (this is PluginActivityWrapper) mOriginActivity else this } as Activity)

        try {
            loader = BayeInterstitialLoader()

            loader?.load(
                mContextRef?.get() ?: return,
                serviceConfig?.adnNetworkSlotId ?: "",
                LoaderEventAdapter(this),
                this@BayeCustomerInterstitial.isClientBiddingInterstitial()
            )
        } catch (e: Exception) {
            // Exceptions thrown while creating or loading the loader are reported to mediation as
            // a load failure.
            TaggedLog.error(TAG, "load Splash error $e")
            this@BayeCustomerInterstitial.callLoadFail(-9527, "load Splash error")
        }
    }

    override fun showAd(activity: android.app.Activity?) {
        loader?.showAd(activity)
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)

        TaggedLog.info(
            TAG,
            "receiveBidResult win= $win winnerPrice= $winnerPrice loseReason= $loseReason extra=$extra"
        )

        // The bid outcome is passed to the loader after the base class has recorded it.
        loader?.receiveBidResult(win, winnerPrice, loseReason, extra)
    }


}
