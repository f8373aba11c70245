// A stand-in for the maker's push SDK (YY pushsvc) token store: keeps the context (no vendor token arrives here).
package com.yy.pushsvc.model;

import android.content.Context;

public class TokenStore {

    private static final TokenStore INSTANCE = new TokenStore();

    private volatile Context context;

    public static TokenStore getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A vendor's token: handed to the app's push callback as that channel's token. */
    public void dispatchToken(Context context, String channel, String token) {
        com.yy.pushsvc.bridge.AbsPushCallback callback = com.yy.pushsvc.bridge.YYPushCallBackManager.getInstance().getPushCallback();
        if (callback != null && token != null) {
            callback.onTokenReceived(channel, token.getBytes(java.nio.charset.StandardCharsets.UTF_8), true, context);
        }
    }
}
