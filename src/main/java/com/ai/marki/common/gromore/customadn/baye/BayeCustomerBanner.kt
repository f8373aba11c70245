/*
 * Adapts a Baye banner to the mediation banner loader contract. load builds a fresh
 * BayeBannerLoader, works out the ad size from the mediation extras, and starts loading on the
 * main dispatcher with this adapter wrapped in LoaderEventAdapter as the event target. getAdView,
 * isReadyCondition and onDestroy then all act on that same loader. Any exception inside the
 * launched load, including a failed Activity cast, becomes callLoadFail.
 */
package com.ai.marki.common.gromore.customadn.baye

import android.content.Context
import android.view.View
import androidx.annotation.Keep
import ads.common.LoaderEventAdapter
import ads.common.isClientBiddingBanner
import app.valvara.AdExtractor
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.util.AppCoroutineScope
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.log.TaggedLog
import com.mercury.sdk.core.config.ADSize
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.common.SizeUtils

@Keep
class BayeCustomerBanner : MediationCustomBannerLoader() {

    companion object {
        private val TAG = BayeCustomerBanner::class.java.simpleName
    }

    /**
     * A new loader replaces this on each load call. It is null until the first load, and then
     * getAdView returns null and isReadyCondition reports not ready.
     */
    var loader: BayeBannerLoader? = null
    var mSlotId = ""

    /**
     * Reads height, width and position from the ext fields, and blank values keep the defaults of
     * -2, -1 and 0. A non-numeric value throws, which leaves that field and the ones after it at
     * their earlier values. Height is used only for the two edit-page positions, so a height of 60
     * at any other position becomes -2, while width always goes through SizeUtils.b.
     */
    private fun getAdSize(adSlot: AdSlot?, serviceConfig: MediationCustomServiceConfig?):ADSize{
        val customAdapterJson = serviceConfig?.customAdapterJson ?: ""

        var adH = -2
        var adW = -1
        var adPosition = 0

        try {
            adH = AdExtractor.getExtString(customAdapterJson, adSlot, "ext_banner_height").let { if (it.isNullOrEmpty()) -2 else it.toInt() }
            adW = AdExtractor.getExtString(customAdapterJson, adSlot, "ext_banner_width").let { if (it.isNullOrEmpty()) adW else it.toInt() }
            adPosition = AdExtractor.getExtString(customAdapterJson, adSlot, "ext_banner_position").let { if (it.isNullOrEmpty()) 0 else it.toInt() }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        TaggedLog.info(TAG, "ad size adH $adH adw $adW adPosition $adPosition")

        return ADSize(
            SizeUtils.b(adW),
            if (adPosition == BannerPos.BANNER_HOME_EDIT.value || adPosition == BannerPos.BANNER_SECOND_PAGE_EDIT.value) SizeUtils.b(
                adH
            ) else -2,
        )
    }

    override fun getAdView(): View? {
        TaggedLog.info(TAG, "getAdView mSlotId $mSlotId")

        return loader?.getAdView()
    }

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
        val slotId = serviceConfig?.adnNetworkSlotId ?: ""
        mSlotId = slotId
        TaggedLog.info(TAG, "load slotId $slotId" + " biddingType " + biddingType)

        loader = BayeBannerLoader()


        AppCoroutineScope.launch(Dispatchers.Main) {
            try {

                val adSize = getAdSize(adSlot, serviceConfig)///初始化一个默认的宽高

                // A PluginActivityWrapper is unwrapped to its mOriginActivity before the cast, so
                // the loader gets the real Activity. A null or non-Activity context makes the cast
                // throw, and the catch below handles it.
                loader?.load(
                    context.run { if (this is PluginActivityWrapper) mOriginActivity else this } as android.app.Activity,
                    slotId,
                    LoaderEventAdapter(this@BayeCustomerBanner),
                    this@BayeCustomerBanner.isClientBiddingBanner(), adSize.width, adSize.height
                )
            } catch (e: Exception) {
                TaggedLog.error(TAG, "load error", e)
                this@BayeCustomerBanner.callLoadFail(-9527, "加载异常")
            }
        }
    }

    override fun onDestroy() {
        TaggedLog.info(TAG, "onDestroy")
        super.onDestroy()
        loader?.onDestroy()
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any>?
    ) {
        // Only logs the outcome; unlike the interstitial adapter, this one does not pass the bid
        // result on to the loader.
        super.receiveBidResult(win, winnerPrice, loseReason, extra)

        TaggedLog.info(
            TAG,
            "receiveBidResult win= $win winnerPrice= $winnerPrice loseReason= $loseReason extra=$extra"
        )
    }
} // class BayeCustomerBanner
