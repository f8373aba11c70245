// A stand-in for the maker's push SDK (YY pushsvc) log: lines go to the system log.
package com.yy.pushsvc.core.log;

import android.util.Log;

public class PushLog {

    private static final PushLog INSTANCE = new PushLog();

    public static PushLog inst() {
        return INSTANCE;
    }

    public void log(String line) {
        Log.i("PushLog", line);
    }

    public void log(String tag, String line) {
        Log.i("PushLog", tag + " " + line);
    }
}
