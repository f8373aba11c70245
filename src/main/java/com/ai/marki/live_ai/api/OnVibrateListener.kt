/*
 * Callback that LiveAIAnalyseProvider invokes when a new valid realtime result should vibrate.
 */
package com.ai.marki.live_ai.api

interface OnVibrateListener {
    fun onVibrate()
}
