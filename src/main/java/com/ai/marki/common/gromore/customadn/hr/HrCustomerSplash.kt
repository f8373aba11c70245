/*
 * Adapts the HR splash network to the mediation SDK's custom splash loader. The ad itself lives in
 * the HR preloader that SplashPreloadManager keeps per slot id. load, isReadyCondition, showAd and
 * onDestroy each look that preloader up by the HR type and the slot id saved in load, so load must
 * run first. When bidding, the slot id is also stored in preferences under the key that
 * getPreloadSlotId returns.
 */
package com.ai.marki.common.gromore.customadn.hr

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import cn.haorui.sdk.core.utils.LogUtil
import com.ai.marki.common.app.BaseActivity
import com.ai.marki.common.gromore.customadn.AdLoadCallback
import com.ai.marki.common.gromore.customadn.CustomAdHelper
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.splash.MediationCustomSplashLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.dralavo.commonutil.util.PrefUtils
import com.dralavo.log.Logger
import java.lang.ref.WeakReference

@Keep
class HrCustomerSplash : MediationCustomSplashLoader() {
  private var mContextRef: WeakReference<BaseActivity>? = null
  var slotId: String = ""
  /**
   * Set by showAd. onDestroy destroys the preloaded ad only after a show, so an ad that was loaded
   * but never shown stays with the preloader.
   */
  private var hasShowed = false

  companion object {
    private val TAG = HrCustomerSplash::class.java.simpleName
    private const val HR_PRELOAD_SLOT_ID = "HR_PRELOAD_SLOT_ID"
    fun getPreloadSlotId() = HR_PRELOAD_SLOT_ID
  }

  override fun load(
    context: Context,
    gmAdSlotSplash: AdSlot,
    serviceConfig: MediationCustomServiceConfig?
  ) {
    LogUtil.e(TAG, "开始加载gromore自定义平台开屏，pid=${serviceConfig?.getADNNetworkSlotId()}")
    slotId = serviceConfig?.getADNNetworkSlotId() ?: ""

    Logger.info(TAG, "load slotId $slotId")

    var tempContext: Context? = context
    if (context is PluginActivityWrapper) {
      tempContext = context.mOriginActivity
    }
    // Needs a BaseActivity once any plugin wrapper is removed; any other context makes the cast
    // throw.
    val activity = tempContext as BaseActivity
    mContextRef = WeakReference(activity)

    if (CustomAdHelper.isBidding(this)) {
      PrefUtils.putString(HR_PRELOAD_SLOT_ID, serviceConfig?.getADNNetworkSlotId())
    }

    // A missing preloader or a cleared activity reference skips the load, and then no callback is
    // sent.
    SplashPreloadManager.getPreloader(getPreLoadType(), slotId)?.load(
        activity = mContextRef?.get() ?: return,
        posId = slotId,
        callback = AdLoadCallback(this),
        isBidding = CustomAdHelper.isBidding(this),
        timeout = CustomAdHelper.getTimeout(this)
    )
  }

  override fun onDestroy() {
    super.onDestroy()
    if (hasShowed) {
      Logger.info(TAG, "destroyAd")
      SplashPreloadManager.getPreloader(getPreLoadType(), slotId)?.destroyAd()
    }
  }

  override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
    return CustomAdHelper.getReadyStatus(getPreLoadType(), slotId)
  }

  override fun showAd(viewGroup: ViewGroup) {
    // Set before the activity check, so onDestroy still destroys the ad even when the show was
    // skipped.
    hasShowed = true
    SplashPreloadManager.getPreloader(getPreLoadType(), slotId)?.showAd(
        activity = mContextRef?.get() ?: return,
        container = viewGroup,
        tips = null,
        timeout = CustomAdHelper.getTimeout(this)
    )
  }

  private fun getPreLoadType(): PreLoaderType {
    return PreLoaderType.Hr
  }
}
