/*
 * Requests a Beizi splash ad on the main thread, reports how the load ends through the base
 * preloader's loadComplete and handleLoadSuccess/handleLoadFail hooks, and later puts the loaded
 * ad into a caller's container. loadInternal posts the request to the main looper. The nested
 * listener turns SDK callbacks into loader state and into calls on mLoader and the weakly held
 * SplashAdListener. The splashAd field is shared by the loading path, showAd, destroyAd, getEcpm
 * and isValid, so showing or destroying before a load has created it does nothing.
 */
package com.ai.marki.common.gromore.customadn.beizi

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.AbstractSplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.util.AppCoroutineScope
import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd
import com.bytedance.pangle.wrapper.PluginActivityWrapper
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tv.athena.util.common.ScreenUtils2
import tv.athena.util.common.SizeUtils
import java.lang.ref.WeakReference

class BeiziSplashPreLoader : AbstractSplashPreloader() {

    /**
     * Lazily creates one Handler bound to the main looper, so every load posted through it runs on
     * the UI thread whatever thread called loadInternal.
     */
    private val mHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * Volatile so that a write made inside the main-thread post is visible to readers on any other
     * thread.
     */
    @Volatile
    private var splashAd: SplashAd? = null

    override fun loadInternal(context: Context, slotId: String) {
        isLoading.compareAndSet(false, true)

        TaggedLog.info(logTag, "start load slotId $slotId")

        // postAtFrontOfQueue puts the request ahead of messages already waiting on the main queue,
        // so the load starts before pending UI work.
        mHandler.postAtFrontOfQueue {
            loadSplashAd(context, slotId)
        }
    }

    private fun loadSplashAd(context: Context, slotId: String) {
        val listener = SplashAdEventListener(this, slotId = slotId)
        try {
            // When the context is a PluginActivityWrapper, the SDK gets the wrapped
            // mOriginActivity instead of the wrapper; any other context is passed on unchanged.
            val activityContext = if (context is PluginActivityWrapper) {
                context.mOriginActivity
            } else {
                context
            }
            // Each load builds a fresh SplashAd and replaces any earlier one held in the field.
            splashAd = SplashAd(activityContext, null, slotId, listener, 3000)
            TaggedLog.info(
                logTag,
                "request start slotId $slotId widthDp ${SizeUtils.px2dp(ScreenUtils2.getScreenWidth())} " +
                    "heightDp ${SizeUtils.px2dp(ScreenUtils2.getScreenHeight())}"
            )
            // Width is the converted screen width, and height is the converted screen height minus
            // 120; for example, if the conversion gives 360 and 780, the request is 360 x 660.
            splashAd!!.loadAd(
                SizeUtils.px2dp(ScreenUtils2.getScreenWidth()),
                SizeUtils.px2dp(ScreenUtils2.getScreenHeight()) - 120
            )
        } catch (e: Exception) {
            TaggedLog.error(logTag, "load Splash error $e")
            loadComplete(-9527, "load Splash error $e")
            handleLoadFail()
        }
    }

    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        listener: SplashAdListener?,
        isServerBidding: Boolean
    ) {
        // The listener is held only weakly, so show, click and close events reach it only while
        // the caller still keeps it alive.
        listenerRef = WeakReference(listener)
        // The show runs in a coroutine on the main dispatcher. If no ad exists yet or container is
        // null, nothing is shown, but the listener stays registered.
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            TaggedLog.info(logTag, "showAd")
            splashAd?.run {
                if (container == null) {
                    return@run
                }
                // Existing children are cleared first so the ad view is the only content of the
                // container.
                container.removeAllViews()
                this.show(container)
                TaggedLog.info(logTag, "showAd end")
            }
        }
    }

    override fun destroyAd() {
        TaggedLog.info(logTag, "destroyAd")
        try {
            // cancel gets a null context if contextRef was never set or its referent has been
            // collected; exceptions from the SDK here are logged and not rethrown.
            splashAd?.cancel(contextRef?.get())
        } catch (e: Exception) {
            TaggedLog.error(logTag, "destroyAd error", e)
        }
    }

    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.Beizi

    /**
     * Reports 0.0 while no SplashAd has been created.
     */
    override fun getEcpm(): Double = splashAd?.ecpm ?: 0.0


    override fun isValid(): Boolean {
        // All four conditions must hold; isAdNotExpired depends on the timestamp that onAdLoaded
        // sets through setExpireTimestamp.
        return splashAd != null && isAdLoaded.get() && failedFlag.get() && isAdNotExpired()
    }

    /**
     * The show event reports the slotId captured at load time. Click and close events report
     * loader.mSlotId instead.
     */
    private class SplashAdEventListener(
        private val loader: BeiziSplashPreLoader,
        private val slotId : String
    ) :
        AdListener {
        override fun onAdClicked() {
            TaggedLog.info(loader.logTag, "onADClicked")
            loader.mLoader?.callAdClicked()
            loader.listenerRef?.get()?.onSplashAdClick(loader.mSlotId, "beizi")
        }

        override fun onAdClosed() {
            TaggedLog.info(loader.logTag, "onAdClosed")
            loader.mLoader?.callAdDismiss()
            loader.listenerRef?.get()?.onSplashAdClose(loader.mSlotId, 0, "beizi")
            // Clearing the reference after close means later events from this ad reach no listener
            // until showAd registers one again.
            loader.listenerRef = null
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            TaggedLog.info(loader.logTag, "onAdFailedToLoad errorCode = $errorCode")
            loader.loadComplete(errorCode, "no ad")
            loader.handleLoadFail()
        }

        override fun onAdLoaded() {
            TaggedLog.info(loader.logTag, "onADLoaded")
            // The expiry timestamp is set after loadComplete and before handleLoadSuccess, so it
            // already exists when success handling runs.
            loader.loadComplete()
            loader.setExpireTimestamp()
            loader.handleLoadSuccess()
        }

        override fun onAdShown() {
            TaggedLog.info(loader.logTag, "onAdShown")
            loader.mLoader?.callAdShow()
            loader.listenerRef?.get()?.onSplashAdShow(slotId, loader.getEcpm(), "beizi")
        }

        override fun onAdTick(l: Long) {
            TaggedLog.info(loader.logTag, "onADTick l $l")
        }
    }

    companion object


}
