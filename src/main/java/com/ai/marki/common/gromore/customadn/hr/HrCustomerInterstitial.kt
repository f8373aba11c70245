/*
 * Adapts the HR interstitial network to the mediation SDK's custom interstitial loader by
 * delegating to an HrInterstitialLoader. load creates the loader with the unwrapped context, the
 * slot id and the bidding flag, and results come back through AdLoadCallback. isReadyCondition,
 * receiveBidResult and showAd all act on that same loader, so before load they do nothing.
 */
package com.ai.marki.common.gromore.customadn.hr

import android.app.Activity
import android.content.Context
import androidx.annotation.Keep
import cn.haorui.sdk.core.utils.LogUtil
import com.ai.marki.common.gromore.customadn.AdLoadCallback
import com.ai.marki.common.gromore.customadn.CustomAdHelper
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.interstitial.MediationCustomInterstitialLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.log.Logger

@Keep
class HrCustomerInterstitial : MediationCustomInterstitialLoader() {

  var loader: HrInterstitialLoader? = null

  companion object {
    private val TAG = HrCustomerInterstitial::class.java.simpleName
  }

  override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
    // Ready only when a loader exists and reports itself valid.
    return if (loader == null || !loader!!.isValid()) {
      MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
    } else {
      MediationConstant.AdIsReadyStatus.AD_IS_READY
    }
  }

  override fun load(
    context: Context,
    gmAdSlotSplash: AdSlot,
    gmCustomServiceConfig: MediationCustomServiceConfig?
  ) {
    LogUtil.e(TAG, "开始加载gromore自定义平台插屏，pid=${gmCustomServiceConfig?.getADNNetworkSlotId()}")
    // Any exception while unwrapping the context or starting the loader does not propagate. It is
    // reported to mediation as a load failure with code -9527.
    try {
      var tempContext = context
      if (context is PluginActivityWrapper) {
        tempContext = context.mOriginActivity
      }
      loader = HrInterstitialLoader()
      loader?.load(
          tempContext,
          gmCustomServiceConfig?.getADNNetworkSlotId() ?: "",
          AdLoadCallback(this),
          CustomAdHelper.isBidding(this)
      )
    } catch (e: Exception) {
      Logger.error(TAG, "load Splash error $e")
      callLoadFail(-9527, "load Splash error $e")
    }
  }

  override fun receiveBidResult(
    win: Boolean,
    winnerPrice: Double,
    loseReason: Int,
    extra: Map<String, Any>?
  ) {
    super.receiveBidResult(win, winnerPrice, loseReason, extra)
    Logger.info(
        TAG,
        "receiveBidResult win= $win winnerPrice= $winnerPrice loseReason= $loseReason extra=$extra"
    )
    // Forwarded so the loader learns whether it won the bid and at what price.
    loader?.receiveBidResult(win, winnerPrice, loseReason, extra)
  }

  override fun showAd(activity: Activity?) {
    Logger.info(TAG, "showAd loader:$loader")
    // If there is no loader yet, nothing is shown and no error is reported.
    loader?.showAd(activity)
  }
}
