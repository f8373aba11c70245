/*
 * Close handler set on the ad config by RewardContainerHolder.createLayout. It reports event code
 * 1 for the ad and then finishes the video activity, skipping the finish when the loader holds no
 * activity.
 */
package com.valnolix.ads.core.reward.api;

import com.valnolix.ads.common.utils.AdReporter;
import com.valnolix.ads.core.modle.AdData;
import com.valnolix.ads.core.modle.CloseListener;

/**
 * 激励视频关闭回调
 */
public final class RewardCloseCallback implements CloseListener {
    
    public final RewardContainerHolder holder;
    public final AdData adData;
    
    public RewardCloseCallback(RewardContainerHolder holder, AdData adData) {
        this.holder = holder;
        this.adData = adData;
    }
    
    @Override
    public void onClose() {
        AdReporter.report(adData.reportInfo, 1);
        
        if (holder.loader.activity != null) {
            holder.loader.activity.finish();
        }
    }
}
