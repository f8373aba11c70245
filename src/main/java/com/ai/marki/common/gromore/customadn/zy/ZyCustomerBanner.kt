/*
 * Mediation banner adapter for the Zy network. load records the slot id, keeps a weak reference to
 * the real Activity and initializes the network through the Zy preloader. On success it creates a
 * ZyBannerLoader whose events come back through a LoaderEventAdapter wrapping this adapter.
 * getAdView, isReadyCondition and onDestroy delegate to that loader, and fall back to null or
 * not-ready while it is absent.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.Keep
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.log.TaggedLog
import ads.common.LoaderEventAdapter
import ads.isClientBiddingBanner
import java.lang.ref.WeakReference

@Keep
class ZyCustomerBanner : MediationCustomBannerLoader() {
    /**
     * The reference is weak so the adapter does not keep the Activity alive, and the load callback
     * rechecks it before starting the loader.
     */
    private var mContextRef: WeakReference<Activity>? = null
    companion object {
        private val TAG = ZyCustomerBanner::class.java.simpleName
    }
    var loader: ZyBannerLoader? = null
    var mSlotId = ""

    override fun getAdView(): View? {
        TaggedLog.info(TAG, "getAdView mSlotId $mSlotId loader")
        loader?.let {
            return it.getAdView()
        }
        return null
    }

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
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?
    ) {
        // A missing network slot id becomes an empty string rather than stopping the load.
        val slotId = serviceConfig?.adnNetworkSlotId ?: ""
        mSlotId = slotId
        // Unwrap the plugin wrapper to reach the real Activity
        val originActivity: Context? = if (context is PluginActivityWrapper) {
            context.mOriginActivity
        } else context
        // The unwrapped context must be an Activity, since the cast throws for anything else,
        // including null.
        val act = originActivity as Activity
        mContextRef = WeakReference(act)
        TaggedLog.info(
            TAG, "load slotId $slotId biddingType $biddingType"
        )
        // If the preloader or the context is absent, nothing is loaded and no failure is reported.
        SplashPreloadManager.getPreLoader(PreLoaderType.Zy)?.let {
            context?.let { ctx ->
                it.initializeADN(ctx, "", "") { success, errorMsg ->
                    if (success) {
                        loader = ZyBannerLoader()
                        loader?.let { loader ->
                            val activity = mContextRef?.get() ?: return@initializeADN
                            loader.load(
                                activity,
                                slotId,
                                LoaderEventAdapter(this),
                                isClientBiddingBanner(this)
                            )
                        }
                    } else {
                        callLoadFail(-9999, errorMsg)
                    }
                }
            }
        }
    }
    override fun onDestroy() {
        TaggedLog.info(TAG, "onDestroy")
        // The base destroy runs before the loader releases its native response.
        super.onDestroy()
        loader?.onDestroy()
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any>?
    ) {
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        // Bid results are only logged here and are not forwarded to the loader.
        TaggedLog.info(TAG, "receiveBidResult win= $win winnerPrice= $winnerPrice loseReason= $loseReason extra=$extra")
    }
}
