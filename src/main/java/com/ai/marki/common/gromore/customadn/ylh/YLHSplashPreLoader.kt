/*
 * Loads a 优量汇 SplashAD in fetch-only mode so it can be shown later. It feeds the results into
 * AbstractSplashPreloader through loadComplete, handleLoadSuccess and handleLoadFail. Show, click
 * and close events go both to mLoader and to the SplashAdListener that showAd stores in
 * listenerRef. Validity combines the SDK's own check with the base class expiry set in onADLoaded.
 * The ecpm used for bidding comes from the same ad object.
 */
package com.ai.marki.common.gromore.customadn.ylh

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.AbstractSplashPreloader
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.dralavo.log.TaggedLog
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import java.lang.ref.WeakReference

/** Preloads a 优量汇 splash ad and shows it into the given container, like BeiziSplashPreLoader. */
class YLHSplashPreLoader : AbstractSplashPreloader() {
    /**
     * Replaced on each loadInternal and set to null by destroyAd. After that, isValid is false and
     * getEcpm returns 0.0.
     */
    private var splashAd: SplashAD? = null

    override fun getPreLoaderType(): PreLoaderType = PreLoaderType.YLH

    override fun getEcpm(): Double = (splashAd?.ecpm ?: 0).toDouble()

    override fun isValid(): Boolean = splashAd?.isValid == true && isAdNotExpired()

    override fun loadInternal(context: Context, slotId: String) {
        // Marks the preloader as loading. When the flag is already true it is left unchanged.
        isLoading.compareAndSet(false, true)
        TaggedLog.info(logTag, "start load slotId $slotId")
        splashAd = SplashAD(context, slotId, object : SplashADListener {
            override fun onADDismissed() {
                mLoader?.callAdDismiss()
                listenerRef?.get()?.onSplashAdClose(mSlotId, 0, getPreLoaderType().name)
                // The listener is dropped after close, so no further events reach it until showAd
                // sets a new one.
                listenerRef = null
            }

            override fun onNoAD(error: AdError) {
                // The error is recorded through loadComplete first, and then handleLoadFail runs.
                loadComplete(error.errorCode, error.errorMsg)
                handleLoadFail()
            }

            override fun onADPresent() {}

            override fun onADClicked() {
                mLoader?.callAdClicked()
                listenerRef?.get()?.onSplashAdClick(mSlotId, getPreLoaderType().name)
            }

            override fun onADTick(millisUntilFinished: Long) {}

            override fun onADExposure() {
                mLoader?.callAdShow()
                listenerRef?.get()?.onSplashAdShow(mSlotId, getEcpm(), getPreLoaderType().name)
            }

            override fun onADLoaded(expireTimestamp: Long) {
                loadComplete()
                // The SDK gives the expiry on the device clock; the base class counts on elapsed time.
                setExpireTimestamp(SystemClock.elapsedRealtime() + (expireTimestamp - System.currentTimeMillis()))
                handleLoadSuccess()
            }
        }, 0)
        splashAd?.fetchAdOnly()
    }

    override fun showAd(activity: Activity, container: ViewGroup?, listener: SplashAdListener?, isServerBidding: Boolean) {
        listenerRef = WeakReference(listener)
        // The listener is stored even when nothing is shown. The ad is shown only into a non-null
        // container while isValid holds, after the container's old views are cleared.
        if (container != null && isValid()) {
            container.removeAllViews()
            splashAd?.showAd(container)
        }
    }

    override fun destroyAd() {
        splashAd = null
    }

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: Map<String, Any?>?) {
        // A win sends this ad's ecpm truncated to an Int. A loss sends the winner's price
        // truncated the same way, so 180.5 becomes 180, along with the reason.
        if (win) splashAd?.sendWinNotification(getEcpm().toInt())
        else splashAd?.sendLossNotification(winnerPrice.toInt(), loseReason, "")
    }
}
