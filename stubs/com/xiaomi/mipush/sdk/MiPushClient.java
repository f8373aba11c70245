// A stand-in for the Xiaomi MiPush SDK client (not served): no MiPush connection here, so it has shown no notification to clear.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {

    public static void clearNotification(Context context) {
        Log.i("MiPushClient", "clearNotification: no MiPush notifications here");
    }
}
