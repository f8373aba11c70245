package com.ai.marki.common.gromore

import android.app.Activity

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
