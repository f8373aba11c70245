// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to asking for an SMS or voice code.
package com.yy.platform.loginlite;

public interface IGetCodeCallback {
    void onSuccess(int requestId);
    void onNext(int requestId, int resCode, String resDesc, NextVerify nextVerify);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
