/*
 * Runs the local ad setup once: it applies the GDT global settings, then initializes splash
 * preloading for the YLH type and reports the result through an optional callback. The setup runs
 * synchronously inside a @Synchronized method, and two atomic flags track whether it is done or in
 * progress. startInit is the public entry point, and isInitialized lets callers check the result
 * later.
 */
package com.ai.marki.common.ad.local

import android.content.Context
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.anythink.network.gdt.GDTATInitManager
import com.dralavo.log.TaggedLog
import com.qq.e.comm.managers.setting.GlobalSetting
import java.util.concurrent.atomic.AtomicBoolean

object LocalAdInitializer {
    /** Callers reach the object through instance. */
    @JvmField
    val instance = this

    private val initialized = AtomicBoolean(false)
    private val initializing = AtomicBoolean(false)

    fun startInit(context: Context, callback: ((Boolean) -> Unit)? = null) {
        initialize(context, callback)
    }

    fun isInitialized(): Boolean {
        return initialized.get()
    }

    @Synchronized
    private fun initialize(context: Context, callback: ((Boolean) -> Unit)?) {
        val appContext = context
        // Because the lock is reentrant, a startInit call made from inside the callback on the
        // same thread reaches this check while initializing is still true, so its callback gets
        // false; after setup has finished, later calls get true.
        if (initialized.get() || initializing.get()) {
            callback?.invoke(!initializing.get())
            return
        }

        initializing.compareAndSet(false, true)

        // This runs before SplashPreloadManager.initWithTypes, so the GDT settings are in place
        // before preloading starts.
        configureSdks()

        TaggedLog.info("LocalAdInitializer", "Local init start ${Thread.currentThread().name}")

        // 同步初始化并预加载
        AppLaunchTrace.recordPoints("ad_local_init")
        SplashPreloadManager.initWithTypes(appContext, arrayOf(PreLoaderType.YLH))
        AppLaunchTrace.endPoint("ad_local_init")

        initialized.compareAndSet(false, true)

        // 直接同步回调完成
        TaggedLog.info("LocalAdInitializer", "Local callback $callback invoke")
        // This call happens before initializing is cleared at the end of the method.
        callback?.invoke(true)

        initializing.compareAndSet(true, false)
    }


    private fun configureSdks() {
        val map = hashMapOf<String, Boolean>()
        map["hieib"] = false
        GlobalSetting.setConvOptimizeInfo(map)
        GDTATInitManager.getInstance().setGDTATCustomController(GdtPrivacyController())
        GlobalSetting.setEnableCollectAppInstallStatus(false)
    }
}
