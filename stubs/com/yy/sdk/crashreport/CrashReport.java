// Stand-in for the maker's crash-report SDK (com.yy.sdk.crashreport): catches uncaught exceptions, runs the app's callbacks and writes each crash (stack, ext info, user logs) to a file in the app's files/crash folder; nothing is uploaded.
package com.yy.sdk.crashreport;

import android.content.Context;

import com.yy.sdk.crashreport.anr.ANRDetector;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * init wraps the default handler that was set before it, so a crash is written by handleCrash and
 * then passed on to that earlier handler, even when handleCrash throws. handleCrash gives the
 * callbacks a fresh random id and the report path. The path is null when init was not called, when
 * the builder has no context, or when writing throws an IOException; the native flag is always
 * false and the symbol path always null. The ANR listener is read at detection time, so it may be
 * set after detecting starts.
 */
public final class CrashReport {

    /** Extra information the app adds when a crash is written. */
    public interface DynamicExtInfoProvider {
    }

    public interface CrashCallback {
        void preCrashCallback(boolean isNativeCrash, String dumpFile, String dumpSymbolFile, String logFile);

        void crashCallback(String crashId, boolean isNativeCrash, String dumpFile, String dumpSymbolFile, String logFile);

        void afterCrashCallback(String crashId, boolean isNativeCrash, String dumpFile, String dumpSymbolFile, String logFile);
    }

    public static class CrashReportBuilder {
        Context context;
        String appId;
        String market;
        String guid;
        ILog logger;

        public CrashReportBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public CrashReportBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public CrashReportBuilder setLogger(ILog logger) {
            this.logger = logger;
            return this;
        }

        public CrashReportBuilder setAppMarket(String market) {
            this.market = market;
            return this;
        }

        public CrashReportBuilder setGUid(String guid) {
            this.guid = guid;
            return this;
        }
    }

    private static volatile CrashReportBuilder config;
    private static volatile String appVersion = "";
    private static final Map<String, String> extInfo = new LinkedHashMap<>();
    private static volatile List<String> userLogs = new ArrayList<>();
    private static volatile CrashCallback callback;
    private static volatile ANRDetector.ANRListener anrListener;

    private CrashReport() {
    }

    public static void init(CrashReportBuilder builder) {
        config = builder;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            try {
                handleCrash(thread, error);
            } finally {
                if (previous != null) previous.uncaughtException(thread, error);
            }
        });
    }

    public static void setAppVersion(String version) {
        appVersion = version;
    }

    public static void addExtInfo(Map<String, String> info) {
        synchronized (extInfo) {
            extInfo.putAll(info);
        }
    }

    public static void setUserLogList(List<String> logs) {
        userLogs = new ArrayList<>(logs);
    }

    public static void setCrashCallback(CrashCallback crashCallback) {
        callback = crashCallback;
    }

    public static void setANRListener(ANRDetector.ANRListener listener) {
        anrListener = listener;
    }

    public static void startANRDetecting(Context context, int timeoutSeconds) {
        ANRDetector detector = new ANRDetector(timeoutSeconds);
        detector.setListener(info -> {
            ANRDetector.ANRListener l = anrListener;
            if (l != null) l.onANRDetected(info);
        });
        detector.start();
    }

    static File handleCrash(Thread thread, Throwable error) {
        CrashCallback cb = callback;
        CrashReportBuilder cfg = config;
        File dir = cfg == null || cfg.context == null ? null : new File(cfg.context.getFilesDir(), "crash");
        String crashId = UUID.randomUUID().toString();
        File file = dir == null ? null : new File(dir, crashId + ".txt");
        String path = file == null ? null : file.getPath();
        if (cb != null) cb.preCrashCallback(false, path, null, path);
        if (file != null && (dir.isDirectory() || dir.mkdirs())) {
            try (PrintWriter out = new PrintWriter(new FileWriter(file))) {
                out.println("app=" + cfg.appId + " version=" + appVersion + " market=" + cfg.market + " guid=" + cfg.guid);
                out.println("thread=" + thread.getName());
                synchronized (extInfo) {
                    for (Map.Entry<String, String> e : extInfo.entrySet()) out.println(e.getKey() + "=" + e.getValue());
                }
                error.printStackTrace(out);
                for (String log : userLogs) out.println(log);
            } catch (IOException ignored) {
                path = null;
            }
        }
        if (cb != null) {
            cb.crashCallback(crashId, false, path, null, path);
            cb.afterCrashCallback(crashId, false, path, null, path);
        }
        return file;
    }
}
