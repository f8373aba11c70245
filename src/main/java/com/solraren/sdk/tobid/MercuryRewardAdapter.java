/*
 * Holds state shared with the reward loader: the Mercury reward ad, a log tag prefix, and a loaded
 * flag.
 */
package com.solraren.sdk.tobid;

import com.mercury.sdk.core.rewardvideo.RewardVideoAD;
import com.windmill.sdk.custom.WMCustomRewardAdapter;

public class MercuryRewardAdapter extends WMCustomRewardAdapter {

    public RewardVideoAD rewardVideoAD;

    public String tag = "[Mercury_ADN] --" + this.getClass().getSimpleName() + "--";

    public boolean adLoaded = false;
}
