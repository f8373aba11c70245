// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to login with a password.
package com.yy.platform.loginlite;

public interface IPasswordLoginCallback {
    void onSuccess(int requestId, YYInfo info);
    void onNext(int requestId, int resCode, String resDesc, NextVerify nextVerify);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
