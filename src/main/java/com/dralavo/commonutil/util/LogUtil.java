/*
 * Logs an error under tag ERROR, prefixed with the caller's frame as [Main.java:42], unless
 * logLevel is VERBOSE or lower.
 */
package com.dralavo.commonutil.util;

import android.util.Log;

public class LogUtil {
    public static int logLevel = Log.INFO;

    public static void logError(String errorText) {
        if(LogUtil.logLevel > Log.VERBOSE) {
            StackTraceElement stackTraceElements[] = (new Throwable()).getStackTrace();
            StackTraceElement curStackTrace = stackTraceElements[1];
            if (curStackTrace != null)
                Log.e("ERROR", "[" + curStackTrace.getFileName() + ":" + curStackTrace.getLineNumber() + "]: " + errorText);
        }
    }
}
