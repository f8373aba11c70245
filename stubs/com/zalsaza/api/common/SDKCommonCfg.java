// A stand-in for the maker's media SDK (zalsaza, native; not in the tree): the SDK's global switches.
package com.zalsaza.api.common;

public final class SDKCommonCfg {
    private static volatile boolean memoryMode = true;

    public static void disableMemoryMode() {
        memoryMode = false;
    }

    public static boolean isMemoryMode() {
        return memoryMode;
    }

    /** The effect renderer's (OrangeFilter's) version: "0.0.0", since this stand-in draws no effects. */
    public static String getOrangeFilterVersion() {
        return "0.0.0";
    }
}
