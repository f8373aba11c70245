// A stand-in for the OpenInstall SDK: there is no OpenInstall server here, so every install query ends with a non-retryable error.
package com.fm.openinstall;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.Error;

public final class OpenInstall {
    private static Context context;
    private static Configuration configuration;
    private static boolean clipBoardEnabled = true;
    private static boolean debug;

    private OpenInstall() {}

    public static void clipBoardEnabled(boolean enabled) { clipBoardEnabled = enabled; }

    public static void setDebug(boolean enabled) { debug = enabled; }

    public static void preInit(Context ctx) { context = ctx.getApplicationContext(); }

    public static void init(Context ctx, Configuration config) {
        context = ctx.getApplicationContext();
        configuration = config;
    }

    public static boolean isInitialized() { return configuration != null; }

    /** Answers on the main thread, as the SDK does; timeoutSeconds bounds nothing since no request is made. */
    public static void getInstall(final AppInstallListener listener, int timeoutSeconds) {
        final Error error = configuration == null
                ? new Error(-1, "OpenInstall is not initialised", false)
                : new Error(-2, "OpenInstall service is not available", false);
        new Handler(Looper.getMainLooper()).post(() -> listener.onInstallFinish(null, error));
    }
}
