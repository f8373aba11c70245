/*
 * Splash display callbacks, each reporting the slot id and network name.
 */
package com.ai.marki.common.gromore.splash.preload

interface SplashAdListener {
    fun onSplashAdShow(slotId: String, ecpm: Double, adnName:String)
    fun onSplashAdClick(slotId: String,adnName:String)
    fun onSplashAdClose(slotId: String, closeType: Int,adnName:String)
}
