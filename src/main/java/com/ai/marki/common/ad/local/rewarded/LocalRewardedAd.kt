/*
 * Loads rewarded ads from every slot in AdSlotIds.quinarySlotIds at once, keeps the loaded one
 * with the highest ecpm as the winner, and shows it when asked. loadAd resets state, posts a
 * main-thread timeout and starts one loader per slot. Each RewardLoaderListener drops its key from
 * mPendingKeys when its load ends, then calls completeLoad. completeLoad reports one result to
 * loadListener, either when no keys remain or when the timeout fires. Later show, click and reward
 * events from the loader go to rewardListener.
 */
package com.ai.marki.common.ad.local.rewarded

import android.app.Activity
import android.content.Context
import ads.common.BaseRewardAd
import com.ai.marki.common.ad.local.AdSlotIds
import com.ai.marki.common.ad.local.splash.WinnerAdInfo
import com.ai.marki.common.gromore.customadn.ylh.YLHRewardLoader
import com.ai.marki.common.gromore.splash.preload.IRewardLoaderListener
import com.ai.marki.common.gromore.splash.preload.LocalAdLoadListener
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.gromore.splash.preload.RewardAdListener
import com.dralavo.commonutil.thread.TaskExecutor
import com.dralavo.log.TaggedLog
import kotlin.jvm.internal.Ref

class LocalRewardedAd(context: Context, placementId: String, evenListener: RewardAdListener?, listener: LocalAdLoadListener) {

    val tag: String = javaClass.simpleName
    var context: Context? = context
    var placementId: String? = placementId
    private var rewardListener: RewardAdListener? = evenListener
    var loadListener: LocalAdLoadListener? = listener
    private val timeoutRunnable = Runnable { onLoadTimeout() }

    private var mWinnerAdInfo: WinnerAdInfo? = null
    private var mWinnerLoader: BaseRewardAd? = null
    private var mLoaders = mutableListOf<BaseRewardAd>()
    private var mPendingKeys = mutableListOf<String>()
    private var timeoutDuration: Long = 10000L // 默认10秒超时
    private var mLoadFinished = false
    private var timedOut = false

    private fun onLoadTimeout() {
        timedOut = true
        TaggedLog.info(tag, "loadAd timeout after $timeoutDuration ms")
        completeLoad()
    }

    /**
     * Reports at most once per loadAd call, and waits while any key is pending unless the timeout
     * has fired. For example, with two slots, one loaded at 3 s and one still pending, nothing is
     * reported until the 10 s timeout, which then gives onAdLoadSuccess(true). Code -1 means every
     * slot finished with no ad; -2 means the timeout fired with none loaded.
     */
    fun completeLoad() {
        if (mLoadFinished) return
        if (mPendingKeys.isNotEmpty() && !timedOut) return

        // Only cancels when context is non-null, the same condition under which scheduleTimeout
        // posted the runnable.
        context?.let {
            TaskExecutor.getMainHandler().removeCallbacks(timeoutRunnable)
        }

        mLoadFinished = true

        if (mWinnerAdInfo != null) {
            loadListener?.onAdLoadSuccess(timedOut)
        } else {
            if (!timedOut) {
                loadListener?.onAdLoadFail(-1, "No ad loaded")
            } else {
                loadListener?.onAdLoadFail(-2, "Load ad timeout")
            }
        }
    }

    /**
     * False before any successful load, or when the winning loader reports that it is no longer
     * valid.
     */
    fun isAdReady(): Boolean {
        return mWinnerLoader?.isValid() ?: false
    }

    /**
     * A null argument keeps the earlier duration, so a custom timeout stays in effect for later
     * calls.
     */
    fun loadAd(timeoutDuration: Long? = null) {
        timeoutDuration?.let {
            this.timeoutDuration = it
        }
        TaggedLog.info(tag, "loadAd start mPlacementId $placementId timeoutDuration ${this.timeoutDuration}")
        // Clears the previous round's winner and flags, so completeLoad can report again.
        timedOut = false
        mPendingKeys.clear()
        mLoaders.clear()
        mWinnerAdInfo = null
        mWinnerLoader = null
        mLoadFinished = false
        scheduleTimeout()

        AdSlotIds.quinarySlotIds.forEach { (type, slotId) -> loadSlot(type, slotId) }
    }

