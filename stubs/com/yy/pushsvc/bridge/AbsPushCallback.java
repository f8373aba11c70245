// A stand-in for the maker's push SDK (YY pushsvc) app callback base: every event is a no-op unless the app overrides it.
package com.yy.pushsvc.bridge;

import android.content.Context;

import java.util.Map;

public abstract class AbsPushCallback {

    public void onPushMessageReceived(long msgId, byte[] msgBody, String channelType, Context context, Map<String, String> msgData) {
    }

    public void onTokenReceived(String type, byte[] token, boolean isThirdPartyToken, Context context) {
    }

    public void onNotificationArrived(long msgId, byte[] payload, String channelType, Context context, int efoxType) {
    }

    public void onNotificationClicked(long msgId, byte[] payload, String channelType, Context context, int efoxType) {
    }
}
