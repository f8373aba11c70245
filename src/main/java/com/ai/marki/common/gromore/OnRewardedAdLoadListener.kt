package com.ai.marki.common.gromore

/**
 * Tells business code that a rewarded-ad load for a position was cancelled.
 */
interface OnRewardedAdLoadListener {
    fun onLoadCancel(adPosition: Int)
}
