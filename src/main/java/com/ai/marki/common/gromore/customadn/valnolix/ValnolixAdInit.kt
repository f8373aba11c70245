/*
 * Initialises the ValnoLix ad SDK as a splash mediation network and supplies its preloader, type
 * and version. initializeADN builds a config with the app id, the key as token, the debug-mode
 * flag as the enable setting and a PrivacyController. It then runs the SDK init on a
 * Default-dispatcher coroutine. Success and failure are both reported back on the main thread
 * through initCallback.
 */
package com.ai.marki.common.gromore.customadn.valnolix

import android.content.Context
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.ai.marki.common.util.AboutApp
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import com.valnolix.ads.core.ValnoLixAdSdk
import com.valnolix.ads.core.ValnoLixInitConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ValnolixAdInit : SplashAdInitMediation() {

    override fun createPreloader(): ISplashPreloader {
        return ValnolixSplashAd()
    }

    override fun getNetworkSDKVersion(context: Context): String {
        return ValnoLixAdSdk.getVersionName()
    }

    override fun getPreLoaderType(): PreLoaderType {
        return PreLoaderType.ValnoLix
    }

    override fun initializeADN(
        context: Context,
        appId: String,
        appKey: String,
        initCallback: ((success: Boolean, msg: String) -> Unit)?
    ) {
        // initialized only becomes true once an init has succeeded, so a failed init leaves it
        // false and a later call tries again.
        if (initialized.get()) {
            return
        }
        val initConfig = ValnoLixInitConfig.Builder()
            .setEnable(AboutApp.isDebugMode())
            .setAppId(appId)
            .setToken(appKey)
            .setNeedPersonalRecommend(true)
            .setPrivateController(PrivacyController())
            .build()

        //sdk worker coroutine
        AppCoroutineScope.scope.launch(Dispatchers.Default) {
            try {
                TaggedLog.info(adTag,"initiallizeADN AdSdk init call thread: ${Thread.currentThread().name}")

                ValnoLixAdSdk.getInstance().init(context, initConfig)
                // run on main thread
                withContext(Dispatchers.Main){
                    // On success, notifyInited runs before initialized is set and before the
                    // callback, all on the main thread.
                    notifyInited()
                    initialized.compareAndSet(false, true)
                    initCallback?.invoke(true, "")
                    TaggedLog.info(adTag,"initiallizeADN AdSdk init success")
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main){
                    // A null exception message is reported as "init error", and notifyInited is
                    // not called on failure.
                    initCallback?.invoke(false, e.message ?: "init error")
                    TaggedLog.error(adTag,"initiallizeADN AdSdk init failed: ${e.message}")
                }
            }
        }
    }
}
