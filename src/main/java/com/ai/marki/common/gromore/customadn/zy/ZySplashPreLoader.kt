/*
 * Loads and shows an Octopus splash ad inside the splash-preload framework, and reports bidding
 * results for it. loadInternal builds the SplashAd on an IO coroutine. Its listener forwards SDK
 * events to mLoader and to the caller's listener, which is held weakly in listenerRef. showAd
 * stores that listener and attaches the ad to the container on the main thread. The price,
 * validity and bid methods all read the current splashAd and fall back to zero, false or no action
 * while it is null.
 */
package com.ai.marki.common.gromore.customadn.zy

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.AbstractSplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.util.AppCoroutineScope
import com.dralavo.log.TaggedLog
import com.octopus.ad.SplashAd
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.lang.ref.WeakReference

class ZySplashPreLoader : AbstractSplashPreloader() {

    /**
     * Written from the IO coroutine and read from the main thread and the bid callbacks. It is
     * null until the coroutine builds the ad, and null again after destroyAd.
     */
    @Volatile
    private var splashAd: SplashAd? = null

    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.Zy

    override fun destroyAd() {
        //内部无销毁方法
        splashAd = null
        TaggedLog.info(logTag, "无销毁方法")
    }

    override fun loadInternal(context: Context, slotId: String) {
        // Leaves isLoading true whether or not it was already set.
        isLoading.compareAndSet(false, true)
        TaggedLog.info(logTag, "start load slotId $slotId")
        try {
            AppCoroutineScope.launch(Dispatchers.IO) {
                val adListener = object : com.octopus.ad.SplashAdListener {
                    override fun onAdTick(millisUnitFinished: Long) {

                    }

                    override fun onAdClicked() {
                        Log.i(logTag, "onAdClicked")
                        mLoader?.callAdClicked()
                        listenerRef?.get()?.onSplashAdClick(slotId, getPreLoaderType().name)
                    }

                    override fun onAdClosed() {
                        Log.i(logTag, "onAdClosed")
                        mLoader?.callAdDismiss()
                        // Passes 0 as the second argument, because onAdClosed receives no value to
                        // forward.
                        listenerRef?.get()?.onSplashAdClose(slotId, 0, getPreLoaderType().name)
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        Log.i(logTag, "onAdFailedToLoad:$errorCode")
                        mLoader?.callLoadFail(errorCode, errorCode.toString())
                    }

                    override fun onAdLoaded() {
                        Log.i(logTag, "onAdLoaded")
                        // Loading ends first, then the expiry that isValid checks through
                        // isAdNotExpired is stamped, and only then is success reported.
                        loadComplete()
                        setExpireTimestamp()
                        handleLoadSuccess()
                    }

                    override fun onAdShown() {
                        Log.i(logTag, "onAdShown")
                        mLoader?.callAdShow()
                        listenerRef?.get()?.onSplashAdShow(slotId, getEcpm(), getPreLoaderType().name)
                    }

                    override fun onAdCacheLoaded(isSuccess: Boolean) {
                        Log.i(logTag, "onAdCacheLoaded")
                    }
                }
                splashAd =
                    SplashAd(
                        context,
                        slotId,
                        adListener
                    )
                splashAd?.openAdInNativeBrowser(true)
            }
        } catch (e: Exception) {
            TaggedLog.error(logTag, "load Splash error $e")
            // Reports a failure to launch the coroutine to the loader, using the fixed code -9527
            // and the exception text.
            mLoader?.callLoadFail(-9527, "load Splash error $e")
        }
    }


    override fun getEcpm(): Double {
        return splashAd?.price ?: 0.0
    }

    override fun isValid(): Boolean {
        // A null ad gives false. Otherwise the ad is valid only if the SDK reports it valid and
        // the expiry has not passed.
        return splashAd?.isValid == true && isAdNotExpired()
    }

    override fun showAd(
        activity: Activity,
        container: ViewGroup?,
        listener: SplashAdListener?,
        isServerBidding: Boolean
    ) {
        listenerRef = WeakReference(listener)
        // With a null ad or container nothing is shown, although listenerRef has already been
        // replaced.
        AppCoroutineScope.launch(Dispatchers.Main) {
            if (splashAd != null && container != null) {
                splashAd?.showAd(container)
            }
        }
    }

    override fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>) {
        super.notifyBidWin(costPrice, secondPrice, extra)
        splashAd?.sendWinNotice(0)
    }

    override fun notifyBidLoss(
        lossCode: String,
        winPrice: Double,
        extra: Map<String, Any>,
    ) {
        super.notifyBidLoss(lossCode, winPrice, extra)
        // Truncates winPrice to an Int before sending it with fixed reason strings. For example,
        // 12.9 becomes 12.
        splashAd?.sendLossNotice(winPrice.toInt(), "1002", "OTHER")
    }

    override fun receiveBidResult(
        win: Boolean,
        winnerPrice: Double,
        loseReason: Int,
        extra: Map<String, Any?>?
    ) {
        Log.d(logTag, "receiveBidResult: win: $win, winnerPrice: $winnerPrice, loseReason: $loseReason, extra: $extra")
        // Sends the same notices as notifyBidWin and notifyBidLoss, chosen by win. With no ad,
        // nothing is sent.
        splashAd?.let {
            if (win) {
                it.sendWinNotice(0)
            } else {
                it.sendLossNotice(winnerPrice.toInt(), "1002", "OTHER")
            }
        }
    }

    companion object
}
