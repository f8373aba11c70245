// Stand-in for the Beizi fusion ad SDK (com.beizi.fusion): no ad server here, so every ad load fails with "no fill" through its listener.
package com.beizi.fusion;

import android.content.Context;

public final class BeiZis {
    private static String appId;
    private static boolean supportPersonalized;

    private BeiZis() {}

    public static void init(Context context, String id) { appId = id; }

    public static void setSupportPersonalized(boolean support) { supportPersonalized = support; }

    public static String getSdkVersion() { return "0"; }
}
