/*
 * Static holder for the application, app id and version written by the Collecter constructor, read
 * back through the getters.
 */
package com.yy.mobile.perf.collect;

import android.app.Application;

public class EnvSettings {
    public static Application sApplication;
    public static String sAppId;
    public static String sVersion;

    public static String getAppId() {
        return sAppId;
    }

    public static String getAppVersion() {
        return sVersion;
    }

    public static Application getApplication() {
        return sApplication;
    }
}
