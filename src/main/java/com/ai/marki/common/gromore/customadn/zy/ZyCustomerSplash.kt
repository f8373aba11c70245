/*
 * A GroMore custom splash loader that does no ad work itself: each call looks up a preloader from
 * SplashPreloadManager by preLoadType and slotId and forwards to it. load has to run first,
 * because it sets slotId (the lookup key), unwraps the host activity and keeps it in mContextRef,
 * and only then asks the preloader to load. Load events reach GroMore through a LoaderEventAdapter
 * that wraps this loader. isReadyCondition, receiveBidResult, showAd and onDestroy repeat the same
 * lookup. hasShowed, set by showAd, decides whether onDestroy tears down the preloaded ad.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.annotation.Keep
import ads.common.LoaderEventAdapter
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
import com.octopus.ad.utils.ThreadUtils
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

@Keep
class ZyCustomerSplash : MediationCustomSplashLoader() {

    companion object {
        private val TAG = ZyCustomerSplash::class.java.simpleName

        /**
         * Preference key that load writes the network slot id under, only in client-bidding mode.
         */
        private const val ZY_PRELOAD_SLOT_ID = "ZY_PRELOAD_SLOT_ID"
    }

    /**
     * Held weakly so this loader does not keep the activity alive; while it is null or cleared,
     * load and showAd do nothing.
     */
    private var mContextRef: WeakReference<BaseActivity>? = null

    /**
     * Assigned in load from the service config, and used as the key for every preloader lookup
     * afterwards.
     */
    var slotId: String = ""

    /**
     * Set only when showAd ran with a live activity; onDestroy calls destroyAd only after that.
     */
    private var hasShowed = false

    private val preLoadType: PreLoaderType
        get() = PreLoaderType.Zy

    /**
     * The lookup runs on a thread pool with a 500 ms wait, so the caller is never blocked longer;
     * a timeout or any exception gives AD_IS_NOT_READY.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        val future = ThreadUtils.runOnThreadPool {
            val preloader = SplashPreloadManager.getSplashPreloader(preLoadType, slotId)
            if (preloader != null && preloader.isValid()) {
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else {
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        return try {
            val status = future.get(500, TimeUnit.MILLISECONDS)
            // A null result from the future also counts as not ready.
            status ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            e.printStackTrace()
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun load(
        context: Context,
        adSlot: AdSlot,
        serviceConfig: MediationCustomServiceConfig
    ) {
        TaggedLog.error(
            TAG,
            "开始加载gromore自定义平台开屏，pid=${serviceConfig.adnNetworkSlotId}",
        )

        slotId = serviceConfig.adnNetworkSlotId.orEmpty()
        TaggedLog.info(TAG, "load slotId $slotId")

        var activityContext: Context? = context
        // Plugin-hosted activities arrive wrapped, so the original activity is taken out before
        // the cast.
        if (activityContext is PluginActivityWrapper) {
            activityContext = activityContext.mOriginActivity
        }
        // The unchecked cast throws if the resulting context is not a BaseActivity.
        val activity = activityContext as BaseActivity

        mContextRef = WeakReference(activity)
        if (isClientBiddingSplash()) {
            PreferenceUtil.put(ZY_PRELOAD_SLOT_ID, serviceConfig.adnNetworkSlotId)
        }

        val preloader =
            SplashPreloadManager.getSplashPreloader(preLoadType, slotId)
        // If no preloader is registered for this type and slot, load returns without loading or
        // reporting anything.
        mContextRef?.get()?.let {
            preloader?.load(
                it,
                slotId,
                LoaderEventAdapter(this),
                isClientBiddingSplash(),
                isServerBiddingSplash()
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (hasShowed) {
            TaggedLog.info(TAG, "destroyAd")
            val preloader =
                SplashPreloadManager.getSplashPreloader(preLoadType, slotId)
            preloader?.destroyAd()
        }
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any>?
    ) {
        // The base class handles the result first; then the same outcome is passed to the
        // preloader so it can notify its network.
        super.receiveBidResult(win, winnerPrice, loseReason, extra)
        Log.d(TAG, "receiveBidResult: win: $win, winnerPrice: $winnerPrice, loseReason: $loseReason, extra: $extra")
        val preloader =
            SplashPreloadManager.getSplashPreloader(preLoadType, slotId)
        preloader?.receiveBidResult(win, winnerPrice, loseReason, extra)
    }


    override fun showAd(mParent: ViewGroup?) {
        Log.e(TAG, "showAd")
        val preloader =
            SplashPreloadManager.getSplashPreloader(preLoadType, slotId)
        // hasShowed becomes true whenever the activity is alive, even if no preloader was found.
        mContextRef?.get()?.let {
            preloader?.showAd(it, mParent, null, isServerBiddingSplash())
            hasShowed = true
        }
    }
}
