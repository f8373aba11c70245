package com.ai.marki.common.gromore.customadn.beizi

import android.content.Context
import com.ai.marki.common.app.AppLaunchTrace
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdInitMediation
import com.ai.marki.common.util.AppCoroutineScope
import com.beizi.fusion.BeiZis
import com.dralavo.commonutil.system.RuntimeContext
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.athena.core.sly.Sly
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 初始化Beizi SDK
 *
 */
object BeiziAdInit : SplashAdInitMediation() {

    /**
     * Marks that an init attempt is in progress, not that it succeeded. It is set by compareAndSet
     * before launching and cleared in finally, so after a failure a later call can start a new
     * attempt.
     */
    private val sdkReady = AtomicBoolean(false)
    /**
     * Callbacks of callers waiting on the running attempt. Every access goes through the
     * synchronized helpers on this object's monitor.
     */
    private val initCallbacks = mutableListOf<(Boolean, String) -> Unit>()

    override fun createPreloader(): ISplashPreloader {
        TaggedLog.info(adTag, "newSplashLoader")
        return BeiziSplashPreLoader()
    }

    override fun getNetworkSDKVersion(context: Context): String {
        return BeiZis.getSdkVersion()
    }

    override fun getPreLoaderType(): PreLoaderType {
        return PreLoaderType.Beizi
    }

    @Synchronized
    override fun initializeADN(
        context: Context,
        appId: String,
        appKey: String,
        initCallback: ((Boolean, String) -> Unit)?
    ) {
        // Once the SDK is up, the caller is answered at once with success and nothing is queued.
        if (initialized.get()) {
            TaggedLog.info(adTag, "initiallizeADN skipped, sdk already initialized")
            notifyInited()
            initCallback?.invoke(true, "")
            return
        }
        // The callback is queued before the in-progress check, so a second caller arriving
        // mid-attempt is still answered when that attempt finishes.
        addInitCallback(initCallback)
        if (!sdkReady.compareAndSet(false, true)) {
            TaggedLog.info(adTag, "initiallizeADN skipped, sdk is initializing")
            return
        }
        // Init work runs on IO, and results are delivered to callbacks on Main.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            AppLaunchTrace.recordPoints("ad_beizi_init")
            try {
                TaggedLog.info(adTag, "initiallizeADN start thread=${Thread.currentThread().name}")
                BeiZis.init(RuntimeContext.context, appId)
                BeiZis.setSupportPersonalized(true)
                // This is set before the hop to Main, so a call arriving during that hop takes the
                // early-success path instead of queuing.
                initialized.set(true)
                withContext(Dispatchers.Main) {
                    notifyInited()
                    // The snapshot is taken and the list cleared, so each queued callback fires
                    // once.
                    takeInitCallbacks().forEach { cb -> cb.invoke(true, "") }
                    TaggedLog.info(adTag, "initiallizeADN end")
                    Sly.subscribe(this@BeiziAdInit)
                }
            } catch (e: Exception) {
                TaggedLog.error(adTag, e, "initiallizeADN exception=${e.message}")
                withContext(Dispatchers.Main) {
                    takeInitCallbacks().forEach { cb -> cb.invoke(false, e.message ?: "Beizi SDK初始化异常") }
                }
            } finally {
                // This runs after the Main block finishes, on both success and failure.
                sdkReady.set(false)
                AppLaunchTrace.endPoint("ad_beizi_init")
            }
        }
    }

    @Synchronized
    private fun addInitCallback(initCallback: ((Boolean, String) -> Unit)?) {
        if (initCallback != null) {
            initCallbacks.add(initCallback)
        }
    }

    @Synchronized
    private fun takeInitCallbacks(): List<(Boolean, String) -> Unit> {
        // Copying before clearing lets callbacks run outside the lock on a list that later queuing
        // cannot change.
        val callbacks = initCallbacks.toList()
        initCallbacks.clear()
        return callbacks
    }

}
