/*
 * Starts the Baidu SDK once per process and gives the shared SplashAdInitMediation base this
 * network's preloader type, a new BaiduSplashPreLoader per createPreloader call, and the SDK
 * version. initializeADN builds a BDAdConfig from the app id and checks isInited before it sets
 * the inherited initialized flag. Only after that does it call notifyInited and report success.
 */
package com.ai.marki.common.gromore.customadn.baidu

import android.content.Context
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.baidu.mobads.sdk.api.AdSettings
import com.baidu.mobads.sdk.api.BDAdConfig
import com.dralavo.log.TaggedLog

/**
 * 初始化百度 SDK: one instance for the splash preload manager and the non-standard ads, like
 * BeiziAdInit. A repeat call after success reports success at once.
 */
object BaiduAdInit : SplashAdInitMediation() {

    override fun createPreloader(): ISplashPreloader = BaiduSplashPreLoader()

    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.BaiDu

    override fun getNetworkSDKVersion(context: Context): String = AdSettings.getSDKVersion()

    /**
     * Synchronized, so two callers cannot build and init the config at the same time. A failed
     * init reports false and returns with the flag still false and without calling notifyInited,
     * so the next call tries again.
     */
    @Synchronized
    override fun initializeADN(
        context: Context,
        appId: String,
        appKey: String,
        initCallback: ((Boolean, String) -> Unit)?
    ) {
        if (!initialized.get()) {
            TaggedLog.info(adTag, "initiallizeADN start appId: $appId")
            val config = BDAdConfig.Builder().setAppsid(appId).build(context)
            config.init()
            if (!config.isInited()) {
                TaggedLog.error(adTag, "initiallizeADN fail")
                initCallback?.invoke(false, "init fail")
                return
            }
            initialized.compareAndSet(false, true)
        }
        // notifyInited runs on every successful call, both the first and each repeat.
        notifyInited()
        initCallback?.invoke(true, "")
    }
}
