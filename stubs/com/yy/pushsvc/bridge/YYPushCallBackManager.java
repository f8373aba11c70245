// A stand-in for the maker's push SDK (YY pushsvc) callback holder: the app's callback that vendor messages are dispatched to.
package com.yy.pushsvc.bridge;

public class YYPushCallBackManager {

    private static final YYPushCallBackManager INSTANCE = new YYPushCallBackManager();

    private volatile AbsPushCallback pushCallback;
    private volatile IYYPushTokenCallback tokenCallback;

    public static YYPushCallBackManager getInstance() {
        return INSTANCE;
    }

    public void setPushCallback(AbsPushCallback callback) {
        pushCallback = callback;
    }

    public void setPushTokenCallBack(IYYPushTokenCallback callback) {
        tokenCallback = callback;
    }

    /** The app's token callback, or null before YYPush was initialised. */
    public IYYPushTokenCallback getPushTokenCallBack() {
        return tokenCallback;
    }

    /** The app's callback, or null before the app set one. */
    public AbsPushCallback getPushCallback() {
        return pushCallback;
    }
}
