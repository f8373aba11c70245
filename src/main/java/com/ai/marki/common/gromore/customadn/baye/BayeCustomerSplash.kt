/*
 * Adapts a Baye splash ad to the mediation splash loader contract by handing work to a shared
 * splash preloader keyed by the Baye type and the slot id. load records the slot id and the
 * activity, saves the slot id for client bidding, and starts the preloader. showAd,
 * isReadyCondition and onDestroy look up the same preloader again with that slotId, so they depend
 * on load having run first.
 */
package com.ai.marki.common.gromore.customadn.baye

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import ads.common.LoaderEventAdapter
import ads.common.getSplashAdReadyStatus
import ads.common.isClientBiddingSplash
import ads.common.isServerBiddingSplash
import com.ai.marki.common.app.BaseActivity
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

@Keep
class BayeCustomerSplash : MediationCustomSplashLoader() {

    companion object {
        private val TAG = BayeCustomerSplash::class.java.simpleName

        /**
         * Serves as the preference key for the client-bidding slot id; getPreloadSlotId returns
         * this key, not the stored id.
         */
        private const val BAYE_PRELOAD_SLOT_ID = "BAYE_PRELOAD_SLOT_ID"
        fun getPreloadSlotId(): String {
            return BAYE_PRELOAD_SLOT_ID
        }
    }

    /**
     * showAd sets this flag. onDestroy destroys the preloaded ad only when it is true, so an ad
     * that was never shown stays in the preloader.
     */
    private var hasShowed = false

    var slotId = ""

    private var mContextRef: WeakReference<BaseActivity>? = null

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        serviceConfig: MediationCustomServiceConfig?
    ) {
        slotId = serviceConfig?.adnNetworkSlotId ?: ""
        TaggedLog.info(TAG, "load slotId $slotId")
        mContextRef =
            WeakReference(context.run { if (this is PluginActivityWrapper) this.mOriginActivity else this } as BaseActivity)
        if (this@BayeCustomerSplash.isClientBiddingSplash()) {
            //预请求
            PreferenceUtil.putString(BAYE_PRELOAD_SLOT_ID, serviceConfig?.adnNetworkSlotId)
        }

        // If no preloader is registered for this type and slot, or the activity is gone, nothing
        // loads and no callback is made.
        SplashPreloadManager.instance.getSplashPreloader(
            getPreLoadType(),
            slotId
        )?.load(
            mContextRef?.get() ?: return,
            slotId,
            LoaderEventAdapter(this@BayeCustomerSplash),
            this@BayeCustomerSplash.isClientBiddingSplash(),
            this@BayeCustomerSplash.isServerBiddingSplash()
        )


    }

    override fun onDestroy() {
        super.onDestroy()

        if (hasShowed) {
            TaggedLog.info(TAG, "destroyAd")
            SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId)?.destroyAd()
        }
    }


    override fun showAd(container: ViewGroup?) {
        TaggedLog.info(TAG, "showAd")

        // The flag is set before the activity check, so onDestroy still destroys the ad even if
        // this show returns early.
        hasShowed = true
        SplashPreloadManager.instance.getSplashPreloader(getPreLoadType(), slotId)
            ?.showAd(
                mContextRef?.get() ?: return,
                container,
                null,
                this@BayeCustomerSplash.isServerBiddingSplash()
            )
    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        return getSplashAdReadyStatus(getPreLoadType(), slotId)
    }

    private fun getPreLoadType(): com.ai.marki.common.gromore.splash.preload.PreLoaderType {
        return PreLoaderType.Baye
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
}
