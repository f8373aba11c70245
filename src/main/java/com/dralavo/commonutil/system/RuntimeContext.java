/*
 * Process-wide static holder for the app context and facts derived from it. init stores the
 * context, reads the package name, reads this process's name from /proc, marks the process as main
 * when the two names match, classifies the device by total memory and fetches the channel through
 * AndroidUtil. The getters only read these static fields back, so init must run first: before it,
 * context is null and getApplicationContext or getApplication would throw a NullPointerException.
 */
package com.dralavo.commonutil.system;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.dralavo.commonutil.android.AndroidUtil;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class RuntimeContext {
    public static boolean isMainProcess;
    public static String packageName;
    public static String processName;
    public static Context context;
    public static boolean ready;
    public static PhoneType phoneType = PhoneType.MIDDLE;
    public static boolean initialized = false;
    public static volatile boolean running = false;
    public static boolean started = false;
    public static int processId = -1;
    public static boolean cacheEnabled = false;
    public static String channel = null;
    public static boolean verbose = true;
    public static boolean safeMode = true;

    /**
     * Buckets by total RAM: up to 1 GiB is LOWER, up to 1.5 GiB is LOW, up to about 3.3 GiB (1.5 ×
     * 2.2) is MIDDLE, and anything above is HIGH; for example a 2 GiB device is MIDDLE and a 4 GiB
     * device is HIGH.
     */
    public static PhoneType detectPhoneType(Context context) {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        am.getMemoryInfo(memoryInfo);
        PhoneType type = PhoneType.MIDDLE;
        if (memoryInfo.totalMem <= 1024 * 1024 * 1024) {
            type = PhoneType.LOWER;
        } else if (memoryInfo.totalMem <= 1024 * 1024 * 1024 * 1.5) {
            type = PhoneType.LOW;
        } else if (memoryInfo.totalMem <= 1024 * 1024 * 1024 * 1.5f * 2.2f) {
            type = PhoneType.MIDDLE;
        } else {
            type = PhoneType.HIGH;
        }
        return type;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline; trim also strips the trailing NUL padding
     * because NUL sorts below space. Any failure is printed and yields null.
     */
    public static String readProcessName() {
        BufferedReader cmdlineReader = null;
        String processName = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/cmdline"));
            processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return processName;
    }

    public static enum PhoneType {
        LOWER,
        LOW,
        MIDDLE,
        HIGH
    }

    public static void init(Context context) {
        RuntimeContext.context = context;
        packageName = context.getPackageName();
        processName = readProcessName();
        // A mismatch leaves isMainProcess at its current value, which is false unless something
        // set it earlier.
        if (TextUtils.equals(packageName, readProcessName())) {
            isMainProcess = true;
        }
        phoneType = detectPhoneType(context);
        channel = AndroidUtil.getChannel(context);
    }

    public static Context getContext() {
        return context;
    }

    public static Context getApplicationContext() {
        return context.getApplicationContext();
    }

    public static Application getApplication() {
        return (Application) context.getApplicationContext();
    }

    public static String getPackageName() {
        return packageName;
    }


    public static String getChannel() {
        return channel;
    }

    public static boolean isReady() {
        return ready;
    }
}
