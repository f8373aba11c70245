/*
 * Initializes the Zy network for the mediation SDK by delegating to the Zy splash preloader, and
 * reports success once that preloader's init callback fires. Initialization is skipped when the
 * base class already reports isInit, and if no Zy preloader is registered no success is ever
 * reported. The bidding token and SDK info are empty strings, and the network version comes from
 * the Octopus SDK.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.content.Context
import androidx.annotation.Keep
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.dralavo.log.TaggedLog
import com.octopus.ad.Octopus

// com.ai.marki.common.gromore.customadn.zy.ZyCustomConfig
@Keep
class ZyCustomConfig : MediationCustomInitLoader() {
    companion object {
        private val TAG: String = ZyCustomConfig::class.java.simpleName
    }

    override fun initializeADN(
        context: Context,
        customInitConfig: MediationCustomInitConfig,
        localExtra: Map<String, Any>
    ) {
        TaggedLog.info(
            TAG,
            "initializeADN isInit ${isInit()}"
        )
        if (!isInit) {
            val preLoader = SplashPreloadManager.getPreLoader(PreLoaderType.Zy)
            // Both callback arguments are ignored, so callInitSuccess is reported whatever result
            // the preloader passes.
            preLoader?.initializeADN(context, customInitConfig.appId) { _, _ ->
                TaggedLog.info(TAG, " inited")
                callInitSuccess()
            }
        }
    }

    override fun getBiddingToken(context: Context, extra: Map<String, Any>): String {
        TaggedLog.info(TAG, "getBiddingToken extra = $extra")
        return ""
    }

    override fun getNetworkSdkVersion(): String {
        return Octopus.getSdkVersion()
    }

    override fun getSdkInfo(context: Context, extra: Map<String, Any>): String {
        TaggedLog.info(TAG, "getSdkInfo extra = $extra")
        return ""
    }
}
