// A stand-in for the maker's push SDK (YY pushsvc) token callback.
package com.yy.pushsvc.bridge;

public interface IYYPushTokenCallback {
    void onSuccess(String deviceToken);

    void onFailed(int errCode);
}
