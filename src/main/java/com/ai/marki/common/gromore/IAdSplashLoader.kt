package com.ai.marki.common.gromore

import ad.wrapper.MarkiAdWrapper
import android.app.Activity

/** What a loader answers: the wrapped ad, or its error code and message; null when the wait timed out. */
typealias AdResult<T> = MarkiAdWrapper<T>?

interface IAdSplashLoader<T> : IAdPlatformLoader {

    /* ---- 子类需要实现的方法 ---- */

    /**
     * 实际加载逻辑
     */
    suspend fun loadSplashAd(
        activity: Activity,
        timeout: AdTimeout,
        listener: MarkiSplashAdListenerHolder, isHotStart: Boolean
    ): AdResult<T>

    fun isAdSdkInitLoadSuccess(): Boolean

}
