package com.ai.marki.common.gromore.nonstandard

import com.ai.marki.common.gromore.splash.preload.PreLoaderType

/**
 * 非标竞价/轮播会话接口
 *
 * startBidding/startCarousel 后通过此接口获取状态和销毁。
 *
 */
interface NonStandardAdSession {

    /**
     * 当前展示的渠道来源
     */
    fun getCurrentDisplaySource(): PreLoaderType?

    /**
     * 当前展示广告的 eCPM
     */
    fun getCurrentDisplayEcpm(): Double

    /**
     * 竞价是否已完成
     */
    fun isBiddingCompleted(): Boolean

    /**
     * 销毁并释放所有资源
     */
    fun destroy()

}
