/*
 * Acts as the mediation init hook for the Baye network. It reports the Mercury SDK version, and on
 * init it passes the app id to the Baye splash preloader before reporting success. All init work
 * is posted to the main dispatcher, so initializeADN returns at once and the success callback
 * arrives later.
 */
package com.ai.marki.common.gromore.customadn.baye

import android.content.Context
import androidx.annotation.Keep
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.ai.marki.common.util.AppCoroutineScope
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig
import com.dralavo.log.TaggedLog
import com.mercury.sdk.core.config.MercuryAD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Keep
class BayeCustomConfig : MediationCustomInitLoader() {

    companion object {
        private val TAG = BayeCustomConfig::class.java.simpleName
    }

    override fun getNetworkSdkVersion(): String {
        return MercuryAD.getVersion()
    }

    override fun initializeADN(
        context: Context,
        gmCustomConfig: MediationCustomInitConfig?,
        localExtra: Map<String, Any>?
    ) {
        AppCoroutineScope.launch(Dispatchers.Main) {
            TaggedLog.info(TAG, "initializeADN appId ${gmCustomConfig?.appId} appKey ${gmCustomConfig?.appKey}")

            // A null config ends init here, so neither the preloader init nor callInitSuccess
            // runs.
            if(gmCustomConfig == null)return@launch

            val preLoader = SplashPreloadManager.instance.getPreLoader(PreLoaderType.Baye)

            preLoader?.init(context, gmCustomConfig.appId)

            // Success is reported even when no Baye preloader is registered, because the safe call
            // above then does nothing.
            callInitSuccess()

            TaggedLog.info(TAG, "CustomerAdapterConfig ${Thread.currentThread().name}")
        }
    }

} // class BayeCustomConfig
