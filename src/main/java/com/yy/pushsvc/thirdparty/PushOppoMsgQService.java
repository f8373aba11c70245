/*
 * Receives data messages from the heytap push SDK through DataMessageCallbackService. It passes
 * each one to the superclass and logs its content at error level; nothing is dispatched here.
 */
package com.yy.pushsvc.thirdparty;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

public class PushOppoMsgQService extends DataMessageCallbackService {

    private String TAG = "PushOppoMsgQService";
    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        Log.e(TAG, "processMessage DataMessage: " + dataMessage.getContent());

    }

}
