/*
 * Receives data messages through heytap's CompatibleDataMessageCallbackService. It passes the
 * application context, not the given one, to the superclass, then logs the message content at
 * error level.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

public class PushOppoMsgService extends CompatibleDataMessageCallbackService {
    private static final String TAG = "PushOppoMsgService";

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context.getApplicationContext(), dataMessage);
        Log.e(TAG, "processMessage DataMessage: " + dataMessage.getContent());
    }
}
