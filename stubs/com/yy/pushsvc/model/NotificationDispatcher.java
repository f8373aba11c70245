// A stand-in for the maker's push SDK (YY pushsvc) dispatcher: hands a vendor's notification event ({"msgid","pushid","payload"}) to the app's push callback.
package com.yy.pushsvc.model;

import android.content.Context;
import android.util.Log;

import com.yy.pushsvc.bridge.AbsPushCallback;
import com.yy.pushsvc.bridge.YYPushCallBackManager;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class NotificationDispatcher {

    /** A vendor's data message ({"msgid","pushid","payload"} as text): handed to the app's push callback as a received message. */
    public static void dispacthMsg(Context context, String channelType, String content) {
        AbsPushCallback callback = YYPushCallBackManager.getInstance().getPushCallback();
        if (callback == null || content == null) {
            Log.w("NotificationDispatcher", "dropped message from " + channelType + ": no callback or content");
            return;
        }
        try {
            JSONObject data = new JSONObject(content);
            callback.onPushMessageReceived(data.optLong("msgid"), data.optString("payload", "").getBytes(StandardCharsets.UTF_8),
                    channelType, context, null);
        } catch (org.json.JSONException e) {
            Log.w("NotificationDispatcher", "dropped message from " + channelType + ": not JSON");
        }
    }

    /** As below, with the event's data as JSON text; text that is not JSON is dropped. */
    public static void dispatchNotification(Context context, String event, String channelType, String data) {
        try {
            dispatchNotification(context, event, channelType, data == null ? null : new JSONObject(data));
        } catch (org.json.JSONException e) {
            Log.w("NotificationDispatcher", "dropped " + event + " from " + channelType + ": not JSON");
        }
    }

    /** "NotificationClicked" or "NotificationArrived" on a vendor channel; other events and an unset callback are dropped. */
    public static void dispatchNotification(Context context, String event, String channelType, JSONObject data) {
        AbsPushCallback callback = YYPushCallBackManager.getInstance().getPushCallback();
        if (callback == null || data == null) {
            Log.w("NotificationDispatcher", "dropped " + event + " from " + channelType + ": no callback or data");
            return;
        }
        long msgId = data.optLong("msgid");
        byte[] payload = data.optString("payload", "").getBytes(StandardCharsets.UTF_8);
        if ("NotificationClicked".equals(event)) {
            callback.onNotificationClicked(msgId, payload, channelType, context, 0);
        } else if ("NotificationArrived".equals(event)) {
            callback.onNotificationArrived(msgId, payload, channelType, context, 0);
        } else {
            Log.w("NotificationDispatcher", "unknown event " + event);
        }
    }
}
