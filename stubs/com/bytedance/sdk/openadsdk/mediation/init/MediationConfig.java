// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.init;

import org.json.JSONObject;

public class MediationConfig {
    public String publisherDid;
    public boolean openAdnTest;
    public MediationConfigUserInfoForSegment userInfoForSegment;
    public JSONObject customLocalConfig;

    public static class Builder {
        private final MediationConfig c = new MediationConfig();

        public Builder setPublisherDid(String v) { c.publisherDid = v; return this; }

        public Builder setOpenAdnTest(boolean v) { c.openAdnTest = v; return this; }

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment v) { c.userInfoForSegment = v; return this; }

        public Builder setCustomLocalConfig(JSONObject v) { c.customLocalConfig = v; return this; }

        public MediationConfig build() { return c; }
    }
}
