/*
 * Rewarded-ad loader contract on IAdPlatformLoader. loadRewardedAd suspends and returns an
 * AdResult for an integer ad position.
 */
package com.ai.marki.common.gromore

import android.app.Activity

interface IAdRewardedLoader<T> : IAdPlatformLoader {

    companion object RewardedResultHolder {

    }

    /* ---- 子类需要实现的方法 ---- */

    /**
     * 实际加载逻辑
     */
    suspend fun loadRewardedAd(
        activity: Activity, adPosition:Int, timeout: AdTimeout, listener: MarkiRewardedAdListener?
    ): AdResult<T>
}
