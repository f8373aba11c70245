// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk): no ad network here, so no ad is ever served.
package com.baidu.mobads.sdk.api;

public final class AdSettings {
    private AdSettings() {}

    public static String getSDKVersion() { return "0"; }
}
