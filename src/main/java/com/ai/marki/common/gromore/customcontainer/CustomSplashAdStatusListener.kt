/*
 * Declares the callbacks a custom splash ad container reports: show, skip, click, dismiss, load
 * error, mute change and raw touch events, several carrying a width, height and x/y offset.
 */
package com.ai.marki.common.gromore.customcontainer

interface CustomSplashAdStatusListener{
    fun onMuteChange(mute:Boolean,width:Int,height:Int,offsetX: Float,offsetY: Float)
    fun onSplashAdClick(x:Float,y:Float,rawX:Float,rawY:Float)
    fun onSplashAdDismiss()
    fun onSplashAdGiveShark()
    fun onSplashAdLoadError()
    fun onSplashAdShow(width:Int,height:Int,offsetX: Float,offsetY: Float,)
    fun onSplashAdSkip(width:Int,height:Int,offsetX: Float,offsetY: Float,)
    fun onTouchDownEvent(x:Float,y:Float,rawX:Float,rawY:Float)
    fun onTouchUpEvent(x:Float,y:Float,rawX:Float,rawY:Float)

    fun onVideoPlayPosition(pos:Long)
}
