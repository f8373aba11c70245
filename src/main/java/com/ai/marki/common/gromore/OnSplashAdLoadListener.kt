package com.ai.marki.common.gromore

/**
 * Tells business code that a splash-ad load was cancelled.
 */
interface OnSplashAdLoadListener {
    fun onLoadCancel()
}
