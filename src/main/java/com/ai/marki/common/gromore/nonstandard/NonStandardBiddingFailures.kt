/*
 * Reports the bidding manager's two terminal failures to the callback with fixed codes: -1001 when
 * no source loaded, and -9999 with the exception message.
 */
package com.ai.marki.common.gromore.nonstandard

import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter

internal fun NonStandardBiddingManager.reportNoNonStandardSourceLoaded(
    callback: ISplashLoaderAdapter
) {
  callback.callLoadFail(-1001, "所有非标广告源加载失败")
}

internal fun NonStandardBiddingManager.reportBiddingException(
    callback: ISplashLoaderAdapter,
    e: Exception
) {
  callback.callLoadFail(-9999, "竞价异常: ${e.message}")
}
