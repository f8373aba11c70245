/*
 * Failure callback for a deferred winner. When its load fails, it hands the error code and message
 * to the manager's fallbackToSourceLoad on the main thread. Along with them it passes everything
 * it captured: the activity, position, failed source, sorted results, container, callback and
 * per-source bid configs.
 */
package com.ai.marki.common.gromore.nonstandard

import android.app.Activity
import android.view.ViewGroup
import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter
import com.ai.marki.common.gromore.splash.preload.PreLoaderType
import com.ai.marki.common.util.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class DeferredWinnerFailLambda(
    private val manager: NonStandardBiddingManager,
    private val activity: Activity,
    private val adPosition: NonStandardPos,
    private val source: PreLoaderType,
    private val sortedResults: List<BiddingResult>,
    private val container: ViewGroup,
    private val callback: ISplashLoaderAdapter,
    private val sourceBidConfigs: Map<PreLoaderType, SourceBidConfig>
) : (Int, String?) -> Unit {
  override fun invoke(errCode: Int, msg: String?) {
    // invoke returns at once, and the fallback runs later in the launched coroutine.
    AppCoroutineScope.appScope.launch(Dispatchers.Main) {
      manager.fallbackToSourceLoad(
          activity,
          adPosition,
          source,
          errCode,
          msg,
          sortedResults,
          container,
          callback,
          sourceBidConfigs
      )
    }
  }
}
