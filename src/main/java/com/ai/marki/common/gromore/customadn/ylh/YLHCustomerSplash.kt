/*
 * Bridges a GroMore custom splash slot to the YLH splash preloader that SplashPreloadManager keeps
 * for the slot id given by the service config. load stores the slot id and a weak activity
 * reference, then starts the preloader. showAd and onDestroy look the preloader up again by the
 * same type and slot, so they rely on load having run first. isReadyCondition asks
 * getSplashAdReadyStatus about that same pair.
 */
package com.ai.marki.common.gromore.customadn.ylh

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import ads.common.LoaderEventAdapter
import ads.common.getSplashAdReadyStatus
import ads.common.isClientBiddingSplash
import ads.common.isServerBiddingSplash
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import java.lang.ref.WeakReference

/**
 * GroMore custom splash for the YLH network, like BaiduCustomerSplash: loads and shows through the
 * network's splash preloader; a client-bidding slot id is kept for the next start's preload.
 */
@Keep
class YLHCustomerSplash : MediationCustomSplashLoader() {
    /**
     * A weak reference, so a closed activity can be collected while this loader lives on.
     */
    private var contextRef: WeakReference<Context>? = null
    private var slotId = ""
    /**
     * Only true after showAd. It decides whether onDestroy tears down the preloader's ad.
     */
    private var hasShowed = false

    override fun load(context: Context?, adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig?) {
        slotId = serviceConfig?.getADNNetworkSlotId() ?: ""
        TaggedLog.info(TAG, "load slotId $slotId isClientBidding ${isClientBiddingSplash()}")
        if (isClientBiddingSplash()) {
            // Written before any other check, so a client-bidding slot id is saved even if load
            // then stops on a null context.
            PreferenceUtil.putString(getSlotIdKey(), slotId)
        }
        // The plugin wrapper is unwrapped to its original activity. Otherwise the given context is
        // used, and a null one stops load here.
        val ctx = (context as? PluginActivityWrapper)?.mOriginActivity ?: context ?: return
        contextRef = WeakReference(ctx)
        SplashPreloadManager.instance.getSplashPreloader(PreLoaderType.YLH, slotId)
            ?.load(ctx, slotId, LoaderEventAdapter(this), isClientBiddingSplash(), isServerBiddingSplash())
    }

    override fun showAd(container: ViewGroup?) {
        hasShowed = true
        // The flag is set before this cast. If the context is gone or is not an Activity, nothing
        // is shown, but onDestroy will still destroy the ad.
        val activity = contextRef?.get() as? android.app.Activity ?: return
        SplashPreloadManager.instance.getSplashPreloader(PreLoaderType.YLH, slotId)
            ?.showAd(activity, container, null, isServerBiddingSplash())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasShowed) {
            // Without a prior showAd, the loaded ad is left in the preloader.
            SplashPreloadManager.instance.getSplashPreloader(PreLoaderType.YLH, slotId)?.destroyAd()
        }
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus =
        getSplashAdReadyStatus(PreLoaderType.YLH, slotId)

    companion object {
        private val TAG = YLHCustomerSplash::class.java.simpleName

        /** Preference key of the client-bidding slot id this network preloads at start. */
        fun getSlotIdKey(): String = "YLH_PRELOAD_SLOT_ID"
    }
}
