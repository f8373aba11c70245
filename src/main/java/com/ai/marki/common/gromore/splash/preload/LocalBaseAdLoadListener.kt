/*
 * A load result with its eCPM, then the show, click and close events for one ad.
 */
package com.ai.marki.common.gromore.splash.preload

interface LocalBaseAdLoadListener {
    fun onAdLoadSuccess(ecpm: Double)
    fun onAdLoadFail(errCode: Int, msg: String?)
    fun onAdShow()
    fun onAdClick()
    fun onAdClose(closeType: Int)
}
