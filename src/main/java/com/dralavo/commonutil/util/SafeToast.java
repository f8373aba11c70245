/*
 * Guards toasts on API level 25 (N_MR1) only. Reflection caches Toast's mTN field and that
 * object's mHandler field in static fields, then swaps the handler for a SafeToastHandler, which
 * forwards each message and logs, rather than propagates, whatever the original throws.
 * initReflection must run before replaceHandler; makeSafe calls them in that order and returns the
 * same toast in every case.
 */
package com.dralavo.commonutil.util;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.util.Locale;

public class SafeToast {
    public static Field tnField = null;
    public static Field handlerField = null;

    public static void initReflection(Toast toast) throws Exception {
        //拿到 TN 这个 Field
        if (tnField == null) {
            // Each lookup runs once per process and is reused for later toasts; a failed lookup
            // throws out to makeSafe.
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
        }

        //如果没有成功获取到这个Field 则直接不进行下面的操作，返回
        if (tnField == null) return;

        //拿到 handle 这个Field
        if (handlerField == null) {
            //获取到这个参数，这个参数是 handler
            handlerField = tnField.get(toast).getClass().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        }
    }

    public static void replaceHandler(Toast toast) throws Exception {
        if (handlerField != null && tnField != null) {
            Object tn = tnField.get(toast);
            Handler handler = new SafeToastHandler((Handler) handlerField.get(tn));
            handlerField.set(tn, handler);

            Log.i("SafeToast", "replace SafeHandler Success");
        } else {
            Log.i("SafeToast", "replace SafeHandler Failed!");
        }
    }

    public static Toast makeSafe(Toast toast) {
        if (!needsSafeToast()) return toast;
        try {
            initReflection(toast);
            replaceHandler(toast);
        } catch (Throwable e) {
            Log.i("SafeToast", "replace SafeHandler Error! ", e);
        }
        return toast;
    }

    public static boolean needsSafeToast() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            return true;
        }
        return false;
    }

    public static class SafeToastHandler extends Handler {
        public Handler delegate;
        public String location = "";

        public SafeToastHandler(Handler delegate) {
            this.delegate = delegate;
            // Records frame index 6 of the constructing thread's stack as class:method(file:line)
            // for the error log; a shorter stack leaves location empty.
            StackTraceElement[] traces = Thread.currentThread().getStackTrace();
            if (traces.length > 6) {
                StackTraceElement target = traces[6];
                location = String.format(Locale.US, "%s:%s(%s:%d)",
                        target.getClassName(),
                        target.getMethodName(),
                        target.getFileName(),
                        target.getLineNumber());
            }
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                delegate.dispatchMessage(msg);
            } catch (Throwable e) {
                Log.e("SafeToast", "SafeToastHandler dispatch Message Error! ### " + location, e);
            }
        }
    }

}
