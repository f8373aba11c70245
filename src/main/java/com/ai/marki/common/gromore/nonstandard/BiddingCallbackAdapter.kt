/*
 * Wraps the splash loader callback for one ad source in a bid. Each load success is turned into an
 * ecpm by the manager's computeEcpm, using this source's bidConfig, and passed to successCallback.
 * Load failures go straight to failCallback. Display events reach the wrapped adapter only while
 * shouldForward returns true.
 */
package com.ai.marki.common.gromore.nonstandard

import com.ai.marki.common.gromore.splash.preload.ISplashLoaderAdapter

class BiddingCallbackAdapter(
    private val successCallback: (Double) -> Unit,
    private val manager: NonStandardBiddingManager,
    private val bidConfig: SourceBidConfig,
    private val failCallback: (code: Int, msg: String?) -> Unit,
    private val shouldForward: () -> Boolean,
    private val adapter: ISplashLoaderAdapter
) : ISplashLoaderAdapter {
    override fun callLoadSuccess() {
        // The overloads without a price pass 0.0 to computeEcpm, and no overload ever reads
        // extras.
        val ecpm = manager.computeEcpm(bidConfig, 0.0)
        successCallback(ecpm)
    }
    override fun callLoadSuccess(ecpm: Double) {
        val finalEcpm = manager.computeEcpm(bidConfig, ecpm)
        successCallback(finalEcpm)
    }
    override fun callLoadSuccess(extras: Map<String, Any?>?) {
        val ecpm = manager.computeEcpm(bidConfig, 0.0)
        successCallback(ecpm)
    }
    override fun callLoadSuccess(ecpm: Double, extras: Map<String, Any?>?) {
        val finalEcpm = manager.computeEcpm(bidConfig, ecpm)
        successCallback(finalEcpm)
    }
    override fun callAdClicked() {
        // shouldForward is called at each event rather than once, so its answer can change after
        // the load.
        if (shouldForward()) adapter.callAdClicked()
    }
    override fun callAdDismiss() {
        if (shouldForward()) adapter.callAdDismiss()
    }
    override fun callAdLeftApplication() {
        if (shouldForward()) adapter.callAdLeftApplication()
    }
    override fun callAdOpened() {
        if (shouldForward()) adapter.callAdOpened()
    }
    override fun callAdShow() {
        if (shouldForward()) adapter.callAdShow()
    }
    override fun callAdSkip() {
        if (shouldForward()) adapter.callAdSkip()
    }

    override fun callLoadFail(errCode: Int, msg: String?) = failCallback(errCode, msg)
}
