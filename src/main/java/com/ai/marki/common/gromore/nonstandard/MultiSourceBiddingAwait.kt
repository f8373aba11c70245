/*
 * Blocks the calling thread for up to six seconds on the latch. It then passes the collected
 * biddingResults to processBiddingResults, unless the manager was destroyed during the wait.
 * Because await blocks, calling this on the main thread would stall it.
 */
package com.ai.marki.common.gromore.nonstandard

import android.app.Activity
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.dralavo.log.TaggedLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal suspend fun NonStandardBiddingManager.multiSourceBiddingAwait(
    latch: CountDownLatch,
    activity: Activity,
    adPosition: NonStandardPos,
    container: ViewGroup,
    callback: ISplashLoaderAdapter,
    sourceBidConfigs: LinkedHashMap<PreLoaderType, SourceBidConfig>
) {
    try {
        // allReturned is false on timeout, for example when one of three sources never counts
        // down. Bidding still goes ahead with the results that did arrive, and the flag is only
        // logged.
        val allReturned = latch.await(6000L, TimeUnit.MILLISECONDS)
        TaggedLog.info("NonStandardAdM_Bidding", "startBidding 等待完成 allReturned=$allReturned results=${biddingResults.size}")

        // This is checked after the wait because destruction can happen during it; no callback
        // fires in that case.
        if (isDestroyed.get()) {
            TaggedLog.warn("NonStandardAdM_Bidding", "startBidding 已销毁，放弃竞价")
            return
        }

        processBiddingResults(activity, adPosition, container, callback, sourceBidConfigs)
    } catch (e: Exception) {
        TaggedLog.error("NonStandardAdM_Bidding", "startBidding 竞价异常: ${e.message}")
        // Only the failure callback is switched to the main thread. processBiddingResults runs on
        // the caller's context.
        withContext(Dispatchers.Main) {
            multiSourceBiddingFailure(callback, e)
        }
    }
}
