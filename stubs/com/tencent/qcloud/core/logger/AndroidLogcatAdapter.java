// A stand-in for the Tencent Cloud SDK core (qcloud-foundation; not served here): the SDK's log to logcat.
package com.tencent.qcloud.core.logger;

import android.util.Log;

public class AndroidLogcatAdapter implements LogAdapter {
    @Override
    public void log(int priority, String tag, String message, Throwable tr) {
        Log.println(priority, tag, tr == null ? message : message + "\n" + Log.getStackTraceString(tr));
    }
}
