/*
 * Adapts a Baidu splash ad to the mediation SDK's custom splash loader by handing load, show,
 * readiness and destroy to the splash preloader registered for the Baidu type and the current slot
 * id. load must run first: it stores the slot id from the service config and a weak reference to
 * the host activity. showAd, isReadyCondition and onDestroy then use those to look up the same
 * preloader. Load results return to this loader through a LoaderEventAdapter.
 */
package com.ai.marki.common.gromore.customadn.baidu

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.commonutil.util.PreferenceUtil
import com.dralavo.log.TaggedLog
import ads.common.LoaderEventAdapter
import ads.common.getSplashAdReadyStatus
import ads.common.isClientBiddingSplash
import ads.common.isServerBiddingSplash
import java.lang.ref.WeakReference

/**
 * 封装过的百度聚合sdk
 */
@Keep
class BaiduCustomerSplash : MediationCustomSplashLoader() {

    /**
     * Held weakly, so once the activity is cleared, showAd returns without showing anything.
     */
    private var mContextRef: WeakReference<BaseActivity>? = null

    /**
     * Key for every preloader lookup; it stays empty if the service config or its slot id is null.
     */
    var slotId: String = ""

    /**
     * Set by showAd and read by onDestroy to decide whether the ad is released.
     */
    private var hasShowed = false

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?
    ) {
        //ADN平台申请到的广告位id, 从serviceConfig中取
        slotId = serviceConfig?.getADNNetworkSlotId() ?: ""
        TaggedLog.info(
            TAG,
            "load slotId $slotId isClientBidding ${isClientBiddingSplash()} isServerBidding ${isServerBiddingSplash()}"
        )

        if (isClientBiddingSplash()) {
            // Under client bidding, the slot id is stored in preferences under
            // BAIDU_PRELOAD_SLOT_ID.
            PreferenceUtil.putString(BAIDU_PRELOAD_SLOT_ID, slotId)
        }

        var ctx = context
        // A plugin wrapper is replaced by the activity it wraps. The cast below throws if the
        // result is not a BaseActivity, and also if the context is null.
        if (ctx is PluginActivityWrapper) {
            ctx = ctx.mOriginActivity
        }
        mContextRef = WeakReference(ctx as BaseActivity)
        var splashPreloader = SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId)
        mContextRef?.get()?.let {
            splashPreloader?.load(
                it,
                slotId,
                LoaderEventAdapter(this),
                isClientBiddingSplash(), isServerBiddingSplash()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //释放SDK
        if (hasShowed) {
            TaggedLog.info(TAG, "destroyAd")
            SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId)?.destroyAd()
        }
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
    }

    override fun showAd(container: ViewGroup?) {
        TaggedLog.info(TAG, "showAd")
        hasShowed = true
        // The elvis return leaves without calling the preloader when the activity is gone,
        // although hasShowed has already been set.
        SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId)?.showAd(
            mContextRef?.get() ?: return,
            container,
            null,
            isServerBiddingSplash()
        )
    }

    private fun getPreLoadType(): PreLoaderType {
        return PreLoaderType.BaiDu
    }

    /**
     * 判断广告是否准备好
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // Readiness is looked up by preloader type and slot id, so it reflects whatever the
        // preloader holds for that slot.
        return getSplashAdReadyStatus(getPreLoadType(), slotId)
    }

    companion object {
        private val TAG = BaiduCustomerSplash::class.java.simpleName

        /**
         * Preference key under which load stores the slot id during client bidding.
         */
        val BAIDU_PRELOAD_SLOT_ID = "BAIDU_PRELOAD_SLOT_ID"
    }
}
