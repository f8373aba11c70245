// Stand-in for the Mercury (Baye) ad SDK (com.mercury.sdk): no ad server here, so every splash request fails with "no fill" through its listener.
package com.mercury.sdk.core.config;

import android.content.Context;

/** The SDK's settings, kept as the app sets them. */
public final class MercuryAD {
    private static String appId;
    private static String appKey;
    private static boolean jniCall = true;
    private static boolean preLoadMaterial;
    private static boolean splashForceClose;
    private static boolean debug;
    private static MercuryPrivacyController privacyController;

    private MercuryAD() {}

    public static String getVersion() { return "0"; }

    public static void enableJNICall(boolean enable) { jniCall = enable; }

    public static void initSDK(Context context, String id, String key) {
        appId = id;
        appKey = key;
    }

    public static void needPreLoadMaterial(boolean need) { preLoadMaterial = need; }

    public static void setSplashForceClose() { splashForceClose = true; }

    public static void setDebug(boolean isDebug) { debug = isDebug; }

    public static void setMercuryPrivacyCustomController(MercuryPrivacyController controller) {
        privacyController = controller;
    }
}
