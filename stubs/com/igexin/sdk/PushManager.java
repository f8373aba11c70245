// A stand-in for the GeTui push SDK's manager (not served): no GeTui connection here, so there is no client id and click feedback is not sent.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

public class PushManager {

    private static final PushManager INSTANCE = new PushManager();

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /** The GeTui client id: none without a GeTui connection. */
    public String getClientid(Context context) {
        return null;
    }

    /** False: the feedback cannot be sent without a GeTui connection. */
    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        Log.i("PushManager", "feedback " + actionId + " for task " + taskId + " not sent: no GeTui connection");
        return false;
    }
}
