/*
 * Receives the four playback events that CustomSplashAdVideoRender forwards.
 */
package com.ai.marki.common.gromore.customcontainer

interface CustomSplashAdVideoStatusListener {
    fun onPlayCompleted()
    fun onPlayError(reason: String)
    fun onPlayPosition(pos: Long)
    fun onPlayResume()
}
