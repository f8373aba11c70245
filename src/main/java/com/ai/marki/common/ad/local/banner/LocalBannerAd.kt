/*
 * Requests a banner from a list of ad slots in parallel and keeps the loader whose success
 * reported the highest ecpm as the winner. loadAd resets the per-load state and arms a main-thread
 * timeout. It then calls loadSlot for each slot in the list chosen by the banner position. Each
 * slot callback removes its key from pendingSlots and calls notifyResult. notifyResult tells the
 * load listener once, after every pending slot has settled or the timeout has fired. createAdView
 * later wraps the winner's view, and click, show and close events go to the splash listener.
 */
package com.ai.marki.common.ad.local.banner

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import ads.common.LoaderEventAdapter
import ads.common.SizedSplashAd
import com.ai.marki.common.ad.local.AdSlotIds
import com.ai.marki.common.ad.local.splash.WinnerAdInfo
import com.ai.marki.common.gromore.bannerad.BannerPos
import com.ai.marki.common.gromore.customadn.ylh.YLHBannerLoader
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import com.ai.marki.common.gromore.splash.preload.LocalBaseAdLoadListener
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog

class LocalBannerAd(
    context: Context, placementId: String,
    evenListener: SplashAdListener?, listener: LocalAdLoadListener
) {
    /**
     * Set only by onTimeout. It lets notifyResult report while slots are still pending, and it
     * selects error code -2 instead of -1.
     */
    private var timedOut = false
    /**
     * Keeps the load listener to one call per loadAd; loadAd clears it.
     */
    private var resultNotified = false
    private var extraMap: Map<String, Any>? = null
    val tag: String = LocalBannerAd::class.java.simpleName
    private var context: Context? = null
    private var placementId: String? = null
    private var splashListener: SplashAdListener? = null
    private var width = 0
    private var height = 0
    private var adPosition = 0
    private var loadListener: LocalAdLoadListener? = null

    /**
     * Replaced only when loadAd gets a non-null timeoutDuration, so a custom value also applies to
     * later loads that pass none.
     */
    private var timeoutMillis: Long = 10_000
    /**
     * Keys of slots still waiting for a callback; notifyResult treats an empty list as every slot
     * settled.
     */
    private var pendingSlots: MutableList<String> = ArrayList()
    var winnerAdInfo: WinnerAdInfo? = null
        private set
    /**
     * Every loader that reported success, in arrival order, not only the winner.
     */
    private var loaders: MutableList<SizedSplashAd> = ArrayList<SizedSplashAd>()
    private var winnerLoader: SizedSplashAd? = null
    /**
     * The same Runnable instance is reused, so removeCallbacks can cancel an earlier post.
     */
    private val timeoutTask: Runnable = Runnable { onTimeout() }

    init {
        this.context = context
        this.placementId = placementId
        this.loadListener = listener
        this.splashListener = evenListener
    }

    /**
     * Returns null when there is no context, no winner, or the winner gives no view; otherwise it
     * builds a new container on each call.
     */
    fun createAdView(): View? {
        TaggedLog.info(
            tag,
            "showAd mWinnerAdInfo $winnerAdInfo isAdReady ${isAdReady()} mWinnerLoader $winnerLoader"
        )
        context?.let {
            val container = FrameLayout(it)
            container.removeAllViews()
            val adView = winnerLoader?.getAdView()
            adView?.let { view ->
                container.addView(view)
                return container
            }
        }
        return null
    }

    fun isAdReady(): Boolean {
        return winnerLoader?.isValid() ?: false
    }

    /**
     * Must be called before createAdView or isAdReady can yield a result; calling it again drops
     * the previous winner.
     */
    fun loadAd(adPosition: Int, width: Int, height: Int, timeoutDuration: Long? = null) {
        this.width = width
        this.height = height
        this.adPosition = adPosition
        timeoutDuration?.let { timeoutMillis = it }
        TaggedLog.info(
            tag,
            "loadAd start " +
                    "mPlacementId $placementId " +
                    "timeoutDuration $timeoutMillis, width=$width, height=$height"
        )

        // The state is cleared before the timer and the requests start, so callbacks from this
        // load only see this load's data.
        timedOut = false
        // reset state
        pendingSlots.clear()
        loaders.clear()
        winnerAdInfo = null
        winnerLoader = null
        resultNotified = false
        startTimeout()

        // request every configured slot

        val slots =
            if (adPosition == BannerPos.BANNER_HOME_EDIT.value || adPosition == BannerPos.BANNER_SECOND_PAGE_EDIT.value) AdSlotIds.quaternarySlotIds else AdSlotIds.tertiarySlotIds
        // Every slot is requested at once; callbacks may arrive in any order, and each one can
        // change the winner.
        slots.forEach { (preloaderType, slotId) ->
            loadSlot(preloaderType, slotId)
        }
    }

    private fun loadSlot(preLoaderType: PreLoaderType, slotId: String) {
        // For PreLoaderType.YLH and slot "123" the key is "YLH-123"; remove drops one matching
        // entry per callback.
        val slotKey = "${preLoaderType.name}-$slotId"
        pendingSlots.add(slotKey)
        // only YLH slots are loaded, through the YLH banner loader
        when (preLoaderType) {
            PreLoaderType.YLH -> {
                val localB = YLHBannerLoader()
                val localContext = context ?: return
                // Only the two edit positions pass the given height; every other position passes
                // -2.
                val localHeight =
                    if (adPosition == BannerPos.BANNER_HOME_EDIT.value || adPosition == BannerPos.BANNER_SECOND_PAGE_EDIT.value) height else -2
                localB.load(
                    localContext,
                    slotId,
                    LoaderEventAdapter(object : LocalBaseAdLoadListener {
                        override fun onAdLoadSuccess(ecpm: Double) {
                            TaggedLog.info(tag, "onAdLoadSuccess slotId $slotId ecpm $ecpm")
                            pendingSlots.remove(slotKey)
                            loaders.add(localB)
                            // The elvis operator binds tighter than '>', so this compares against
                            // the current winner's ecpm. A tie keeps the earlier winner, so 5.0
                            // then 5.0 keeps the first, while 3.0 then 7.5 switches to the second.
                            if (winnerAdInfo == null || ecpm > winnerAdInfo?.ecpm ?: 0.0) {
                                winnerLoader = localB
                                winnerAdInfo = WinnerAdInfo(preLoaderType.name, slotId, ecpm)
                                notifyResult()
                            } else {
                                notifyResult()
                            }
                        }

                        override fun onAdLoadFail(errCode: Int, msg: String?) {
                            pendingSlots.remove(slotKey)
                            notifyResult()
                        }

                        override fun onAdClick() {
                            splashListener?.let {
                                it.onSplashAdClick(
                                    slotId,
                                    preLoaderType.name
                                )
                            }
                        }

                        override fun onAdShow() {

                            splashListener?.let {
                                it.onSplashAdShow(
                                    slotId,
                                    winnerAdInfo?.ecpm ?: 0.0, preLoaderType.name
                                )
                            }
                        }

                        override fun onAdClose(closeType: Int) {
                            splashListener?.onSplashAdClose(
                                slotId,
                                closeType,
                                preLoaderType.name
                            )
                        }
                    }),
                    true,
                    width,
                    localHeight
                )
            }

            else -> {}
        }
    }

    /**
     * Removing first means a repeated loadAd leaves one timer, not two; with no context no timer
     * is posted, so only slot callbacks can end the load.
     */
    private fun startTimeout() {
        if (context != null) {
            TaskExecutor.getMainHandler()?.removeCallbacks(timeoutTask)
            TaskExecutor.getMainHandler()?.postDelayed(timeoutTask, timeoutMillis)
        }
    }

    private fun onTimeout() {
        timedOut = true
        TaggedLog.info(tag, "loadAd timeout after $timeoutMillis ms")
        notifyResult()
    }

    private fun notifyResult() {
        // Example: with two slots, one success and then a timeout, the listener gets success with
        // true; with no successes and no timeout it gets -1; with no successes after a timeout it
        // gets -2.
        if (!resultNotified && (pendingSlots.isEmpty() || timedOut)) {
            // all slots settled or timed out
            resultNotified = true
            // Stops the timer once the result is out, so a late onTimeout does not call
            // notifyResult again.
            TaskExecutor.getMainHandler()?.removeCallbacks(timeoutTask)
            if (winnerAdInfo != null) {
                loadListener?.onAdLoadSuccess(timedOut)
            } else {
                if (!timedOut) {
                    loadListener?.onAdLoadFail(-1, "No ad loaded")
                } else {
                    loadListener?.onAdLoadFail(-2, "Load ad timeout")
                }
            }
        }
    }

    fun setSplashAdListener(evenListener: SplashAdListener?) {
        splashListener = evenListener
    }

    fun setExtra(extra: Map<String, Any>) {
        extraMap = extra
    }
}
