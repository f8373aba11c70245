// Stand-in for Tencent's GDT user-action SDK (com.qq.gdt.action): with no GDT server here, each action is written to the log once the SDK is initialised and started.
package com.qq.gdt.action;

import android.content.Context;
import com.dralavo.log.TaggedLog;

public final class GDTAction {
    private static final String TAG = "GDTAction";
    private static boolean anidEnable;
    private static String userActionSetId;
    private static boolean started;

    private GDTAction() {
    }

    public static void setAnidEnable(boolean enable) {
        anidEnable = enable;
    }

    public static void init(Context context, String actionSetId, String secretKey) {
        userActionSetId = actionSetId;
    }

    public static void start() {
        started = userActionSetId != null;
    }

    public static void logAction(String actionType) {
        if (!started) {
            return;
        }
        TaggedLog.info(TAG, "action %s set=%s anid=%s", actionType, userActionSetId, anidEnable);
    }
}
