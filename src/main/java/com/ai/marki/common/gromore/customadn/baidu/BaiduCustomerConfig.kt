/*
 * Registers Baidu as a custom ad network with the mediation SDK. Initialization runs in a
 * coroutine on the app-wide scope. That coroutine passes the configured app id to the Baidu splash
 * preloader and then reports completion through callInitSuccess. A null config ends the coroutine
 * before either step, so success is never reported in that case.
 */
package com.ai.marki.common.gromore.customadn.baidu

import android.content.Context
import androidx.annotation.Keep
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.ai.marki.common.util.AppCoroutineScope
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.launch
import kotlinx.coroutines.t0

@Keep
class BaiduCustomerConfig : MediationCustomInitLoader() {
    override fun getNetworkSdkVersion(): String {
        // Fixed version string reported to the mediation layer for this network.
        return "4.0.0.0"
    }

    override fun initializeADN(
        context: Context,
        gmCustomConfig: MediationCustomInitConfig?,
        localExtra: Map<String, Any>?
    ) {
        // initializeADN returns before this block runs, so the mediation side learns that setup
        // finished only through callInitSuccess.
        AppCoroutineScope.appScope.launch(t0.b()) {
            TaggedLog.info(TAG, "initializeADN")
            //初始化百度SDK，调用我们封装好的Mediation平台百度SDK的初始化
            if (gmCustomConfig == null) {
                return@launch
            }
            // If no Baidu preloader is registered, the ?. skips SDK setup but success is still
            // reported below.
            SplashPreloadManager.instance.getPreLoader(PreLoaderType.BaiDu)
                ?.initSplashAdSdk(context, gmCustomConfig.appId)
            TaggedLog.info(TAG, "CustomerAdapterConfig appId ${gmCustomConfig.appId} ${Thread.currentThread().name}")
            callInitSuccess()
        }
    }

    companion object {
        internal val TAG: String = BaiduCustomerConfig::class.java.simpleName
    }
}
