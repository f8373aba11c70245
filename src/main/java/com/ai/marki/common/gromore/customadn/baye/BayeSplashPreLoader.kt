/*
 * Loads a Mercury splash ad in the background without showing it, then shows the cached ad on
 * demand inside a caller's container. loadInternal creates the SplashAD on an IO coroutine and
 * reports the outcome to inherited loader state. showAd later runs on the main thread and checks
 * isValid. It then attaches a render listener that forwards show, click, skip and close events to
 * mLoader and to a weakly held SplashAdListener. The showing flag is set just before display and
 * makes isValid false, so one instance shows its ad at most once. destroyAd releases the SDK
 * object.
 */
package com.ai.marki.common.gromore.customadn.baye

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.AbstractSplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import com.mercury.sdk.core.model.ADClickJumpInf
import com.mercury.sdk.core.splash.MercurySplashData
import com.mercury.sdk.core.splash.MercurySplashRenderListener
import com.mercury.sdk.core.splash.MercurySplashRequestListener
import com.mercury.sdk.core.splash.SplashAD
import com.mercury.sdk.util.ADError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class BayeSplashPreLoader : AbstractSplashPreloader() {

    /**
     * Written on the IO coroutine in loadInternal and read from the main-thread show path and from
     * getEcpm(), so it is volatile.
     */
    @Volatile
    private var splashAd: SplashAD? = null
    /**
     * Main-thread only. Once set it is never reset here, so this instance stays invalid after its
     * first show.
     */
    private var showing = false

    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.Baye

    /**
     * Returns 0.0 while no ad object exists, such as before loading or after destroyAd.
     */
    override fun getEcpm(): Double {
            return splashAd?.ecpm ?: 0.0
        }

    /**
     * Combines inherited flags with local state, and all five conditions must hold.
     */
    override fun isValid(): Boolean {
        return splashAd != null && isAdLoaded.get() && failedFlag.get() && !showing && isAdNotExpired()
    }

    override fun destroyAd() {
        TaggedLog.info(logTag, "destroyAd")
        try {
            splashAd?.destroy()
            // If destroy() throws, the reference is kept and the error is only logged.
            splashAd = null
        } catch (e: Exception) {
            TaggedLog.error(logTag, "destroyAd error", e)
        }
    }

    override fun loadInternal(context: Context, slotId: String) {
        // Captures the requested slot so the async success callback can compare it with the
        // current mSlotId.
        val slot = slotId
        isLoading.compareAndSet(false, true)
        TaggedLog.info(logTag, "start load")
        // Builds the SDK object and sends the request off the main thread, and results come back
        // through adListener.
        AppCoroutineScope.appScope.launch(Dispatchers.IO) {
            val adListener = object : MercurySplashRequestListener {

                override fun onAdSuccess(splashData: MercurySplashData) {
                    TaggedLog.info(logTag, "onAdSuccess splashData ${splashData} ecpm ${splashAd!!.ecpm}")
                    loadComplete()
                    TaggedLog.info(logTag, "onADLoaded sLoad ${isAdLoaded.get()} sLoading ${isLoading}")
                    // A success for a slot other than the current mSlotId is logged and marked
                    // complete, but handleLoadSuccess is not called.
                    if (mSlotId == slot) {
                        loadComplete()
                        handleLoadSuccess()
                    }
                }

                override fun onMaterialCached() {
                    TaggedLog.info(logTag, "onMaterialCached")
                }

                // Failures are reported whatever the slot.
                override fun onAdFailed(error: ADError) {
                    TaggedLog.info(logTag, "onAdFailed code ${error.code} msg ${error.msg}")
                    loadComplete(error.code, error.msg)
                    handleLoadFail()
                }
            }
            try {
                // The field is assigned before the fetch, so onAdSuccess can read splashAd's ecpm.
                splashAd = SplashAD(context, slot)
                splashAd!!.setRequestListener(adListener)
                splashAd!!.fetchAdOnly() // 只加载广告，不展示广告
            } catch (e: Exception) {
                TaggedLog.error(logTag, "load Splash error $e")
                // Construction or request errors go straight to mLoader with a fixed code, and
                // handleLoadFail is not called on this path.
                mLoader?.callLoadFail(-9527, "load Splash error")
            }

        }
    }

    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        listener: SplashAdListener?,
        isServerBidding: Boolean
    ) {
        // View work runs on the main thread, and this method returns before the ad is shown.
        AppCoroutineScope.appScope.launch(Dispatchers.Main) {
            TaggedLog.info(logTag, "showAd")
            // An invalid ad or a null container only logs, and the listener gets no callback.
            if (isValid() && container != null) {
                // The listener is held weakly so the preloader does not keep the caller's listener
                // alive.
                listenerRef = WeakReference(listener)
                container.removeAllViews()
                TaggedLog.info(logTag, "showAd removeAllViews")
                try {
                    val splashData = splashAd?.mercurySplashData
                    if (splashData != null && container != null) {
                        splashData.setRenderListener(
                            object : MercurySplashRenderListener {
                                override fun onClicked(clickInf: ADClickJumpInf) {
                                    TaggedLog.info(logTag, "广告点击：$clickInf")
                                    mLoader?.callAdClicked()
                                    listenerRef?.get()?.onSplashAdClick(mSlotId, "bayead")
                                }

                                // The end of the countdown is reported as a close, with the same
                                // arguments as onSkip. It then drops the listener, so later events
                                // reach only mLoader.
                                override fun onCountDown() {
                                    TaggedLog.info(logTag, "倒计时结束")
                                    mLoader?.callAdDismiss()
                                    listenerRef?.get()
                                        ?.onSplashAdClose(mSlotId, 0, "bayead")
                                    listenerRef = null
                                }

                                // A render failure is only logged, and neither mLoader nor the
                                // listener is told.
                                override fun onRenderFail(error: ADError) {
                                    TaggedLog.info(logTag, "展示失败$error")
                                }

                                override fun onRenderSuccess() {
                                    TaggedLog.info(logTag, "展示成功")
                                    // The ecpm is read at render time from the ad being shown.
                                    mLoader?.callAdShow()
                                    listenerRef?.get()
                                        ?.onSplashAdShow(mSlotId, getEcpm(), "bayead")
                                }

                                override fun onSkip() {
                                    TaggedLog.info(logTag, "onSkip")
                                    mLoader?.callAdSkip()
                                    listenerRef?.get()
                                        ?.onSplashAdClose(mSlotId, 0, "bayead")
                                    listenerRef = null
                                }

                            }
                        )
                        // The container is cleared a second time, right before the SDK adds its
                        // views.
                        container.removeAllViews()
                        // Set before showAd so isValid turns false even if display throws. Such
                        // exceptions are caught below and only logged.
                        showing = true
                        splashAd!!.showAd(activity, container)
                        TaggedLog.info(logTag, "showAd end")
                    }
                } catch (e: Exception) {
                    TaggedLog.error(logTag, "show Splash error $e")
                }
            } else {
                TaggedLog.info(logTag, "showAd invalid")
            }
        }
    }
}
