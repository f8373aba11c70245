// Stand-in for the ValnoLix (JuTui) ad SDK core (com.valnolix.ads.core): no ad server here, so every native ad load fails with "no fill" through its listener.
package com.valnolix.ads.core;

import android.content.Context;

public final class ValnoLixAdSdk {
    private static final ValnoLixAdSdk INSTANCE = new ValnoLixAdSdk();
    private ValnoLixInitConfig config;

    public static ValnoLixAdSdk getInstance() { return INSTANCE; }

    public static String getVersionName() { return "0"; }

    public void init(Context context, ValnoLixInitConfig initConfig) {
        if (context == null || initConfig == null) throw new IllegalArgumentException("context and config are required");
        config = initConfig;
    }

    public boolean isInited() { return config != null; }
}
