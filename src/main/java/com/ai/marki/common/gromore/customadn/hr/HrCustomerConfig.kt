/*
 * Initializes the HR network when the mediation SDK asks for it. initializeADN runs in a coroutine
 * on the app scope. It gets the HR initializer from SplashPreloadManager and starts it with the
 * configured app id. It then reports success without waiting for that initializer's callback,
 * which only logs.
 */
package com.ai.marki.common.gromore.customadn.hr

import android.content.Context
import androidx.annotation.Keep
import cn.haorui.sdk.core.AdSdk
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.ai.marki.common.util.AppScopes
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.dralavo.log.Logger
import kotlinx.coroutines.launch
import kotlinx.coroutines.t0

@Keep
class HrCustomerConfig : MediationCustomInitLoader() {
  override fun getNetworkSdkVersion(): String {
    return AdSdk.getVersionName()
  }

  override fun initializeADN(
    context: Context,
    gmCustomConfig: MediationCustomInitConfig?,
    localExtra: Map<String, Any>?
  ) {
    AppScopes.appScope.launch(t0.b()) {
      Logger.info(TAG, "initializeADN")
      // With no config, nothing is initialized and callInitSuccess is never called.
      if (gmCustomConfig != null) {

        val preloader = SplashPreloadManager.getAdInit(PreLoaderType.Hr)
        if (preloader != null) {
          val appId = gmCustomConfig.appId
          preloader.initAd(context, appId) { _, _ ->
            Logger.info(TAG, " inited")
          }
        }

        callInitSuccess()
        Logger.info(TAG, "CustomerAdapterConfig " + Thread.currentThread().name)
      }
    }
  }

  companion object {
    internal val TAG = HrCustomerConfig::class.java.simpleName
  }
}
