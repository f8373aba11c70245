/*
 * Adapts the HR banner network to the mediation SDK's custom banner loader. load reads the slot id
 * and the banner width, height and position from the adapter JSON and ad slot, unwraps a
 * plugin-wrapped activity, and starts an HrBannerLoader. That loader reports its results to the
 * mediation layer through AdLoadCallback. getAdView, isReadyCondition and onDestroy all act on the
 * loader that load creates, so they have no effect until load has run.
 */
package com.ai.marki.common.gromore.customadn.hr

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.Keep
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.customadn.AdLoadCallback
import com.ai.marki.common.gromore.customadn.CustomAdHelper
import com.ai.marki.common.gromore.util.ExtParamReader
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.banner.MediationCustomBannerLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.log.Logger
import java.lang.ref.WeakReference
import tv.athena.util.common.ScreenUtils
import tv.athena.util.common.SizeUtils

@Keep
class HrCustomerBanner : MediationCustomBannerLoader() {

  /**
   * Held weakly so the banner does not keep the activity alive; load reads it back and gives up if
   * it has been cleared.
   */
  private var mContextRef: WeakReference<Activity>? = null
  var mSlotId: String = ""
  var loader: HrBannerLoader? = null

  companion object {
    private val TAG = HrCustomerBanner::class.java.simpleName
  }

  override fun getAdView(): View? {
    Logger.info(TAG, "getAdView mSlotId $mSlotId")
    return loader?.getAdView()
  }

  override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
    // Ready only when load has created a loader and that loader reports itself valid, so it is
    // never ready before load.
    return if (loader == null || !loader!!.isValid()) {
      MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
    } else {
      MediationConstant.AdIsReadyStatus.AD_IS_READY
    }
  }

  override fun load(
    context: Context?,
    adSlot: AdSlot?,
    serviceConfig: MediationCustomServiceConfig?
  ) {
    val adnNetworkSlotId: String = serviceConfig?.getADNNetworkSlotId() ?: ""
    val adapterJson: String = serviceConfig?.customAdapterJson ?: ""

    mSlotId = adnNetworkSlotId
    var tempContext: Context? = context
    // A plugin wrapper is swapped for the activity it wraps. The cast below needs an Activity, so
    // any other context type makes load throw.
    if (context is PluginActivityWrapper) {
      tempContext = context.mOriginActivity
    }
    val activity = tempContext as Activity
    mContextRef = WeakReference(activity)

    Logger.info(TAG, "load slotId $adnNetworkSlotId biddingType $biddingType")
    loader = HrBannerLoader()
    // These defaults stay for any parameter that is missing or empty.
    var adWidth = -1
    var adHeight = -2
    var adPosition = 0
    // A non-numeric value throws on toInt and is caught, which stops parsing at that point. For
    // example, height "90" with width "abc" leaves height 90, width -1 and position 0.
    try {
      var strH = ExtParamReader.getAdParam(adapterJson, adSlot, "ext_banner_height")
      if (!strH.isNullOrEmpty()) {
        adHeight = strH.toInt()
      }
      var strW = ExtParamReader.getAdParam(adapterJson, adSlot, "ext_banner_width")
      if (!strW.isNullOrEmpty()) {
        adWidth = strW.toInt()
      }
      var strPosition =
        ExtParamReader.getAdParam(adapterJson, adSlot, "ext_banner_position")
      if (!strPosition.isNullOrEmpty()) {
        adPosition = strPosition.toInt()
      }
    } catch (t: Throwable) {
      t.printStackTrace()
    }

    Logger.info(
        TAG, "ad size adH $adHeight adw $adWidth adPosition $adPosition"
    )
    ScreenUtils.getScreenWidth()

    SizeUtils.dp2px(32f)
    // This is a 16:9 height for the given width, using integer division. Width 320 gives 180, and
    // the default width -1 gives 0.
    var fitH = adWidth * 9 / 16
    Logger.info(TAG, "load height= $fitH screenWidth ${ScreenUtils.getScreenWidth()}")
    // If the weak activity reference was cleared, load returns here without starting the loader,
    // so no load callback is ever sent.
    loader?.load(
        activity = mContextRef?.get() ?: return,
        posId = adnNetworkSlotId,
        callback = AdLoadCallback(this),
        isBidding = CustomAdHelper.isBidding(this),
        width = adWidth,
        // Edit-page banners keep the configured height, others use a 16:9 height
        height = if (adPosition == BannerPos.BANNER_HOME_EDIT.value || adPosition == BannerPos.BANNER_SECOND_PAGE_EDIT.value) adHeight else fitH
    )
  }

  override fun onDestroy() {
    Logger.info(TAG, "onDestroy")
    super.onDestroy()
    loader?.onDestroy()
  }

  override fun receiveBidResult(
    win: Boolean,
    winnerPrice: Double,
    loseReason: Int,
    extra: Map<String, Any>?
  ) {
    // The bid outcome is only logged here; the loader is not told about it.
    super.receiveBidResult(win, winnerPrice, loseReason, extra)
    Logger.info(
        TAG,
        "receiveBidResult win= $win winnerPrice= $winnerPrice loseReason= $loseReason extra=$extra"
    )
  }
}
