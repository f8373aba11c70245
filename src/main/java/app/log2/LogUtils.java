/*
 * Forwards messages to KLog at info or error level under the tag from Auth.getTag(), silently
 * dropping null or empty messages. logError and logErrorThrowable differ only in accepting an
 * Exception or any Throwable.
 */
package app.log2;

import android.text.TextUtils;

import tv.athena.auth.api.Auth;
import tv.athena.klog.api.KLog;

public class LogUtils {

    public static void logInfo(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        KLog.i(Auth.getTag(), msg);
    }

    public static void logError(String msg, Exception e) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        KLog.e(Auth.getTag(), msg, e);
    }

    public static void logErrorThrowable(String msg, Throwable e) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        KLog.e(Auth.getTag(), msg, e);
    }
}
