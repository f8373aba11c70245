/*
 * Callbacks for reward and full-screen ads; show, click, close and exposure carry the slot id and
 * network name, while completion, reward and error do not.
 */
package com.ai.marki.common.gromore.splash.preload

interface RewardAdListener {

    /**
     * 当广告打开时调用
     */
    fun onAdShow(slotId:String, ecpm: Double,adnName:String)

    /**
     * 广告点击时
     */
    fun onAdClick(slotId:String,adnName:String)

    /**
     * 广告关闭时
     */
    fun onAdClose(slotId:String, closeType: Int,adnName:String)

    /**
     * 激励视频/全屏广告曝光调用
     */
    fun onAdExpose(slotId: String, adnName: String)

    /**
     * 激励视频/全屏广告完成观看
     */
    fun onVideoComplete()

    /**
     * 激励视频/全屏广告奖励验证
     */
    fun onRewarded()

    /**
     * 激励视频/全屏广告错误
     */
    fun onError(errCode: Int, msg: String?)


}
