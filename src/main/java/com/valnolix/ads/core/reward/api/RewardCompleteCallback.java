/*
 * Completion handler set on the ad config. It marks the holder as completed so that a later skip
 * finishes the activity, removes itself from the config, and passes the value on to
 * RewardContainerHolder.handleReward.
 */
package com.valnolix.ads.core.reward.api;

import com.valnolix.ads.core.modle.AdConfig;
import com.valnolix.ads.core.modle.CompleteListener;

/**
 * 激励视频完成回调
 */
public final class RewardCompleteCallback implements CompleteListener {
    
    public final RewardContainerHolder holder;
    
    public RewardCompleteCallback(RewardContainerHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public void onRewardComplete(int ecpm) {
        holder.hadCompleteOfCount = true;
        AdConfig rewardConfig = RewardAdLoader.getCompleteConfig(holder.loader);
        rewardConfig.completeListener = null;
        RewardContainerHolder.handleReward(holder, ecpm);
    }
}
