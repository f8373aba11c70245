// Stand-in for the JiGuang (JZ) ad SDK (cn.zallazo.admin): no ad server here, so every ad request fails with "no fill" through its listener.
package cn.zallazo.admin;

import android.content.Context;

/** The SDK's entry point: keeps its settings; init succeeds once a context and app id are given. */
public final class JZAdSdk {
    private static final JZAdSdk INSTANCE = new JZAdSdk();
    private String wxAppId;
    private String baseHttp;
    private String appId;
    private boolean inited;

    public static JZAdSdk getInstance() { return INSTANCE; }

    public static String getSdkVersion() { return "0"; }

    public void setJZWxAppId(String wxAppId) { this.wxAppId = wxAppId; }

    public void setJZBaseHttp(String baseHttp) { this.baseHttp = baseHttp; }

    public void initJZ(Context context, String appId, JZInitCallback callback) {
        inited = context != null && appId != null && !appId.isEmpty();
        this.appId = appId;
        if (callback != null) callback.onInitResult(inited);
    }

    public boolean isInited() { return inited; }

    public static class JZInitCallback {
        public void onInitResult(boolean isSuccess) {}
    }
}
