// Stand-in for the Pangle (CSJ) ad SDK with GroMore mediation (com.bytedance.sdk.openadsdk): no ad network here, so no ad is ever served.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds mediation options for an ad request; the Builder writes straight into one instance and
 * build returns that same object, so calling setters after build still changes the slot already
 * built.
 */
public class MediationAdSlot {
    public boolean muted;
    public float volume;
    public boolean splashShakeButton;
    public boolean bidNotify;
    public boolean splashPreLoad;
    public boolean allowShowCloseBtn;
    public MediationSplashRequestInfo splashRequestInfo;
    public MediationNativeToBannerListener nativeToBannerListener;
    public final Map<String, Object> extras = new HashMap<>();

    public static class Builder {
        private final MediationAdSlot s = new MediationAdSlot();

        public Builder setMuted(boolean v) { s.muted = v; return this; }

        public Builder setVolume(float v) { s.volume = v; return this; }

        public Builder setSplashShakeButton(boolean v) { s.splashShakeButton = v; return this; }

        public Builder setBidNotify(boolean v) { s.bidNotify = v; return this; }

        public Builder setSplashPreLoad(boolean v) { s.splashPreLoad = v; return this; }

        public Builder setAllowShowCloseBtn(boolean v) { s.allowShowCloseBtn = v; return this; }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo v) { s.splashRequestInfo = v; return this; }

        public Builder setMediationNativeToBannerListener(MediationNativeToBannerListener v) { s.nativeToBannerListener = v; return this; }

        public Builder setExtraObject(String key, Object value) { s.extras.put(key, value); return this; }

        public MediationAdSlot build() { return s; }
    }
}
