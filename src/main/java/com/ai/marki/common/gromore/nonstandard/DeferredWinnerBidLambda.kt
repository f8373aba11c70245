/*
 * Success callback for a deferred winner. Given the ecpm the winner finally loaded at, it copies
 * the stored result with that price. It then has the manager rerank the candidates against it and
 * show the winning bid.
 */
package com.ai.marki.common.gromore.nonstandard

import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.util.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class DeferredWinnerBidLambda(
    private val deferredBidResult: BiddingResult,
    private val manager: NonStandardBiddingManager,
    private val sortedResults: List<BiddingResult>,
    private val container: ViewGroup,
    private val callback: ISplashLoaderAdapter
) : (Double) -> Unit {
  override fun invoke(ecpm: Double) {
    val bidResult = deferredBidResult.copy(ecpm = ecpm)
    // Ranking and showing run on the main thread, since showing works with the container view.
    AppCoroutineScope.appScope.launch(Dispatchers.Main) {
      val candidates = manager.rankCandidates(sortedResults, bidResult)
      manager.showWinningBid(bidResult, candidates, container, callback, false)
    }
  }
}
