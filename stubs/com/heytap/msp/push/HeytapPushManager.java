// A stand-in for the OPPO (Heytap) push SDK manager (not served): there is no OPPO push service here, so the requests are only logged.
package com.heytap.msp.push;

import android.util.Log;

public class HeytapPushManager {

    public static void requestNotificationPermission() {
        Log.i("HeytapPushManager", "requestNotificationPermission: no OPPO push service");
    }

    public static void openNotificationSettings() {
        Log.i("HeytapPushManager", "openNotificationSettings: no OPPO push service");
    }
}
