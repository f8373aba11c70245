// A stand-in for the iFlytek MSC SDK's SpeechUtility (not served): keeps the parameters it was created with; no speech engine here.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;

    private final Context context;
    private final String params;

    private SpeechUtility(Context context, String params) {
        this.context = context;
        this.params = params;
    }

    /** Creates the process-wide utility once; a later call returns the first one. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility(context, params);
        }
        return utility;
    }
}
