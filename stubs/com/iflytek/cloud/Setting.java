// A stand-in for the iFlytek MSC SDK's Setting (not served): keeps the log switch.
package com.iflytek.cloud;

public class Setting {
    private static volatile boolean showLog = true;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
