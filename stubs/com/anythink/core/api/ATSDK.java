// Stand-in for the Taku (AnyThink) ad SDK (com.anythink): no ad network here, so every request ends in "no fill" through its listener.
package com.anythink.core.api;

import android.content.Context;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** Keeps what the app configures; start() marks the SDK started. */
public final class ATSDK {
    private static String appId;
    private static boolean started;
    private static boolean networkLogDebug;
    private static int personalizedAdStatus;
    private static final Set<String> DENIED = new HashSet<>();
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();

    private ATSDK() {
    }

    public interface DeviceInfoCallback {
        void deviceInfo(String info);
    }

    /**
     * Only the app id is kept in this stub; the Taku SDK initialises itself with the context and
     * key too.
     */
    public static void init(Context context, String id, String key) {
        appId = id;
    }

    public static void start() {
        started = appId != null;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        if (callback != null) {
            callback.deviceInfo("{\"appId\":\"" + appId + "\",\"started\":" + started + "}");
        }
    }

    /**
     * Fixed to true in this stub; the Taku SDK answers by the edition built in.
     */
    public static boolean isCnSDK() {
        return true;
    }

    /**
     * Empty in this stub; the Taku SDK logs its integration check results.
     */
    public static void integrationChecking(Context context) {
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }

    public static int getPersonalizedAdStatus() {
        return personalizedAdStatus;
    }

    public static void deniedUploadDeviceInfo(String... keys) {
        DENIED.addAll(Arrays.asList(keys));
    }

    public static void initCustomMap(Map<String, ?> map) {
        CUSTOM_MAP.clear();
        if (map != null) {
            CUSTOM_MAP.putAll(map);
        }
    }

    public static Map<String, Object> getCustomMap() {
        return CUSTOM_MAP;
    }
}
