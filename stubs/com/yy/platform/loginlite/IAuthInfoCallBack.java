// Stand-in for the maker's account SDK (com.yy.platform.loginlite): the answer to a request that gives the account.
package com.yy.platform.loginlite;

public interface IAuthInfoCallBack {
    void onSuccess(int requestId, YYInfo info);

    void onFail(int requestId, int codeType, int resCode, String resDesc);
}
