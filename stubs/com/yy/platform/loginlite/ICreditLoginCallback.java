// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to login with a saved credit.
package com.yy.platform.loginlite;

public interface ICreditLoginCallback {
    void onSuccess(int requestId, YYInfo info);
    void onNext(int requestId, NextVerify nextVerify);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
