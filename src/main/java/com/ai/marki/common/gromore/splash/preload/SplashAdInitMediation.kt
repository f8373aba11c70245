/*
 * Joins an ATInitMediation adapter with IAdInit and keeps one preloader per slot id.
 * getSplashLoader creates a preloader through createPreloader the first time a slot is requested
 * and returns that same one afterwards. notifyInited forwards onInited to every preloader created
 * so far, so deferred preloads can start. hasInit reads the initialized flag, which this class
 * never sets itself.
 */
package com.ai.marki.common.gromore.splash.preload

import android.content.Context
import com.anythink.core.api.ATInitMediation
import com.anythink.core.api.MediationInitCallback
import java.util.concurrent.atomic.AtomicBoolean

abstract class SplashAdInitMediation : ATInitMediation(), IAdInit {
    var initialized = AtomicBoolean(false)
    val adTag: String = "SplashAd_${getPreLoaderType()}Init"

    private val preloaderMap = mutableMapOf<String, ISplashPreloader>()

    override fun hasInit(): Boolean {
        return initialized.get()
    }

    /**
     * Left empty; the SDK is started through IAdInit instead.
     */
    @Deprecated("已有我们的的初始化方法，不使用该方法")
    override fun initSDK(
        context: Context?,
        extra: MutableMap<String, Any>?,
        callback: MediationInitCallback?
    ) {
    }

    override fun getSplashLoader(slotId: String): ISplashPreloader {
        val splashPreloader = preloaderMap[slotId]
        return if (splashPreloader == null) {
            val newPreloader = createPreloader()
            preloaderMap[slotId] = newPreloader
            newPreloader
        } else {
            splashPreloader
        }
    }

    fun notifyInited() {
        for (entry in preloaderMap) {
            entry.value.onInited()
        }
    }

    abstract fun createPreloader(): ISplashPreloader

    abstract fun getPreLoaderType(): PreLoaderType

    override fun getAdapterBridgeVersion(): Int {
        return 1
    }
}
