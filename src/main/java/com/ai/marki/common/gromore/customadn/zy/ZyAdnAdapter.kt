/*
 * Initialises the Octopus ad network once for splash mediation and creates ZySplashPreLoader
 * instances. initializeADN runs under the adapter's lock. An adapter that is already initialised
 * answers at once, and a call that arrives during initialisation is queued. The first call starts
 * a background thread that initialises the SDK with ZyAdSdkController, sets the download and
 * personalisation flags, marks the adapter initialised, and then invokes its own callback followed
 * by the queued ones. Every callback is invoked with true and an empty message.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.content.Context
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.ai.marki.setting.api.SettingService
import com.dralavo.log.TaggedLog
import com.octopus.ad.Octopus
import com.octopus.ad.OctopusAdSdkController
import tv.athena.core.axis.Axis

class ZyAdnAdapter : SplashAdInitMediation() {

    private val sdkController: OctopusAdSdkController = ZyAdSdkController()

    /**
     * Becomes true on the first call and is never cleared. Calls that arrive before initialized
     * flips are queued instead of starting another thread.
     */
    private var initializing = false
    private val pendingCallbacks = mutableListOf<((Boolean, String) -> Unit)?>()

    override fun createPreloader(): ISplashPreloader {
        TaggedLog.info(adTag, "newSplashLoader")
        return ZySplashPreLoader()
    }

    @Synchronized
    override fun initializeADN(
        context: Context,
        appId: String,
        appKey: String,
        initCallback: ((Boolean, String) -> Unit)?
    ) {
        if (initialized.get()) {
            TaggedLog.info(adTag, "initializeADN hasInited")
            notifyInited()
            initCallback?.invoke(true, "")
            return
        }
        if (initializing) {
            pendingCallbacks.add(initCallback)
            return
        }
        initializing = true
        TaggedLog.info(adTag, "initializeADN")
        Thread {
            TaggedLog.info(adTag, "initializeADN start")
            Octopus.init(context, appId, sdkController)
            Octopus.setIsDownloadDirect(false)
            // Limits personalised ads when SettingService is unavailable.
            Octopus.setLimitPersonalAds(
                Axis.getService(SettingService::class.java)?.isIndividuationADOpened?.not() ?: true
            )
            TaggedLog.info(adTag, "initializeADN end")
            notifyInited()
            initialized.compareAndSet(false, true)
            initCallback?.invoke(true, "")
            // Takes the lock that initializeADN uses, so copying and clearing the queue cannot
            // interleave with a queueing call. By this point initialized is true, so later calls
            // skip the queue, and the copied callbacks run outside the lock.
            val waiting = synchronized(this) { pendingCallbacks.toList().also { pendingCallbacks.clear() } }
            waiting.forEach { it?.invoke(true, "") }
            TaggedLog.info(adTag, "initializeADN end")
        }.start()
    }

    override fun getPreLoaderType(): PreLoaderType {
        return PreLoaderType.Zy
    }

    override fun getNetworkSDKVersion(context: Context): String {
        return Octopus.getSdkVersion()
    }
}
