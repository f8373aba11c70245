/*
 * Loads interstitial ads for every entry in AdSlotIds.secondarySlotIds at the same time and keeps
 * the highest-ecpm result as the winner. It reports exactly one outcome to the
 * LocalAdLoadListener, either when every load has answered or when the main-handler timeout fires.
 * loadAd resets the state and arms the timeout. Each load callback then removes its key from
 * pendingKeys and calls finishLoad. After that, showAd shows the winner. Show, click and close
 * events go to the SplashAdListener, which setSplashAdListener can replace.
 */
package com.ai.marki.common.ad.local

import android.app.Activity
import android.content.Context
import ads.common.BiddingSplashAd
import ads.common.LoaderEventAdapter
import com.ai.marki.common.ad.local.splash.WinnerAdInfo
import com.ai.marki.common.gromore.customadn.ylh.YLHInterstitialLoader
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import com.ai.marki.common.gromore.splash.preload.LocalBaseAdLoadListener
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog

class LocalInterstiAd(
    context: Context,
    placementId: String,
    evenListener: SplashAdListener?,
    listener: LocalAdLoadListener
) {
    val tag = this::class.java.simpleName

    /**
     * Guards finishLoad so that each loadAd call produces at most one report; loadAd resets it.
     */
    private var finished = false
    private var context: Context? = null
    private var winnerLoader: BiddingSplashAd? = null
    private var winnerInfo: WinnerAdInfo? = null
    private var placementId: String? = null

    private var timeoutMillis: Long = 10_000L
    private var timedOut: Boolean = false
    /**
     * Holds the "TYPE-slotId" keys of loads that have not yet answered; an empty list means every
     * load has settled.
     */
    private var pendingKeys = mutableListOf<String>()
    private var loaders = mutableListOf<BiddingSplashAd>()
    private var splashListener: SplashAdListener? = null
    private var loadListener: LocalAdLoadListener? = null

    private val timeoutTask = Runnable { onLoadTimeout() }

    init {
        this.context = context
        this.placementId = placementId
        this.loadListener = listener
        this.splashListener = evenListener
    }

    private fun onLoadTimeout() {
        timedOut = true
        TaggedLog.info(tag, "loadAd timeout after $timeoutMillis ms")
        finishLoad()
    }

    private fun finishLoad() {
        if (finished) return

        // With one slot that succeeds in time, the list is empty and onAdLoadSuccess(false) is
        // sent. If the timeout fires first, the listener gets onAdLoadSuccess(true) when a winner
        // exists, otherwise onAdLoadFail(-2).
        if (pendingKeys.isEmpty() || timedOut) {
            // This cancels the pending timeout so it cannot fire after the result has been
            // reported.
            context?.let { TaskExecutor.mainHandler.removeCallbacks(timeoutTask) }

            finished = true

            if (winnerInfo != null) {
                loadListener?.onAdLoadSuccess(timedOut)
            } else if (!timedOut) {
                loadListener?.onAdLoadFail(-1, "No ad loaded")
            } else {
                loadListener?.onAdLoadFail(-2, "Load ad timeout")
            }
        }
    }

    /**
     * Returns true only when a winner exists and its loader reports itself valid.
     */
    fun isAdReady() = winnerLoader?.isValid() == true

    fun getWinnerInfo(): WinnerAdInfo? = winnerInfo

    fun loadAd(timeoutDuration: Long? = null) {
        // A null argument keeps the previous timeout, which starts at 10,000 ms.
        timeoutDuration?.let { timeoutMillis = it }
        TaggedLog.info(tag, "loadAd start mPlacementId ${placementId} timeoutDuration ${timeoutMillis}")

        timedOut = false
        pendingKeys.clear()
        loaders.clear()
        winnerInfo = null
        winnerLoader = null
        finished = false

        // The timeout is armed before any load starts, so a load that completes at once can still
        // cancel it in finishLoad.
        scheduleTimeout()

        // If the map were empty, nothing would call finishLoad until the timeout, which would then
        // report onAdLoadFail(-2).
        AdSlotIds.secondarySlotIds.forEach { (preLoaderType, slotId) ->
            loadSlot(preLoaderType, slotId)
        }
    }

    private fun loadSlot(preLoaderType: PreLoaderType, slotId: String) {
        val key = "${preLoaderType.name}-$slotId"
        pendingKeys.add(key)

        when (preLoaderType) {
            PreLoaderType.YLH -> {
                val loader = YLHInterstitialLoader()
                loader.load(
                    context = context ?: return,
                    slotId = slotId,
                    eventAdapter = LoaderEventAdapter(object : LocalBaseAdLoadListener {
                        override fun onAdLoadSuccess(ecpm: Double) {
                            TaggedLog.info(tag, "onAdLoadSuccess slotId $slotId ecpm $ecpm")
                            pendingKeys.remove(key)
                            loaders.add(loader)

                            val cur = winnerInfo
                            // 首次或高价位替换，同步更新 winnerLoader 和 winnerInfo
                            val shouldReplace = cur == null || ecpm > cur.ecpm
                            if (shouldReplace) {
                                winnerLoader=loader
                                winnerInfo = WinnerAdInfo(
                                    adnName = preLoaderType.name,
                                    slotId = slotId,
                                    ecpm = ecpm,
                                )
                            }

                            // A success that arrives after the result was reported still updates
                            // the winner, but finished stops a second report.
                            finishLoad()
                        }

                        override fun onAdClose(closeType: Int) {
                            splashListener?.onSplashAdClose(slotId, closeType, preLoaderType.name)
                        }

                        override fun onAdLoadFail(errCode: Int, msg: String?) {
                            // A failure only settles its key; it never changes the current winner.
                            pendingKeys.remove(key)
                            finishLoad()
                        }

                        override fun onAdClick() {
                            splashListener?.onSplashAdClick(slotId, preLoaderType.name)
                        }

                        override fun onAdShow () {
                            // The reported ecpm comes from the current winner, or 0.0 when there
                            // is none.
                            splashListener?.onSplashAdShow(slotId, winnerInfo?.ecpm ?: 0.0, preLoaderType.name)
                        }
                    }),
                    enableTimeoutCheck = true
                )

            }
            else -> {
            }
        }
    }

    /**
     * This does nothing when there is no winner; a thrown exception is logged and not rethrown.
     */
    fun showAd(context: Activity){
        TaggedLog.info(tag, "showAd mWinnerAdInfo $winnerInfo isAdReady ${this.isAdReady()} mWinnerLoader $winnerLoader")
            try {
                winnerLoader?.showAd(context)
            } catch (e: Exception) {
                TaggedLog.error(tag,"showAd exception ${e.message}")
            }
    }

    private fun scheduleTimeout() {
        // The old timeout is removed before posting a new one, so repeated loadAd calls leave only
        // one timeout pending.
        context?.let { TaskExecutor.mainHandler.removeCallbacks(timeoutTask) }
        context?.let { TaskExecutor.mainHandler.postDelayed(timeoutTask, timeoutMillis) }
    }

    fun getWinnerAdInfo(): WinnerAdInfo? = winnerInfo

    fun setSplashAdListener(evenListener: SplashAdListener?) {
        splashListener = evenListener
    }
}
