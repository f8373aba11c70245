/*
 * Callbacks through a reward ad's load, show, click, completion, reward and close, where a load
 * success can carry an eCPM.
 */
package com.ai.marki.common.gromore.splash.preload

interface IRewardLoaderListener {
    fun onAdShow()
    fun onAdExpose()
    fun onVideoComplete()
    fun onAdClicked()
    fun callLoadSuccess()
    fun callLoadSuccess(ecpm: Double)
    fun onAdClosed()
    fun onRewarded()
    fun onError(errCode: Int, msg: String?)
    fun onVideoCached()
}
