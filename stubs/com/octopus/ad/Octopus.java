// Stand-in for the Octopus (Beizi/Zy) ad SDK (com.octopus.ad): no ad server here, so every ad load fails with "no fill" through its listener.
package com.octopus.ad;

import android.content.Context;

/** The SDK's settings; init keeps the app id and the app's privacy controller. */
public final class Octopus {
    private static String appId;
    private static OctopusAdSdkController controller;
    private static boolean downloadDirect;
    private static boolean limitPersonalAds;

    private Octopus() {}

    public static void init(Context context, String id, OctopusAdSdkController sdkController) {
        appId = id;
        controller = sdkController;
    }

    public static void setIsDownloadDirect(boolean direct) { downloadDirect = direct; }

    public static void setLimitPersonalAds(boolean limit) { limitPersonalAds = limit; }

    public static String getSdkVersion() { return "0"; }

    public static boolean isInited() { return appId != null; }
}
