// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

import android.content.Context;
import java.util.Map;

/** A custom network's initialiser, plus the SDK's helpers for reading the server's extras. */
public abstract class ATInitMediation {
    public abstract void initSDK(Context context, Map<String, Object> extra, MediationInitCallback callback);

    public String getNetworkName() {
        return getClass().getSimpleName();
    }

    public String getNetworkVersion() {
        return "";
    }

    public int getAdapterBridgeVersion() {
        return 0;
    }

    public static String getStringFromMap(Map<String, Object> map, String key) {
        return getStringFromMap(map, key, "");
    }

    public static String getStringFromMap(Map<String, Object> map, String key, String defaultValue) {
        Object v = map == null ? null : map.get(key);
        return v == null ? defaultValue : v.toString();
    }

    public static int getIntFromMap(Map<String, Object> map, String key) {
        return getIntFromMap(map, key, 0);
    }

    public static int getIntFromMap(Map<String, Object> map, String key, int defaultValue) {
        Object v = map == null ? null : map.get(key);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return v == null ? defaultValue : Integer.parseInt(v.toString().trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
