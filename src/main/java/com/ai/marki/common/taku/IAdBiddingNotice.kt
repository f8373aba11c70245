/*
 * Receives bid outcomes; BaseTakuSplashAdapter forwards win and loss notices to preloaders that
 * implement it.
 */
package com.ai.marki.common.taku

interface IAdBiddingNotice {
    /**
     * 竞价成功的ecpm和次高ecpm
     * 单位：分
     */
    fun notifyBidWin(costPrice: Double, secondPrice: Double, extra: Map<String, Any>)

    /**
     * 竞价失败的ecpm和chanel
     * 单位：分
     */
    fun notifyBidLoss(lossCode: String, winPrice: Double, extra: Map<String, Any>)
}