    private fun loadSlot(preLoaderType: PreLoaderType, slotId: String) {
        // The key ties each pending entry to its type and slot, so the listener removes only its
        // own entry.
        val key = "${preLoaderType.name}-$slotId"
        mPendingKeys.add(key)
        when (preLoaderType) {
            PreLoaderType.YLH -> {
                val loader = YLHRewardLoader()
                // Shared with the listener to tell errors during loading apart from errors after a
                // load has succeeded.
                val loadSucceeded = Ref.BooleanRef()
                loader.load(
                    context ?: return,
                    slotId,
                    RewardLoaderListener(loadSucceeded, this, slotId, key, loader, preLoaderType),
                    true
                )
            }
            else -> {}
        }
    }

    /**
     * Does nothing when there is no winner; exceptions thrown by the loader's show are logged and
     * not rethrown.
     */
    fun showAd(activity: Activity) {
        TaggedLog.info(tag, "showAd mWinnerAdInfo $mWinnerAdInfo isAdReady ${isAdReady()} mWinnerLoader $mWinnerLoader")
        try {
            mWinnerLoader?.showAd(activity)
        } catch (e: Exception) {
            TaggedLog.error(tag, "showAd exception ${e.message}")
        }
    }

    /**
     * Removes any earlier post first, so only one timeout is pending at a time.
     */
    private fun scheduleTimeout() {
        context?.let {
            TaskExecutor.getMainHandler().removeCallbacks(timeoutRunnable)
            TaskExecutor.getMainHandler()
                .postDelayed(timeoutRunnable, timeoutDuration)
        }
    }

    private class RewardLoaderListener(
        private val loadSucceeded: Ref.BooleanRef,
        private val owner: LocalRewardedAd,
        private val slotId: String,
        private val key: String,
        private val loader: YLHRewardLoader,
        private val preLoaderType: PreLoaderType
    ) : IRewardLoaderListener {
        /**
         * Only sets the flag; the ecpm overload is what ends the pending entry and takes part in
         * choosing the winner.
         */
        override fun callLoadSuccess() {
            loadSucceeded.element = true
        }

        override fun callLoadSuccess(ecpm: Double) {
            TaggedLog.info(owner.tag, "onAdLoadSuccess slotId $slotId ecpm $ecpm")
            owner.mPendingKeys.remove(key)
            owner.mLoaders.add(loader)
            val currentInfo = owner.mWinnerAdInfo
            // A strictly greater ecpm is needed to win, so ties keep the earlier ad: 12.0 then
            // 12.0 keeps the first, while 15.0 replaces it.
            if (currentInfo == null || ecpm > currentInfo.ecpm) {
                owner.mWinnerLoader = loader
                owner.mWinnerAdInfo = WinnerAdInfo(preLoaderType.name, slotId, ecpm)
            }
            owner.completeLoad()
        }

        override fun onError(errorCode: Int, errorMsg: String?) {
            // After a successful load, the error goes to rewardListener; before that, it counts as
            // this slot finishing with no ad.
            if (loadSucceeded.element) {
                owner.rewardListener?.onError(errorCode, errorMsg)
            } else {
                owner.mPendingKeys.remove(key)
                owner.completeLoad()
            }
        }

        override fun onAdClosed() {
            owner.rewardListener?.onAdClose(slotId, 1, preLoaderType.name)
        }

        override fun onAdShow() {
            // Reports the winner's ecpm, or 0.0 if no winner is set.
            owner.rewardListener?.onAdShow(slotId, owner.mWinnerAdInfo?.ecpm ?: 0.0, preLoaderType.name)
        }

        override fun onVideoComplete() {
            owner.rewardListener?.onVideoComplete()
        }

        override fun onRewarded() {
            owner.rewardListener?.onRewarded()
        }

        override fun onAdClicked() {
            owner.rewardListener?.onAdClick(slotId, preLoaderType.name)
        }

        override fun onAdExpose() {
            TaggedLog.info(owner.tag, "onAdExpose slotId $slotId")
            owner.rewardListener?.onAdExpose(slotId, preLoaderType.name)
        }

        override fun onVideoCached() {
            TaggedLog.info(owner.tag, "onVideoCached slotId $slotId")
        }
    }
}
