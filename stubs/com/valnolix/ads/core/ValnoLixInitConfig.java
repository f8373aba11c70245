// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core;

public class ValnoLixInitConfig {
    public final boolean enable;
    public final String appId;
    public final String token;
    public final boolean needPersonalRecommend;
    public final ValnoLixPrivacyController privateController;

    private ValnoLixInitConfig(Builder b) {
        enable = b.enable;
        appId = b.appId;
        token = b.token;
        needPersonalRecommend = b.needPersonalRecommend;
        privateController = b.privateController;
    }

    public static class Builder {
        private boolean enable;
        private String appId;
        private String token;
        private boolean needPersonalRecommend;
        private ValnoLixPrivacyController privateController;

        public Builder setEnable(boolean on) { enable = on; return this; }

        public Builder setAppId(String id) { appId = id; return this; }

        public Builder setToken(String t) { token = t; return this; }

        public Builder setNeedPersonalRecommend(boolean need) { needPersonalRecommend = need; return this; }

        public Builder setPrivateController(ValnoLixPrivacyController controller) { privateController = controller; return this; }

        public ValnoLixInitConfig build() { return new ValnoLixInitConfig(this); }
    }
}
