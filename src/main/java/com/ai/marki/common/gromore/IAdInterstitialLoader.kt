package com.ai.marki.common.gromore

import android.app.Activity
import com.ai.marki.common.gromore.interstitialad.InterstitialPos
import com.ai.marki.common.gromore.interstitialad.MarkiInterstitialAdListener

/**
 * Interstitial loader for one platform. Callers can check isAdSdkInitLoadSuccess before loading,
 * and may pass a null listener.
 */
interface IAdInterstitialLoader<T> : IAdPlatformLoader {

    companion object InterstitialResultHolder {

    }

    fun isAdSdkInitLoadSuccess(): Boolean

    /**
     * @param activity 当前 Activity
     * @param adPosition 广告场景
     * @param timeout 广告超时时间
     * @param listener 广告监听
     * @return AdResult<T>
     * 加载全屏插屏广告
     */
    suspend fun loadInterstitialFullAd(
        activity: Activity,
        adPosition: InterstitialPos,
        timeout: AdTimeout,
        listener: MarkiInterstitialAdListener?
    ): AdResult<T>

}
