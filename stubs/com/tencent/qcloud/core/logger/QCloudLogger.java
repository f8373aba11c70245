// A stand-in for the Tencent Cloud SDK core (qcloud-foundation; not served here): hands the SDK's log lines to the adapters added.
package com.tencent.qcloud.core.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class QCloudLogger {
    private static final List<LogAdapter> adapters = new CopyOnWriteArrayList<>();

    public static void addAdapter(LogAdapter adapter) {
        if (adapter != null && !adapters.contains(adapter)) adapters.add(adapter);
    }

    public static void i(String tag, String message) {
        for (LogAdapter a : adapters) a.log(android.util.Log.INFO, tag, message, null);
    }

    public static void w(String tag, Throwable tr, String message) {
        for (LogAdapter a : adapters) a.log(android.util.Log.WARN, tag, message, tr);
    }
}
