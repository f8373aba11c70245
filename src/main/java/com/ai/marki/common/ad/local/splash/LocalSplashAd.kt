/*
 * Races every primary splash slot from AdSlotIds at once and keeps the one with the highest ecpm.
 * loadAd resets state, arms a main-thread timeout, then starts one loader per slot. Each success
 * or failure removes its key from the pending list and calls tryFinish. tryFinish reports to the
 * load listener once per loadAd, when no keys are pending or the timeout has fired. showAd then
 * displays the stored winning loader, and show, close and click events from loaded slots are
 * forwarded to the splash listener.
 */
package com.ai.marki.common.ad.local.splash

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import ads.common.LoaderEventAdapter
import com.ai.marki.common.ad.local.AdSlotIds
import com.ai.marki.common.gromore.splash.preload.ISplashPreloader
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import com.ai.marki.common.gromore.splash.preload.LocalBaseAdLoadListener
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.SplashAdListener
import com.ai.marki.common.gromore.splash.preload.SplashPreloadManager
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog

/**
 * LocalSplashAd
 * - loadAd(timeoutMs): 按广告位并行加载，全部返回或超时后按 ecpm 择优胜出。
 * - showAd(activity, container): 展示胜出的那一路广告。
 */
class LocalSplashAd(
    context: Context,
    placementId: String,
    evenListener: SplashAdListener?,
    listener: LocalAdLoadListener
) {
    val TAG: String = LocalSplashAd::class.java.simpleName

    private var mContext: Context? = context
    private var mPlacementId: String? = placementId
    private var mSplashListener: SplashAdListener? = evenListener
    private var mLoadListener: LocalAdLoadListener? = listener

    /**
     * Default wait in milliseconds; a non-null argument to loadAd replaces it, and the new value
     * stays for later calls.
     */
    private var mTimeoutDurationMs: Long = 4000
    private var mTimedOut = false
    /**
     * Set once a result has been reported; later callbacks from slower slots are then ignored by
     * tryFinish and onAdLoadSuccess.
     */
    private var mFinished = false

    /**
     * Keys of slots that have not answered yet, in the form type name, dash, slot id.
     */
    private var mPendingKeys: MutableList<String> = mutableListOf()
    /**
     * Holds every loader that loaded successfully, not only the winner.
     */
    private var mLoaders: MutableList<ISplashPreloader> = mutableListOf()
    var mWinnerAdInfo: WinnerAdInfo? = null
        private set
    private var mWinnerLoader: ISplashPreloader? = null

    /**
     * Runs on the main handler after mTimeoutDurationMs and makes tryFinish report even while
     * slots are still pending.
     */
    private val mTimeoutTask = Runnable {
        mTimedOut = true
        TaggedLog.i(TAG, "loadAd timeout after $mTimeoutDurationMs ms")
        tryFinish()
    }

    fun loadAd(timeoutDurationMs: Long?) {
        if (timeoutDurationMs != null) {
            mTimeoutDurationMs = timeoutDurationMs
        }
        TaggedLog.i(TAG, "loadAd start mPlacementId $mPlacementId timeoutDuration $mTimeoutDurationMs")
        mTimedOut = false
        mFinished = false
        // Cleared before the new race starts, so a repeated call begins with no leftover keys or
        // loaders.
        mPendingKeys.clear()
        mLoaders.clear()
        mWinnerAdInfo = null

        scheduleTimeout()

        val slots: Map<PreLoaderType, String> = AdSlotIds.primarySlotIds
        slots.forEach { type, adSlotId ->
            val key = "${type.name}-$adSlotId"
            mPendingKeys.add(key)
            val loader = SplashPreloadManager.getSplashPreloader(type, adSlotId)
            if (loader != null) {
                val ctx = mContext
                if (ctx != null) {
                    loader.load(ctx, adSlotId, LoaderEventAdapter(object : LocalBaseAdLoadListener {
                        override fun onAdLoadFail(errCode: Int, msg: String?) {
                            mPendingKeys.remove(key)
                            tryFinish()
                        }

                        override fun onAdLoadSuccess(ecpm: Double) {
                            TaggedLog.i(TAG, "onAdLoadSuccess slotId $adSlotId ecpm $ecpm")
                            // A success that arrives after a result was already reported is
                            // dropped, so the winner cannot change once the listener has been
                            // told.
                            if (mFinished) return
                            mPendingKeys.remove(key)
                            mLoaders.add(loader)
                            // The comparison is strict: with ecpm 10 and then 15, the second slot
                            // wins, but two slots at 15 keep whichever answered first.
                            if (mWinnerAdInfo == null || ecpm > mWinnerAdInfo!!.ecpm) {
                                mWinnerLoader = loader
                                mWinnerAdInfo = WinnerAdInfo(type.name, adSlotId, ecpm)
                            }
                            tryFinish()
                        }

                        override fun onAdShow() {
                            // Reports the winner's ecpm rather than this slot's own value, or 0.0
                            // if no winner is set.
                            mSplashListener?.onSplashAdShow(adSlotId, mWinnerAdInfo?.ecpm ?: 0.0, type.name)
                        }

                        override fun onAdClose(closeType: Int) {
                            mSplashListener?.onSplashAdClose(adSlotId, closeType, type.name)
                        }

                        override fun onAdClick() {
                            mSplashListener?.onSplashAdClick(adSlotId, type.name)
                        }
                    }), true, false)
                }
            }
        }
    }

    private fun scheduleTimeout() {
        mContext?.let {
            // Removing first ensures only one timeout is pending when loadAd is called again.
            TaskExecutor.mainHandler.removeCallbacks(mTimeoutTask)
            TaskExecutor.mainHandler.postDelayed(mTimeoutTask, mTimeoutDurationMs)
        }
    }

    private fun tryFinish() {
        // 所有广告位都已返回或已超时才回调结果
        if (mFinished || (mPendingKeys.isNotEmpty() && !mTimedOut)) {
            return
        }
        // Set before any listener is called, so a re-entrant callback cannot report twice.
        mFinished = true
        mContext?.let {
            TaskExecutor.mainHandler.removeCallbacks(mTimeoutTask)
        }
        // A winner counts as success even after a timeout, and the timeout flag is passed on.
        // Without a winner, code -1 means every slot failed in time, and -2 means the timeout
        // fired first.
        if (mWinnerAdInfo != null) {
            mLoadListener?.onAdLoadSuccess(mTimedOut)
        } else {
            if (!mTimedOut) {
                mLoadListener?.onAdLoadFail(-1, "No ad loaded")
            } else {
                mLoadListener?.onAdLoadFail(-2, "Load ad timeout")
            }
        }
    }

    fun showAd(activity: Activity, adContainer: ViewGroup?) {
        TaggedLog.i(TAG, "showAd mWinnerAdInfo $mWinnerAdInfo isAdReady ${isWinnerValid()} mWinnerLoader $mWinnerLoader")
        try {
            mWinnerLoader?.let {
                // A null container shows nothing and logs no error.
                if (adContainer == null) {
                    return
                }
                it.showAd(activity, adContainer, null, false)
            }
        } catch (e: Exception) {
            // Exceptions thrown by the loader's showAd are caught and only logged.
            TaggedLog.e(TAG, "showAd exception ${e.message}")
        }
    }

    private fun isWinnerValid(): Boolean {
        // False when no winner has been chosen.
        return mWinnerLoader?.isValid() ?: false
    }
}
