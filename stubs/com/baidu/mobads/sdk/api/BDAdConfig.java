// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk): no ad network here, so no ad is ever served.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class BDAdConfig {
    public final Map<String, String> extraParams = new HashMap<>();
    private String appsid;
    private boolean inited;

    /** Starts the SDK with the app id; true once it has one. */
    public void init() { inited = appsid != null && !appsid.isEmpty(); }

    public boolean isInited() { return inited; }

    public static class Builder {
        private final BDAdConfig c = new BDAdConfig();

        public Builder setAppsid(String appsid) {
            c.appsid = appsid;
            return this;
        }

        public BDAdConfig build(android.content.Context context) {
            return c;
        }

        public Builder putExtraParam(String key, String value) {
            c.extraParams.put(key, value);
            return this;
        }

        public BDAdConfig build() {
            return c;
        }
    }
}
