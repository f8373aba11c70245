// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to binding a phone to the account.
package com.yy.platform.loginlite;

public interface IBindMobilePhoneCallback {
    void onSuccess(int requestId);
    void onNext(int requestId, NextVerify nextVerify);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
