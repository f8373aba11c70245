// A stand-in for the maker's push SDK (YY pushsvc) entry: init wires the app's callbacks; no vendor channel connects here, so no token arrives and the token callback is told so.
package com.yy.pushsvc;

import android.content.Context;

import com.yy.pushsvc.bridge.AbsPushCallback;
import com.yy.pushsvc.bridge.IYYPushTokenCallback;
import com.yy.pushsvc.bridge.YYPushCallBackManager;

public class YYPush {

    /** The error code the token callback gets: no push channel could register. */
    public static final int ERR_NO_CHANNEL = -1;

    private static final YYPush INSTANCE = new YYPush();

    public static YYPush getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IYYPushTokenCallback tokenCallback, AbsPushCallback pushCallback) {
        BasePush.getInstance().setContext(context);
        YYPushCallBackManager.getInstance().setPushCallback(pushCallback);
        YYPushCallBackManager.getInstance().setPushTokenCallBack(tokenCallback);
        BasePush.getInstance().log("init: no push channel here");
        if (tokenCallback != null) tokenCallback.onFailed(ERR_NO_CHANNEL);
    }
}
