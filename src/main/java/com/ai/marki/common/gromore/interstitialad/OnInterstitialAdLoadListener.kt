/*
 * Callback contract for interstitial ads: load cancelled, and close button tapped.
 */
package com.ai.marki.common.gromore.interstitialad

interface OnInterstitialAdLoadListener {
    /**
     * 广告加载取消
     */
    fun onLoadCancel()

    /**
     * 广告点击关闭.
     */
    fun onAdCloseBtnClick()
}
