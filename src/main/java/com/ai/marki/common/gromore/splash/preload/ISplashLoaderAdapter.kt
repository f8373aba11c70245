/*
 * Receives the outcome of a splash load and later display events; AbstractSplashPreloader passes a
 * clamped eCPM under client bidding and its stored error on failure.
 */
package com.ai.marki.common.gromore.splash.preload

interface ISplashLoaderAdapter {
    fun callLoadSuccess()
    fun callLoadSuccess(ecpm: Double)
    fun callLoadSuccess(extra: Map<String, Any?>?)
    fun callLoadSuccess(ecpm: Double, extra: Map<String, Any?>?)
    fun callLoadFail(errCode: Int, msg: String?)
    fun callAdShow()
    fun callAdDismiss()
    fun callAdSkip()
    fun callAdClicked()
    fun callAdLeftApplication()
    fun callAdOpened()
}
