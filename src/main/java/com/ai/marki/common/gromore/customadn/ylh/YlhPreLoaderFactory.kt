/*
 * Starts the 优量汇 SDK in two steps, initWithoutStart and then an asynchronous start, and sets the
 * shared init flag only when start succeeds. The SplashAdInitMediation base gets this network's
 * preloader type, a new YLHSplashPreLoader on each createPreloader call, and the SDK version.
 */
package com.ai.marki.common.gromore.customadn.ylh

import android.content.Context
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.dralavo.log.TaggedLog
import com.qq.e.comm.managers.GDTAdSdk

/** 初始化优量汇 (GDT) SDK and hands out its splash preloaders, like the other networks' inits. */
class YlhPreLoaderFactory : SplashAdInitMediation() {

    override fun createPreloader(): ISplashPreloader = YLHSplashPreLoader()

    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.YLH

    override fun getNetworkSDKVersion(context: Context): String = GDTAdSdk.getSDKVersion()

    /**
     * The lock covers only this call, not the start callback. Until onStartSuccess sets the flag,
     * another call runs initWithoutStart and start again.
     */
    @Synchronized
    override fun initializeADN(
        context: Context,
        appId: String,
        appKey: String,
        initCallback: ((Boolean, String) -> Unit)?
    ) {
        // Once initialized, every call notifies and reports success at once, without touching the
        // SDK.
        if (initialized.get()) {
            notifyInited()
            initCallback?.invoke(true, "")
            return
        }
        TaggedLog.info(adTag, "initiallizeADN start appId: $appId")
        GDTAdSdk.initWithoutStart(context, appId)
        GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
            override fun onStartSuccess() {
                initialized.compareAndSet(false, true)
                notifyInited()
                initCallback?.invoke(true, "")
            }

            override fun onStartFailed(e: Exception) {
                TaggedLog.error(adTag, "initiallizeADN fail ${e.message}")
                // A failed start leaves the flag false and skips notifyInited, so the next call
                // starts over. A null exception message is reported as "init fail".
                initCallback?.invoke(false, e.message ?: "init fail")
            }
        })
    }
}
