// Stand-in for the Tencent GDT (YLH) ad SDK (com.qq.e): no ad server here, so every ad load fails with "no fill" through its listener.
package com.qq.e.comm.managers;

import android.content.Context;

/** The SDK's entry point: init keeps the app id; start reports success once there is one. */
public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {}

    public static void initWithoutStart(Context context, String id) { appId = id; }

    public static void start(OnStartListener listener) {
        if (listener == null) return;
        if (appId != null && !appId.isEmpty()) listener.onStartSuccess();
        else listener.onStartFailed(new IllegalStateException("no app id"));
    }

    public static String getSDKVersion() { return "0"; }

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }
}
