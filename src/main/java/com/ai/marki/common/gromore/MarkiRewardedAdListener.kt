/*
 * Holds the optional rewarded-ad listeners: business callbacks, Taku SDK callbacks and local
 * fallback-ad callbacks.
 */
package com.ai.marki.common.gromore

import com.ai.marki.common.gromore.splash.preload.RewardAdListener
import com.anythink.rewardvideo.api.ATRewardVideoListener

data class MarkiRewardedAdListener(
    var onRewardedAdLoadListener: OnRewardedAdLoadListener? = null, //托底等业务相关
    var takuAdListener: ATRewardVideoListener? = null,//taku SDK相关
    var localAdLoadListener: RewardAdListener? = null,//自有等兜底相关
)
