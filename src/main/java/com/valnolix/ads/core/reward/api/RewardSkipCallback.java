/*
 * Skip handler set on the ad config. Every skip reports event code 2, but the video activity is
 * finished only after the complete callback has set hadCompleteOfCount. That same flag is returned
 * to the caller, so a skip before completion returns false and leaves the activity open.
 */
package com.valnolix.ads.core.reward.api;

import com.valnolix.ads.common.log.Logger2;
import com.valnolix.ads.common.utils.AdReporter;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.modle.SkipListener;

/**
 * 激励视频跳过回调
 */
public final class RewardSkipCallback implements SkipListener {
    
    public final RewardContainerHolder holder;
    public final AdData adData;
    
    public RewardSkipCallback(RewardContainerHolder holder, AdData adData) {
        this.holder = holder;
        this.adData = adData;
    }
    
    @Override
    public boolean onSkip() {
        Logger2.info("onSkip hadComplete " + holder.hadCompleteOfCount);
        
        AdReporter.report(adData.reportInfo, 2);
        
        if (holder.hadCompleteOfCount) {
            if (holder.loader.activity != null) {
                Logger2.info("finish reward ");
                holder.loader.activity.finish();
            }
        }
        return holder.hadCompleteOfCount;
    }
}
