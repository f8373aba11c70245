// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

/** Who the user is, for the mediation's traffic segments. */
public class MediationConfigUserInfoForSegment {
    private String userId;
    private String channel;
    private Map<String, String> customInfos;

    public String getUserId() { return userId; }

    public void setUserId(String userId) { this.userId = userId; }

    public String getChannel() { return channel; }

    public void setChannel(String channel) { this.channel = channel; }

    public Map<String, String> getCustomInfos() { return customInfos; }

    public void setCustomInfos(Map<String, String> customInfos) { this.customInfos = customInfos; }
}
