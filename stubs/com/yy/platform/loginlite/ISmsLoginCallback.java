// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to login with an SMS code.
package com.yy.platform.loginlite;

public interface ISmsLoginCallback {
    void onSuccess(int requestId, YYInfo info);
    void onNext(int requestId, int resCode, String resDesc, NextVerify nextVerify);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
