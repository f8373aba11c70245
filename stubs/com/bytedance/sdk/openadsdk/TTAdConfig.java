// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;

/**
 * Each Builder call stores its value in a public field of one TTAdConfig, which build returns, so
 * a call made after build still changes that config.
 */
public class TTAdConfig {
    public String appId;
    public String appName;
    public boolean useMediation;
    public boolean debug;
    public int themeStatus;
    public boolean supportMultiProcess;
    public MediationConfig mediationConfig;
    public int ageGroup;
    public TTCustomController customController;

    public static class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String v) { c.appId = v; return this; }

        public Builder appName(String v) { c.appName = v; return this; }

        public Builder useMediation(boolean v) { c.useMediation = v; return this; }

        public Builder debug(boolean v) { c.debug = v; return this; }

        public Builder themeStatus(int v) { c.themeStatus = v; return this; }

        public Builder supportMultiProcess(boolean v) { c.supportMultiProcess = v; return this; }

        public Builder setMediationConfig(MediationConfig v) { c.mediationConfig = v; return this; }

        public Builder setAgeGroup(int v) { c.ageGroup = v; return this; }

        public Builder customController(TTCustomController v) { c.customController = v; return this; }

        public TTAdConfig build() { return c; }
    }
}
